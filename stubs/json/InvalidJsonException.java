// Stand-in for the JSON tree library copy (package json): thrown by ConfigParser.parse for text that is not one JSON value.
package json;

public class InvalidJsonException extends RuntimeException {
    public InvalidJsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
