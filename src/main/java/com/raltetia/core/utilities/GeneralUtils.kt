/*
 * Stateless helpers: three ID key constants, an entry-order-independent SHA-256 digest of string
 * maps, a UTC timestamp formatter, a font probe, hex color parsing to packed ARGB integers, string
 * cleanup and a readable description of failures.
 */
package com.raltetia.core.utilities

import android.graphics.Typeface
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import retrofit2.HttpException

object GeneralUtils {
    const val PARTNER_ID_KEY = "PARTNER_ID"
    const val PLUGIN_ID_KEY = "PLUGIN_ID"
    const val EXECUTE_ID_KEY = "EXECUTE_ID"

    // SHA-256 of the key-sorted "key:value" entries, as lowercase hex
    @Suppress("MagicNumber")
    fun Map<String, String>.hashMap(): String = entries
        .sortedWith(Comparator { a, b -> compareValues(a.key, b.key) })
        .joinToString(separator = "") { "${it.key}:${it.value}" }
        .let { input ->
            MessageDigest.getInstance("SHA-256")
                .digest(input.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
        }

    /**
     * Builds a new formatter on every call, writing millisecond timestamps in UTC with a literal
     * Z; the English locale keeps output independent of device settings.
     */
    fun createUtcDateFormat(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    fun isFontAvailable(familyName: String): Boolean {
        val typeface = Typeface.create(familyName.lowercase(Locale.ENGLISH), Typeface.NORMAL)
        // An unresolved family falls back to the default typeface, so any other result counts as
        // available.
        return typeface != Typeface.DEFAULT
    }

    fun parseHexColor(hexColor: String): Int {
        require(hexColor.isNotEmpty() && hexColor[0] == '#') { "Invalid hex color format: $hexColor" }

        val hex = hexColor.substring(1)
        val fullHex = when (hex.length) {
            3 -> hex.map { "$it$it" }.joinToString(prefix = "ff", separator = "")  // #RGB -> ffRRGGBB
            4 -> hex.map { "$it$it" }.joinToString(separator = "")                // each digit doubled
            6 -> "ff$hex"                                                         // opaque alpha prepended
            8 -> hex                                                              // used as is
            else -> throw IllegalArgumentException("Invalid hex color length: ${hex.length}")
        }

        // Parsing as Long avoids overflow when alpha exceeds 7f: "#f00" becomes "ffff0000",
        // 4294901760, which wraps to -65536 as an Int; non-hex digits throw NumberFormatException.
        return fullHex.toLong(16).toInt()
    }

    fun String.capitalize(): String {
        if (isEmpty()) return this
        val firstChar = this[0]
        // Only a lowercase first character changes, so "hello" gives "Hello" and "" returns
        // unchanged.
        val part1 = if (firstChar.isLowerCase()) firstChar.titlecase(Locale.ENGLISH) else firstChar.toString()
        val part2 = substring(1)
        return part1 + part2
    }

    fun String.stripNonAscii(): String = buildString {
        for (char in this@stripNonAscii) {
            // Keeps codes 0 through 127, control characters included, so "café" becomes "caf".
            if (char.code in ASCII_LOWER_BOUND until ASCII_UPPER_BOUND) {
                append(char)
            }
        }
    }

    fun Throwable.describeError() = when (this) {
        is HttpException -> {
            val code = code()
            val message = message()
            val body = response()?.errorBody()?.string()
            "ErrorCode: $code, Message: $message, Body: $body"
        }
        else -> {
            val stacktrace = stackTrace.contentToString()
            "$this, Stacktrace: $stacktrace"
        }
    }

    private const val ASCII_LOWER_BOUND = 0
    private const val ASCII_UPPER_BOUND = 128
}
