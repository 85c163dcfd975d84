package com.welnefen.commerce.logic

import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.TransformedLoadError
import com.welnefen.commerce.service.ServiceLoadError

object ServiceErrorConverter {

    /**
     * Finds the first error from a given ServiceLoadError that can be transformed into the user-friendly
     * domain-specific version.
     */
    private fun transformServiceError(serviceError: ServiceLoadError, transformers: List<ErrorTransformer>): TransformedLoadError? {
        // Raw errors are tried in order and the first successful transform wins; a null rawErrors
        // list, or one no transformer can convert, yields null.
        val rawErrors = serviceError.rawErrors

        // Try to convert.
        return rawErrors?.asSequence()?.mapNotNull { rawError ->
            // Try every transformer that handles this specific error until one transforms it.
            transformers.asSequence().filter { transformer ->
                transformer.handlesError(rawError)
            }.mapNotNull { transformer ->
                transformer.tryTransform(rawError)
            }.firstOrNull()
        }?.firstOrNull()
    }

    /**
     * Converts a ServiceLoadError into a more user-friendly error where possible. Otherwise, wraps the value
     * in a TransformedLoadError.
     */
    fun convertError(error: LoadError, transformers: List<ErrorTransformer>): TransformedLoadError {
        // Already transformed errors pass through unchanged, so converting twice never wraps
        // twice.
        return when(error) {
            is TransformedLoadError -> error
            is ServiceLoadError -> transformServiceError(error, transformers)
            else -> null
        } ?: TransformedLoadError(error)
    }
}
