package com.welnefen.commerce.remote.json;

import com.squareup.moshi.JsonClass;

import java.util.List;

import ki.m_2;

@JsonClass(generateAdapter = true)
public final class MosaicMultiErrorResponseJson {

    @m_2
    private final List<String> errors;

    /**
     * Unlike the Hybris variant, errors here are plain strings, kept as given.
     */
    public MosaicMultiErrorResponseJson(@m_2 List<String> errors) {
        this.errors = errors;
    }

    @m_2
    public final List<String> getErrors() {
        return errors;
    }
}
