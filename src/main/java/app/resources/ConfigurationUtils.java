/*
 * Writes the given color mode straight into the Configuration's public field, replacing its old
 * value.
 */
package app.resources;

public final class ConfigurationUtils {
    public static void setColorMode(android.content.res.Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
