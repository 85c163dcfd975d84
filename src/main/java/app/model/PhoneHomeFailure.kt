/*
 * Failed phone-home result holding a reason, printed as Failed(failureReason=...).
 */
package app.model

data class PhoneHomeFailure(val failureReason: String) : PhoneHomeResult() {
    override fun toString(): String = "Failed(failureReason=$failureReason)"
}
