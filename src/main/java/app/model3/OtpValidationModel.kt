/*
 * Holds an OTP validation status and an accompanying phone-delay message text.
 */
package app.model3

data class OtpValidationModel(
    val status: String,
    val delayPhoneMessage:String
)
