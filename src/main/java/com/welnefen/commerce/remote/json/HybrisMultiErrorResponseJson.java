package com.welnefen.commerce.remote.json;

import com.squareup.moshi.JsonClass;

import java.util.List;

import ki.m_2;

@JsonClass(generateAdapter = true)
public final class HybrisMultiErrorResponseJson {

    @m_2
    private final List<HybrisErrorJson> errors;

    /**
     * The list is stored as given, without a null check or copy.
     */
    public HybrisMultiErrorResponseJson(@m_2 List<HybrisErrorJson> errors) {
        this.errors = errors;
    }

    @m_2
    public final List<HybrisErrorJson> getErrors() {
        return errors;
    }
}
