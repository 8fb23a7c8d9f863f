/*
 * Holds one int32 as a protobuf-lite message, so a containing message can carry it as a submessage
 * whose absence differs from a present 0. Builders copy the shared immutable default instance
 * before writing. writeTo and getSerializedSize emit field 1 only when the value is nonzero.
 * dynamicMethod answers the base class's requests for builders, merging, parsing and a lazily made
 * parser, and parsing fills a fresh mutable instance from a CodedInputStream tag by tag.
 */
package ble.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Wrapper message for a single int32, so that an unset value can be told apart from 0.
 */
public final class Int32Value extends GeneratedMessageLite<Int32Value, Int32Value.Builder> {
    private static final Int32Value DEFAULT_INSTANCE;
    private static volatile Parser<Int32Value> PARSER;
    private int value_;

    public static final class Builder extends GeneratedMessageLite.Builder<Int32Value, Int32Value.Builder> {
        private Builder() {
            super(Int32Value.DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite gives the builder its own copy while its instance is still shared with the
         * default or a built message, so earlier build results never change.
         */
        public Int32Value.Builder setValue(int value) {
            copyOnWrite();
            this.instance.setValue(value);
            return this;
        }
    }

    static {
        // The default instance is made immutable once here; every builder starts from it and
        // absent submessages are reported as it, so it must never be written to.
        Int32Value instance = new Int32Value();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
    }

    private Int32Value() {
    }

    public static Int32Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Int32Value> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Int32Value.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public int getValue() {
        return this.value_;
    }

    private void setValue(int value) {
        this.value_ = value;
    }

    /**
     * 0 is the default and is not written.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.value_ != 0) {
            output.writeInt32(1, this.value_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed, and the size is cached because a built message no longer
        // changes. For -59 the result is 11: one tag byte plus ten varint bytes, since a negative
        // int32 is sign-extended to 64 bits.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.value_ != 0) {
            size = CodedOutputStream.computeInt32Size(1, this.value_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done;
        switch (method) {
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Int32Value other = (Int32Value) arg1;
                // The visitor is told a value is present only when it is nonzero, on both sides.
                this.value_ = visitor.visitInt(this.value_ != 0, this.value_, other.value_ != 0, other.value_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                done = false;
                // Reads tags until the end of input (tag 0) or until skipField reports an
                // end-group tag; unknown fields are skipped and dropped, and a repeated field 1
                // overwrites the earlier value.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks the end of the input.
                        if (tag != 0) {
                            // Tag 8 is field 1 as a varint, (1 << 3) | 0.
                            if (tag == 8) {
                                this.value_ = input.readInt32();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before it is
                        // wrapped, so the caller can see how far parsing got.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER creates the parser once, even when
                // several threads ask at the same time.
                Parser<Int32Value> parser = PARSER;
                if (parser == null) {
                    synchronized (Int32Value.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Nothing to freeze, because the only field is a primitive.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new Int32Value();
            // A non-null answer reports the message as initialized; it has no required fields.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
