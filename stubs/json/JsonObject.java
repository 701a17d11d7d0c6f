// Stand-in for the JSON tree library copy (package json): a parsed object, its members in document order.
package json;

import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonObject extends JsonNode {
    public final Map<String, JsonNode> members = new LinkedHashMap<>();

    JsonObject() {
        super(null);
    }

    @Override
    public JsonObject asObject() {
        return this;
    }

    @Override
    public String toString() {
        return members.toString();
    }
}
