/*
 * Invalid-cart error whose display text defaults to the generic invalid-cart string resource.
 */
package com.welnefen.commerce.data

import com.welnefen.commerce.R
import java.io.Serializable

class InvalidCartError(detail: String?, messageId: Int = R.string.generic_invalid_cart_error_message) :
  TransformedLoadError(messageId, detail),
  Serializable
