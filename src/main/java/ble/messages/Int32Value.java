package ble.messages;

import b.a.a.A;
import b.a.a.g;
import b.a.a.i;
import b.a.a.k;
import b.a.a.o;
import b.a.a.q;

import java.io.IOException;

/**
 * Wrapper message for a single int32, so that an unset value can be told apart from 0.
 */
public final class Int32Value extends o<Int32Value, Int32Value.Builder> {
    private static final Int32Value DEFAULT_INSTANCE;
    private static volatile A<Int32Value> PARSER;
    private int value_;

    public static final class Builder extends o.Builder<Int32Value, Int32Value.Builder> {
        private Builder() {
            super(Int32Value.DEFAULT_INSTANCE);
        }

        public Int32Value.Builder setValue(int value) {
            d();
            ((Int32Value) this.b_3).setValue(value);
            return this;
        }
    }

    static {
        Int32Value instance = new Int32Value();
        DEFAULT_INSTANCE = instance;
        instance.i();
    }

    private Int32Value() {
    }

    public static Int32Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static A<Int32Value> parser() {
        return DEFAULT_INSTANCE.f();
    }

    public static Int32Value.Builder newBuilder() {
        return ((Int32Value.Builder) DEFAULT_INSTANCE.d());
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
    public void a(i output) throws i.OutOfSpaceException {
        if (this.value_ != 0) {
            output.b(1, this.value_);
        }
    }

    @Override
    public int e() {
        int size = this.c_3;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.value_ != 0) {
            size = i.a(1, this.value_);
        }
        this.c_3 = size;
        return size;
    }

    @Override
    protected final Object a(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done;
        switch (method) {
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Int32Value other = (Int32Value) arg1;
                this.value_ = visitor.a(this.value_ != 0, this.value_, other.value_ != 0, other.value_);
                return this;
            case MERGE_FROM_STREAM:
                g input = (g) arg0;
                done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        // Tag 0 marks the end of the input.
                        if (tag != 0) {
                            // Tag 8 is field 1 as a varint, (1 << 3) | 0.
                            if (tag == 8) {
                                this.value_ = input.h();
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
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                A<Int32Value> parser = PARSER;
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
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new Int32Value();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
