// Stand-in for the Kotlin reflection helper copy (package util): the name of a class as error messages show it.
package util;

public final class ClassNames {
    private ClassNames() {
    }

    public static String of(Class<?> cls) {
        return "class " + cls.getName();
    }
}
