/*
 * Chooses light, dark or system-following appearance; isSystemInDarkMode in UtilsKt2 resolves it.
 */
package com.raltetia.roktux;

import androidx.compose.runtime.Immutable;

@Immutable
public enum ThemeMode {
    LIGHT,
    DARK,
    SYSTEM
}
