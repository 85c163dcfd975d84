/*
 * Maps font strings to Compose values: style is Italic only for "italic" in any letter case, and
 * Normal otherwise.
 */
package com.raltetia.core.utilities

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

internal fun parseFontStyle(fontStyle: String): FontStyle {
    return (fontStyle.lowercase() == "italic")
        .let { if (it) FontStyle.Italic else FontStyle.Normal }
}

internal fun parseFontWeight(fontWeight: String): FontWeight = try {
    // Weights round down to the hundred, e.g. "650" gives W600 and "50" gives W100. Negatives,
    // values from 1000 up, and non-numbers all fall back to W400.
    when (fontWeight.toInt()) {
        in 0..<200 -> FontWeight.W100
        in 200..<300 -> FontWeight.W200
        in 300..<400 -> FontWeight.W300
        in 400..<500 -> FontWeight.W400
        in 500..<600 -> FontWeight.W500
        in 600..<700 -> FontWeight.W600
        in 700..<800 -> FontWeight.W700
        in 800..<900 -> FontWeight.W800
        in 900..<1000 -> FontWeight.W900
        else -> FontWeight.W400
    }
} catch (e: Exception) {
    FontWeight.W400
}
