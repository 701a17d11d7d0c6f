/*
 * Checks ColorParser's conversion of a JSON array of three or four numbers into an ARGB int.
 * Components that are all within 0..1 are scaled to 0..255, larger components are taken as they
 * are, and a missing alpha becomes 255. It also checks that Splitter, given a comma matcher, keeps
 * empty pieces, including one from a trailing comma and one for empty input.
 */
package parser;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

import app.text.CharMatcher;
import app.text.Splitter;
import app.text.StringSplitterConfig;
import json.JsonReader;

@RunWith(RobolectricTestRunner.class)
public class ColorParserTest {

    private static int color(String json) throws IOException {
        // The parse result is cast to Integer; the scale argument is 1f in every case here.
        return (Integer) ColorParser.INSTANCE.parse(new JsonReader(new StringReader(json)), 1f);
    }

    @Test
    public void scalesUnitComponentsAndDefaultsAlpha() throws IOException {
        // 0.5 becomes 127, not 128, and the missing alpha becomes 255.
        assertEquals(Color.argb(255, 127, 0, 255), color("[0.5, 0, 1]"));
        assertEquals(Color.argb(127, 255, 0, 0), color("[1, 0, 0, 0.5]"));
        // An alpha above 1 stays as given next to components in 0..1.
        assertEquals(Color.argb(200, 255, 255, 255), color("[1, 1, 1, 200]"));
        // Components above 1 are taken as 0..255 and alpha is not scaled.
        assertEquals(Color.argb(1, 10, 20, 30), color("[10, 20, 30, 1]"));
    }

    @Test
    public void splitterKeepsEmptyPieces() {
        // A matcher that matches only the comma character.
        CharMatcher.OooO0O0_2 comma = new CharMatcher.OooO0O0_2() {
            @Override
            public boolean matches(char c) {
                return c == ',';
            }
        };
        Splitter splitter = new Splitter(new StringSplitterConfig(comma));
        // "a,,b c," gives a, an empty piece, "b c" and a trailing empty piece; the space is kept
        // because only commas split.
        assertEquals(List.of("a", "", "b c", ""), splitter.split("a,,b c,"));
        // Empty input still yields one empty piece, not an empty list.
        assertEquals(List.of(""), splitter.split(""));
    }
}
