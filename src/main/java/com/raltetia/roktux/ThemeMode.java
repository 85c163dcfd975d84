package com.raltetia.roktux;

import androidx.compose.runtime.s1_2;

@s1_2
public enum ThemeMode {
    LIGHT,
    DARK,
    /**
     * SYSTEM follows the device dark-theme setting, as isSystemInDarkMode resolves it.
     */
    SYSTEM
}
