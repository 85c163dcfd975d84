/*
 * Holds optional layout and drawing values in one data class and exposes them through
 * ElementStyle, with each interface property reading one constructor field. Only animation is
 * writable, and it reads and writes backgroundImage.
 */
package app.compose.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import kotlinx.collections.immutable.ImmutableList

/**
 * Every constructor parameter defaults to null, so ModifierProperties() sets no values and copy
 * can set single ones.
 */
@Stable
data class ModifierProperties(
    val offset: DpOffset? = null,
    val minHeight: Dp? = null,
    val minWidth: Dp? = null,
    val maxHeight: Dp? = null,
    val maxWidth: Dp? = null,
    override val width: Dimension? = null,
    override val height: SizeSpec2? = null,
    val shadowColor: ColorValue? = null,
    val shadowBlurRadius: Dp? = null,
    val shadowSpreadRadius: Float? = null,
    val shadowOffset: DpOffset? = null,
    val borderColor: ColorValue? = null,
    val borderRadius: Dp? = null,
    val borderWidth: ImmutableList<Float>? = null,
    val borderStyle: SizeSpec? = null,
    val borderUseTopCornerRadius: Boolean? = null,
    val blurRadius: Float? = null,
    val backgroundColor: ColorValue? = null,
    val backgroundColorState: Color? = null,
    var backgroundImage: Animation? = null,
    val padding: PaddingValues? = null,
    val margin: PaddingValues? = null,
    val rotateZ: Float? = null,
) : ElementStyle {
    /**
     * Setting animation assigns backgroundImage in place, so the new value shows in this
     * instance's equals, hashCode and later copies.
     */
    override var animation: Animation?
        get() = this.backgroundImage
        set(value) {
            this.backgroundImage = value
        }
    /**
     * background, foreground and overlay return borderColor, shadowColor and backgroundColor, not
     * fields of the same names.
     */
    override val background: ColorValue? get() = this.borderColor
    override val foreground: ColorValue? get() = this.shadowColor
    override val overlay: ColorValue? get() = this.backgroundColor
    /**
     * opacity returns rotateZ and tint returns backgroundColorState.
     */
    override val opacity: Float? get() = this.rotateZ
    override val tint: Color? get() = this.backgroundColorState
    /**
     * scale returns blurRadius, stroke returns padding and border returns margin.
     */
    override val scale: Float? get() = this.blurRadius
    override val stroke: PaddingValues? get() = this.padding
    override val border: PaddingValues? get() = this.margin
    /**
     * rotation returns shadowSpreadRadius and elevation returns shadowBlurRadius.
     */
    override val rotation: Float? get() = this.shadowSpreadRadius
    override val elevation: Dp? get() = this.shadowBlurRadius
    /**
     * innerSpacing, startSpacing, endSpacing and bottomSpacing return minWidth, borderRadius,
     * minHeight and maxHeight.
     */
    override val innerSpacing: Dp? get() = this.minWidth
    override val startSpacing: Dp? get() = this.borderRadius
    override val endSpacing: Dp? get() = this.minHeight
    override val bottomSpacing: Dp? get() = this.maxHeight
    /**
     * alignment returns borderStyle, dashPattern returns borderWidth and isVisible returns
     * borderUseTopCornerRadius.
     */
    override val alignment: SizeSpec? get() = this.borderStyle
    override val dashPattern: ImmutableList<Float>? get() = this.borderWidth
    override val isVisible: Boolean? get() = this.borderUseTopCornerRadius
    /**
     * topInset returns offset, bottomInset returns shadowOffset and cornerRadius returns maxWidth.
     */
    override val topInset: DpOffset? get() = this.offset
    override val bottomInset: DpOffset? get() = this.shadowOffset
    override val cornerRadius: Dp? get() = this.maxWidth
}
