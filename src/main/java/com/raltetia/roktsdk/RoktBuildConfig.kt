/*
 * Derives a device display name from the platform Build manufacturer and model, and returns the OS
 * release string.
 */
package com.raltetia.roktsdk

import android.os.Build
import com.raltetia.core.utilities.GeneralUtils.capitalize

internal object RoktBuildConfig {

    private val deviceManufacturer: String
        get() = Build.MANUFACTURER

    private val deviceModel: String
        get() = Build.MODEL

    val deviceName: String
        get() {
            val manufacturer = deviceManufacturer
            val model = deviceModel

            // The check is case-sensitive. A model that already contains the manufacturer, such as
            // "Pixel" inside "Pixel 7", is used alone instead of the two being joined.
            if (model.contains(manufacturer)) {
                return model.capitalize()
            }
            return manufacturer.capitalize() + " " + model
        }

    fun getVersionRelease(): String {
        return Build.VERSION.RELEASE
    }
}
