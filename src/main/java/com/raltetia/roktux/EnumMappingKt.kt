package com.raltetia.roktux

import androidx.compose.ui.text.font.k0_2

fun ThemeMode2.mapModeToInt(): Int = mapMode(this)

/**
 * Any mode other than Italic, including Normal, maps to the same value.
 */
private fun mapMode(mode: ThemeMode2): Int =
    when(mode) {
        ThemeMode2.Normal -> k0_2.b.c()
        ThemeMode2.Italic -> k0_2.b.a()
        else -> k0_2.b.c()
    }
