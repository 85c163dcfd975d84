/*
 * Builds encoded payload strings. deflateAndEncode puts PREFIX before the UTF-8 input,
 * raw-deflates the result, passes the bytes to XorEncoder.encodeToBase64 and returns PREFIX text
 * followed by that Base64. encodeMap writes a map as text with hex length prefixes.
 */
package utils

import java.io.ByteArrayOutputStream
import java.io.UnsupportedEncodingException
import java.util.Formatter
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.Deflater

object PayloadEncoder {

    @JvmField
    val PREFIX = "0740".toByteArray()

    @JvmStatic
    fun deflateAndEncode(input: String): String {
        val outputStream = ByteArrayOutputStream()
        outputStream.write(PREFIX)
        outputStream.write(input.toByteArray(charset = Charsets.UTF_8))
        val inputBytes = outputStream.toByteArray()
        // Output buffer sized from the input length; for 10 input bytes it is (0 + 1) * 5 + 10 + 6
        // = 21 bytes.
        val tempBytes = ByteArray(
            ((inputBytes.size / 0x4000) + 1) * 5 + inputBytes.size + 6
        )
        val deflateKey = Deflater(
            Deflater.DEFAULT_COMPRESSION,
            true // noHeaders = true
        )
        deflateKey.setStrategy(Deflater.DEFAULT_STRATEGY)
        deflateKey.setInput(inputBytes)
        deflateKey.finish()
        // One deflate call after finish; totalOut counts the bytes written, and only that many are
        // copied out below.
        deflateKey.deflate(tempBytes)
        val size = deflateKey.totalOut
        deflateKey.end()
        val finalBytes = ByteArray(size)
        System.arraycopy(tempBytes, 0, finalBytes, 0, size)
        return "${PayloadEncoder.PREFIX.toString(Charsets.UTF_8)}${XorEncoder.encodeToBase64(finalBytes)}"
    }

    @JvmStatic
    fun encodeMap(map: ConcurrentHashMap<String, String>): String {
        val sb = StringBuilder()
        Formatter(sb).use { formatter ->
            formatter.format("%04x", map.size)
            for ((key, value) in map.entries) {
                appendLengthPrefixed(formatter, key)
                appendLengthPrefixed(formatter, value)
            }
        }
        return sb.toString()
    }

    @JvmStatic
    fun appendLengthPrefixed(formatter: Formatter, s: String) {
        try {
            val bytes = s.toByteArray(Charsets.UTF_8)
            formatter.format("%04x", bytes.size)
        } catch (e: UnsupportedEncodingException) {
            return
        }
        formatter.format("%s", s)
    }
}
