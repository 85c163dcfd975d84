/*
 * Fills its bounds with a bitmap resource repeated in both directions. The bitmap is decoded once
 * in init through the instrumentation wrapper around BitmapFactory. Alpha and colour filter are
 * applied to the single shared paint that draw uses.
 */
package com.welnefen.commerce.customview

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TiledBitmapDrawable(context: Context, @DrawableRes resId: Int) : Drawable() {

    private val paint: Paint

    init {
        val bitmap = BitmapFactoryInstrumentation.decodeResource(context.resources, resId)
        paint = Paint().apply {
            // With an identity shader matrix, tiles are laid out from the canvas origin, not from
            // the drawable's bounds.
            shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(filter: ColorFilter?) {
        paint.colorFilter = filter
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity() = PixelFormat.OPAQUE

    override fun getOutline(outline: Outline) {
        // Provide custom outline
        outline.setRect(bounds)
        // The outline is the full bounds rectangle, so shadows and clipping follow the whole
        // drawable.
        outline.alpha = 1f
    }

}
