/*
 * Offers two helpers: a device display name built from the Build manufacturer and model, and a
 * composable that resolves a ThemeMode to a dark-or-light boolean, falling back to the system
 * setting.
 */
package com.raltetia.roktux.utils;

import android.os.Build;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raltetia.roktux.ThemeMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public final class UtilsKt2 {
    @NotNull
    public static final String getDeviceName() {
        String s = Build.MANUFACTURER;
        // A null manufacturer or model becomes "unknown", so the name is always built from
        // non-null strings.
        String s1 = "unknown";
        if (s == null) {
            s = "unknown";
        }
        String s2 = Build.MODEL;
        if (s2 != null) {
            s1 = s2;
        }
        
        // If the J2 check of model against manufacturer passes, only the model is used; otherwise
        // the manufacturer, a space and the model. Either way the result goes through
        // AppMetadata.capitalize and AppMetadata.sanitize.
        String sanitize = AppMetadata.sanitize(StringsKt.J2(s1, s, false, 2, null) ? 
            AppMetadata.capitalize(s1) : 
            AppMetadata.capitalize(s) + " " + s1);
        return sanitize;
    }

    @Composable
    public static final boolean isSystemInDarkMode(@Nullable ThemeMode themeMode, @Nullable Composer composer, int changed) {
        composer.e0(248284961);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(248284961, changed, -1, "com.raltetia.roktux.utils.isSystemInDarkMode (Utils.kt:18)");
        }
        composer.e0(-1318022457);
        Boolean themeDark;
        if (themeMode == null) {
            themeDark = null;
        } else {
            // LIGHT forces false, DARK forces true and SYSTEM asks isSystemInDarkTheme.
            themeDark = themeMode == ThemeMode.LIGHT ? 
                Boolean.FALSE : (themeMode == ThemeMode.DARK ? 
                Boolean.TRUE : Boolean.valueOf(DarkThemeKt.isSystemInDarkTheme(composer, 0)));
        }
        composer.t0();
        // A null themeMode also falls back to the system dark-theme setting.
        boolean isDark = themeDark == null ? DarkThemeKt.isSystemInDarkTheme(composer, 0) : themeDark.booleanValue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.t0();
        return isDark;
    }
}
