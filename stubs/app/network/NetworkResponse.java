// Stand-in for a renamed media library's load event values (package app.network): the key, result and error a load reports; only their types are used.
package app.network;

public final class NetworkResponse {
    /** The key of a loaded item; only its type is used. */
    public static final class Key {
    }

    /** A load result; only its type is used. */
    public static final class Result {
    }

    /** A load error; only its type is used. */
    public static final class Error {
    }
}
