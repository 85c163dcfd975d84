/*
 * Adapts a mix of Compose State holders and plain values to the ElementStyle getters. Getters
 * backed by State read .value on every call, so callers always see the latest state, and reads
 * made during composition are tracked. Getters backed by plain values return what was passed at
 * construction. Only the animation slot can change after construction, through setAnimation.
 */
package app.compose.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import androidx.compose.runtime.s1_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.j_2

@s1_2
internal class TransitionModifierProperties(
    private val offset: State<j_2>,
    private val minHeight: State<Dp>,
    private val minWidth: State<Dp>,
    private val maxHeight: State<Dp>,
    private val maxWidth: State<Dp>,
    private val width: State<WidthSizeSpec?>,
    private val height: State<SizeSpec2?>,
    private val foreground: ThemeColorModel?,
    private val gap: Dp?,
    private val alpha: Float?,
    private val translation: j_2?,
    private val background: ThemeColorModel?,
    private val strokeWidth: Dp?,
    private val keyframes: kotlinx.collections.immutable.c_2<Float>?,
    private val shadowElevation: ModifierOption?,
    private val visible: Boolean?,
    private val tint: ThemeColorModel? = null,
    private var layer: CardFormModel? = null,
    private val blurRadius: State<Float>,
    private val backgroundColorState: State<Color?>,
    private val padding: State<PaddingValues?>,
    private val margin: State<PaddingValues?>,
    private val rotateZ: State<Float>
) : ElementStyle {
    /**
     * Reads the offset state on each call and keeps no cached copy.
     */
    override fun getTopInset(): j_2? = offset.value
    /**
     * Backed by a plain value rather than a State, so this result never changes after
     * construction.
     */
    override fun getBottomInset(): j_2? = translation
    override fun getStartSpacing(): Dp? = strokeWidth
    override fun getEndSpacing(): Dp? = minHeight.value
    override fun getBottomSpacing(): Dp? = maxHeight.value
    override fun getInnerSpacing(): Dp? = minWidth.value
    override fun getCornerRadius(): Dp? = maxWidth.value
    override fun getWidth(): WidthSizeSpec? = width.value
    override fun getHeight(): SizeSpec2? = height.value
    /**
     * The blurRadius and rotateZ states are non-nullable, so these two getters never return null
     * despite their nullable return type.
     */
    override fun getBlurRadius(): Float? = blurRadius.value
    override fun getRotationX(): Float? = alpha
    override fun getRotationZ(): Float? = rotateZ.value
    override fun getStroke(): PaddingValues? = padding.value
    override fun getBorder(): PaddingValues? = margin.value
    override fun getDashPattern(): kotlinx.collections.immutable.c_2<Float>? = keyframes
    override fun getBackground(): ThemeColorModel? = background
    override fun getOverlay(): ThemeColorModel? = tint
    /**
     * Returns the current Color from backgroundColorState. getOverlay returns the fixed
     * ThemeColorModel from tint instead.
     */
    override fun getTint(): Color? = backgroundColorState.value
    override fun getForeground(): ThemeColorModel? = foreground
    override fun getElevation(): Dp? = gap
    override fun getVisible(): Boolean? = visible
    override fun getAlignment(): ModifierOption? = shadowElevation
    override fun getAnimation(): CardFormModel? = layer
    /**
     * Writes the only var field. getAnimation then returns this value, or null if setAnimation was
     * never called and no layer was given.
     */
    override fun setAnimation(value: CardFormModel?) { layer = value }
}
