/*
 * Splits pager scroll callbacks into a whole page index plus a fractional offset, and reports
 * pages left behind as unselected. The last current and next page are kept between calls, so each
 * call compares the new pair with the previous one; the first call only records them. Subclasses
 * supply the page count and receive the offset and unselect callbacks.
 */
package app.pager;

import ranges.IntSpan;
import ranges.IntSpanIterator;
import ranges.Spans;

public abstract class PageScroller {
    public int currentPosition = -1;
    public int nextPosition = -1;

    public final void onPageScrolled(float offset, int position) {
        float next;
        float absolute = position + offset;
        float bounds = getPageCount() - 1;
        // keep a position exactly on the last page inside the valid range
        int current = (int) ((next = absolute == bounds ? absolute - 0.0001f : absolute));
        int next2 = current + 1;
        // With 5 pages bounds is 4: current 3 gives next2 4 and continues, while current 4 would
        // give 5 and return with no state change.
        if (((float) next2) > bounds || current == -1) {
            return;
        }
        // next % 1 keeps only the fraction, so 3.25 gives offset 0.25 on page 3.
        updateOffset(next % 1, current);
        if (this.currentPosition != -1) {
            if (current > this.currentPosition) {
                IntSpanIterator iterator = Spans.until(this.currentPosition, current).iterator();
                while (iterator.hasNext) {
                    iterator.nextInt();
                    onPageUnselected();
                }
            }
            // When moving back, one call covers the page after the new pair, then one call per
            // value of the span from next2 + 1 to the old next page.
            if (next2 < this.nextPosition) {
                onPageUnselected();
                IntSpanIterator iterator2 = new IntSpan(next2 + 1, this.nextPosition).iterator();
                while (iterator2.hasNext) {
                    iterator2.nextInt();
                    onPageUnselected();
                }
            }
        }
        this.currentPosition = current;
        this.nextPosition = next2;
    }

    public abstract int getPageCount();

    public abstract void updateOffset(float p0, int p1);

    public abstract void onPageUnselected();
}
