package coil.size

import androidx.annotation.Px

/**
 * Represents a dimension of a [Size].
 */
sealed class Dimension {

    /**
     * A dimension in pixels. Must be > 0.
     */
    class Pixels(@Px @JvmField val px: Int) : Dimension() {

        init {
            // Zero or negative values throw IllegalArgumentException, so every Pixels holds a
            // positive size.
            require(px > 0) { "px must be > 0." }
        }

        /**
         * Compared by px, so two Pixels with the same value are equal inside a Size.
         */
        override fun equals(other: Any?) = this === other || other is Pixels && px == other.px

        override fun hashCode() = px.hashCode()

        override fun toString() = px.toString()
    }

    /**
     * A dimension without a defined value.
     */
    object Undefined : Dimension() {

        override fun toString() = "Dimension.Undefined"
    }
}
