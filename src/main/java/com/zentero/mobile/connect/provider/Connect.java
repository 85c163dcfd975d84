package com.zentero.mobile.connect.provider;

/**
 * Settings of the payment SDK's connection.
 */
public final class Connect {

    /** Which gateway the provider talks to. */
    public enum ProviderMode {
        TEST,
        LIVE
    }

    private Connect() {
    }
}
