/*
 * Stand-in for the shrunk protobuf-lite runtime that the messages were written against.
 */
package b.a.a;

import java.io.IOException;
import java.util.Map;

/**
 * Entry of a map field: written as its own length-delimited record, key field 1 and value field 2.
 */
public final class v<K, V> {
    private final S.FieldType keyType;
    private final K defaultKey;
    private final S.FieldType valueType;
    private final V defaultValue;

    private v(S.FieldType keyType, K defaultKey, S.FieldType valueType, V defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }

    public static <K, V> v<K, V> a(S.FieldType keyType, K defaultKey, S.FieldType valueType, V defaultValue) {
        return new v<>(keyType, defaultKey, valueType, defaultValue);
    }

    /**
     * Writes one entry as a record of the given field.
     */
    public void a(i output, int field, K key, V value) throws i.OutOfSpaceException {
        output.writeHeader(field, entrySize(key, value));
        write(output, this.keyType, 1, key);
        write(output, this.valueType, 2, value);
    }

    /**
     * Size of one entry record of the given field, tag and length included.
     */
    public int a(int field, K key, V value) {
        return i.lengthDelimitedSize(field, entrySize(key, value));
    }

    /**
     * Reads one entry record into the map; a missing key or value reads as its default.
     */
    @SuppressWarnings("unchecked")
    public void a(Map<K, V> map, g input, k extensionRegistry) throws IOException {
        int oldLimit = input.beginLengthDelimited();
        K key = this.defaultKey;
        V value = this.defaultValue;
        int tag;
        while ((tag = input.a()) != 0) {
            if (tag == ((1 << 3) | wireType(this.keyType))) {
                key = (K) read(input, this.keyType);
            } else if (tag == ((2 << 3) | wireType(this.valueType))) {
                value = (V) read(input, this.valueType);
            } else if (!input.c(tag)) {
                break;
            }
        }
        input.endLengthDelimited(oldLimit);
        map.put(key, value);
    }

    private int entrySize(K key, V value) {
        return size(this.keyType, 1, key) + size(this.valueType, 2, value);
    }

    private static int wireType(S.FieldType type) {
        return type == S.FieldType.INT32 ? 0 : 2;
    }

    private static void write(i output, S.FieldType type, int field, Object value) throws i.OutOfSpaceException {
        switch (type) {
            case INT32:
                output.b(field, ((Integer) value).intValue());
                break;
            case STRING:
                output.b(field, (String) value);
                break;
            default:
                output.b(field, (f) value);
        }
    }

    private static int size(S.FieldType type, int field, Object value) {
        switch (type) {
            case INT32:
                return i.a(field, ((Integer) value).intValue());
            case STRING:
                return i.a(field, (String) value);
            default:
                return i.a(field, (f) value);
        }
    }

    private static Object read(g input, S.FieldType type) throws IOException {
        switch (type) {
            case INT32:
                return Integer.valueOf(input.h());
            case STRING:
                return input.l();
            default:
                return input.m();
        }
    }
}
