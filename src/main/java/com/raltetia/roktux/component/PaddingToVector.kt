package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues

/**
 * A null padding becomes the zero vector, which VectorToPadding turns back into null.
 */
internal object PaddingToVector : (PaddingValues?) -> AnimationVector4D {
    override fun invoke(it: PaddingValues?): AnimationVector4D = AnimationVector4D(
        it?.d() ?: 0f,
        it?.d() ?: 0f,
        it?.d() ?: 0f,
        it?.d() ?: 0f,
    )
}
