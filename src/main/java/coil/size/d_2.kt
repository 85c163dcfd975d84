package coil.size

import android.content.Context
import kotlin.math.max

/**
 * A [j_2] that returns a square [Size] whose side is the larger of the display's width and height.
 */
internal class d_2(private val d: Context) : j_2 {

    override suspend fun a(): Size {
        // The larger side is used for both, so 1080×2400 gives 2400×2400 in either orientation.
        val size = a_2.a(d.resources.displayMetrics.let { max(it.widthPixels, it.heightPixels) })
        return Size(size, size)
    }

    override fun equals(other: Any?) = this === other || other is d_2 && d == other.d

    override fun hashCode() = d.hashCode()
}
