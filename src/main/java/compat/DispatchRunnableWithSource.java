/*
 * A Runnable holding one target and an integer kind that picks one action when run. Kind 0
 * collapses a Toolbar's expanded action view. Kind 1 calls OooOo on an SsMediaSource. Every other
 * kind hands the target to r1.a. Both fields are final, so the choice is fixed when the object is
 * built.
 */
package compat;

import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.inmobi.media.r1;

public final class DispatchRunnableWithSource implements Runnable {
    public final int kind;

    public final Object target;

    public DispatchRunnableWithSource(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object target = this.target;
        // Each case casts the target to its own type, so pairing a kind with the wrong object
        // throws ClassCastException at run time.
        switch (kind) {
            case 0: {
                final Toolbar toolbar = (Toolbar)target;
                toolbar.collapseActionView();
                return;
            }
            case 1: {
                final SsMediaSource ssMediaSource = (SsMediaSource)target;
                final int ignored = SsMediaSource.Oooo00o;
                ssMediaSource.OooOo();
                return;
            }
            default: {
                final r1 task = (r1)target;
                r1.a(task);
            }
        }
    }
}
