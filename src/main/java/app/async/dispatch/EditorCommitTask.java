/*
 * Runnable that, by kind, forwards its target to b, commits a SharedPreferences.Editor, forwards
 * to an OooOO0_2 helper, or passes a Context to jc.e.
 */
package app.async.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

import com.applovin.impl.adview.b;
import com.google.android.exoplayer2.source.rtsp.OooOO0_2;
import com.inmobi.media.jc;

public final class EditorCommitTask implements Runnable {

    public final int delegate;
    public final Object inner;

    public EditorCommitTask(Object target, int kind) {
        this.delegate = kind;
        this.inner = target;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object target = this.inner;
        switch(kind) {
            case 0:
                b.OooO0oo((b)target);
                break;
            case 1:
                ((SharedPreferences.Editor)target).commit();
                break;
            case 2:
                OooOO0_2.OooO0O0((OooOO0_2)target);
                break;
            default:
                jc.e((Context)target);
        }

    }
}
