// Stand-in for a renamed media library's reader level setting (package config): only its default value is used.
package config;

public final class Level {
    public static final Level DEFAULT = new Level();

    private Level() {
    }
}
