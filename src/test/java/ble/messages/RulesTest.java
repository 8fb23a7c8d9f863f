/*
 * Tests the behaviours that the round trips in JobsTest depend on. Built messages stay unchanged
 * when their builder is reused, and null arguments are refused before anything changes. Default
 * values stay off the wire, repeated and unknown fields parse the way protobuf merges them, and
 * truncated bytes or overlong lengths fail to parse.
 */
package ble.messages;

import static ble.messages.JobsTest.ADVERTISEMENT;
import static ble.messages.JobsTest.advertisement;
import static ble.messages.JobsTest.bytes;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * The rules that the jobs rest on.
 */
class RulesTest {
    @Test
    void builderUsedAgainAfterBuildChangesACopy() {
        AdvertisementData.Builder builder = advertisement();
        AdvertisementData first = builder.build();

        // Putting key 76 again replaces its value instead of adding a second entry.
        AdvertisementData second = builder
                .setLocalName("cd")
                .addServiceUuids("u3")
                .putManufacturerData(76, ByteString.copyFrom(bytes(9)))
                .putServiceData("z", ByteString.copyFrom(bytes(8)))
                .build();

        assertArrayEquals(ADVERTISEMENT, first.toByteArray());
        assertEquals("ab", first.getLocalName());
        assertEquals(List.of("u1", "u2"), first.getServiceUuidsList());
        assertEquals(List.of("u1", "u2", "u3"), second.getServiceUuidsList());
        // One UUID record more (4 bytes), key 76 holds one byte less, one service-data record more (8 bytes).
        assertEquals(ADVERTISEMENT.length + 4 - 1 + 8, second.toByteArray().length);
        // Lists read from a built message cannot be modified.
        assertThrows(UnsupportedOperationException.class, () -> first.getServiceUuidsList().add("u4"));
    }

    @Test
    void nullIsRejectedAndChangesNothing() {
        AdvertisementData.Builder builder = advertisement();

        assertThrows(NullPointerException.class, () -> builder.setLocalName(null));
        assertThrows(NullPointerException.class, () -> builder.addServiceUuids(null));
        assertThrows(NullPointerException.class, () -> builder.putServiceData(null, ByteString.copyFrom(bytes(1))));
        assertThrows(NullPointerException.class, () -> builder.putServiceData("k", null));
        assertThrows(NullPointerException.class, () -> builder.putManufacturerData(1, null));
        // The refused calls left the builder as it was, so it still builds the reference bytes.
        assertArrayEquals(ADVERTISEMENT, builder.build().toByteArray());

        WriteDescriptorRequest.Builder request = JobsTest.request();
        assertThrows(NullPointerException.class, () -> request.setRemoteId(null));
        assertEquals("r", request.build().getRemoteId());
    }

    @Test
    void defaultsAreNotWritten() {
        assertEquals(0, AdvertisementData.getDefaultInstance().toByteArray().length);
        assertEquals(0, WriteDescriptorRequest.getDefaultInstance().toByteArray().length);
        assertEquals(0, WriteDescriptorResponse.newBuilder().setSuccess(false).build().toByteArray().length);
        // An empty name and false are dropped, but a set submessage is written even when its own
        // content is empty: tag 0x12 with length 0.
        assertArrayEquals(bytes(0x12, 0x00), AdvertisementData.newBuilder()
                .setLocalName("")
                .setConnectable(false)
                .setTxPower(Int32Value.newBuilder().setValue(0))
                .build()
                .toByteArray());
    }

    @Test
    void repeatedAndUnknownFieldsParse() throws InvalidProtocolBufferException {
        // Field 1 appears twice and the last value, b, wins. The second field 2 is empty and
        // merges into the first, keeping 5. 0x78 is field 15 as a varint, which is unknown and
        // skipped, and field 6 keeps its duplicates in order.
        AdvertisementData advertisement = AdvertisementData.parser().parseFrom(bytes(
                0x0a, 0x01, 'a', 0x12, 0x02, 0x08, 0x05, 0x78, 0x01, 0x0a, 0x01, 'b', 0x12, 0x00,
                0x32, 0x01, 'u', 0x32, 0x01, 'v', 0x32, 0x01, 'u'));
        assertEquals("b", advertisement.getLocalName());
        assertEquals(5, advertisement.getTxPower().getValue());
        assertEquals(List.of("u", "v", "u"), advertisement.getServiceUuidsList());

        // The nested request appears twice and the two are merged, taking the remote id from the
        // first and the service UUID from the second.
        WriteDescriptorResponse response = WriteDescriptorResponse.newBuilder().build().getParserForType().parseFrom(bytes(
                0x0a, 0x03, 0x0a, 0x01, 'r', 0x0a, 0x03, 0x12, 0x01, 's'));
        assertEquals("r", response.getRequest().getRemoteId());
        assertEquals("s", response.getRequest().getServiceUuid());
    }

    @Test
    void malformedBytesThrowInvalidProtocolBuffer() {
        // Dropping the last byte leaves the final UUID one byte short of its declared length of
        // two.
        byte[] cutShort = new byte[ADVERTISEMENT.length - 1];
        System.arraycopy(ADVERTISEMENT, 0, cutShort, 0, cutShort.length);
        assertThrows(InvalidProtocolBufferException.class, () -> AdvertisementData.parser().parseFrom(cutShort));
        // Each remaining case declares a length longer than the bytes that follow: 5 for a
        // one-byte name, 5 for a two-byte TX power and 9 for a two-byte map entry.
        assertThrows(InvalidProtocolBufferException.class, () -> WriteDescriptorRequest.parser().parseFrom(bytes(0x0a, 0x05, 'r')));
        assertThrows(InvalidProtocolBufferException.class, () -> AdvertisementData.parser().parseFrom(bytes(0x12, 0x05, 0x08, 0x01)));
        assertThrows(InvalidProtocolBufferException.class, () -> AdvertisementData.parser().parseFrom(bytes(0x22, 0x09, 0x08, 0x01)));
    }
}
