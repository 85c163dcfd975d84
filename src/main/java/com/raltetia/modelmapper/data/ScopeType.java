package com.raltetia.modelmapper.data;

import ki.l_2;

/**
 * Each constant's value matches its own name, for example DATA gives "DATA".
 */
enum ScopeType {
    DATA("DATA"), STATE("STATE");

    @l_2
    private final String value;

    @l_2
    public final String getValue() {
        return this.value;
    }

    ScopeType(String value) {
        this.value = value;
    }
}
