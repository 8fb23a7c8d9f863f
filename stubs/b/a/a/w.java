/*
 * Stand-in for the shrunk protobuf-lite runtime that the messages were written against.
 */
package b.a.a;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Map field of a message, in insertion order; once frozen it refuses every change.
 */
public final class w<K, V> extends AbstractMap<K, V> {
    private static final w<?, ?> EMPTY = new w<>(Collections.emptyMap());
    private final LinkedHashMap<K, V> entries;
    private boolean mutable = true;

    static {
        EMPTY.e();
    }

    private w(Map<K, V> entries) {
        this.entries = new LinkedHashMap<>(entries);
    }

    /**
     * The shared empty map, already frozen.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> w<K, V> c() {
        return (w<K, V>) EMPTY;
    }

    /**
     * Whether the map may still change.
     */
    public boolean f() {
        return this.mutable;
    }

    /**
     * A mutable copy.
     */
    public w<K, V> d() {
        return new w<>(this.entries);
    }

    /**
     * Freezes the map.
     */
    public void e() {
        this.mutable = false;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return this.mutable ? this.entries.entrySet() : Collections.unmodifiableMap(this.entries).entrySet();
    }

    @Override
    public V put(K key, V value) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        return this.entries.put(key, value);
    }
}
