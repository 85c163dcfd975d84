/*
 * Holds ordered lists of HybrisErrorHandler objects that turn a raw Hybris error JSON into a
 * TransformedLoadError or one of its specific kinds. Each handler pairs an isRecoverable test on
 * the error's type, code, subject or message with a toLoadError conversion. generalHandlers tries
 * the invalid-token and cart tests before the generic fallback; lowStockHandlers tries the
 * low-stock test first. User-facing fallback and support texts come from string resources through
 * appContext.
 */
package com.welnefen.commerce.logic

import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.InvalidCartError
import com.welnefen.commerce.data.LoggedOutError
import com.welnefen.commerce.data.TransformedLoadError
import com.welnefen.commerce.remote.json.HybrisErrorJson

/**
 * Hybris error mappings.
 */
object HybrisErrorMappings {
    /**
     * Codes are held as strings; CART_EXCEPTION_CODE is compared with errorCode by both the cart
     * and low-stock handlers.
     */
    const val ERROR_CODE_300053 = "300053"
    const val ERROR_CODE_22000 = "22000"
    const val ERROR_CODE_100020 = "100020"
    const val ERROR_CODE_200001 = "200001"
    const val CART_EXCEPTION_CODE = "100010"
    const val ERROR_CODE_300016 = "300016"
    const val CUSTOMER_KEY = "customer"
    const val PICKUP_TIME_KEY = "pickup_time"
    const val ERROR_CODE_300050 = "300050"
    const val ERROR_CODE_300051 = "300051"
    const val ERROR_CODE_300027 = "300027"
    const val ERROR_CODE_300052 = "300052"
    const val ERROR_CODE_300054 = "300054"
    const val ERROR_CODE_300061 = "300061"
    const val ERROR_CODE_1771 = "1771"
    const val DAILY_LIMIT_REACHED_MESSAGE = "You've reached your daily limit"
    const val ALL_CODES_USED_MESSAGE = "The user has used all available codes"
    const val CODE_MODULE_UNREACHABLE_MESSAGE = "Could not communicate with code module"
    const val CODE_WRONG_LOCATION_MESSAGE = "Code cannot be used at this location"
    const val NO_SUBSCRIPTION_MESSAGE = "No subscription found."
    const val CONTROLLER_READ_FAILED_MESSAGE = "Failed to read controller data."
    const val CODE_USED_ON_MESSAGE = "Code was used on"
    const val CODE_UNIDENTIFIED_MESSAGE = "Could not identify code"
    const val WASH_UNKNOWN_ERROR_MESSAGE = "Unknown error with wash equipment"
    const val WASH_ALREADY_QUEUED_MESSAGE = "This wash is already in the queue"
    const val WASH_OFFLINE_MESSAGE = "Wash equipment is offline"
    const val WASH_OUT_OF_ORDER_MESSAGE = "Wash equipment is out of order"
    const val WASH_CODE_NOT_ICS_MESSAGE = "Selected wash code is not an ICS wash code"

    /**
     * GenericErrorHandler comes last because its test passes for any error with a non-blank
     * message, which includes most token and cart errors.
     */
    val generalHandlers: List<HybrisErrorHandler> =
        listOf(
            InvalidTokenHandler,
            CartExceptionHandler,
            GenericErrorHandler
        )

    /**
     * Low-stock errors share code 100010 with cart errors, so this list keeps them apart from
     * generalHandlers.
     */
    val lowStockHandlers: List<HybrisErrorHandler> =
        listOf(
            LowStockHandler,
            GenericErrorHandler
        )

    private object InvalidTokenHandler : HybrisErrorHandler {
        // Matches on type alone; the message, which may be null, is handed to LoggedOutError.
        override fun isRecoverable(rawError: HybrisErrorJson) = rawError.type == "InvalidTokenError"

        override fun toLoadError(rawError: HybrisErrorJson): TransformedLoadError? =
            LoggedOutError(rawError.message)
    }

    object GenericErrorHandler : HybrisErrorHandler {
        override fun isRecoverable(rawError: HybrisErrorJson) = !rawError.message.isNullOrBlank()

        /**
         * isRecoverable already rejects a null message, so the genericError text applies only when
         * toLoadError is called without that check; detail carries the whole error's toString.
         */
        override fun toLoadError(rawError: HybrisErrorJson): TransformedLoadError? =
            TransformedLoadError(
                displayMessage = rawError.message ?: appContext.getString(AppResources.StringRes.genericError),
                detail = rawError.toString(),
                errorCode = rawError.errorCode
            )
    }

    private object CartExceptionHandler : HybrisErrorHandler {
        /**
         * Matches either code 100010 with type CartException, or subject "100009" whatever the
         * code and type are.
         */
        override fun isRecoverable(rawError: HybrisErrorJson) =
            (rawError.errorCode == CART_EXCEPTION_CODE && rawError.type == "CartException") ||
                rawError.subject == "100009"

        override fun toLoadError(rawError: HybrisErrorJson): TransformedLoadError? =
            InvalidCartError(rawError.message)
    }

    private object LowStockHandler : HybrisErrorHandler {
        /**
         * Needs both code 100010 and type LowStockException; the cart handler's subject rule is
         * not checked here.
         */
        override fun isRecoverable(rawError: HybrisErrorJson) =
            rawError.errorCode == CART_EXCEPTION_CODE && rawError.type == "LowStockException"

        override fun toLoadError(rawError: HybrisErrorJson): TransformedLoadError? =
            TransformedLoadError(
                displayMessage = buildLowStockMessage(rawError.message),
                detail = rawError.message
            )

        // Ensures the message ends with a period, then appends a space and the support message.
        private fun buildLowStockMessage(message: String?): String {
            // A null or empty message gives the generic error text with no support text; a blank
            // message such as " " still goes through the period logic.
            if (message.isNullOrEmpty()) {
                return appContext.getString(AppResources.StringRes.genericError)
            }
            val endingCharacter = message.takeLast(1)

            val isEndedWithPeriod = endingCharacter == "."
            return buildString {
                // For example, "Only 2 left" becomes "Only 2 left." and "Only 2 left." is kept as
                // is; either is then followed by a space and the contactSupport text.
                append(if (isEndedWithPeriod) message else "$message.")
                append(" ")
                append(appContext.getString(AppResources.StringRes.contactSupport))
            }
        }
    }
}
