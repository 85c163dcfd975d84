package com.welnefen.commerce.logic;

import com.welnefen.commerce.data.TransformedLoadError;
import com.welnefen.commerce.remote.json.HybrisErrorJson;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementations decide, per Hybris error, whether the user flow can continue and what load error
 * describes the recovery.
 */
public interface HybrisErrorHandler {
    /**
     * @param error the error returned by Hybris
     * @return true if the user flow can recover from the described error
     */
    boolean isRecoverable(@NotNull HybrisErrorJson error);

    /**
     * @param error the error returned by Hybris
     * @return the load error describing how to recover the user flow, or null
     */
    @Nullable
    TransformedLoadError toLoadError(@NotNull HybrisErrorJson error);
}
