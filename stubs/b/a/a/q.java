/*
 * Stand-in for the shrunk protobuf-lite runtime that the messages were written against.
 */
package b.a.a;

import java.io.IOException;

/**
 * Thrown when bytes do not hold a valid message.
 */
public class q extends IOException {
    private static final long serialVersionUID = 1L;
    private o<?, ?> unfinishedMessage;

    public q(String message) {
        super(message);
    }

    /**
     * Keeps the message that was parsed so far.
     */
    public q a(o<?, ?> message) {
        this.unfinishedMessage = message;
        return this;
    }
}
