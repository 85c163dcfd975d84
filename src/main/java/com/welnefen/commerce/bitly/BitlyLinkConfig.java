package com.welnefen.commerce.bitly;

import java.util.List;

import ki.l_2;

import kotlin.collections.f0_2;

/**
 * Known link hosts and URL schemes.
 */
public final class BitlyLinkConfig {

    /**
     * Private constructor, so INSTANCE is the only instance.
     */
    private BitlyLinkConfig() {
    }

    @l_2
    public static final BitlyLinkConfig INSTANCE = new BitlyLinkConfig();

    /**
     * Exact host names; a host that differs in any label, such as a new environment subdomain, is
     * not in this list until added here.
     */
    @l_2
    private static final List<String> allowedHosts = f0_2.Q(new String[]{
            "www.shop.example",
            "stage.shop.example",
            "qa.shop.example",
            "link.shop.example"
    });

    @l_2
    private static final List<String> allowedSchemes = f0_2.Q(new String[]{
            "http",
            "https"
    });

    @l_2
    public final List<String> getAllowedHosts() {
        return allowedHosts;
    }

    @l_2
    public final List<String> getAllowedSchemes() {
        return allowedSchemes;
    }
}
