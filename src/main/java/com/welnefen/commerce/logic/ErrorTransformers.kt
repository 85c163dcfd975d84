/*
 * Turns raw Hybris error JSON into typed load errors using ordered lists of transformers; each
 * transformer reports whether it handles an error and then builds the result from it.
 * ACCOUNT_AND_CART puts the logged-out and invalid-cart checks ahead of RawMessageTransformer,
 * which matches any error with a non-blank message, and SUBMIT_CART puts the out-of-stock check
 * ahead of it.
 */
package com.welnefen.commerce.logic

import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.InvalidCartError
import com.welnefen.commerce.data.LoggedOutError
import com.welnefen.commerce.data.TransformedLoadError
import com.welnefen.commerce.remote.json.HybrisErrorJson

object ErrorTransformers {

    val ACCOUNT_AND_CART = listOf(
        LoggedOutTransformer,
        CartInvalidTransformer,
        RawMessageTransformer
    )

    val SUBMIT_CART = listOf(
        SubmitCartOOSTransformer,
        RawMessageTransformer
    )

    private object LoggedOutTransformer : ErrorTransformer {
        override fun handlesError(rawError: HybrisErrorJson): Boolean {
            return rawError.type == "InvalidTokenError"
        }

        override fun tryTransform(rawError: HybrisErrorJson): TransformedLoadError {
            return LoggedOutError(rawError.message)
        }
    }

    private object CartInvalidTransformer : ErrorTransformer {
        override fun handlesError(rawError: HybrisErrorJson): Boolean {
            // Matches either a CartException with code 100010 or any error whose subject is
            // 100009, whatever its type.
            return (rawError.errorCode == "100010" && rawError.type == "CartException")
                    || (rawError.subject == "100009")
        }

        override fun tryTransform(rawError: HybrisErrorJson): TransformedLoadError {
            return InvalidCartError(rawError.message)
        }
    }

    private object SubmitCartOOSTransformer : ErrorTransformer {
        override fun handlesError(rawError: HybrisErrorJson): Boolean {
            // Uses the same code 100010 as CartInvalidTransformer, so only the type tells a
            // low-stock error apart from an invalid cart.
            return (rawError.errorCode == "100010" && rawError.type == "LowStockException")
        }

        private fun appendOOSMessage(message: String?): String {
            if (message.isNullOrEmpty()) return appContext.getString(R.string.error_generic_message)

            // Adds a period unless one is already there, so "Item unavailable" becomes "Item
            // unavailable." before the stock text is appended after a space.
            val updatedMessage = when (message.takeLast(1)) {
                "." -> message
                else -> "$message."
            }
            return "$updatedMessage ${appContext.getString(R.string.submit_out_of_stock_message)}"
        }

        override fun tryTransform(rawError: HybrisErrorJson): TransformedLoadError {
            // Passes the unmodified server message as the second argument, which may be null.
            return TransformedLoadError(appendOOSMessage(rawError.message), rawError.message)
        }
    }

    object RawMessageTransformer : ErrorTransformer {
        override fun handlesError(rawError: HybrisErrorJson): Boolean {
            // Rejects null or blank messages, so the generic-string fallback in tryTransform is
            // reached only when tryTransform is called without this check.
            return rawError.message.isNullOrBlank().not()
        }

        override fun tryTransform(rawError: HybrisErrorJson): TransformedLoadError {
            val message = rawError.message ?: appContext.getString(R.string.error_generic_message)

            // Uses the whole error's toString as the second value, not only its message as the
            // out-of-stock case does.
            return TransformedLoadError(message, rawError.toString())
        }
    }

}
