package com.welnefen.commerce.remote.json;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import ki.m_2;

@JsonClass(generateAdapter = true)
public final class LoginErrorResponseJson {

    @m_2
    private final String error;

    @m_2
    private final String errorDescription;

    /**
     * The description arrives under the snake_case key error_description. Both values are stored
     * without null checks.
     */
    public LoginErrorResponseJson(
            @m_2 String error,
            @Json(name = "error_description") @m_2 String errorDescription
    ) {
        this.error = error;
        this.errorDescription = errorDescription;
    }

    @m_2
    public final String getError() {
        return error;
    }

    @m_2
    public final String getErrorDescription() {
        return errorDescription;
    }
}
