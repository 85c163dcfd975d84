/*
 * Integer codes for image load states: failed, in progress, succeeded.
 */
package com.welnefen.commerce.ui.util

internal object ImageLoadConstants {
    const val STATE_ERROR = -1
    const val STATE_IN_PROGRESS = 0
    const val STATE_SUCCESSFUL = 1
}
