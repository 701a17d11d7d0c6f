// Stand-in for a renamed Kotlin-reflect flag set (package provider): only DEFAULT, no flags, is read.
package provider;

public final class TypeFlags {
    public static final int DEFAULT = 0;

    private TypeFlags() {
    }
}
