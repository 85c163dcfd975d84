/*
 * Contract for an element's visual styling: opacity, spacing, insets, colors, border and stroke,
 * size, alignment, visibility, corner radius, tint, elevation and transforms. Every getter is
 * annotated nullable, so any property may be absent and each reader must handle null. Animation is
 * the only property with a setter, so implementations hold mutable state for it.
 */
package app.compose.model;

import androidx.compose.foundation.layout.k2_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.y1_2;

@s1_2
public interface ElementStyle {

    @org.jetbrains.annotations.Nullable
    Float getOpacity();

    @org.jetbrains.annotations.Nullable
    androidx.compose.ui.unit.h_2 getStartSpacing();

    @org.jetbrains.annotations.Nullable
    androidx.compose.ui.unit.h_2 getEndSpacing();

    @org.jetbrains.annotations.Nullable
    ColorSpec getBackground();

    @org.jetbrains.annotations.Nullable
    k2_2 getBorder();

    /**
     * Nullable list of floats, where null and an empty list are different results that a reader
     * may need to tell apart.
     */
    @org.jetbrains.annotations.Nullable
    kotlinx.collections.immutable.c_2<Float> getDashPattern();

    @org.jetbrains.annotations.Nullable
    androidx.compose.ui.unit.j_2 getTopInset();

    @org.jetbrains.annotations.Nullable
    HeightSpec getHeight();

    @org.jetbrains.annotations.Nullable
    Dimension getWidth();

    @org.jetbrains.annotations.Nullable
    androidx.compose.ui.unit.j_2 getBottomInset();

    /**
     * A boxed Boolean gives three outcomes (true, false and null), so unboxing it without a null
     * check can throw.
     */
    @org.jetbrains.annotations.Nullable
    Boolean isVisible();

    @org.jetbrains.annotations.Nullable
    androidx.compose.ui.unit.h_2 getBottomSpacing();

    @org.jetbrains.annotations.Nullable
    SizeSpec getAlignment();

    /**
     * This is the one setter here. It replaces what getAnimation returns, and it accepts null.
     */
    void setAnimation(@org.jetbrains.annotations.Nullable CardFormModel animation);

    @org.jetbrains.annotations.Nullable
    androidx.compose.ui.unit.h_2 getCornerRadius();

    @org.jetbrains.annotations.Nullable
    CardFormModel getAnimation();

    @org.jetbrains.annotations.Nullable
    y1_2 getTint();

    @org.jetbrains.annotations.Nullable
    androidx.compose.ui.unit.h_2 getInnerSpacing();

    @org.jetbrains.annotations.Nullable
    ColorSpec getForeground();

    @org.jetbrains.annotations.Nullable
    androidx.compose.ui.unit.h_2 getElevation();

    /**
     * Scale, rotation and opacity are boxed Floats, so null stands apart from 0f.
     */
    @org.jetbrains.annotations.Nullable
    Float getScale();

    @org.jetbrains.annotations.Nullable
    Float getRotation();

    @org.jetbrains.annotations.Nullable
    k2_2 getStroke();

    @org.jetbrains.annotations.Nullable
    ColorSpec getOverlay();
}
