/*
 * Immutable Moshi JSON model for a login failure, holding a nullable error string and a nullable
 * description. The description's constructor parameter maps to the snake-case key
 * error_description, while error keeps its own name.
 */
package com.welnefen.commerce.remote.json;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class LoginErrorResponseJson {

    @Nullable
    private final String error;

    @Nullable
    private final String errorDescription;

    public LoginErrorResponseJson(
            @Nullable String error,
            @Json(name = "error_description") @Nullable String errorDescription
    ) {
        this.error = error;
        this.errorDescription = errorDescription;
    }

    @Nullable
    public final String getError() {
        return error;
    }

    @Nullable
    public final String getErrorDescription() {
        return errorDescription;
    }
}
