/*
 * Stand-in for the shrunk protobuf-lite runtime that the messages were written against.
 */
package b.a.a;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/**
 * Input of wire bytes, handed on to protobuf-javalite.
 */
public final class g {
    private final CodedInputStream in;

    g(byte[] data) {
        this.in = CodedInputStream.newInstance(data);
    }

    /**
     * The next tag, or 0 at the end of the input or of the current nested field.
     */
    public int a() throws IOException {
        return this.in.readTag();
    }

    public String l() throws IOException {
        return this.in.readString();
    }

    public boolean j() throws IOException {
        return this.in.readBool();
    }

    public int h() throws IOException {
        return this.in.readInt32();
    }

    /**
     * Reads bytes; empty bytes give f.a itself.
     */
    public f m() throws IOException {
        ByteString bytes = this.in.readBytes();
        return bytes.isEmpty() ? f.a : new f(bytes);
    }

    /**
     * Skips the field of the given tag; false when the tag ends a group.
     */
    public boolean c(int tag) throws IOException {
        return this.in.skipField(tag);
    }

    /**
     * Reads a length-delimited nested message.
     */
    public <T extends o<T, ?>> T a(A<T> parser, k extensionRegistry) throws IOException {
        int oldLimit = beginLengthDelimited();
        T message = parser.a(this, extensionRegistry);
        endLengthDelimited(oldLimit);
        return message;
    }

    /**
     * Reads a length and limits the input to that many bytes; returns the limit to restore.
     */
    int beginLengthDelimited() throws IOException {
        return this.in.pushLimit(this.in.readRawVarint32());
    }

    /**
     * Checks that the nested field was read to its end and restores the outer limit.
     */
    void endLengthDelimited(int oldLimit) throws IOException {
        this.in.checkLastTagWas(0);
        this.in.popLimit(oldLimit);
    }
}
