package ble.messages;

import b.a.a.y;

/**
 * Shared type for the message and its Builder; declares no members.
 */
public interface WriteDescriptorRequestOrBuilder extends y {
}
