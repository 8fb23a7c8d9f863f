package ble.messages;

import b.a.a.A;
import b.a.a.S;
import b.a.a.f;
import b.a.a.g;
import b.a.a.i;
import b.a.a.k;
import b.a.a.o;
import b.a.a.p;
import b.a.a.q;
import b.a.a.v;
import b.a.a.w;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Advertisement contents of a remote device: local name, optional TX power, connectable flag,
 * manufacturer data keyed by int, service data keyed by UUID string and a list of service UUIDs.
 */
public final class AdvertisementData extends
        o<AdvertisementData, AdvertisementData.Builder> implements
        AdvertisementDataOrBuilder {
    private static final AdvertisementData DEFAULT_INSTANCE;
    private static volatile A<AdvertisementData> PARSER;
    private int bitField0_;
    private boolean connectable_;
    private w<Integer, f> manufacturerData_ = w.c();
    private w<String, f> serviceData_ = w.c();
    private String localName_ = "";
    private p.ProtobufList<String> serviceUuids_ = o.b();
    /**
     * Null means unset; getTxPower then returns the default instance, but only a non-null value is
     * written.
     */
    private Int32Value txPower_;

    public static final class Builder extends
            o.Builder<AdvertisementData, AdvertisementData.Builder> implements
            AdvertisementDataOrBuilder {
        private Builder() {
            super(AdvertisementData.DEFAULT_INSTANCE);
        }

        public AdvertisementData.Builder setLocalName(String value) {
            d();
            ((AdvertisementData) this.b_3).setLocalName(value);
            return this;
        }

        public AdvertisementData.Builder setTxPower(
                Int32Value.Builder builderForValue) {
            d();
            ((AdvertisementData) this.b_3).setTxPower(builderForValue);
            return this;
        }

        public AdvertisementData.Builder setConnectable(boolean value) {
            d();
            ((AdvertisementData) this.b_3).setConnectable(value);
            return this;
        }

        /**
         * Only the value needs a null check because an int key cannot be null. A repeated key
         * replaces the earlier bytes.
         */
        public AdvertisementData.Builder putManufacturerData(int key, f value) {
            if (value != null) {
                d();
                ((AdvertisementData) this.b_3).getMutableManufacturerData()
                        .put(Integer.valueOf(key), value);
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Key and value are both checked before any change, so a rejected call leaves the map as
         * it was.
         */
        public AdvertisementData.Builder putServiceData(String key, f value) {
            if (key == null) {
                throw new NullPointerException();
            } else if (value != null) {
                d();
                ((AdvertisementData) this.b_3).getMutableServiceData()
                        .put(key, value);
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        /**
         * Duplicates are kept, so a UUID added twice is also written twice.
         */
        public AdvertisementData.Builder addServiceUuids(String value) {
            d();
            ((AdvertisementData) this.b_3).addServiceUuids(value);
            return this;
        }
    }

    private static final class ManufacturerDataDefaultEntryHolder {
        static final v<Integer, f> DEFAULT_ENTRY = v.a(S.FieldType.INT32, Integer.valueOf(0), S.FieldType.BYTES, f.a);

        private ManufacturerDataDefaultEntryHolder() {
        }
    }

    private static final class ServiceDataDefaultEntryHolder {
        static final v<String, f> DEFAULT_ENTRY = v.a(S.FieldType.STRING, "", S.FieldType.BYTES, f.a);

        private ServiceDataDefaultEntryHolder() {
        }
    }

    static {
        AdvertisementData instance = new AdvertisementData();
        DEFAULT_INSTANCE = instance;
        instance.i();
    }

    private AdvertisementData() {
    }

    private w<Integer, f> internalGetManufacturerData() {
        return this.manufacturerData_;
    }

    /**
     * Callers must write through the returned map, because the field may be replaced during this
     * call.
     */
    private w<Integer, f> internalGetMutableManufacturerData() {
        if (!this.manufacturerData_.f()) {
            this.manufacturerData_ = this.manufacturerData_.d();
        }
        return this.manufacturerData_;
    }

    private w<String, f> internalGetServiceData() {
        return this.serviceData_;
    }

    private w<String, f> internalGetMutableServiceData() {
        if (!this.serviceData_.f()) {
            this.serviceData_ = this.serviceData_.d();
        }
        return this.serviceData_;
    }

    /**
     * Must run before every add, because the list held in the field may be swapped here.
     */
    private void ensureServiceUuidsIsMutable() {
        if (!this.serviceUuids_.g()) {
            this.serviceUuids_ = o.a(this.serviceUuids_);
        }
    }

    public static AdvertisementData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static A<AdvertisementData> parser() {
        return DEFAULT_INSTANCE.f();
    }

    public static AdvertisementData.Builder newBuilder() {
        return ((AdvertisementData.Builder) DEFAULT_INSTANCE.d());
    }

    public String getLocalName() {
        return this.localName_;
    }

    private void setLocalName(String value) {
        if (value != null) {
            this.localName_ = value;
            return;
        }
        throw null;
    }

    public Int32Value getTxPower() {
        return this.txPower_ == null ? Int32Value.getDefaultInstance() : this.txPower_;
    }

    private void setTxPower(Int32Value.Builder builderForValue) {
        this.txPower_ = (Int32Value) builderForValue.a();
    }

    private void setConnectable(boolean value) {
        this.connectable_ = value;
    }

    private Map<Integer, f> getMutableManufacturerData() {
        return internalGetMutableManufacturerData();
    }

    private Map<String, f> getMutableServiceData() {
        return internalGetMutableServiceData();
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getServiceUuidsList() {
        return this.serviceUuids_;
    }

    private void addServiceUuids(String value) {
        if (value != null) {
            ensureServiceUuidsIsMutable();
            this.serviceUuids_.add(value);
            return;
        }
        throw null;
    }

    /**
     * Order and conditions must match e(). Each map entry is written as its own field 4 or 5
     * record, in the map's iteration order.
     */
    @Override
    public void a(i output) throws i.OutOfSpaceException {
        if (!this.localName_.isEmpty()) {
            output.b(1, getLocalName());
        }
        if (this.txPower_ != null) {
            output.b(2, getTxPower());
        }
        // false is the default and is not written, so false and absent read back the same.
        if (this.connectable_) {
            output.b(3, this.connectable_);
        }
        for (Map.Entry<Integer, f> entry : internalGetManufacturerData().entrySet()) {
            ManufacturerDataDefaultEntryHolder.DEFAULT_ENTRY.a(output, 4, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, f> entry2 : internalGetServiceData().entrySet()) {
            ServiceDataDefaultEntryHolder.DEFAULT_ENTRY.a(output, 5, entry2.getKey(), entry2.getValue());
        }
        for (int index = 0; index < this.serviceUuids_.size(); index++) {
            output.b(6, (String) this.serviceUuids_.get(index));
        }
    }

    @Override
    public int e() {
        int size = this.c_3;
        if (size != -1) {
            return size;
        }
        size = !this.localName_.isEmpty() ? 0 + i.a(1, getLocalName()) : 0;
        if (this.txPower_ != null) {
            size += i.a(2, getTxPower());
        }
        if (this.connectable_) {
            size += i.a(3, this.connectable_);
        }
        for (Map.Entry<Integer, f> entry : internalGetManufacturerData().entrySet()) {
            size += ManufacturerDataDefaultEntryHolder.DEFAULT_ENTRY.a(4, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, f> entry2 : internalGetServiceData().entrySet()) {
            size += ServiceDataDefaultEntryHolder.DEFAULT_ENTRY.a(5, entry2.getKey(), entry2.getValue());
        }
        // dataSize sums the string sizes only; the product then adds one byte per UUID for tag 50,
        // which fits in a single byte, so three UUIDs add 3 bytes.
        int dataSize = 0;
        for (int index = 0; index < this.serviceUuids_.size(); index++) {
            dataSize += i.a((String) this.serviceUuids_.get(index));
        }
        size = (size + dataSize) + (getServiceUuidsList().size() * 1);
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
                AdvertisementData other = (AdvertisementData) arg1;
                this.localName_ = visitor.a(!this.localName_.isEmpty(), this.localName_, !other.localName_.isEmpty(), other.localName_);
                this.txPower_ = visitor.a(this.txPower_, other.txPower_);
                this.connectable_ = visitor.a(this.connectable_, this.connectable_, other.connectable_, other.connectable_);
                this.manufacturerData_ = visitor.a(this.manufacturerData_, other.internalGetManufacturerData());
                this.serviceData_ = visitor.a(this.serviceData_, other.internalGetServiceData());
                this.serviceUuids_ = visitor.a(this.serviceUuids_, other.serviceUuids_);
                if (visitor == MergeFromVisitor.a) {
                    this.bitField0_ |= other.bitField0_;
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
                            // Field 2 (tag 18) is a nested message, field 3 (tag 24) is a varint
                            // with wire type 0, and fields 4 to 6 are length-delimited.
                            if (tag == 10) {
                                this.localName_ = input.l();
                            } else if (tag == 18) {
                                // Merge into an already present value instead of replacing it.
                                o.Builder builder2;
                                if (this.txPower_ != null) {
                                    builder2 = (Int32Value.Builder) this.txPower_.d();
                                } else {
                                    builder2 = null;
                                }
                                this.txPower_ = (Int32Value) input.a(Int32Value.parser(), extensionRegistry);
                                if (builder2 != null) {
                                    builder2.b(this.txPower_);
                                    this.txPower_ = (Int32Value) builder2.b();
                                }
                            } else if (tag == 24) {
                                this.connectable_ = input.j();
                            } else if (tag == 34) {
                                // The field may be replaced before the entry is read into it, so
                                // it is reassigned first.
                                if (!this.manufacturerData_.f()) {
                                    this.manufacturerData_ = this.manufacturerData_.d();
                                }
                                ManufacturerDataDefaultEntryHolder.DEFAULT_ENTRY.a(this.manufacturerData_, input, extensionRegistry);
                            } else if (tag == 42) {
                                if (!this.serviceData_.f()) {
                                    this.serviceData_ = this.serviceData_.d();
                                }
                                ServiceDataDefaultEntryHolder.DEFAULT_ENTRY.a(this.serviceData_, input, extensionRegistry);
                            } else if (tag == 50) {
                                String s = input.l();
                                if (!this.serviceUuids_.g()) {
                                    this.serviceUuids_ = o.a(this.serviceUuids_);
                                }
                                // Every occurrence appends, so repeated UUIDs in the input are not
                                // merged.
                                this.serviceUuids_.add(s);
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
                A<AdvertisementData> parser = PARSER;
                if (parser == null) {
                    synchronized (AdvertisementData.class) {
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
                this.manufacturerData_.e();
                this.serviceData_.e();
                this.serviceUuids_.f();
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new AdvertisementData();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
