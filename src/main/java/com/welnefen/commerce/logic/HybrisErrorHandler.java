package com.welnefen.commerce.logic;

import com.welnefen.commerce.data.TransformedLoadError;
import com.welnefen.commerce.remote.json.HybrisErrorJson;

import ki.l_2;
import ki.m_2;

/**
 * Implementations decide, per Hybris error, whether the user flow can continue and what load error
 * describes the recovery.
 */
public interface HybrisErrorHandler {
    /**
     * @param error the error returned by Hybris
     * @return true if the user flow can recover from the described error
     */
    boolean isRecoverable(@l_2 HybrisErrorJson error);

    /**
     * @param error the error returned by Hybris
     * @return the load error describing how to recover the user flow, or null
     */
    @m_2
    TransformedLoadError toLoadError(@l_2 HybrisErrorJson error);
}
