/*
 * Marker interface shared by WriteDescriptorRequest and its Builder; it declares nothing itself.
 */
package ble.messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WriteDescriptorRequestOrBuilder extends MessageLiteOrBuilder {
}
