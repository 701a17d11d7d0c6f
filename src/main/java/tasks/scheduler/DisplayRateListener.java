/*
 * One untyped controller has two roles: execute casts it to EventStorage and returns cleanUp's
 * result, while updateRefreshRate casts it to FrameTimingHelper and sets its vsync duration and
 * offset.
 */
package tasks.scheduler;

import android.view.Display;

import sync.SyncGuard;

import util.Logger;

import video.FrameTimingHelper;

/**
 * В критической секции вызывает очистку хранилища событий, а как слушатель дисплея
 * пересчитывает длительность и смещение vsync по частоте обновления экрана.
 */
public final class DisplayRateListener implements SyncGuard.CriticalSection, FrameTimingHelper.DisplayTracker.Listener {
    public final Object controller;

    public DisplayRateListener(Object controller) {
        this.controller = controller;
    }

    @Override
    public final Object execute() {
        return ((persistence.EventStorage) this.controller).cleanUp();
    }

    @Override
    public final void updateRefreshRate(Display display) {
        FrameTimingHelper owner = (FrameTimingHelper) this.controller;

        if (display != null) {
            double refreshRate = display.getRefreshRate();
            // 1e9 / refreshRate
            long nsFrame = (long) (1_000_000_000.0 / refreshRate);
            owner.vsyncDurationNs = nsFrame;
            // Offset is 80% of a frame with integer division: 16,666,666 × 80 / 100 = 13,333,332
            // ns.
            owner.vsyncOffsetNs = (nsFrame * 80) / 100;
        } else {
            Logger.warn();
            // With no display both fields get Long.MIN_VALUE + 1.
            owner.vsyncDurationNs = -9223372036854775807L;
            owner.vsyncOffsetNs = -9223372036854775807L;
        }
    }
}
