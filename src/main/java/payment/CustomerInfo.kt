/*
 * Customer name, phone, email and email/SMS opt-in flags, plus an empty instance with both opt-ins
 * false.
 */
package payment

data class CustomerInfo(
    val firstName: String,
    val lastName: String,
    val phone: String,
    val email: String,
    val emailOptin: Boolean,
    val smsOptin: Boolean
) {
    companion object {
        val empty = CustomerInfo("", "", "", "", false, false)
    }
}
