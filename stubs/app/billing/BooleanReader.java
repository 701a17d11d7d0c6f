// Stand-in for the media engine's yes/no rating (type 3): unset, or set to a value.
package app.billing;

public final class BooleanReader extends Rating {
    public static final String KEY_SET = "rating_set";
    public static final String KEY_VALUE = "rating_value";

    public final boolean isSet;
    public final boolean value;

    public BooleanReader() {
        isSet = false;
        value = false;
    }

    public BooleanReader(boolean value) {
        isSet = true;
        this.value = value;
    }
}
