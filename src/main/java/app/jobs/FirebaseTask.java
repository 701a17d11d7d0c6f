package app.jobs;

import com.applovin.impl.mediation.b.f;
import com.applovin.impl.mediation.d.a;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import app.messaging.MessageHandler;

public final class FirebaseTask implements Runnable {
    public final int selector;
    public final Object first, second;

    public FirebaseTask(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                a.OooO00o(((a) first), ((f) second));
                break;
            case 1:
                FirebaseMessaging.OooO(((FirebaseMessaging) first), ((TaskCompletionSource) second));
                break;
            default:
                // Selectors above 1, and negative ones, fall through to this default branch.
                MessageHandler.process(((MessageHandler) first), ((String) second));
        }
    }
}
