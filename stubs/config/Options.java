// Stand-in for a renamed media library's option set (package config): only its default option is used.
package config;

public final class Options {
    public static final Option DEFAULT = new Option();

    private Options() {
    }

    public static final class Option {
        private Option() {
        }
    }
}
