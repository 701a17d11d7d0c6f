/*
 * Joins a prefix with int values into a String. For example, concat("x=", 5, ";") returns "x=5;"
 * and concat("p", 1, "-", 2) returns "p1-2".
 */
package extractor;

public final class StringConcat {
    public static String concat(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concat(String prefix, int first, String separator, int second) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }
}
