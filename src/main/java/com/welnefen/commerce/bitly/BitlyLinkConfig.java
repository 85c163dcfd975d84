package com.welnefen.commerce.bitly;

import java.util.List;

import org.jetbrains.annotations.NotNull;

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

    @NotNull
    public static final BitlyLinkConfig INSTANCE = new BitlyLinkConfig();

    /**
     * Exact host names; a host that differs in any label, such as a new environment subdomain, is
     * not in this list until added here.
     */
    @NotNull
    private static final List<String> allowedHosts = f0_2.Q(new String[]{
            "www.shop.example",
            "stage.shop.example",
            "qa.shop.example",
            "link.shop.example"
    });

    @NotNull
    private static final List<String> allowedSchemes = f0_2.Q(new String[]{
            "http",
            "https"
    });

    @NotNull
    public final List<String> getAllowedHosts() {
        return allowedHosts;
    }

    @NotNull
    public final List<String> getAllowedSchemes() {
        return allowedSchemes;
    }
}
