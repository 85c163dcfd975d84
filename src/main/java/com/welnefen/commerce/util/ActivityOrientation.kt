/*
 * Sets the activity's requested orientation: free user-chosen rotation when the isTablet resource
 * is true, otherwise portrait or reverse portrait only.
 */
package com.welnefen.commerce.util

import android.app.Activity
import android.content.pm.ActivityInfo
import com.welnefen.commerce.AppResources

fun Activity.applyOrientation() {
    requestedOrientation =
        if (resources.getBoolean(AppResources.BoolRes.isTablet)) {
            ActivityInfo.SCREEN_ORIENTATION_USER
        } else {
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        }
}
