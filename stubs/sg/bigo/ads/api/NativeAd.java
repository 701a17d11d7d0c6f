// Stand-in for a Bigo native ad: text assets named after the slot, an image creative without icon; registering views reports the impression, and the registered views report clicks.
package sg.bigo.ads.api;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class NativeAd extends Ad {
    public ViewGroup registeredIn;

    NativeAd(String slotId) {
        super(slotId);
    }

    /**
     * Titles are built from the slot id and the other text is fixed here, while the Bigo SDK
     * returns the served ad's assets.
     */
    public String getTitle() {
        return "Ad " + slotId;
    }

    public String getDescription() {
        return "";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getWarning() {
        return "";
    }

    public String getAdvertiser() {
        return "";
    }

    public CreativeType getCreativeType() {
        return CreativeType.IMAGE;
    }

    public boolean hasIcon() {
        return false;
    }

    public void registerViewForInteraction(ViewGroup container, MediaView media, ImageView icon, AdOptionsView options,
            List<View> clickable) {
        registeredIn = container;
        for (View v : clickable) {
            v.setOnClickListener(x -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
        }
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    public enum CreativeType {
        IMAGE, VIDEO
    }
}
