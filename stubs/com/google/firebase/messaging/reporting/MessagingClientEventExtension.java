// Stand-in for Firebase Messaging's client event record: its encoded bytes.
package com.google.firebase.messaging.reporting;

public class MessagingClientEventExtension {
    private final byte[] bytes;

    public MessagingClientEventExtension(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
