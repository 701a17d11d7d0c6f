// Stand-in for a renamed messaging library's handler (package app.messaging): keeps each message it processes.
package app.messaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageHandler {
    public final List<String> messages = Collections.synchronizedList(new ArrayList<>());

    public static void process(MessageHandler handler, String message) {
        handler.messages.add(message);
    }
}
