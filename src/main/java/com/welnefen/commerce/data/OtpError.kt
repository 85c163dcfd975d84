/*
 * OTP error whose display text defaults to the OTP error string resource.
 */
package com.welnefen.commerce.data

import com.welnefen.commerce.R
import java.io.Serializable

class OtpError(detail: String?, messageId: Int = R.string.otp_error_message) :
  TransformedLoadError(messageId, detail),
  Serializable
