package coil.size

import android.view.View

/**
 * A [l_2] for [view].
 *
 * @param view The wrapped view.
 * @param e The value returned by [f].
 */
internal class g_2<T : View>(
    override val view: T,
    private val e: Boolean,
) : l_2<T> {

    override fun f() = e

    /**
     * Equal only for the same view and the same flag.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is g_2<*> && view == other.view &&
            f() == other.f()
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        // Combines the view hash and the flag with 31, matching what equals compares.
        result = 31 * result + f().hashCode()
        return result
    }
}
