/*
 * Stand-in for the shrunk protobuf-lite runtime that the messages were written against.
 */
package b.a.a;

/**
 * Shared type of messages and their builders; declares no members.
 */
public interface y {
}
