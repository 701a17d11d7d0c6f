/*
 * Runs one of two actions chosen by kind, passing first, index and second to a static helper. Kind
 * 0 targets a ProfileInstaller diagnostics callback, and any other kind targets an ad placer with
 * a Collection.
 */
package app.task2;

import androidx.profileinstaller.ProfileInstaller;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;

import java.util.Collection;

public final class CallbackTask implements Runnable
{
    public final Object first;
    public final Object second;
    public final int kind;
    public final int index;

    /**
     * Argument order differs from field order: index comes first and kind last.
     */
    public CallbackTask(int index, Object first, Object second, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    @Override
    public final void run()
    {
        int kind = this.kind;
        Object second = this.second;
        int index = this.index;
        Object first = this.first;
        switch(kind)
        {
            case 0:
                ProfileInstaller.OooO0O0((ProfileInstaller.DiagnosticsCallback)first, index, second);
                break;
            default:
                MaxAdPlacer.OooO0OO((MaxAdPlacer)first, index, (Collection)second);
                break;
        }
    }
}
