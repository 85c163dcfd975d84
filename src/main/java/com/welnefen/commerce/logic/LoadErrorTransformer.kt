/*
 * Converts any LoadError into a TransformedLoadError. Errors that are already transformed pass
 * through unchanged. For a ServiceLoadError, each raw Hybris error is offered in order to the
 * handlers in list order, and the first handler that accepts it and returns a non-null result
 * wins. Any other error, or a service error that no handler converts, is wrapped unchanged in a
 * new TransformedLoadError.
 */
package com.welnefen.commerce.logic

import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.TransformedLoadError
import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.welnefen.commerce.service.ServiceLoadError

object LoadErrorTransformer {
    // Attempt to transform a given load error

    fun transform(error: LoadError, transformers: List<HybrisErrorHandler>): TransformedLoadError {
        // Both the else branch and an unconverted service error give null, so the elvis below
        // wraps the original error.
        return when(error) {
            is TransformedLoadError -> error
            is ServiceLoadError -> transformServiceError(error, transformers)
            else -> null
        } ?: TransformedLoadError(error)
    }

    private fun transformServiceError(error: ServiceLoadError, transformers: List<HybrisErrorHandler>): TransformedLoadError? {
        // The sequence is lazy, so raw errors after the first converted one are never examined. A
        // null errors list yields null.
        return error.errors?.asSequence()?.mapNotNull {
            transformRawError(transformers, it)
        }?.firstOrNull()
    }

    private fun transformRawError(transformers: List<HybrisErrorHandler>, rawError: HybrisErrorJson) : TransformedLoadError? {
        // A handler that accepts the error but returns null does not end the search. The next
        // accepting handler is then tried.
        return transformers.asSequence().filter {
            transformerAccepts(rawError, it)
        }.mapNotNull {
            applyTransformer(rawError, it)
        }.firstOrNull()
    }

    private fun transformerAccepts(rawError: HybrisErrorJson, transformer: HybrisErrorHandler) : Boolean {
        return transformer.isRecoverable(rawError)
    }

    private fun applyTransformer(rawError: HybrisErrorJson, transformer: HybrisErrorHandler) : TransformedLoadError? {
        return transformer.toLoadError(rawError)
    }
}
