package ble.messages;

import b.a.a.A;
import b.a.a.g;
import b.a.a.i;
import b.a.a.k;
import b.a.a.o;
import b.a.a.q;

import java.io.IOException;

/**
 * Outcome of a descriptor write: a success flag plus the request it answers.
 */
public final class WriteDescriptorResponse extends
        o<WriteDescriptorResponse, WriteDescriptorResponse.Builder> implements
        WriteDescriptorResponseOrBuilder {
    private static final WriteDescriptorResponse DEFAULT_INSTANCE;
    private static volatile A<WriteDescriptorResponse> PARSER = null;
    private boolean success_;
    /**
     * Null means unset; getRequest then returns the default request, but only a non-null request
     * is written, even an empty one.
     */
    private WriteDescriptorRequest request_;

    public static final class Builder extends
            o.Builder<WriteDescriptorResponse, WriteDescriptorResponse.Builder> implements
            WriteDescriptorResponseOrBuilder {
        private Builder() {
            super(WriteDescriptorResponse.DEFAULT_INSTANCE);
        }

        public WriteDescriptorResponse.Builder setRequest(WriteDescriptorRequest.Builder builderForValue) {
            d();
            ((WriteDescriptorResponse) this.b_3).setRequest(builderForValue);
            return this;
        }

        public WriteDescriptorResponse.Builder setSuccess(boolean value) {
            d();
            ((WriteDescriptorResponse) this.b_3).setSuccess(value);
            return this;
        }
    }

    static {
        WriteDescriptorResponse instance = new WriteDescriptorResponse();
        DEFAULT_INSTANCE = instance;
        instance.i();
    }

    private WriteDescriptorResponse() {
    }

    public static WriteDescriptorResponse.Builder newBuilder() {
        return ((WriteDescriptorResponse.Builder) DEFAULT_INSTANCE
                .d());
    }

    public WriteDescriptorRequest getRequest() {
        return this.request_ == null ? WriteDescriptorRequest.getDefaultInstance() : this.request_;
    }

    private void setRequest(WriteDescriptorRequest.Builder builderForValue) {
        this.request_ = (WriteDescriptorRequest) builderForValue.a();
    }

    private void setSuccess(boolean value) {
        this.success_ = value;
    }

    /**
     * Must stay in step with e(): same fields, same conditions, same order.
     */
    @Override
    public void a(i output) throws i.OutOfSpaceException {
        if (this.request_ != null) {
            output.b(1, getRequest());
        }
        // false is not written, so a failed write and an unset flag read back the same.
        if (this.success_) {
            output.b(2, this.success_);
        }
    }

    @Override
    public int e() {
        int size = this.c_3;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.request_ != null) {
            size2 = 0 + i.a(1, getRequest());
        }
        if (this.success_) {
            size2 += i.a(2, this.success_);
        }
        this.c_3 = size2;
        return size2;
    }

    @Override
    protected final Object a(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done;
        switch (method) {
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                WriteDescriptorResponse other = (WriteDescriptorResponse) arg1;
                this.request_ = (WriteDescriptorRequest) visitor.a(this.request_, other.request_);
                this.success_ = visitor.a(this.success_, this.success_, other.success_, other.success_);
                if (visitor == MergeFromVisitor.a) {
                    return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                g input = (g) arg0;
                k extensionRegistry = (k) arg1;
                done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        // Tag 0 marks the end of the input.
                        if (tag != 0) {
                            // Tag 10 is field 1, length-delimited, (1 << 3) | 2; tag 16 is field 2
                            // as a varint, (2 << 3) | 0.
                            if (tag == 10) {
                                // Merge into an already present request instead of replacing it.
                                o.Builder builder2;
                                if (this.request_ != null) {
                                    builder2 = (WriteDescriptorRequest.Builder) this.request_.d();
                                } else {
                                    builder2 = null;
                                }
                                this.request_ = (WriteDescriptorRequest) input.a(WriteDescriptorRequest.parser(), extensionRegistry);
                                if (builder2 != null) {
                                    builder2.b(this.request_);
                                    this.request_ = (WriteDescriptorRequest) builder2.b();
                                }
                            } else if (tag == 16) {
                                this.success_ = input.j();
                            } else if (!input.c(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (q e) {
                        e.a(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        q exception = new q(e2.getMessage());
                        exception.a(this);
                        throw new RuntimeException(exception);
                    }
                }
                // Parsed values live in this instance; the returned object is the shared default,
                // not the result.
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The second read inside the lock stops two threads from each creating a parser.
                A<WriteDescriptorResponse> parser = PARSER;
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
