/*
 * Final class exposing one eagerly created shared instance through a static field.
 */
package cylalix.session;

public final class CylaLixHolder {

    /**
     * Singleton instance.
     */
    public static final CylaLixHolder INSTANCE = new CylaLixHolder();
}
