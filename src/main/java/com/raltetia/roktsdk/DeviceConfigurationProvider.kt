/*
 * Turns a theme mode into "DARK" or "LIGHT". When the mode is SYSTEM or null, it reads the
 * night-mode bits of the current activity's configuration.
 */
package com.raltetia.roktsdk

import android.content.res.Configuration
import app.models.ThemeMode

class DeviceConfigurationProvider(private val applicationStateRepository: ApplicationStateRepository) {
    fun getColorMode(themeMode: ThemeMode?): String {
        return when (themeMode) {
            null, ThemeMode.SYSTEM -> {
                val configuration = applicationStateRepository.currentActivity.get()
                    ?.resources?.configuration
                val currentNightMode =
                    configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) ?: 0
                if (currentNightMode == Configuration.UI_MODE_NIGHT_YES)
                    "DARK"
                else
                    "LIGHT"
            }
            ThemeMode.DARK -> "DARK"
            else -> "LIGHT"
        }
    }
}
