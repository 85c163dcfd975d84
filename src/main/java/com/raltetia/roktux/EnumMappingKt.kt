/*
 * Converts a network font style to the integer value of Compose's `FontStyle`; any style other
 * than `Normal` or `Italic` maps to `Normal`.
 */
package com.raltetia.roktux

import androidx.compose.ui.text.font.FontStyle
import com.raltetia.network.api.NetworkFontItemStyle

fun NetworkFontItemStyle.mapModeToInt(): Int = mapMode(this)

private fun mapMode(mode: NetworkFontItemStyle): Int =
    when(mode) {
        NetworkFontItemStyle.Normal -> FontStyle.Normal.value
        NetworkFontItemStyle.Italic -> FontStyle.Italic.value
        else -> FontStyle.Normal.value
    }
