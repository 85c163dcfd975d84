package com.raltetia.roktsdk;

import java.util.Map;

import ki.l_2;

/**
 * Has a single abstract method, so it can be implemented with a lambda.
 */
public interface FulfillmentAttributes {
    /**
     * Sends a map of attributes.
     *
     * @param attributes A collection of key-value string pairs to be sent.
     */
    void sendAttributes(@l_2 Map<String, String> attributes);
}
