/*
 * A Comparator whose kind picks the ordering. Kind 0 compares c.a values with c.a.OooO00o, and any
 * other kind compares RankedSelector.Candidate values with compareCandidates. The type is raw, so
 * every element sorted must match the kind, or compare throws a ClassCastException.
 */
package app.ads.sort;

import com.applovin.exoplayer2.g.f.c;

import java.util.Comparator;

import selection.RankedSelector;

public final class PairComparator implements Comparator {

	public final int kind;

	@Override
	public int compare(final Object a, final Object b) {
		switch (kind) {
		default: return RankedSelector.Candidate.compareCandidates((RankedSelector.Candidate) a, (RankedSelector.Candidate) b);
		case 0: return c.a.OooO00o((c.a) a, (c.a) b);
		}
	}

	public PairComparator(final int kind) {
		this.kind = kind;
	}
}
