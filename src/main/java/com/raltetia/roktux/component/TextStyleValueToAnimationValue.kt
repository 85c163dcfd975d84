/*
 * Encodes a TextDecoration as a one-value animation vector: None gives 0 and Underline gives 1.
 * Any other decoration, including a combined one, gives -1, which AnimationValueToTextStyleValue
 * reads as LineThrough.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextDecoration

internal val TextStyleValueToAnimationValue: (TextDecoration) -> AnimationVector1D = {
    when (it) {
        TextDecoration.None -> AnimationVector1D(0f)
        TextDecoration.Underline -> AnimationVector(1f)
        else -> AnimationVector(-1f)
    }
}
