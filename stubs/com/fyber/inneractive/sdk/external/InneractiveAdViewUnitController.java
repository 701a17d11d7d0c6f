// Stand-in for the Fyber banner controller: bindView puts the ad's view into the given group; a tap on it reports a click.
package com.fyber.inneractive.sdk.external;

import android.view.View;
import android.view.ViewGroup;

public class InneractiveAdViewUnitController extends InneractiveUnitController {
    private InneractiveAdViewEventsListenerWithImpressionData events;
    public ViewGroup boundTo;

    public void setEventsListener(InneractiveAdViewEventsListenerWithImpressionData listener) {
        events = listener;
    }

    public void bindView(ViewGroup group) {
        boundTo = group;
        // A blank view: no creative and no impression event, unlike DT Exchange.
        View ad = new View(group.getContext());
        ad.setOnClickListener(v -> {
            if (events != null) {
                events.onAdClicked(spot);
            }
        });
        group.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
