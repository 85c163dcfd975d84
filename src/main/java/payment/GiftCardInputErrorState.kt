package payment

/**
 * The error shown under the gift card input: the service's error code and its message; both null
 * clear the error.
 */
data class GiftCardInputErrorState(
    val errorCode: String?,
    val errorMessage: String?,
)
