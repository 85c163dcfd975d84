package app.compose.model;

import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.y1_2;

/**
 * Boxed numbers allow an unset size, weight or line count. The font comes both as a family name
 * and as a family object.
 */
@s1_2
public interface TextStyle {

    @ki.m_2
    String getFontFamilyName();

    @ki.m_2
    Integer getMaxLines();

    @ki.m_2
    androidx.compose.ui.text.style.k_2 getDecoration();

    @ki.m_2
    ColorSpec getColor();

    @ki.m_2
    Float getFontSize();

    @ki.m_2
    androidx.compose.ui.text.style.j_2 getLineHeight();

    @ki.m_2
    Integer getFontWeight();

    @ki.m_2
    androidx.compose.ui.text.font.k0_2 getFontFamily();

    @ki.m_2
    y1_2 getBrush();

    @ki.m_2
    Float getLetterSpacing();

    @ki.m_2
    TextTransform getTextTransform();

    @ki.m_2
    androidx.compose.ui.text.style.a_2 getTextAlignment();

    @ki.m_2
    Float getLineSpacing();
}
