/*
 * Holds the strings that address one descriptor (remote id, service, characteristic and descriptor
 * UUIDs) together with a string value and a bytes payload, as a protobuf-lite message with fields
 * 1 to 6. Builder setters call copyOnWrite() and then private mutators that reject null.
 * Throughout, an empty string or empty bytes means unset: writeTo and getSerializedSize skip it,
 * and merging does not let it overwrite a set value. dynamicMethod answers the lite runtime's
 * requests to create builders, merge, parse streams and fetch the shared parser.
 */
package ble.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class WriteDescriptorRequest extends
        GeneratedMessageLite<WriteDescriptorRequest, WriteDescriptorRequest.Builder> implements
        WriteDescriptorRequestOrBuilder {
    /**
     * Frozen all-default instance made in the static block; newBuilder, getDefaultInstance and the
     * parser all start from it.
     */
    private static final WriteDescriptorRequest DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; volatile so other threads see the parser fully built.
     */
    private static volatile Parser<WriteDescriptorRequest> PARSER;
    private String remoteId_ = "";
    private String serviceUuid_ = "";
    private String characteristicUuid_ = "";
    private String descriptorUuid_ = "";
    private String value_ = "";
    /**
     * Filled only by the stream parser from field 6; ByteString.EMPTY stands for unset.
     */
    private ByteString data_ = ByteString.EMPTY;

    /**
     * Each setter runs copyOnWrite() first, so a message already returned by build() is not
     * changed, and returns this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<WriteDescriptorRequest, WriteDescriptorRequest.Builder> implements
            WriteDescriptorRequestOrBuilder {
        private Builder() {
            super(WriteDescriptorRequest.DEFAULT_INSTANCE);
        }

        /**
         * A null value reaches setRemoteId after copyOnWrite and throws NullPointerException
         * there, leaving the old id.
         */
        public WriteDescriptorRequest.Builder setRemoteId(String value) {
            copyOnWrite();
            this.instance.setRemoteId(value);
            return this;
        }

        public WriteDescriptorRequest.Builder setServiceUuid(String value) {
            copyOnWrite();
            this.instance.setServiceUuid(value);
            return this;
        }

        public WriteDescriptorRequest.Builder setCharacteristicUuid(String value) {
            copyOnWrite();
            this.instance.setCharacteristicUuid(value);
            return this;
        }

        public WriteDescriptorRequest.Builder setValue(String value) {
            copyOnWrite();
            this.instance.setValue(value);
            return this;
        }
    }

    static {
        WriteDescriptorRequest instance = new WriteDescriptorRequest();
        DEFAULT_INSTANCE = instance;
        // makeImmutable runs MAKE_IMMUTABLE, which has nothing to freeze for these fields.
        instance.makeImmutable();
    }

    private WriteDescriptorRequest() {
    }

    public static WriteDescriptorRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WriteDescriptorRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static WriteDescriptorRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public String getRemoteId() {
        return this.remoteId_;
    }

    /**
     * throw null raises NullPointerException, so a null is rejected and the field keeps its old
     * value; the other setters follow the same rule.
     */
    private void setRemoteId(String value) {
        if (value != null) {
            this.remoteId_ = value;
            return;
        }
        throw null;
    }

    public String getServiceUuid() {
        return this.serviceUuid_;
    }

    private void setServiceUuid(String value) {
        if (value != null) {
            this.serviceUuid_ = value;
            return;
        }
        throw null;
    }

    public String getCharacteristicUuid() {
        return this.characteristicUuid_;
    }

    private void setCharacteristicUuid(String value) {
        if (value != null) {
            this.characteristicUuid_ = value;
            return;
        }
        throw null;
    }

    public String getDescriptorUuid() {
        return this.descriptorUuid_;
    }

    public String getValue() {
        return this.value_;
    }

    private void setValue(String value) {
        if (value != null) {
            this.value_ = value;
            return;
        }
        throw null;
    }

    public ByteString getData() {
        return this.data_;
    }

    /**
     * Fields go out in field-number order 1 to 6, each skipped when empty. Any change here must be
     * mirrored in getSerializedSize(), which has to count exactly these bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.remoteId_.isEmpty()) {
            output.writeString(1, getRemoteId());
        }
        if (!this.serviceUuid_.isEmpty()) {
            output.writeString(2, getServiceUuid());
        }
        if (!this.characteristicUuid_.isEmpty()) {
            output.writeString(3, getCharacteristicUuid());
        }
        if (!this.descriptorUuid_.isEmpty()) {
            output.writeString(4, getDescriptorUuid());
        }
        if (!this.value_.isEmpty()) {
            output.writeString(5, getValue());
        }
        if (!this.data_.isEmpty()) {
            // Bytes are written as is with a length prefix, with no UTF-8 step as for the strings
            // above.
            output.writeBytes(6, this.data_);
        }
    }

    /**
     * A stored size other than -1 is returned as is; otherwise the size is summed under the same
     * skip rules as writeTo() and stored.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.remoteId_.isEmpty()) {
            // A 17-character ASCII remote id costs 19 bytes: one tag byte, one length byte, 17
            // content bytes. Strings are counted in UTF-8, so a non-ASCII character takes more
            // than one byte.
            size = CodedOutputStream.computeStringSize(1, getRemoteId());
        }
        if (!this.serviceUuid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getServiceUuid());
        }
        if (!this.characteristicUuid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getCharacteristicUuid());
        }
        if (!this.descriptorUuid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getDescriptorUuid());
        }
        if (!this.value_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getValue());
        }
        if (!this.data_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(6, this.data_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Single entry point for the lite runtime's requests; any request not handled below throws
     * UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done;
        switch (method) {
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                WriteDescriptorRequest other = (WriteDescriptorRequest) arg1;
                // Under MergeFromVisitor, each string from other replaces this one only when
                // other's is non-empty.
                this.remoteId_ = visitor.visitString(!this.remoteId_.isEmpty(), this.remoteId_, !other.remoteId_.isEmpty(), other.remoteId_);
                this.serviceUuid_ = visitor.visitString(!this.serviceUuid_.isEmpty(), this.serviceUuid_, !other.serviceUuid_.isEmpty(), other.serviceUuid_);
                this.characteristicUuid_ = visitor.visitString(!this.characteristicUuid_.isEmpty(), this.characteristicUuid_, !other.characteristicUuid_.isEmpty(), other.characteristicUuid_);
                this.descriptorUuid_ = visitor.visitString(!this.descriptorUuid_.isEmpty(), this.descriptorUuid_, !other.descriptorUuid_.isEmpty(), other.descriptorUuid_);
                this.value_ = visitor.visitString(!this.value_.isEmpty(), this.value_, !other.value_.isEmpty(), other.value_);
                // For bytes, presence is decided by comparing against the ByteString.EMPTY
                // instance itself.
                this.data_ = visitor.visitByteString(this.data_ != ByteString.EMPTY, this.data_, other.data_ != ByteString.EMPTY, other.data_);
                // Both paths return this, as the class keeps no presence bits to merge.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks the end of the input.
                        if (tag != 0) {
                            // Tags 10, 18, 26, 34, 42 and 50 are fields 1 to 6, each
                            // length-delimited ((field << 3) | 2); a later record for a field
                            // replaces the earlier value instead of combining with it.
                            if (tag == 10) {
                                this.remoteId_ = input.readString();
                            } else if (tag == 18) {
                                this.serviceUuid_ = input.readString();
                            } else if (tag == 26) {
                                this.characteristicUuid_ = input.readString();
                            } else if (tag == 34) {
                                this.descriptorUuid_ = input.readString();
                            } else if (tag == 42) {
                                this.value_ = input.readString();
                            } else if (tag == 50) {
                                this.data_ = input.readBytes();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message travels with the exception, rethrown unchecked
                        // since dynamicMethod declares no checked exceptions.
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
                // Double-checked locking on the class lock, so only one parser is ever created and
                // shared.
                Parser<WriteDescriptorRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (WriteDescriptorRequest.class) {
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
            case MAKE_IMMUTABLE:
                // No collections or nested messages, so there is nothing to freeze.
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new WriteDescriptorRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
