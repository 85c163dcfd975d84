/*
 * Reads Activity.isInMultiWindowMode, an API 24 property, inside an object annotated to require
 * that level.
 */
package app.ui.window

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.N)
internal object MultiWindowApi24 {
    fun isInMultiWindow(activity: Activity): Boolean {
        return activity.isInMultiWindowMode
    }
}
