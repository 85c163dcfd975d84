/*
 * Nullable error details; type, subject and reason default to null when omitted.
 */
package payment

data class GiftCardInputErrorStateModel(
    val errorCode: String?,
    val message: String?,
    val type: String? = null,
    val subject: String? = null,
    val reason: String? = null,
)
