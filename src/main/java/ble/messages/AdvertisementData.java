/*
 * Represents an advertisement record as a protobuf-lite message with these fields: a local name,
 * an optional Int32Value power wrapper, a connectable flag, a bytes map keyed by int, a bytes map
 * keyed by string, and a repeated list of service UUID strings. Callers fill it through Builder,
 * whose setters call copyOnWrite() and then the private mutators on the builder's instance.
 * writeTo and getSerializedSize walk the fields in the same order under the same skip rules, and
 * the size is cached in memoizedSerializedSize. dynamicMethod is the hook the lite runtime calls
 * to create builders, merge, parse streams, fetch the parser and freeze an instance. Freezing
 * makes the maps and the list read-only, so every path that changes them first swaps in a mutable
 * copy.
 */
package ble.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class AdvertisementData extends
        GeneratedMessageLite<AdvertisementData, AdvertisementData.Builder> implements
        AdvertisementDataOrBuilder {
    /**
     * Frozen, all-default instance made in the static block; newBuilder seeds builders from it and
     * GET_PARSER builds the parser around it.
     */
    private static final AdvertisementData DEFAULT_INSTANCE;
    /**
     * Filled lazily in GET_PARSER; volatile so a parser published by one thread is seen fully
     * constructed by the others.
     */
    private static volatile Parser<AdvertisementData> PARSER;
    private int bitField0_;
    /**
     * Written only when true, so a reader cannot tell false from absent.
     */
    private boolean connectable_;
    /**
     * Starts as the shared empty map field; internalGetMutableManufacturerData and the stream
     * parser replace it with a mutable copy before any entry is added.
     */
    private MapFieldLite<Integer, ByteString> manufacturerData_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, ByteString> serviceData_ = MapFieldLite.emptyMapField();
    /**
     * The empty string means unset: writeTo skips it, and a merge does not let it overwrite a set
     * name.
     */
    private String localName_ = "";
    /**
     * Keeps duplicates and insertion order; each element is sent as its own field 6 record.
     */
    private Internal.ProtobufList<String> serviceUuids_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * Null means absent; getTxPower hides that by returning the default Int32Value, so presence
     * has to be tested on txPower_ itself.
     */
    private Int32Value txPower_;

    /**
     * Each setter runs copyOnWrite() before changing anything, so a message already returned by
     * build() keeps its values; each returns this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<AdvertisementData, AdvertisementData.Builder> implements
            AdvertisementDataOrBuilder {
        private Builder() {
            super(AdvertisementData.DEFAULT_INSTANCE);
        }

        public AdvertisementData.Builder setLocalName(String value) {
            copyOnWrite();
            this.instance.setLocalName(value);
            return this;
        }

        /**
         * Stores builderForValue.build(), a snapshot taken at this call; later changes to that
         * builder do not reach this message.
         */
        public AdvertisementData.Builder setTxPower(
                Int32Value.Builder builderForValue) {
            copyOnWrite();
            this.instance.setTxPower(builderForValue);
            return this;
        }

        public AdvertisementData.Builder setConnectable(boolean value) {
            copyOnWrite();
            this.instance.setConnectable(value);
            return this;
        }

        /**
         * The int key cannot be null, so only the value is checked, and before copyOnWrite, so a
         * rejected call leaves the builder untouched; a repeated key replaces the earlier value.
         */
        public AdvertisementData.Builder putManufacturerData(int key, ByteString value) {
            if (value != null) {
                copyOnWrite();
                this.instance.getMutableManufacturerData()
                        .put(Integer.valueOf(key), value);
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Key and value are both checked before copyOnWrite; a null in either throws
         * NullPointerException and leaves the builder unchanged.
         */
        public AdvertisementData.Builder putServiceData(String key, ByteString value) {
            if (key == null) {
                throw new NullPointerException();
            } else if (value != null) {
                copyOnWrite();
                this.instance.getMutableServiceData()
                        .put(key, value);
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        /**
         * A null value throws NullPointerException from addServiceUuids, after copyOnWrite has
         * already run.
         */
        public AdvertisementData.Builder addServiceUuids(String value) {
            copyOnWrite();
            this.instance.addServiceUuids(value);
            return this;
        }
    }

    /**
     * Lazy holder: DEFAULT_ENTRY is created on first use of this nested class, not when
     * AdvertisementData loads. It describes field 4's entry shape, an int32 key and a bytes value
     * with 0 and empty as defaults, and is used both to write and to parse entries.
     */
    private static final class ManufacturerDataDefaultEntryHolder {
        static final MapEntryLite<Integer, ByteString> DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, Integer.valueOf(0), WireFormat.FieldType.BYTES, ByteString.EMPTY);

        private ManufacturerDataDefaultEntryHolder() {
        }
    }

    /**
     * Same lazy holder for field 5: string keys defaulting to "" and bytes values defaulting to
     * empty.
     */
    private static final class ServiceDataDefaultEntryHolder {
        static final MapEntryLite<String, ByteString> DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.BYTES, ByteString.EMPTY);

        private ServiceDataDefaultEntryHolder() {
        }
    }

    static {
        // makeImmutable runs the MAKE_IMMUTABLE case below, freezing this shared instance's maps
        // and list so nothing can change them through it.
        AdvertisementData instance = new AdvertisementData();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
    }

    private AdvertisementData() {
    }

    private MapFieldLite<Integer, ByteString> internalGetManufacturerData() {
        return this.manufacturerData_;
    }

    /**
     * Copies only while the current map is frozen (the shared empty field or one frozen by
     * MAKE_IMMUTABLE); later calls reuse the copy.
     */
    private MapFieldLite<Integer, ByteString> internalGetMutableManufacturerData() {
        if (!this.manufacturerData_.isMutable()) {
            this.manufacturerData_ = this.manufacturerData_.mutableCopy();
        }
        return this.manufacturerData_;
    }

    private MapFieldLite<String, ByteString> internalGetServiceData() {
        return this.serviceData_;
    }

    private MapFieldLite<String, ByteString> internalGetMutableServiceData() {
        if (!this.serviceData_.isMutable()) {
            this.serviceData_ = this.serviceData_.mutableCopy();
        }
        return this.serviceData_;
    }

    /**
     * Same copy-once rule as the map getters, applied to the UUID list before add.
     */
    private void ensureServiceUuidsIsMutable() {
        if (!this.serviceUuids_.isModifiable()) {
            this.serviceUuids_ = GeneratedMessageLite.mutableCopy(this.serviceUuids_);
        }
    }

    public static AdvertisementData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AdvertisementData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AdvertisementData.Builder newBuilder() {
        // toBuilder on the default instance gives a Builder whose instance starts with every field
        // at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public String getLocalName() {
        return this.localName_;
    }

    /**
     * throw null raises NullPointerException, so a null name is rejected and the old value stays.
     */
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
        this.txPower_ = builderForValue.build();
    }

    private void setConnectable(boolean value) {
        this.connectable_ = value;
    }

    private Map<Integer, ByteString> getMutableManufacturerData() {
        return internalGetMutableManufacturerData();
    }

    private Map<String, ByteString> getMutableServiceData() {
        return internalGetMutableServiceData();
    }

    public List<String> getServiceUuidsList() {
        return this.serviceUuids_;
    }

    /**
     * Copies the list before the first add; a null value throws NullPointerException and leaves
     * the list as it was.
     */
    private void addServiceUuids(String value) {
        if (value != null) {
            ensureServiceUuidsIsMutable();
            this.serviceUuids_.add(value);
            return;
        }
        throw null;
    }

    /**
     * Order and conditions must match getSerializedSize(). Each map entry is written as its own
     * field 4 or 5 record, in the map's iteration order.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.localName_.isEmpty()) {
            output.writeString(1, getLocalName());
        }
        if (this.txPower_ != null) {
            output.writeMessage(2, getTxPower());
        }
        if (this.connectable_) {
            output.writeBool(3, this.connectable_);
        }
        // Each entry goes out as a nested field 4 record holding the key as its field 1 and the
        // value as its field 2; an empty map writes nothing.
        for (Map.Entry<Integer, ByteString> entry : internalGetManufacturerData().entrySet()) {
            ManufacturerDataDefaultEntryHolder.DEFAULT_ENTRY.serializeTo(output, 4, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, ByteString> entry : internalGetServiceData().entrySet()) {
            ServiceDataDefaultEntryHolder.DEFAULT_ENTRY.serializeTo(output, 5, entry.getKey(), entry.getValue());
        }
        // UUIDs are written as separate field 6 records, not packed, in list order.
        for (int index = 0; index < this.serviceUuids_.size(); index++) {
            output.writeString(6, this.serviceUuids_.get(index));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; any other stored value is returned without reading the fields
        // again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = !this.localName_.isEmpty() ? CodedOutputStream.computeStringSize(1, getLocalName()) : 0;
        // An absent txPower costs 0 bytes, but a set default Int32Value still costs 2: one tag
        // byte and a zero length byte. A true connectable flag likewise adds 2.
        if (this.txPower_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getTxPower());
        }
        if (this.connectable_) {
            size += CodedOutputStream.computeBoolSize(3, this.connectable_);
        }
        for (Map.Entry<Integer, ByteString> entry : internalGetManufacturerData().entrySet()) {
            size += ManufacturerDataDefaultEntryHolder.DEFAULT_ENTRY.computeMessageSize(4, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, ByteString> entry : internalGetServiceData().entrySet()) {
            size += ServiceDataDefaultEntryHolder.DEFAULT_ENTRY.computeMessageSize(5, entry.getKey(), entry.getValue());
        }
        int dataSize = 0;
        for (int index = 0; index < this.serviceUuids_.size(); index++) {
            dataSize += CodedOutputStream.computeStringSizeNoTag(this.serviceUuids_.get(index));
        }
        // Each field 6 record costs one tag byte (50 fits in one varint byte) plus its
        // length-prefixed string. Two 36-character UUIDs: 2 × (1 length byte + 36) = 74 data
        // bytes, plus 2 tag bytes, add 76.
        size = (size + dataSize) + (getServiceUuidsList().size() * 1);
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Single entry point for the lite runtime's requests; a request not handled below throws
     * UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done;
        switch (method) {
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Under MergeFromVisitor, other's non-empty name, set txPower, true flag, map
                // entries and list items are taken over or appended, while other's empty or false
                // values leave this unchanged.
                Visitor visitor = (Visitor) arg0;
                AdvertisementData other = (AdvertisementData) arg1;
                this.localName_ = visitor.visitString(!this.localName_.isEmpty(), this.localName_, !other.localName_.isEmpty(), other.localName_);
                this.txPower_ = visitor.visitMessage(this.txPower_, other.txPower_);
                this.connectable_ = visitor.visitBoolean(this.connectable_, this.connectable_, other.connectable_, other.connectable_);
                this.manufacturerData_ = visitor.visitMap(this.manufacturerData_, other.internalGetManufacturerData());
                this.serviceData_ = visitor.visitMap(this.serviceData_, other.internalGetServiceData());
                this.serviceUuids_ = visitor.visitList(this.serviceUuids_, other.serviceUuids_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                done = false;
                while (!done) {
                    try {
                        // A tag is (field number << 3) | wire type: 10, 18, 34, 42 and 50 are
                        // fields 1, 2, 4, 5 and 6 with length-delimited payloads, and 24 is field
                        // 3 as a varint.
                        int tag = input.readTag();
                        // Tag 0 marks the end of the input.
                        if (tag != 0) {
                            if (tag == 10) {
                                this.localName_ = input.readString();
                            } else if (tag == 18) {
                                // Merge into an already present value instead of replacing it.
                                Int32Value.Builder subBuilder;
                                if (this.txPower_ != null) {
                                    subBuilder = this.txPower_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                // The newly read value replaces txPower_; when an earlier one
                                // existed it is merged underneath, so fields set by either record
                                // survive and the later record wins on conflicts.
                                this.txPower_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.txPower_);
                                    this.txPower_ = subBuilder.buildPartial();
                                }
                            } else if (tag == 24) {
                                this.connectable_ = input.readBool();
                            } else if (tag == 34) {
                                // The map may still be the frozen empty field, so it is copied
                                // before parseInto adds the entry; a repeated key overwrites the
                                // earlier value.
                                if (!this.manufacturerData_.isMutable()) {
                                    this.manufacturerData_ = this.manufacturerData_.mutableCopy();
                                }
                                ManufacturerDataDefaultEntryHolder.DEFAULT_ENTRY.parseInto(this.manufacturerData_, input, extensionRegistry);
                            } else if (tag == 42) {
                                if (!this.serviceData_.isMutable()) {
                                    this.serviceData_ = this.serviceData_.mutableCopy();
                                }
                                ServiceDataDefaultEntryHolder.DEFAULT_ENTRY.parseInto(this.serviceData_, input, extensionRegistry);
                            } else if (tag == 50) {
                                // Each field 6 record appends one element, so repeated records
                                // grow the list in wire order.
                                String s = input.readString();
                                if (!this.serviceUuids_.isModifiable()) {
                                    this.serviceUuids_ = GeneratedMessageLite.mutableCopy(this.serviceUuids_);
                                }
                                this.serviceUuids_.add(s);
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The message read so far is attached to the exception, which is rethrown
                        // unchecked because dynamicMethod declares no checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Plain I/O failures become InvalidProtocolBufferException first, so
                        // callers get one exception type carrying the partial message.
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read is the fast path, and the second read
                // under the class lock stops two threads from each creating a parser.
                Parser<AdvertisementData> parser = PARSER;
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
                // Freezes the collections in place; from then on every path that changes them
                // copies first. Strings, the flag and txPower need no freezing.
                this.manufacturerData_.makeImmutable();
                this.serviceData_.makeImmutable();
                this.serviceUuids_.makeImmutable();
                return null;
            case NEW_MUTABLE_INSTANCE:
                // A fresh instance whose collections are the shared empty fields, copied on first
                // write.
                return new AdvertisementData();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
