/*
 * Stand-in for the shrunk protobuf-lite runtime that the messages were written against.
 */
package b.a.a;

/**
 * Parser of one message type.
 */
public abstract class A<T extends o<T, ?>> {
    /**
     * Parses one message from the input, up to its end or the end of the current nested field.
     */
    public abstract T a(g input, k extensionRegistry) throws q;

    /**
     * Parses a whole message from wire bytes; parsing from bytes hands on no extension registry.
     */
    public T parseFrom(byte[] data) throws q {
        return a(new g(data), null);
    }
}
