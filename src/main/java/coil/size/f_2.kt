package coil.size

/**
 * A [j_2] that always returns [d].
 */
internal class f_2(private val d: Size) : j_2 {

    override suspend fun a() = d

    /**
     * Equal when the held sizes are equal, so they work as keys.
     */
    override fun equals(other: Any?) = this === other || other is f_2 && d == other.d

    override fun hashCode() = d.hashCode()
}
