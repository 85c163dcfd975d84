package app.compose.model;

import androidx.compose.foundation.layout.k2_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.y1_2;

/**
 * Every property is read-only except animation, which setAnimation replaces. The boxed Float and
 * Boolean types let a value be unset rather than zero or false.
 */
@s1_2
public interface ElementStyle {

    @ki.m_2
    Float getOpacity();

    @ki.m_2
    androidx.compose.ui.unit.h_2 getStartSpacing();

    @ki.m_2
    androidx.compose.ui.unit.h_2 getEndSpacing();

    @ki.m_2
    ColorSpec getBackground();

    /**
     * Border and stroke share one type, so swapping them compiles unnoticed.
     */
    @ki.m_2
    k2_2 getBorder();

    @ki.m_2
    kotlinx.collections.immutable.c_2<Float> getDashPattern();

    @ki.m_2
    androidx.compose.ui.unit.j_2 getTopInset();

    @ki.m_2
    HeightSpec getHeight();

    @ki.m_2
    Dimension getWidth();

    @ki.m_2
    androidx.compose.ui.unit.j_2 getBottomInset();

    @ki.m_2
    Boolean isVisible();

    @ki.m_2
    androidx.compose.ui.unit.h_2 getBottomSpacing();

    @ki.m_2
    SizeSpec getAlignment();

    void setAnimation(@ki.m_2 CardFormModel animation);

    @ki.m_2
    androidx.compose.ui.unit.h_2 getCornerRadius();

    @ki.m_2
    CardFormModel getAnimation();

    @ki.m_2
    y1_2 getTint();

    @ki.m_2
    androidx.compose.ui.unit.h_2 getInnerSpacing();

    @ki.m_2
    ColorSpec getForeground();

    @ki.m_2
    androidx.compose.ui.unit.h_2 getElevation();

    @ki.m_2
    Float getScale();

    @ki.m_2
    Float getRotation();

    @ki.m_2
    k2_2 getStroke();

    @ki.m_2
    ColorSpec getOverlay();
}
