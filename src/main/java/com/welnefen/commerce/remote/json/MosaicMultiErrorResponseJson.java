/*
 * Immutable Moshi JSON model whose only field is a nullable list of plain error strings, rather
 * than the structured error objects of the Hybris variant.
 */
package com.welnefen.commerce.remote.json;

import com.squareup.moshi.JsonClass;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class MosaicMultiErrorResponseJson {

    @Nullable
    private final List<String> errors;

    public MosaicMultiErrorResponseJson(@Nullable List<String> errors) {
        this.errors = errors;
    }

    @Nullable
    public final List<String> getErrors() {
        return errors;
    }
}
