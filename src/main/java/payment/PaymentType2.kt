/*
 * Payment type with active flag, code, delivery modes and name; toString prints it as PaymentType.
 */
package payment

data class PaymentType2(
    val active: Boolean,
    val code: String,
    val deliveryMode: List<String>,
    val name: String
) {
    override fun toString(): String {
        return "PaymentType(active=$active, code=$code, deliveryMode=$deliveryMode, name=$name)"
    }
}
