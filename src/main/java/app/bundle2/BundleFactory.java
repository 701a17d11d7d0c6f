/*
 * Rebuilds an EventSink from an Android Bundle as the NavArgsReaderCallback for BundleReader, and
 * adds two small static helpers. fromBundle fills an EventSink.Builder one field at a time. Each
 * value is read under its EventSink key, and when the key is absent the matching field of
 * EventSink.DEFAULT is used instead. The result is then constructed from the builder. Byte-array
 * init data comes from a run of indexed keys, and a nested bundle is decoded through
 * FacebookAdsHelper.bundleCreator.
 */
package app.bundle2;

import android.os.Bundle;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.measurement.internal.zzfr;

import java.util.ArrayList;

import app.billing.BundleReader;
import app.billing.EventSink;

import media.FacebookAdsHelper;

import common.MaxTimeoutTask;
import util.Util;

public final class BundleFactory implements BundleReader.NavArgsReaderCallback {
    /**
     * Adds i to the string's hash code and multiplies by i2 in int arithmetic, so large results
     * wrap. For example, "ab" hashes to 97*31+98 = 3105, and with i = 1 and i2 = 31 the result is
     * 3106*31 = 96286. A null str throws NullPointerException.
     */
    public static int combineHash(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Hands str to zza on the object reached through service.zzay().zzd() and returns nothing.
     */
    public static void logDebugMessage(zzfr service, String str) {
        service.zzay().zzd().zza(str);
    }

    @Override
    public BundleReader fromBundle(Bundle bundle) {
        EventSink eventSink = EventSink.DEFAULT;
        EventSink.Builder builder = new EventSink.Builder();
        if (bundle != null) {
            // Puts the loader of MaxTimeoutTask's class on the bundle, so the Parcelable values
            // read below (Metadata, DrmInitData) are unmarshalled with that loader.
            ClassLoader classLoader = MaxTimeoutTask.class.getClassLoader();
            int sdkInt = Util.SDK_INT;
            bundle.setClassLoader(classLoader);
        }
        // Each string uses getString and swaps in the DEFAULT field when the result is null, so an
        // absent key leaves DEFAULT's value in the builder.
        String asString = bundle.getString(EventSink.idKey);
        String str = eventSink.id;
        if (asString == null) {
            asString = str;
        }
        builder.id = asString;
        String asString2 = bundle.getString(EventSink.labelKey);
        String str2 = eventSink.label;
        if (asString2 == null) {
            asString2 = str2;
        }
        builder.label = asString2;
        String asString3 = bundle.getString(EventSink.languageKey);
        String str3 = eventSink.language;
        if (asString3 == null) {
            asString3 = str3;
        }
        builder.language = asString3;
        // Numeric fields use the getInt, getLong and getFloat overloads that take DEFAULT's value
        // as the fallback for an absent key.
        builder.selectionFlags = bundle.getInt(EventSink.selectionFlagsKey, eventSink.selectionFlags);
        builder.roleFlags = bundle.getInt(EventSink.roleFlagsKey, eventSink.roleFlags);
        builder.bitrate = bundle.getInt(EventSink.bitrateKey, eventSink.bitrate);
        builder.peakBitrate = bundle.getInt(EventSink.peakBitrateKey, eventSink.peakBitrate);
        String str4 = eventSink.codecs;
        String string = bundle.getString(EventSink.codecsKey);
        if (string == null) {
            string = str4;
        }
        builder.codecs = string;
        // An absent or null Metadata entry falls back to DEFAULT's metadata.
        Metadata metadata = (Metadata) bundle.getParcelable(EventSink.metadataKey);
        builder.metadata = metadata == null ? eventSink.metadata : metadata;
        String str5 = eventSink.containerMimeType;
        String string2 = bundle.getString(EventSink.containerMimeTypeKey);
        if (string2 == null) {
            string2 = str5;
        }
        builder.containerMimeType = string2;
        String str6 = eventSink.sampleMimeType;
        String string3 = bundle.getString(EventSink.sampleMimeTypeKey);
        if (string3 == null) {
            string3 = str6;
        }
        builder.sampleMimeType = string3;
        builder.maxInputSize = bundle.getInt(EventSink.maxInputSizeKey, eventSink.maxInputSize);
        ArrayList<byte[]> list = new ArrayList<>();
        int i = 0;
        // collect byte arrays stored under consecutive keys until one is missing
        while (true) {
            // Keys come from byteArrayKey(0), byteArrayKey(1) and so on, and the first gap ends
            // the scan. If keys 0, 1 and 3 exist, only two arrays are kept; with no key 0,
            // initData is an empty list.
            byte[] byteArray = bundle.getByteArray(EventSink.byteArrayKey(i));
            if (byteArray == null) {
                break;
            }
            list.add(byteArray);
            i++;
        }
        builder.initData = list;
        // Unlike most fields, drmInitData and projectionData have no DEFAULT fallback, so an
        // absent key stores null.
        builder.drmInitData = (DrmInitData) bundle.getParcelable(EventSink.drmInitDataKey);
        builder.subsampleOffsetUs = bundle.getLong(EventSink.subsampleOffsetKey, eventSink.subsampleOffsetUs);
        builder.width = bundle.getInt(EventSink.widthKey, eventSink.width);
        builder.height = bundle.getInt(EventSink.heightKey, eventSink.height);
        builder.frameRate = bundle.getFloat(EventSink.frameRateKey, eventSink.frameRate);
        builder.rotationDegrees = bundle.getInt(EventSink.rotationDegreesKey, eventSink.rotationDegrees);
        builder.pixelAspectRatio = bundle.getFloat(EventSink.pixelAspectRatioKey, eventSink.pixelAspectRatio);
        builder.projectionData = bundle.getByteArray(EventSink.projectionDataKey);
        builder.stereoMode = bundle.getInt(EventSink.stereoModeKey, eventSink.stereoMode);
        // colorInfo is assigned only when a nested bundle is present; otherwise the builder keeps
        // its own initial value.
        Bundle bundle2 = bundle.getBundle(EventSink.bundleKey);
        if (bundle2 != null) {
            builder.colorInfo = (FacebookAdsHelper) FacebookAdsHelper.bundleCreator.fromBundle(bundle2);
        }
        builder.channelCount = bundle.getInt(EventSink.channelCountKey, eventSink.channelCount);
        builder.sampleRate = bundle.getInt(EventSink.sampleRateKey, eventSink.sampleRate);
        builder.pcmEncoding = bundle.getInt(EventSink.pcmEncodingKey, eventSink.pcmEncoding);
        builder.encoderDelay = bundle.getInt(EventSink.encoderDelayKey, eventSink.encoderDelay);
        builder.encoderPadding = bundle.getInt(EventSink.encoderPaddingKey, eventSink.encoderPadding);
        builder.accessibilityChannel = bundle.getInt(EventSink.accessibilityChannelKey, eventSink.accessibilityChannel);
        builder.tileCountHorizontal = bundle.getInt(EventSink.tileCountHorizontalKey, eventSink.tileCountHorizontal);
        builder.tileCountVertical = bundle.getInt(EventSink.tileCountVerticalKey, eventSink.tileCountVertical);
        builder.cryptoType = bundle.getInt(EventSink.cryptoTypeKey, eventSink.cryptoType);
        return new EventSink(builder);
    }
}
