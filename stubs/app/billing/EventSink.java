// Stand-in for the media engine's track format: the values a format bundle holds, set through its Builder.
package app.billing;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.Collections;
import java.util.List;

import media.FacebookAdsHelper;

public final class EventSink implements BundleReader {
    public static final EventSink DEFAULT = new EventSink(new Builder());
    /** Rebuilds a format from its bundle. */
    public static final NavArgsReaderCallback READER = new app.bundle2.BundleFactory();

    /**
     * These named keys differ from ExoPlayer's Format, which keys each field by its number written
     * in base 36, so bundles don't carry over between the two.
     */
    public static final String idKey = "id";
    public static final String labelKey = "label";
    public static final String languageKey = "language";
    public static final String selectionFlagsKey = "selectionFlags";
    public static final String roleFlagsKey = "roleFlags";
    public static final String bitrateKey = "bitrate";
    public static final String peakBitrateKey = "peakBitrate";
    public static final String codecsKey = "codecs";
    public static final String metadataKey = "metadata";
    public static final String containerMimeTypeKey = "containerMimeType";
    public static final String sampleMimeTypeKey = "sampleMimeType";
    public static final String maxInputSizeKey = "maxInputSize";
    public static final String drmInitDataKey = "drmInitData";
    public static final String subsampleOffsetKey = "subsampleOffset";
    public static final String widthKey = "width";
    public static final String heightKey = "height";
    public static final String frameRateKey = "frameRate";
    public static final String rotationDegreesKey = "rotationDegrees";
    public static final String pixelAspectRatioKey = "pixelAspectRatio";
    public static final String projectionDataKey = "projectionData";
    public static final String stereoModeKey = "stereoMode";
    public static final String bundleKey = "colorInfo";
    public static final String channelCountKey = "channelCount";
    public static final String sampleRateKey = "sampleRate";
    public static final String pcmEncodingKey = "pcmEncoding";
    public static final String encoderDelayKey = "encoderDelay";
    public static final String encoderPaddingKey = "encoderPadding";
    public static final String accessibilityChannelKey = "accessibilityChannel";
    public static final String tileCountHorizontalKey = "tileCountHorizontal";
    public static final String tileCountVerticalKey = "tileCountVertical";
    public static final String cryptoTypeKey = "cryptoType";

    /** The key of the i-th initialization-data entry. */
    public static String byteArrayKey(int i) {
        return "initData" + i;
    }

    public final String id;
    public final String label;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int bitrate;
    public final int peakBitrate;
    public final String codecs;
    public final Metadata metadata;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    public final List<byte[]> initData;
    public final DrmInitData drmInitData;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelAspectRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final FacebookAdsHelper colorInfo;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int accessibilityChannel;
    public final int tileCountHorizontal;
    public final int tileCountVertical;
    public final int cryptoType;

    /**
     * This stub copies each value as given, while ExoPlayer's Format also normalizes the language
     * code, takes the bitrate from the peak bitrate when one is set, and turns an unset encoder
     * delay, padding or rotation into 0 and an unset pixel ratio into 1.
     */
    public EventSink(Builder b) {
        id = b.id;
        label = b.label;
        language = b.language;
        selectionFlags = b.selectionFlags;
        roleFlags = b.roleFlags;
        bitrate = b.bitrate;
        peakBitrate = b.peakBitrate;
        codecs = b.codecs;
        metadata = b.metadata;
        containerMimeType = b.containerMimeType;
        sampleMimeType = b.sampleMimeType;
        maxInputSize = b.maxInputSize;
        initData = b.initData == null ? Collections.emptyList() : b.initData;
        drmInitData = b.drmInitData;
        subsampleOffsetUs = b.subsampleOffsetUs;
        width = b.width;
        height = b.height;
        frameRate = b.frameRate;
        rotationDegrees = b.rotationDegrees;
        pixelAspectRatio = b.pixelAspectRatio;
        projectionData = b.projectionData;
        stereoMode = b.stereoMode;
        colorInfo = b.colorInfo;
        channelCount = b.channelCount;
        sampleRate = b.sampleRate;
        pcmEncoding = b.pcmEncoding;
        encoderDelay = b.encoderDelay;
        encoderPadding = b.encoderPadding;
        accessibilityChannel = b.accessibilityChannel;
        tileCountHorizontal = b.tileCountHorizontal;
        tileCountVertical = b.tileCountVertical;
        cryptoType = b.cryptoType;
    }

    /** The values of a format being built. */
    public static final class Builder {
        /**
         * Fields start at 0, 0f or null, while ExoPlayer's Format.Builder starts most sizes, rates
         * and counts at Format.NO_VALUE (-1) and the pixel aspect ratio at 1, and sets them
         * through methods.
         */
        public String id;
        public String label;
        public String language;
        public int selectionFlags;
        public int roleFlags;
        public int bitrate;
        public int peakBitrate;
        public String codecs;
        public Metadata metadata;
        public String containerMimeType;
        public String sampleMimeType;
        public int maxInputSize;
        public List<byte[]> initData;
        public DrmInitData drmInitData;
        public long subsampleOffsetUs;
        public int width;
        public int height;
        public float frameRate;
        public int rotationDegrees;
        public float pixelAspectRatio;
        public byte[] projectionData;
        public int stereoMode;
        public FacebookAdsHelper colorInfo;
        public int channelCount;
        public int sampleRate;
        public int pcmEncoding;
        public int encoderDelay;
        public int encoderPadding;
        public int accessibilityChannel;
        public int tileCountHorizontal;
        public int tileCountVertical;
        public int cryptoType;
    }
}
