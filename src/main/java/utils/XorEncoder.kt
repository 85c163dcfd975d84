/*
 * Masks bytes and Base64-encodes them. xorWithRandomKey draws four random bytes, mixes them into
 * KEY, XORs the data with the result and appends the four random bytes; encodeToBase64 wraps that
 * output in Base64 without line breaks.
 */
package utils

import android.util.Base64
import java.security.SecureRandom

object XorEncoder {

    @JvmField
    val KEY = byteArrayOf(
        0x00.toByte(),
        0x00.toByte(),
        0x00.toByte(),
        0x00.toByte(),
        0x00.toByte(),
        0x00.toByte(),
        0x00.toByte(),
        0x00.toByte(),
        0x00.toByte(),
        0x00.toByte(),
        0x00.toByte(),
        0x00.toByte(),
        0x00.toByte(),
        0x00.toByte(),
        0x00.toByte(),
        0x00.toByte()
    )

    @JvmStatic
    fun xorWithRandomKey(bs: ByteArray): ByteArray {
        val values = ByteArray(4)
        SecureRandom().nextBytes(values)

        // Four bytes longer than the input so the random bytes fit at the end; for example, 10
        // bytes in gives 14 bytes out.
        val masked = ByteArray(bs.size + 4)
        val data = bs.size

        // Key byte i is combined with random byte i % 4, so the four random bytes repeat across
        // all 16 positions; data byte k then uses key byte k % 16.
        val xorKey = ByteArray(16) {
            (KEY[it].toInt() xor values[it % 4].toInt()).toByte()
        }
        for (k in 0 until data) {
            masked[k] = (bs[k].toInt() xor xorKey[k % 16].toInt()).toByte()
        }
        // Fill the remainder with the random key itself
        System.arraycopy(values, 0, masked, bs.size, values.size)
        return masked
    }

    @JvmStatic
    fun encodeToBase64(bb: ByteArray): String = kotlin.runCatching {
        // Any exception is swallowed and the default string is returned instead.
        Base64.encode(xorWithRandomKey(bb), Base64.NO_WRAP).toString(Charsets.UTF_8)
    }.getOrDefault("")
}
