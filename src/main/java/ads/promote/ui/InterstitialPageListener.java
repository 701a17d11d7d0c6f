/*
 * Empty AdLoadMarker that initPager attaches to the screenshot pager adapter.
 */
package ads.promote.ui;

import ads.callbacks.AdLoadMarker;

public final class InterstitialPageListener implements AdLoadMarker {
    public InterstitialPageListener() {
    }

}
