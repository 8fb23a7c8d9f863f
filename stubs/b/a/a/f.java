/*
 * Stand-in for the shrunk protobuf-lite runtime that the messages were written against.
 */
package b.a.a;

import com.google.protobuf.ByteString;

/**
 * Immutable byte string value.
 */
public final class f {
    /**
     * The empty value; parsing returns this very instance for empty bytes.
     */
    public static final f a = new f(ByteString.EMPTY);
    final ByteString bytes;

    f(ByteString bytes) {
        this.bytes = bytes;
    }

    public static f copyFrom(byte[] data) {
        return new f(ByteString.copyFrom(data));
    }

    public boolean isEmpty() {
        return this.bytes.isEmpty();
    }

    public byte[] toByteArray() {
        return this.bytes.toByteArray();
    }
}
