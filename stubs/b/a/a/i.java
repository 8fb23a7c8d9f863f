/*
 * Stand-in for the shrunk protobuf-lite runtime that the messages were written against.
 */
package b.a.a;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * Output of wire bytes, handed on to protobuf-javalite, plus the sizes of what it writes.
 */
public final class i {
    final CodedOutputStream out;

    i(CodedOutputStream out) {
        this.out = out;
    }

    /**
     * Thrown when the output has no room left for what is written.
     */
    public static class OutOfSpaceException extends IOException {
        private static final long serialVersionUID = 1L;

        OutOfSpaceException(IOException cause) {
            super(cause.getMessage(), cause);
        }
    }

    private interface Write {
        void run() throws IOException;
    }

    private static void write(Write action) throws OutOfSpaceException {
        try {
            action.run();
        } catch (IOException e) {
            throw new OutOfSpaceException(e);
        }
    }

    public void b(int field, String value) throws OutOfSpaceException {
        write(() -> this.out.writeString(field, value));
    }

    public void b(int field, boolean value) throws OutOfSpaceException {
        write(() -> this.out.writeBool(field, value));
    }

    public void b(int field, int value) throws OutOfSpaceException {
        write(() -> this.out.writeInt32(field, value));
    }

    public void b(int field, f value) throws OutOfSpaceException {
        write(() -> this.out.writeBytes(field, value.bytes));
    }

    /**
     * Writes a nested message as a length-delimited field.
     */
    public void b(int field, o<?, ?> value) throws OutOfSpaceException {
        writeHeader(field, value.e());
        value.a(this);
    }

    /**
     * Writes the tag and the length of a length-delimited field.
     */
    void writeHeader(int field, int length) throws OutOfSpaceException {
        write(() -> {
            this.out.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
            this.out.writeUInt32NoTag(length);
        });
    }

    public static int a(int field, String value) {
        return CodedOutputStream.computeStringSize(field, value);
    }

    public static int a(int field, boolean value) {
        return CodedOutputStream.computeBoolSize(field, value);
    }

    public static int a(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public static int a(int field, f value) {
        return CodedOutputStream.computeBytesSize(field, value.bytes);
    }

    public static int a(int field, o<?, ?> value) {
        return lengthDelimitedSize(field, value.e());
    }

    /**
     * Size of a string without its tag.
     */
    public static int a(String value) {
        return CodedOutputStream.computeStringSizeNoTag(value);
    }

    /**
     * Size of a length-delimited field with its tag and length.
     */
    static int lengthDelimitedSize(int field, int length) {
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(length) + length;
    }
}
