/*
 * Decodes the animated decoration float: exactly 0 gives None and exactly 1 gives Underline. Any
 * other value, such as the -1 that TextStyleValueToAnimationValue writes, gives LineThrough.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextDecoration

internal val AnimationValueToTextStyleValue: (AnimationVector1D) -> TextDecoration = {
    when (it.value) {
        0f -> TextDecoration.None
        1f -> TextDecoration.Underline
        else -> TextDecoration.LineThrough
    }
}
