/*
 * Stand-in for the shrunk protobuf-lite runtime that the messages were written against.
 */
package b.a.a;

/**
 * Extension registry; the messages have no extensions, so it is only handed through.
 */
public final class k {
    private k() {
    }
}
