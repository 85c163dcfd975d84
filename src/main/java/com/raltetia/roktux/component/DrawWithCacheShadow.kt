package com.raltetia.roktux.component

import androidx.compose.ui.draw.g_2
import androidx.compose.ui.draw.m_2

internal class DrawWithCacheShadow(private val strokeWidth: Float,
                                   private val offsetX :Float,
                                   private val color: Long
    ) : (g_2) -> m_2 {

    override fun invoke(drawWithCacheScope: g_2): m_2 {
        // Passes all three values through unchanged, and builds a new ShadowContentDrawer on each
        // call.
        return drawWithCacheScope.q(ShadowContentDrawer(strokeWidth, offsetX, color))
    }
}
