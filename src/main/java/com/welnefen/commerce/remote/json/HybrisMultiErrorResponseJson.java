/*
 * Immutable Moshi JSON model holding a nullable list of Hybris error objects, set through the
 * constructor and returned unchanged by its getter.
 */
package com.welnefen.commerce.remote.json;

import com.squareup.moshi.JsonClass;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class HybrisMultiErrorResponseJson {

    @Nullable
    private final List<HybrisErrorJson> errors;

    public HybrisMultiErrorResponseJson(@Nullable List<HybrisErrorJson> errors) {
        this.errors = errors;
    }

    @Nullable
    public final List<HybrisErrorJson> getErrors() {
        return errors;
    }
}
