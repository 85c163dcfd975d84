/*
 * Carries an OTP generation status together with any returned error records.
 */
package app.model3

import com.welnefen.commerce.remote.json.HybrisErrorJson

data class OtpGenerationModel(
    val status: String,
    val errors: List<HybrisErrorJson>
)
