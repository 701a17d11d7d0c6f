/*
 * Runnable that moves the home fragment's slider pager forward one page, wrapping to the start.
 */
package app.tasks;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.fragments.HomeFragment;

/**
 * One tick of the home slider, on the UI thread: the next slide, back to the first after the last.
 */
public final class SliderRunnable implements Runnable {
    public final HomeFragment.SliderTask task;
    public final int kind;

    public SliderRunnable(HomeFragment.SliderTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The pager is read through the task's fragment on each run, and a missing pager or
        // adapter ends the tick quietly.
        ViewPager pager = task.fragment.sliderPager;
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        // Skipping an empty adapter also keeps the modulo below from dividing by zero.
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // With 3 slides and the current item 2, (2 + 1) % 3 gives 0, the first slide.
        pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount());
    }
}
