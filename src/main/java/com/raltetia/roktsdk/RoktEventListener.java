package com.raltetia.roktsdk;

import org.jetbrains.annotations.NotNull;

/**
 * Has a single abstract method, so a lambda can serve as the listener.
 */
public interface RoktEventListener {
    /**
     * This method is called when a new SDK event is available.
     *
     * @param event The {@link RoktEvent} that was emitted by the SDK.
     */
    void onEvent(@NotNull RoktEvent event);
}
