// Stand-in for the JSON tree library copy (package json): a parsed array, iterated in order.
package json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsonList extends JsonNode implements Iterable<JsonNode> {
    final List<JsonNode> items = new ArrayList<>();

    JsonList() {
        super(null);
    }

    @Override
    public Iterator<JsonNode> iterator() {
        return items.iterator();
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
