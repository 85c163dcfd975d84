/*
 * Package-private enum whose two constants each carry a string identical to the constant's name,
 * read through getValue.
 */
package com.raltetia.modelmapper.data;

import org.jetbrains.annotations.NotNull;

enum ScopeType {
    DATA("DATA"), STATE("STATE");

    @NotNull
    private final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }

    ScopeType(String value) {
        this.value = value;
    }
}
