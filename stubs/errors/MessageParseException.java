// Stand-in for a renamed media library's parse error (package errors): a malformed RTSP message.
package errors;

import java.io.IOException;

public final class MessageParseException extends IOException {
    private MessageParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public static MessageParseException createMalformed(String message, Throwable cause) {
        return new MessageParseException(message, cause);
    }
}
