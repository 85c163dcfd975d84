package com.welnefen.commerce.data

import androidx.annotation.StringRes
import com.welnefen.commerce.core.appResources
import java.io.Serializable

/**
 * A [LoadError] that may have a low-level cause but has a display message that is
 * appropriate for display to users.
 */
open class TransformedLoadError : LoadError, Serializable {
  /**
   * Use when the display text is already known, with an optional code and detail.
   */
  constructor(displayMessage: String, detail: String? = null, errorCode: String? = null)
          : super(displayMessage, detail = detail, errorCode = errorCode)

  /**
   * The resource is read into a fixed string here, so later resource changes do not update it.
   */
  constructor(@StringRes messageId: Int, detail: String? = null) :
          super(appResources.getString(messageId), detail = detail)

  /**
   * Re-wraps another error, keeping its display message, cause and detail.
   */
  constructor(loadError: LoadError) :
          super(loadError.displayMessage, loadError.cause, loadError.detail)
}
