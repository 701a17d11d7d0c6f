/*
 * Restores objects from a Bundle and supplies extractor arrays. fromBundle is the only method that
 * reads kind, which is fixed at construction. When kind is 2 it rebuilds a Caption field by field,
 * copying only keys that are present so absent ones keep the builder's defaults. For any other
 * kind it builds a FacebookAdsHelper from three ints and a byte array. fromBundle_2 and
 * createExtractors delegate to SDK helpers, and a(uri, map) passes this instance on to
 * ExtractorsFactoryDefaults.buildExtractors.
 */
package app.player.adapter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import com.applovin.exoplayer2.ax;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;
import com.applovin.exoplayer2.g_2;

import java.util.Map;

import caption.Caption;

import media.FacebookAdsHelper;

import media.ExtractorsFactoryDefaults;


public final class BundleReader implements g_2.a, l, app.billing.BundleReader.NavArgsReaderCallback {
    /**
     * Picks the branch in fromBundle: 2 yields a Caption, and every other value, including 0 or
     * negatives, yields a FacebookAdsHelper.
     */
    public final int kind;

    public BundleReader(int i) {
        this.kind = i;
    }

    @Override
    public final app.billing.BundleReader fromBundle(Bundle bundle) {
        // kind 2 restores a Caption, any other kind a FacebookAdsHelper
        switch (kind) {
            case 2:
                {
                    // Any field not written below keeps whatever default Caption.Builder starts
                    // with.
                    Caption.Builder builder = new Caption.Builder();
                    CharSequence text = bundle.getCharSequence(Caption.KEY_TEXT);
                    // A null text, alignment or bitmap leaves the builder's value in place instead
                    // of overwriting it with null.
                    if (text != null) {
                        builder.text = text;
                    }
                    Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(Caption.KEY_TEXT_ALIGNMENT);
                    if (textAlignment != null) {
                        builder.textAlignment = textAlignment;
                    }
                    Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT);
                    if (multiRowAlignment != null) {
                        builder.multiRowAlignment = multiRowAlignment;
                    }
                    Bitmap bitmap = (Bitmap) bundle.getParcelable(Caption.KEY_BITMAP);
                    if (bitmap != null) {
                        builder.bitmap = bitmap;
                    }
                    String lineKey = Caption.KEY_LINE;
                    // Line and line type are copied only as a pair, so a bundle with KEY_LINE but
                    // no KEY_LINE_TYPE sets neither, and both stay at the builder defaults.
                    if (bundle.containsKey(lineKey)) {
                        String lineTypeKey = Caption.KEY_LINE_TYPE;
                        if (bundle.containsKey(lineTypeKey)) {
                            float line = bundle.getFloat(lineKey);
                            int lineType = bundle.getInt(lineTypeKey);
                            builder.line = line;
                            builder.lineType = lineType;
                        }
                    }
                    String lineAnchorKey = Caption.KEY_LINE_ANCHOR;
                    if (bundle.containsKey(lineAnchorKey)) {
                        builder.lineAnchor = bundle.getInt(lineAnchorKey);
                    }
                    String positionKey = Caption.KEY_POSITION;
                    if (bundle.containsKey(positionKey)) {
                        builder.position = bundle.getFloat(positionKey);
                    }
                    String positionAnchorKey = Caption.KEY_POSITION_ANCHOR;
                    if (bundle.containsKey(positionAnchorKey)) {
                        builder.positionAnchor = bundle.getInt(positionAnchorKey);
                    }
                    String textSizeKey = Caption.KEY_TEXT_SIZE;
                    // Text size and its type follow the same pairing as line: both are set
                    // together or not at all.
                    if (bundle.containsKey(textSizeKey)) {
                        String textSizeTypeKey = Caption.KEY_TEXT_SIZE_TYPE;
                        if (bundle.containsKey(textSizeTypeKey)) {
                            float textSize = bundle.getFloat(textSizeKey);
                            int textSizeType = bundle.getInt(textSizeTypeKey);
                            builder.textSize = textSize;
                            builder.textSizeType = textSizeType;
                        }
                    }
                    String sizeKey = Caption.KEY_SIZE;
                    if (bundle.containsKey(sizeKey)) {
                        builder.size = bundle.getFloat(sizeKey);
                    }
                    String bitmapHeightKey = Caption.KEY_BITMAP_HEIGHT;
                    if (bundle.containsKey(bitmapHeightKey)) {
                        builder.bitmapHeight = bundle.getFloat(bitmapHeightKey);
                    }
                    String windowColorKey = Caption.KEY_WINDOW_COLOR;
                    if (bundle.containsKey(windowColorKey)) {
                        builder.windowColor = bundle.getInt(windowColorKey);
                        // This true is provisional: with KEY_WINDOW_COLOR present but
                        // KEY_WINDOW_COLOR_SET absent or false, the check below resets it, leaving
                        // the color stored but windowColorSet false.
                        builder.windowColorSet = true;
                    }
                    // the stored flag decides whether a window color counts as set
                    if (!bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false)) {
                        // A true flag with no color key leaves windowColorSet at the builder's
                        // default, because only this branch and the one above write it.
                        builder.windowColorSet = false;
                    }
                    String verticalTypeKey = Caption.KEY_VERTICAL_TYPE;
                    if (bundle.containsKey(verticalTypeKey)) {
                        builder.verticalType = bundle.getInt(verticalTypeKey);
                    }
                    String shearDegreesKey = Caption.KEY_SHEAR_DEGREES;
                    if (bundle.containsKey(shearDegreesKey)) {
                        builder.shearDegrees = bundle.getFloat(shearDegreesKey);
                    }
                    return builder.build();
                }
            default:
                // Each missing color key falls back to -1, and a missing HDR key makes
                // getByteArray return null.
                return new FacebookAdsHelper(bundle.getInt(FacebookAdsHelper.KEY_COLOR_SPACE, -1), bundle.getInt(FacebookAdsHelper.KEY_COLOR_RANGE, -1),
                        bundle.getInt(FacebookAdsHelper.KEY_COLOR_TRANSFER, -1), bundle.getByteArray(FacebookAdsHelper.KEY_HDR_STATIC_INFO));
        }
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        // Delegates to ax.OooO0O0 without looking at kind.
        return ax.OooO0O0(bundle);
    }

    @Override
    public final h_2[] createExtractors() {
        // Returns whatever com.applovin.exoplayer2.e.b.b.OooO00o builds, the same for every kind.
        return com.applovin.exoplayer2.e.b.b.OooO00o();
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        // Passes this reader as the factory, together with the uri and map, so the uri-aware path
        // stays in ExtractorsFactoryDefaults.
        return ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
    }
}
