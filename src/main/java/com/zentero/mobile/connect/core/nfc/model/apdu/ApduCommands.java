/*
 * Static factories that fill the ApduCommand builder for three commands: SELECT by name, GET
 * PROCESSING OPTIONS with a tagged body, and READ RECORD with no body.
 */
package com.zentero.mobile.connect.core.nfc.model.apdu;

import androidx.annotation.NonNull;

public class ApduCommands {

    @NonNull
    public static ApduCommand getProcessingOptions(@NonNull byte[] data) {
        // Tag 0x83 and length byte precede the given data
        byte[] commandData = new byte[2 + data.length];
        commandData[0] = (byte) 0x83;
        // The length is cast to one byte, so it is only correct for data up to 255 bytes; for 4
        // data bytes the body is 83 04 plus the data and Lc is 6.
        commandData[1] = (byte) data.length;
        System.arraycopy(data, 0, commandData, 2, data.length);

        return new ApduCommand.Builder()
                .setCla(0x80)
                .setIns(0xA8)
                .setP1(0x00)
                .setP2(0x00)
                .setLc(commandData.length)
                .setData(commandData)
                .build();
    }

    @NonNull
    public static ApduCommand readRecord(byte sfi, byte record) {
        return new ApduCommand.Builder()
                .setCla(0x00)
                .setIns(0xb2)
                .setP1(sfi)
                .setP2(record)
                .setLc(0x00)
                .build();
    }

    @NonNull
    public static ApduCommand select(@NonNull byte[] data) {
        // P1 0x04 selects by name under ISO 7816-4, and Lc is set from the given data length.
        return new ApduCommand.Builder()
                .setCla(0x00)
                .setIns(0xA4)
                .setP1(0x04)
                .setP2(0x00)
                .setLc(data.length)
                .setData(data)
                .build();
    }
}
