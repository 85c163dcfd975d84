package font.scale

import androidx.annotation.RestrictTo
import java.util.Arrays
import kotlin.math.abs
import kotlin.math.sign

/**
 * Converts between SP and DP values by interpolating between the paired entries of
 * [fromSpValues] and [toDpValues].
 *
 * Element `i` in the [toDpValues] array must correspond to element `i` in the [fromSpValues] array.
 * In order to implement conversions to SP, the two arrays are swapped and the same implementation
 * is used.
 *
 * Values between two entries are interpolated linearly. Values below the first entry are
 * interpolated between zero and the first entry, and values past the last entry are scaled by
 * the ratio of the last pair.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class FontScaleConverter @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) constructor(
    val fromSpValues: FloatArray, val toDpValues: FloatArray) : FloatConverter {

    /**
     * Both arrays must also be sorted ascending, because Arrays.binarySearch gives undefined
     * results on unsorted input. dpToSp searches toDpValues, so that array needs the same
     * ordering.
     */
    init {
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    /**
     * For example, with fromSpValues [8, 10] and toDpValues [16, 20], 9sp maps to 18dp and 12sp
     * maps to 24dp.
     */
    override fun spToDp(v : Float) = interpolateValue(v, fromSpValues, toDpValues)
    /**
     * This reuses the same search with the roles swapped: 18dp maps back to 9sp with the arrays
     * above.
     */
    override fun dpToSp(v : Float) = interpolateValue(v, toDpValues, fromSpValues)

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is FontScaleConverter -> false
            else -> fromSpValues.contentEquals(other.fromSpValues) &&
                    toDpValues.contentEquals(other.toDpValues)
        }
    }

    /**
     * This hashes array contents, not identity, so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String = "FontScaleConverter{" +
            "fromSpValues=${fromSpValues.contentToString()}, " +
            "toDpValues=${toDpValues.contentToString()}" +
            "}"

    companion object {
        private fun interpolateValue(v : Float, current: FloatArray, next: FloatArray) : Float {
            // The lookup works on the magnitude and the sign is reapplied, so -9sp maps to -18dp.
            // Because sign(0) is 0, zero always maps to zero.
            val vAbs = abs(v)
            val vSig = sign(v)

            // binarySearch returns a result ((-insertion point) - 1)
            val idx = Arrays.binarySearch(current, vAbs)

            val result = if (idx >= 0) {
                // found the element
                next[idx] * vSig
            } else {
                // Back the insertion point out to get the element that should be before it
                val fitPointIdx = -(idx + 1) - 1

                // This branch covers magnitudes above the last entry. It multiplies v itself, not
                // vAbs, so the sign carries over without vSig. Example: last pair (10, 20) and v =
                // 15 gives 30.
                if (fitPointIdx >= current.size-1) {
                    // We are past the end of current. Scale by the ratio of the last
                    // interpolation point.
                    val ref = current[current.size - 1]
                    val fit = next[current.size - 1]

                    // If current is 0.0f then the result is also 0.0f
                    if (ref != 0.0f) v * (fit / ref) else 0.0f
                } else {
                    val vCur: Float
                    val vNext: Float

                    val fCur: Float
                    val fNext: Float


                    // An insertion point of 0 means vAbs is below current[0]. Example: first pair
                    // (8, 16) and v = 4 gives 8.
                    if (fitPointIdx == -1) {
                        // Below the first point: interpolate between zero and the first point
                        vCur = 0f
                        vNext = current[0]

                        fCur = 0f
                        fNext = next[0]
                    } else {
                        // This should fit within current
                        vCur = current[fitPointIdx]
                        vNext = current[fitPointIdx + 1]

                        fCur = next[fitPointIdx]
                        fNext = next[fitPointIdx + 1]
                    }

                    // The magnitude is interpolated first and the sign reapplied afterwards.
                    FontScaleMath.linMap(fCur, fNext, vCur, vNext, vAbs)*vSig
                }
            }
            return result
        }
    }
}
