/*
 * Runs one of three actions chosen by kind, applying value to target. Kind 0 hands a Context to a
 * ProfileInstallerInitializer helper, and kind 1 hands a String to a MaxFullscreenAdImpl helper.
 * Every other kind treats target as a result callback and value as a Pair. Callers must pair each
 * kind with matching argument types.
 */
package app.task2;

import android.content.Context;
import android.util.Pair;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

import app.billing.ResultDispatcher;

import player.loader.NetworkResponse;

public final class ActionTask implements Runnable
{
    /** The target object */
    public final Object target;

    /** The value passed along with the target */
    public final Object value;

    /** The kind of task */
    public final int kind;

    public ActionTask(int kind, Object target, Object value)
    {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run()
    {
        int kind = this.kind;
        Object value = this.value;
        Object target = this.target;
        // The casts below are not checked against kind, so a mismatched target or value throws
        // ClassCastException.
        switch(kind)
        {
            case 0:
                ProfileInstallerInitializer.OooO00o((ProfileInstallerInitializer)target, (Context)value);
                break;

            case 1:
                MaxFullscreenAdImpl.OooO0O0((MaxFullscreenAdImpl)target, (String)value);
                break;

            default:
                ResultDispatcher.ResultCallback callback = (ResultDispatcher.ResultCallback)target;
                Pair pair = (Pair)value;
                // The Pair's first element is the Integer code and its second the result,
                // forwarded to the enclosing dispatcher's handler.
                callback.this$0.handler.dispatch((Integer)pair.first,
                        (NetworkResponse.Result)pair.second);
        }
    }
}
