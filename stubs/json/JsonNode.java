// Stand-in for the JSON tree library copy (package json): one parsed value (string, number, boolean or null; objects and lists subclass it).
package json;

public class JsonNode {
    /** String, BigDecimal, Boolean or null for a scalar; unused by objects and lists. */
    final Object value;

    JsonNode(Object value) {
        this.value = value;
    }

    public JsonObject asObject() {
        throw new UnsupportedOperationException("Not an object: " + this);
    }

    public String asString() {
        if (value instanceof String) {
            return (String) value;
        }
        throw new UnsupportedOperationException("Not a string: " + this);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
