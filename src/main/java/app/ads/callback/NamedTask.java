/*
 * A Runnable that binds a name, an owner and a callback. Each of the two constructors fixes the
 * kind, so the caller picks the branch by choosing a constructor. Kind 0 calls g.OooOOO0(owner,
 * name, runnable). Kind 1 calls NamedRegistry.dispatch(name, registry, handler), with the name
 * first.
 */
package app.ads.callback;

import com.applovin.impl.mediation.g;

import handler.ResultHandler;

import registry.NamedRegistry;

public final class NamedTask implements Runnable {

	public final int kind;
	public final Object owner;
	public final String name;
	public final Object callback;

	@Override
	public void run() {
		switch (kind) {
		// Only the second constructor sets a kind other than 0, so this branch receives a
		// NamedRegistry and a ResultHandler.
		default: NamedRegistry.dispatch(name, (NamedRegistry) owner, (ResultHandler) callback); break;
		case 0: g.OooOOO0((g) owner, name, (Runnable) callback); break;
		}
	}

	public NamedTask(final g d, final String name, final Runnable r) {
		this.kind = 0;
		owner = d;
		this.name = name;
		callback = r;
	}

	public NamedTask(final String name, final NamedRegistry registry, final ResultHandler handler) {
		this.kind = 1;
		this.name = name;
		owner = registry;
		callback = handler;
	}
}
