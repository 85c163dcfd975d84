package com.raltetia.roktsdk;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Has a single abstract method, so it can be implemented with a lambda.
 */
public interface FulfillmentAttributes {
    /**
     * Sends a map of attributes.
     *
     * @param attributes A collection of key-value string pairs to be sent.
     */
    void sendAttributes(@NotNull Map<String, String> attributes);
}
