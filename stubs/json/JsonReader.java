// Stand-in for the streaming JSON reader copy (package json) that the parser classes read with: hands on to Gson's JsonReader.
package json;

import java.io.IOException;
import java.io.Reader;

public class JsonReader {
    private final com.google.gson.stream.JsonReader in;

    public JsonReader(Reader reader) {
        in = new com.google.gson.stream.JsonReader(reader);
    }

    /**
     * The next token as 1 + its place in BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME,
     * STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT (Gson's order): 1 is an array, 7 a number.
     */
    public int peek() throws IOException {
        return in.peek().ordinal() + 1;
    }

    public void beginArray() throws IOException {
        in.beginArray();
    }

    public void endArray() throws IOException {
        in.endArray();
    }

    public double nextDouble() throws IOException {
        return in.nextDouble();
    }

    public void beginObject() throws IOException {
        in.beginObject();
    }

    public void endObject() throws IOException {
        in.endObject();
    }

    public boolean hasNext() throws IOException {
        return in.hasNext();
    }

    public String nextName() throws IOException {
        return in.nextName();
    }

    public void skipValue() throws IOException {
        in.skipValue();
    }

    /** A fixed set of member names, built once and shared by every parse that reads them. */
    public static final class JsonReaderOptions {
        final String[] names;

        private JsonReaderOptions(String[] names) {
            this.names = names;
        }

        public static JsonReaderOptions of(String... names) {
            return new JsonReaderOptions(names.clone());
        }
    }
}
