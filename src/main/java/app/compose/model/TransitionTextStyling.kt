/*
 * Adapts Compose State holders and three plain values to the TextStyle getters. State-backed
 * getters read .value on each call, so they reflect the current state and register the read during
 * composition. brush, fontFamily and fontResource are fixed at construction and default to null.
 * getFontSize and getMaxLines always return non-null values because their states are non-nullable.
 */
package app.compose.model

import androidx.compose.runtime.State
import androidx.compose.runtime.s1_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.a_2

@s1_2
internal class TransitionTextStyling(
    private val brush: ThemeColorModel? = null,
    private val fontFamily: String? = null,
    private val fontResource: TextTransform? = null,
    private val fontWeight: State<Int?>,
    private val textColorState: State<Color?>,
    private val fontSize: State<Float>,
    private val lineHeight: State<Float?>,
    private val horizontalTextAlign: State<TextAlign?>,
    private val baselineTextAlign: State<a_2?>,
    private val fontStyle: State<FontStyle?>,
    private val letterSpacing: State<Float?>,
    private val textDecoration: State<TextDecoration?>,
    private val lineLimit: State<Int>
) : TextStyle {
    /**
     * Returns the live Color from textColorState. getColor returns the fixed ThemeColorModel
     * stored in brush.
     */
    override fun getBrush(): Color? = textColorState.value
    override fun getColor(): ThemeColorModel? = brush
    override fun getFontSize(): Float = fontSize.value
    override fun getFontFamily(): FontStyle? = fontStyle.value
    override fun getFontFamilyName(): String? = fontFamily
    override fun getFontWeight(): Int? = fontWeight.value
    override fun getLetterSpacing(): Float? = letterSpacing.value
    override fun getLineHeight(): TextAlign? = horizontalTextAlign.value
    override fun getLineSpacing(): Float? = lineHeight.value
    override fun getTextAlignment(): a_2? = baselineTextAlign.value
    override fun getDecoration(): TextDecoration? = textDecoration.value
    override fun getTextTransform(): TextTransform? = fontResource
    /**
     * Passes the stored line limit through unchanged, with no clamping or check for zero or
     * negative values.
     */
    override fun getMaxLines(): Int = lineLimit.value
}
