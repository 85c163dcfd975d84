/*
 * Builds a command APDU as one byte array. A Builder collects the class, instruction, two
 * parameter bytes, a length byte and an optional body, and the private constructor writes them in
 * that fixed order. Every int setter keeps only the low 8 bits, and equality and hashing compare
 * byte contents rather than array identity.
 */
package com.zentero.mobile.connect.core.nfc.model.apdu;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class ApduCommand {

    /**
     * Five header bytes then the body; for example CLA 00, INS A4, P1 04, P2 00, Lc 02 and body AB
     * CD give a 7-byte array.
     */
    private final byte[] data;

    @NonNull
    public byte[] getData() {
        // Returns the internal array itself, so changing it changes this command and its hash
        // code.
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApduCommand that = (ApduCommand) o;
        return Arrays.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    private ApduCommand(@NonNull Builder builder) {
        // Header bytes followed by the command body
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        outputStream.write(builder.cla);
        outputStream.write(builder.ins);
        outputStream.write(builder.p1);
        outputStream.write(builder.p2);
        // Lc is written exactly as set and is not taken from the body length, so callers must set
        // it to match the body.
        outputStream.write(builder.lc);
        // With the default empty body only the five header bytes are written.
        outputStream.write(builder.data, 0, builder.data.length);

        this.data = outputStream.toByteArray();
    }

    public static class Builder {
        private byte cla;
        private byte ins;
        private byte p1;
        private byte p2;
        private byte lc;
        /**
         * Starts empty so build() works without a call to setData.
         */
        private byte[] data = new byte[0];

        @NonNull
        public ApduCommand build() {
            return new ApduCommand(this);
        }

        @NonNull
        public Builder setCla(int cla) {
            // The cast keeps the low 8 bits, so 0xA4 is stored as byte -92 and 0x1A4 would store
            // the same value.
            this.cla = (byte) cla;
            return  this;
        }

        @NonNull
        public Builder setData(@NonNull byte[] data) {
            // Keeps the caller's array reference, so edits made to it before build() show up in
            // the command.
            this.data = data;
            return  this;
        }

        @NonNull
        public Builder setIns(int ins) {
            this.ins = (byte) ins;
            return  this;
        }

        @NonNull
        public Builder setLc(int lc) {
            this.lc = (byte) lc;
            return  this;
        }

        @NonNull
        public Builder setP1(int p1) {
            this.p1 = (byte) p1;
            return  this;
        }

        @NonNull
        public Builder setP2(int p2) {
            this.p2 = (byte) p2;
            return  this;
        }
    }
}
