// Stand-in for a Kidoz SDK event message: its type.
package com.kidoz.sdk.api.general;

public class EventMessage {
    private final MessageType type;

    public EventMessage(MessageType type) {
        this.type = type;
    }

    public MessageType getMessageType() {
        return type;
    }

    public enum MessageType {
        INIT_SDK, INIT_SDK_FAIL_NO_SERVER_RESULT, INIT_SDK_FAIL_VALIDATION_EXCEPTION, INIT_SDK_FAIL_STYLE_PARSER
    }
}
