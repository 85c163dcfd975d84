/*
 * Holds a version as a list of ints and reads one from a stream as an int count followed by that
 * many ints; h() passes CURRENT to f.
 */
package builtins

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion

class BuiltInsBinaryVersion(vararg numbers: Int) : BinaryVersion(*numbers) {
    companion object {
        @JvmField
        val CURRENT = BuiltInsBinaryVersion(1, 0, 7)

        @JvmField
        val EMPTY = BuiltInsBinaryVersion()

        @Throws(IOException::class)
        fun readFrom(stream: InputStream): BuiltInsBinaryVersion {
            val dataInput = DataInputStream(stream)
            // DataInputStream reads big-endian ints, so a count of 3 followed by 1, 0, 7 gives
            // CURRENT's numbers; a zero or negative count gives an empty range and reads nothing
            // more.
            val size = dataInput.readInt()
            val versionArray = (1..size).map {
                dataInput.readInt()
            }.toIntArray()
            return BuiltInsBinaryVersion(*versionArray)
        }
    }

    override fun h(): Boolean =
        f(CURRENT)

}
