/*
 * Static holder for the last loaded country-code table, shared across the app.
 */
package country;

import json.JsonObject;

/** The country-code table (code -> name) that AuthUtil last read from R.raw.country_codes. */
public final class CountryHolder {
    public static JsonObject countryCodes;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private CountryHolder() {
    }
}
