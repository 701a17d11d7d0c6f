// Stand-in for the animation library's UTF-8 JSON reader copy (package json): the JsonReader the keyframe parsers are handed.
package json;

import java.io.Reader;

public final class ProgressTimeoutTask extends JsonReader {
    public ProgressTimeoutTask(Reader reader) {
        super(reader);
    }
}
