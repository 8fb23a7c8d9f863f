/*
 * Stand-in for the shrunk protobuf-lite runtime that the messages were written against.
 */
package b.a.a;

/**
 * Wire format facts.
 */
public final class S {
    /**
     * Field types that a map entry key or value may have.
     */
    public enum FieldType {
        INT32,
        STRING,
        BYTES
    }

    private S() {
    }
}
