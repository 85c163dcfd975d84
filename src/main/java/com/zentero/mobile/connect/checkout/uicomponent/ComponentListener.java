package com.zentero.mobile.connect.checkout.uicomponent;

import androidx.annotation.NonNull;

/**
 * Used for handling component related events.
 *
 * @param <T> the type of the implementing ui component
 */
public interface ComponentListener<T extends SettingsComponent> {

    /**
     * Called when the associated ui component is ready to display.
     *
     * @param component the associated component reference
     */
    void onComponentReady(@NonNull T component);
}
