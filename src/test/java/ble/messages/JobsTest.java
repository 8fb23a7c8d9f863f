/*
 * Checks each message's writing and parsing against hand-worked byte arrays in the protobuf wire
 * format: a tag byte of field number times eight plus wire type, then a varint, or a length and
 * that many bytes. The shared ADVERTISEMENT bytes and the advertisement() and request() builders
 * are also used by RulesTest, so changing them changes what both classes expect.
 */
package ble.messages;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * One test a job of the library, each against wire bytes worked out by hand.
 */
class JobsTest {
    /**
     * Field 1 "ab"; field 2 TX power -59 (a negative int32 takes ten varint bytes); field 3 true;
     * two field 4 entries, 76 to {1, 2} and 6 to {3}; two field 5 entries, "x" to {4} and "y" to
     * {5}; field 6 "u1" and "u2".
     */
    static final byte[] ADVERTISEMENT = bytes(
            0x0a, 0x02, 'a', 'b',
            0x12, 0x0b, 0x08, 0xc5, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0x01,
            0x18, 0x01,
            0x22, 0x06, 0x08, 0x4c, 0x12, 0x02, 0x01, 0x02,
            0x22, 0x05, 0x08, 0x06, 0x12, 0x01, 0x03,
            0x2a, 0x06, 0x0a, 0x01, 'x', 0x12, 0x01, 0x04,
            0x2a, 0x06, 0x0a, 0x01, 'y', 0x12, 0x01, 0x05,
            0x32, 0x02, 'u', '1',
            0x32, 0x02, 'u', '2');

    /**
     * Keeps only the low eight bits of each int, so bytes above 0x7f can be written as hex
     * literals; 0xc5 becomes -59 and 0xff becomes -1.
     */
    static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int index = 0; index < values.length; index++) {
            result[index] = (byte) values[index];
        }
        return result;
    }

    /**
     * Builds exactly the content of ADVERTISEMENT. The expected bytes put the map entries in the
     * order they are added here, 76 before 6 and x before y, so reordering these calls changes the
     * expected output.
     */
    static AdvertisementData.Builder advertisement() {
        return AdvertisementData.newBuilder()
                .setLocalName("ab")
                .setTxPower(Int32Value.newBuilder().setValue(-59))
                .setConnectable(true)
                .putManufacturerData(76, ByteString.copyFrom(bytes(1, 2)))
                .putManufacturerData(6, ByteString.copyFrom(bytes(3)))
                .putServiceData("x", ByteString.copyFrom(bytes(4)))
                .putServiceData("y", ByteString.copyFrom(bytes(5)))
                .addServiceUuids("u1")
                .addServiceUuids("u2");
    }

    static WriteDescriptorRequest.Builder request() {
        return WriteDescriptorRequest.newBuilder()
                .setRemoteId("r")
                .setServiceUuid("s")
                .setCharacteristicUuid("c")
                .setValue("v");
    }

    @Test
    void advertisementOut() {
        AdvertisementData message = advertisement().build();

        assertArrayEquals(ADVERTISEMENT, message.toByteArray());
        // The cached size must agree with the number of bytes writeTo produced.
        assertEquals(ADVERTISEMENT.length, message.getSerializedSize());
    }

    @Test
    void advertisementIn() throws InvalidProtocolBufferException {
        AdvertisementData message = AdvertisementData.parser().parseFrom(ADVERTISEMENT);

        assertEquals("ab", message.getLocalName());
        assertEquals(-59, message.getTxPower().getValue());
        assertEquals(List.of("u1", "u2"), message.getServiceUuidsList());
        // Writing the parsed message back reproduces the input byte for byte.
        assertArrayEquals(ADVERTISEMENT, message.toByteArray());

        // Only field 1 is present, so the absent submessage comes back as the shared default
        // instance, not a new empty one.
        AdvertisementData withoutTxPower = AdvertisementData.parser().parseFrom(bytes(0x0a, 0x01, 'a'));
        assertSame(Int32Value.getDefaultInstance(), withoutTxPower.getTxPower());
        assertEquals(0, withoutTxPower.getTxPower().getValue());
    }

    @Test
    void writeRequestOut() {
        assertArrayEquals(bytes(0x0a, 0x01, 'r', 0x12, 0x01, 's', 0x1a, 0x01, 'c', 0x2a, 0x01, 'v'),
                request().build().toByteArray());
        // An empty service UUID and an unset characteristic are not written, so tags 0x12 and 0x1a
        // are missing and field 5 follows field 1 directly.
        assertArrayEquals(bytes(0x0a, 0x01, 'r', 0x2a, 0x01, 'v'),
                WriteDescriptorRequest.newBuilder().setRemoteId("r").setServiceUuid("").setValue("v").build().toByteArray());
    }

    @Test
    void writeRequestIn() throws InvalidProtocolBufferException {
        // Every field is present, including field 4 (tag 0x22) and the bytes field 6 (tag 0x32)
        // holding 07 08.
        byte[] wire = bytes(0x0a, 0x01, 'r', 0x12, 0x01, 's', 0x1a, 0x01, 'c', 0x22, 0x01, 'd', 0x2a, 0x01, 'v',
                0x32, 0x02, 0x07, 0x08);

        WriteDescriptorRequest message = WriteDescriptorRequest.parser().parseFrom(wire);

        assertEquals("r", message.getRemoteId());
        assertEquals("s", message.getServiceUuid());
        assertEquals("c", message.getCharacteristicUuid());
        assertEquals("d", message.getDescriptorUuid());
        assertEquals("v", message.getValue());
        assertArrayEquals(bytes(0x07, 0x08), message.getData().toByteArray());
        assertArrayEquals(wire, message.toByteArray());
    }

    @Test
    void writeResponse() throws InvalidProtocolBufferException {
        WriteDescriptorResponse response = WriteDescriptorResponse.newBuilder()
                .setSuccess(true)
                .setRequest(WriteDescriptorRequest.newBuilder().setRemoteId("r"))
                .build();
        // Field 1 holds the nested request as tag 0x0a and length 3, followed by the request's own
        // three bytes 0a 01 'r'. Field 2 (tag 0x10) is the boolean true.
        byte[] wire = bytes(0x0a, 0x03, 0x0a, 0x01, 'r', 0x10, 0x01);

        assertArrayEquals(wire, response.toByteArray());
        assertEquals("r", response.getRequest().getRemoteId());
        WriteDescriptorResponse parsed = response.getParserForType().parseFrom(wire);
        assertEquals("r", parsed.getRequest().getRemoteId());
        assertArrayEquals(wire, parsed.toByteArray());

        // With no request set, getRequest returns the request's default instance, and only the
        // boolean is written.
        WriteDescriptorResponse withoutRequest = WriteDescriptorResponse.newBuilder().setSuccess(true).build();
        assertSame(WriteDescriptorRequest.getDefaultInstance(), withoutRequest.getRequest());
        assertArrayEquals(bytes(0x10, 0x01), withoutRequest.toByteArray());
    }
}
