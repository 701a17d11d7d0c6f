// Stand-in for the media engine's video colour information: colour space, range, transfer and HDR data, as a bundle restores them.
package media;

import app.billing.BundleReader;

public final class FacebookAdsHelper implements BundleReader {
    public static final String KEY_COLOR_SPACE = "colorSpace";
    public static final String KEY_COLOR_RANGE = "colorRange";
    public static final String KEY_COLOR_TRANSFER = "colorTransfer";
    public static final String KEY_HDR_STATIC_INFO = "hdrStaticInfo";

    /** Missing colour keys come back as -1 and missing HDR data as null. */
    public static final NavArgsReaderCallback bundleCreator = bundle -> new FacebookAdsHelper(
            bundle.getInt(KEY_COLOR_SPACE, -1), bundle.getInt(KEY_COLOR_RANGE, -1),
            bundle.getInt(KEY_COLOR_TRANSFER, -1), bundle.getByteArray(KEY_HDR_STATIC_INFO));

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;

    public FacebookAdsHelper(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }
}
