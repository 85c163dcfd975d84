package com.welnefen.commerce.logic

import com.welnefen.commerce.data.TransformedLoadError
import com.welnefen.commerce.remote.json.HybrisErrorJson

/**
 * Transforms a server error.  The transformer should define which error
 * it looks for in handlesError and then return a TransformedLoadError in tryTransform.
 */
interface ErrorTransformer {
    /**
     * Implementers should use this to define whether they handle a given error
     */
    fun handlesError(rawError: HybrisErrorJson): Boolean

    /**
     * Should return the transformed error that can be displayed directly to the user. Null is
     * allowed.
     */
    fun tryTransform(rawError: HybrisErrorJson): TransformedLoadError?
}
