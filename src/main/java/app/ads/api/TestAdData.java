/*
 * Holds the headline, text and links of a placeholder test ad, with Gson mapping JSON keys such as
 * destinationURL and imageURL onto the fields. The instance initializer fills every field with a
 * sample value. Because Gson builds this class through its implicit no-argument constructor,
 * fields missing from the JSON keep those samples, while an explicit JSON null still overwrites
 * them.
 */
package app.ads.api;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class TestAdData {

    @SerializedName("headline")
    @NonNull
    private String headline;

    @SerializedName("adText")
    @NonNull
    private String adText;

    @SerializedName("destinationURL")
    @NonNull
    private String destinationUrl;

    @SerializedName("imageURL")
    @NonNull
    private String imageUrl;

    @SerializedName("iconURL")
    @NonNull
    private String iconUrl;

    {
        // Runs before any constructor body, so every instance starts with non-null values before
        // any deserialized data is applied.
        headline        = "Sample Ads Test Ad";
        adText          = "Nice job! You're displaying test ad from Sample Ads.";
        destinationUrl  = "https://ads.example";
        imageUrl        = "https://media.example/data/test_bg.jpg";
        iconUrl         = "https://icons.example/logo.png?size=256";
    }

    @NonNull
    public final String getHeadline() {
        return this.headline;
    }

    @NonNull
    public final String getAdText() {
        return this.adText;
    }

    @NonNull
    public final String getDestinationUrl() {
        return this.destinationUrl;
    }

    @NonNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @NonNull
    public final String getIconUrl() {
        return this.iconUrl;
    }

}
