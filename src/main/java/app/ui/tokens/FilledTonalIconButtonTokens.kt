/*
 * Holds constant design values for one icon button style: color scheme keys, one shape key, three
 * Dp sizes and two Float values. Callers read each value by name as a property of the object.
 */
package app.ui.tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The MagicNumber suppression covers the bare numeric literals below. ColorSchemeKeyTokens and
 * ShapeKeyTokens are not imported, so they resolve from this same package.
 */
@Suppress("MagicNumber")
public object FilledTonalIconButtonTokens {
    public val a: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSecondaryContainer

    public val b: ColorSchemeKeyTokens = ColorSchemeKeyTokens.SecondaryContainer

    /**
     * c and e both hold 40 dp, but they are separate fields, so changing one leaves the other as
     * it is.
     */
    public val c: Dp = 40.0.dp

    public val d: ShapeKeyTokens = ShapeKeyTokens.CornerFull

    public val e: Dp = 40.0.dp

    public val f: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface

    /**
     * i (0.38) and h (0.12) are the only Float fields.
     */
    public val i: Float = 0.38f

    public val j: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSecondaryContainer

    public val l: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSecondaryContainer

    public val m: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSecondaryContainer

    public val n: ColorSchemeKeyTokens = ColorSchemeKeyTokens.SecondaryContainer

    public val o: Dp = 24.0.dp

    public val p: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSecondaryContainer

    public val q: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSecondaryContainer

    public val r: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSecondaryContainer

    public val s: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSecondaryContainer

    public val t: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurfaceVariant

    public val u: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurfaceVariant

    public val x: ColorSchemeKeyTokens = ColorSchemeKeyTokens.SurfaceContainerHighest

    /**
     * The fields are not in letter order: x comes before v, and k, w, g and h sit at the end.
     * Callers read them by name, so moving them changes nothing.
     */
    public val v: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurfaceVariant

    public val k: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Secondary

    public val w: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurfaceVariant

    public val g: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface

    public val h: Float = 0.12f
}
