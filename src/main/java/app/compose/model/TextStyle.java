/*
 * Contract for text styling through nullable getters: font family by name and by typed value,
 * size, weight, color, brush, letter and line spacing, line height, decoration, alignment,
 * transform and maximum lines. Any getter may return null, so each reader must handle absence
 * itself.
 */
package app.compose.model;

import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.y1_2;

@s1_2
public interface TextStyle {

    /**
     * The family appears twice, as a String name here and as a typed value from getFontFamily, and
     * the two are independent getters.
     */
    @org.jetbrains.annotations.Nullable
    String getFontFamilyName();

    /**
     * A boxed Integer, so null is a different result from any line count, including zero.
     */
    @org.jetbrains.annotations.Nullable
    Integer getMaxLines();

    @org.jetbrains.annotations.Nullable
    androidx.compose.ui.text.style.k_2 getDecoration();

    @org.jetbrains.annotations.Nullable
    ColorSpec getColor();

    @org.jetbrains.annotations.Nullable
    Float getFontSize();

    @org.jetbrains.annotations.Nullable
    androidx.compose.ui.text.style.j_2 getLineHeight();

    @org.jetbrains.annotations.Nullable
    Integer getFontWeight();

    @org.jetbrains.annotations.Nullable
    androidx.compose.ui.text.font.k0_2 getFontFamily();

    @org.jetbrains.annotations.Nullable
    y1_2 getBrush();

    @org.jetbrains.annotations.Nullable
    Float getLetterSpacing();

    @org.jetbrains.annotations.Nullable
    TextTransform getTextTransform();

    @org.jetbrains.annotations.Nullable
    androidx.compose.ui.text.style.a_2 getTextAlignment();

    @org.jetbrains.annotations.Nullable
    Float getLineSpacing();
}
