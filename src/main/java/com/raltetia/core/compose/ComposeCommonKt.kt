package com.raltetia.core.compose

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.models.ThemeMode

/**
 * Determines whether the current theme should be displayed in dark mode.
 *
 * @param themeMode The theme mode setting. If null, the system's dark mode setting is used.
 * @return `true` if the dark theme should be used, `false` otherwise.
 */
@Composable
fun isSystemInDarkMode(themeMode: ThemeMode?): Boolean {
    // A null mode, or any mode other than LIGHT or DARK, falls back to the system setting.
    val themeDark = themeMode?.let {
        when (it) {
            ThemeMode.LIGHT -> false
            ThemeMode.DARK -> true
            else -> isSystemInDarkTheme()
        }
    } ?: isSystemInDarkTheme()
    return themeDark
}

@Composable
fun launcherForCustomTabActivityResult(): ManagedActivityResultLauncher<InternalUrlV2, Boolean> {
    // Remembered because the contract holds the pending input; the result is ignored because
    // parseResult already calls onClose.
    val contract = remember { InternalActivityResultContract() }
    return rememberLauncherForActivityResult(
        contract = contract,
        onResult = {}
    )
}
