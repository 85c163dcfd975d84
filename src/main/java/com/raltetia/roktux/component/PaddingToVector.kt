/*
 * Packs optional padding into a four-value animation vector in start, top, end, bottom order,
 * which VectorToPadding unpacks. Start and end are read as left-to-right, so the vector does not
 * depend on the layout direction.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.LayoutDirection

internal object PaddingToVector : (PaddingValues?) -> AnimationVector4D {
    /**
     * Null padding gives (0, 0, 0, 0), which VectorToPadding turns back into null.
     */
    override fun invoke(it: PaddingValues?): AnimationVector4D = AnimationVector4D(
        it?.calculateStartPadding(LayoutDirection.Ltr)?.value ?: 0f,
        it?.calculateTopPadding()?.value ?: 0f,
        it?.calculateEndPadding(LayoutDirection.Ltr)?.value ?: 0f,
        it?.calculateBottomPadding()?.value ?: 0f,
    )
}
