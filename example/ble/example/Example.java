/*
 * Builds one of each message, turns it into wire bytes, prints them as hex, then parses the bytes
 * back and prints a few fields to show they came through. The request builder is kept unbuilt so
 * the response can embed it. The parsed response is serialized a second time so that both hex
 * lines can be compared.
 */
package ble.example;

import ble.messages.AdvertisementData;
import ble.messages.Int32Value;
import ble.messages.WriteDescriptorRequest;
import ble.messages.WriteDescriptorResponse;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builds each message, prints its wire bytes in hex, parses them back and prints what was read.
 */
public final class Example {
    private Example() {
    }

    public static void main(String[] args) throws InvalidProtocolBufferException {
        // The two service UUIDs are added in this order, and the list printed after parsing keeps
        // that order.
        byte[] advertisement = AdvertisementData.newBuilder()
                .setLocalName("Thermometer")
                .setTxPower(Int32Value.newBuilder().setValue(-59))
                .setConnectable(true)
                .putManufacturerData(76, ByteString.copyFrom(new byte[] {2, 21}))
                .putServiceData("180f", ByteString.copyFrom(new byte[] {87}))
                .addServiceUuids("180f")
                .addServiceUuids("1809")
                .build()
                .toByteArray();
        System.out.println("AdvertisementData bytes: " + hex(advertisement));
        AdvertisementData readAdvertisement = AdvertisementData.parser().parseFrom(advertisement);
        System.out.println("  local name " + readAdvertisement.getLocalName() + ", TX power "
                + readAdvertisement.getTxPower().getValue() + ", service UUIDs "
                + readAdvertisement.getServiceUuidsList());

        // Kept as a builder rather than a message so that setRequest below can take it directly;
        // it is built separately for the request's own bytes.
        WriteDescriptorRequest.Builder request = WriteDescriptorRequest.newBuilder()
                .setRemoteId("AA:BB:CC:DD:EE:FF")
                .setServiceUuid("180f")
                .setCharacteristicUuid("2a19")
                .setValue("0100");
        byte[] requestBytes = request.build().toByteArray();
        System.out.println("WriteDescriptorRequest bytes: " + hex(requestBytes));
        WriteDescriptorRequest readRequest = WriteDescriptorRequest.parser().parseFrom(requestBytes);
        System.out.println("  remote id " + readRequest.getRemoteId() + ", service " + readRequest.getServiceUuid()
                + ", characteristic " + readRequest.getCharacteristicUuid() + ", value " + readRequest.getValue());

        WriteDescriptorResponse response = WriteDescriptorResponse.newBuilder()
                .setSuccess(true)
                .setRequest(request)
                .build();
        byte[] responseBytes = response.toByteArray();
        System.out.println("WriteDescriptorResponse bytes: " + hex(responseBytes));
        // Parsed through the parser taken from the response instance rather than the static
        // parser(); JobsTest.writeResponse checks that the bytes written again match the original.
        WriteDescriptorResponse readResponse = response.getParserForType().parseFrom(responseBytes);
        System.out.println("  request for remote id " + readResponse.getRequest().getRemoteId()
                + ", bytes again " + hex(readResponse.toByteArray()));
    }

    /**
     * Writes each byte as two lower-case hex digits; %x treats a Byte as unsigned, so -59 prints
     * as c5 with no sign, and an empty array gives an empty string.
     */
    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
