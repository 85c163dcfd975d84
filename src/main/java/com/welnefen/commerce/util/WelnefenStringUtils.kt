/*
 * String helpers: decoding Base64 into UTF-8 text, turning %-delimited segments into bold spans,
 * and hiding underlines on link spans.
 */
package com.welnefen.commerce.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import java.nio.charset.Charset

object WelnefenStringUtils {
    fun String.decodeBase64(): String {
        // Flag 0 is Base64.DEFAULT; invalid input makes Base64.decode throw an
        // IllegalArgumentException.
        return String(Base64.decode(this, 0), Charset.forName("UTF-8"))
    }

    /**
     * Custom format for localized strings: segments between pairs of % signs are bolded,
     * e.g. Login to see %your loyalty% and newest offers for %carwash%.
     */
    fun String.buildBoldSpans(): SpannableStringBuilder {
        // Example: "Log %in% now" gives plain "Log ", then bold "in", then plain " now", where the
        // last pass finds no % and takes the whole rest; text starting with % begins with an empty
        // plain segment, so the first real segment is bold.
        var remaining = this
        val builder = SpannableStringBuilder()
        var bold = false
        do {
            // On the first pass a missing % gives an empty segment instead of the whole string, so
            // the check below can tell that the text has no delimiter at all.
            val segment = if (builder.isEmpty()) {
                remaining.substringBefore("%", "")
            } else {
                remaining.substringBefore("%")
            }
            val start = builder.length
            builder.append(segment)
            if (bold) {
                builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // No delimiter before the first segment: take the rest as plain text
            if (segment.isEmpty() && !remaining.startsWith("%")) {
                builder.append(remaining)
                remaining = ""
            }
            // Drops the consumed segment and its closing %, and flipping bold makes plain and bold
            // segments alternate.
            remaining = remaining
                .removePrefix(segment)
                .removePrefix("%")
            bold = !bold
        } while (remaining.isNotEmpty())
        return builder
    }

    /**
     * Changes the receiver in place and returns it; each URLSpan range gets an extra span that
     * draws with underline turned off.
     */
    fun Spannable.removeLinkUnderline(): Spannable {
        for(urlSpan in getSpans(0, length, URLSpan::class.java)) {
            setSpan(object: UnderlineSpan(){
                override fun updateDrawState(tp: TextPaint) {
                    tp.isUnderlineText = false
                }
            }, getSpanStart(urlSpan), getSpanEnd(urlSpan), 0)
        }
        return this
    }
}
