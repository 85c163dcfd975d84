/*
 * Converts the first character to title case in the default locale, but only if it is lowercase:
 * "hello" becomes "Hello", and empty text is returned unchanged.
 */
package com.raltetia.roktux.component

import java.util.Locale

internal object CapitalizeFirst : (String) -> CharSequence{override fun invoke(text: String): CharSequence {
    var outText = text
    if (text.length > 0) {
        outText = StringBuilder()
            .append(
                if (text[0].isLowerCase()) {
                    text[0].titlecase(Locale.getDefault())
                } else text[0].toString(),
            ).append(text.substring(1))
            .toString()
    }
    return outText
}}
