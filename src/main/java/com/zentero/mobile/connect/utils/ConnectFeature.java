package com.zentero.mobile.connect.utils;

import androidx.annotation.NonNull;

/**
 *  The Connect SDK features.
 */
public enum ConnectFeature {

    /**
     * UI components.
     */
    UI_COMPONENTS(false),

    /**
     * SamsungPay integration.
     */
    SAMSUNGPAY(true);

    /**
     * Stores the flag which indicates if the feature is enabled.
     */
    private final boolean enabled;

    /**
     * Constructor.
     *
     * @param enabled The flag which indicates if the feature is enabled.
     */
    ConnectFeature(final boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Checks if the feature is enabled by default.
     *
     * @param feature The {@link ConnectFeature} object.
     * @return {@code true} if the feature is enabled by default, otherwise returns {@code false}.
     */
    public static boolean isEnabled(@NonNull final ConnectFeature feature) {
        // Returns the fixed default from the constant's declaration: SAMSUNGPAY gives true and
        // UI_COMPONENTS gives false. Nothing in this enum changes it at run time.
        return feature.enabled;
    }
}
