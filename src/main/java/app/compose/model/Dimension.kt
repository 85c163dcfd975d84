/*
 * Represents a size as wrap, fill, a fixed value or a fraction.
 */
package app.compose.model

sealed class Dimension {

    object WrapDimension : Dimension()

    object FillDimension : Dimension()

    class FixedDimension(val value: Float) : Dimension()

    class FractionDimension(val value: Float) : Dimension()
}
