/*
 * Wraps one object that is read differently by each interface. invoke casts it to b.a and forwards
 * it with the listener to a.OooO0oo. onFailure casts it to a GetTokenCompletionListener and passes
 * it with the exception to AndroidAppCheckTokenProvider.OooO0o. Only the method matching the
 * stored type can run without a ClassCastException.
 */
package app.dispatch6;

import com.applovin.exoplayer2.a.a;
import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;

public final class TokenFailureListener implements p.a, OnFailureListener {
    public final Object target;

    public TokenFailureListener(Object target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        a.OooO0oo((b.a) target, (b) obj);
    }

    @Override
    public final void onFailure(Exception exception) {
        AndroidAppCheckTokenProvider.OooO0o((TokenProvider.GetTokenCompletionListener) target, exception);
    }
}
