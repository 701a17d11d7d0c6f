// Stand-in for the animation library's integer parser copy (package parser): a number, or the first of an array, times scale, rounded.
package parser;

import java.io.IOException;

import json.JsonReader;

public final class IronSourceBannerHelper implements ValueParser {
    public static final IronSourceBannerHelper INSTANCE = new IronSourceBannerHelper();

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        return Math.round(AdDataProvider.readNumber(reader) * scale);
    }
}
