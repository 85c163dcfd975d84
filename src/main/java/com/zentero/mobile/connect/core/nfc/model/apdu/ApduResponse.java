/*
 * Splits a card's reply into a trailing two-byte status word and the data before it; isSuccess is
 * true only for status 90 00.
 */
package com.zentero.mobile.connect.core.nfc.model.apdu;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class ApduResponse {

    private byte sw1;
    private byte sw2;
    private byte[] data = new byte[0];

    public ApduResponse(@NonNull byte[] response) {
        // The last two bytes are the status word, anything before them is data
        if (response.length >= 2) {
            this.sw1 = response[response.length - 2];
            this.sw2 = response[response.length - 1];
            if (response.length > 2) {
                this.data = Arrays.copyOfRange(response, 0, response.length - 2);
            }
        }
    }

    @NonNull
    public byte[] getData() {
        return data;
    }

    @SuppressWarnings("unused")
    public byte getSw1() {
        return sw1;
    }

    @SuppressWarnings("unused")
    public byte getSw2() {
        return sw2;
    }

    public boolean isSuccess() {
        // 0x90 is above the byte range, so it is cast before comparing with the signed sw1.
        return (sw1 == (byte) 0x90) && (sw2 == 0x00);
    }
}
