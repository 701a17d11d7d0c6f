// Stand-in for the JSON tree library copy (package json): parses text into JsonNode trees through Gson's strict reader.
package json;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;

public final class ConfigParser {
    private ConfigParser() {
    }

    /** Parses one whole JSON value; anything malformed or trailing throws InvalidJsonException. */
    public static JsonNode parse(String text) {
        JsonReader reader = new JsonReader(new StringReader(text));
        reader.setStrictness(Strictness.STRICT);
        try {
            JsonNode node = read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new InvalidJsonException("Unexpected data after the value", null);
            }
            return node;
        } catch (IOException | IllegalStateException | NumberFormatException e) {
            throw new InvalidJsonException(e.getMessage(), e);
        }
    }

    private static JsonNode read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                JsonObject object = new JsonObject();
                reader.beginObject();
                while (reader.hasNext()) {
                    object.members.put(reader.nextName(), read(reader));
                }
                reader.endObject();
                return object;
            case BEGIN_ARRAY:
                JsonList list = new JsonList();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.items.add(read(reader));
                }
                reader.endArray();
                return list;
            case STRING:
                return new JsonNode(reader.nextString());
            case NUMBER:
                return new JsonNode(new BigDecimal(reader.nextString()));
            case BOOLEAN:
                return new JsonNode(reader.nextBoolean());
            case NULL:
                reader.nextNull();
                return new JsonNode(null);
            default:
                throw new InvalidJsonException("Unexpected " + reader.peek(), null);
        }
    }
}
