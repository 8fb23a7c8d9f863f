/*
 * Pairs a WriteDescriptorRequest with a success flag as a protobuf-lite message, the request as
 * field 1 and the flag as field 2. Builder setters call copyOnWrite() and then store a built
 * request or the flag. A null request_ means absent: getRequest substitutes the request default
 * instance, while writeTo and getSerializedSize skip the field. dynamicMethod serves builders,
 * merges, stream parsing with nested-message merging, and the shared parser.
 */
package ble.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class WriteDescriptorResponse extends
        GeneratedMessageLite<WriteDescriptorResponse, WriteDescriptorResponse.Builder> implements
        WriteDescriptorResponseOrBuilder {
    private static final WriteDescriptorResponse DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; volatile so other threads see the parser fully built.
     */
    private static volatile Parser<WriteDescriptorResponse> PARSER = null;
    private boolean success_;
    /**
     * Null until set or parsed; read through getRequest to get the default instance instead of
     * null.
     */
    private WriteDescriptorRequest request_;

    public static final class Builder extends
            GeneratedMessageLite.Builder<WriteDescriptorResponse, WriteDescriptorResponse.Builder> implements
            WriteDescriptorResponseOrBuilder {
        private Builder() {
            super(WriteDescriptorResponse.DEFAULT_INSTANCE);
        }

        /**
         * Stores builderForValue.build(), a snapshot taken at this call; later changes to that
         * builder do not reach this response.
         */
        public WriteDescriptorResponse.Builder setRequest(WriteDescriptorRequest.Builder builderForValue) {
            copyOnWrite();
            this.instance.setRequest(builderForValue);
            return this;
        }

        public WriteDescriptorResponse.Builder setSuccess(boolean value) {
            copyOnWrite();
            this.instance.setSuccess(value);
            return this;
        }
    }

    static {
        WriteDescriptorResponse instance = new WriteDescriptorResponse();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
    }

    private WriteDescriptorResponse() {
    }

    public static WriteDescriptorResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public WriteDescriptorRequest getRequest() {
        return this.request_ == null ? WriteDescriptorRequest.getDefaultInstance() : this.request_;
    }

    private void setRequest(WriteDescriptorRequest.Builder builderForValue) {
        this.request_ = builderForValue.build();
    }

    private void setSuccess(boolean value) {
        this.success_ = value;
    }

    /**
     * Must stay in step with getSerializedSize(): same fields, same conditions, same order.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A set request is written even when all its fields are empty, as field 1 with length 0.
        if (this.request_ != null) {
            output.writeMessage(1, getRequest());
        }
        // False is never written, so false and absent read back the same.
        if (this.success_) {
            output.writeBool(2, this.success_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // A request holding only a 3-character remote id is 5 bytes (tag, length, 3 chars);
        // wrapped as field 1 it costs 7 (tag, length byte 5, 5 bytes), and success = true adds 2,
        // for 9.
        if (this.request_ != null) {
            size = CodedOutputStream.computeMessageSize(1, getRequest());
        }
        if (this.success_) {
            size += CodedOutputStream.computeBoolSize(2, this.success_);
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
                WriteDescriptorResponse other = (WriteDescriptorResponse) arg1;
                // Under MergeFromVisitor, a set request in other is merged into this one, and
                // other's flag replaces this one only when it is true.
                this.request_ = visitor.visitMessage(this.request_, other.request_);
                this.success_ = visitor.visitBoolean(this.success_, this.success_, other.success_, other.success_);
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
                            // Tag 10 is field 1, length-delimited; tag 16 is field 2 as a varint.
                            if (tag == 10) {
                                // Merge into an already present request instead of replacing it.
                                WriteDescriptorRequest.Builder subBuilder;
                                if (this.request_ != null) {
                                    subBuilder = this.request_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                // The newly read request replaces request_; when one already
                                // existed it is merged underneath, so strings set by either record
                                // survive and the later record wins on conflicts.
                                this.request_ = input.readMessage(WriteDescriptorRequest.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.request_);
                                    this.request_ = subBuilder.buildPartial();
                                }
                            } else if (tag == 16) {
                                this.success_ = input.readBool();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read response travels with the exception, rethrown unchecked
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
                Parser<WriteDescriptorResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (WriteDescriptorResponse.class) {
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
                // The flag and the nested request need no freezing here, so nothing happens.
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new WriteDescriptorResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
