package coil.size

/**
 * A width and a height, each a [Dimension].
 */
data class Size(
    val width: Dimension,
    val height: Dimension,
) {

    companion object {
        /** Both dimensions undefined. */
        @JvmField val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
