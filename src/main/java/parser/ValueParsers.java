/*
 * Builds typed keyframe holders from JSON. Each method calls `MaxAdsHelper.parseKeyframes` with a
 * scale factor, a per-value parser and a flag, then wraps the result in its own holder type. The
 * methods differ only in those three arguments and in the holder they return.
 */
package parser;

import java.io.IOException;

import json.JsonReader;
import json.ProgressTimeoutTask;

import display.ScaleHelper;

import composition.ParseContext;

import animatable.BoundsKeyframes;
import animatable.OpacityKeyframes;
import animatable.ScaledKeyframes;
import animatable.TransformKeyframes;

public final class ValueParsers {
    public static BoundsKeyframes parseBounds(ProgressTimeoutTask progressTimeoutTask, ParseContext parseContext) throws IOException {
        // Uses a scale of 1.0 and the false flag, so only the value parser sets this apart from
        // the color variant.
        return new BoundsKeyframes(MaxAdsHelper.parseKeyframes(progressTimeoutTask, parseContext, 1.0f, IronSourceBannerHelper.INSTANCE, false));
    }

    public static OpacityKeyframes parseOpacity(ProgressTimeoutTask progressTimeoutTask, ParseContext parseContext) throws IOException {
        // This is the only method that passes the true flag, and it scales by the display's
        // default scale.
        return new OpacityKeyframes(MaxAdsHelper.parseKeyframes(progressTimeoutTask, parseContext, ScaleHelper.getDefaultScale(), PangleInteractionListener.INSTANCE, true));
    }

    public static ScaledKeyframes parseScaled(JsonReader jsonReader, ParseContext parseContext, boolean z) throws IOException {
        // When `z` is true, values are scaled by the default display scale; otherwise the scale is
        // 1.0.
        return new ScaledKeyframes(MaxAdsHelper.parseKeyframes(jsonReader, parseContext, z ? ScaleHelper.getDefaultScale() : 1.0f, AdDataProvider.INSTANCE, false));
    }

    public static TransformKeyframes parseTransformA(ProgressTimeoutTask progressTimeoutTask, ParseContext parseContext) throws IOException {
        // `ColorParser` makes each keyframe value a packed ARGB int.
        return new TransformKeyframes(MaxAdsHelper.parseKeyframes(progressTimeoutTask, parseContext, 1.0f, ColorParser.INSTANCE, false));
    }
}
