/*
 * Click handler for one slide page that opens the store for that slide only when its enabled flag
 * is set. The position is fixed when the listener is created, but the slide is read from
 * adapter.slides at click time. If the list has since shrunk below that position, get throws.
 */
package app.channel;

import android.view.View;

import app.core.StoreNavigator;

public final class SlideClickListener implements View.OnClickListener {
        public final SlidePagerAdapter adapter;
        public final int position;

        public SlideClickListener(SlidePagerAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (adapter.slides.get(position).enabled) {
                // A slide's title field is passed as the package name.
                String packageName = adapter.slides.get(position).title;
                StoreNavigator.openStore(adapter.context, packageName);
            }
        }
    }
