package com.zentero.mobile.connect.checkout.uicomponent;

import androidx.annotation.NonNull;

import com.zentero.mobile.connect.checkout.meta.CheckoutSettings;

/**
 * Settings component interface.
 *
 */
public interface SettingsComponent {

    /**
     * Gets the settings set in the corresponding checkout component instance.
     *
     * @return the settings set in the corresponding checkout component instance
     */
    @NonNull
    CheckoutSettings getSettings();
}
