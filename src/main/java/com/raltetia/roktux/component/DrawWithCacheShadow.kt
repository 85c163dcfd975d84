/*
 * Returns a CacheDrawScope draw result that draws the content and then a dashed rounded outline
 * through ShadowContentDrawer, passing strokeWidth, offsetX and color unchanged.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color

internal class DrawWithCacheShadow(private val strokeWidth: Float,
                                   private val offsetX :Float,
                                   private val color: Color
    ) : (CacheDrawScope) -> DrawResult {

    override fun invoke(drawWithCacheScope: CacheDrawScope): DrawResult {
        return drawWithCacheScope.onDrawWithContent(ShadowContentDrawer(strokeWidth, offsetX, color))
    }
}
