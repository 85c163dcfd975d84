/*
 * Holds the API 17 call Display.getRealSize behind a matching RequiresApi annotation.
 */
package app.ui.window

import android.graphics.Point
import android.os.Build
import android.view.Display
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
internal object DisplaySizeApi17 {
    fun getRealSizeInto(display: Display, point: Point) {
        // Writes into the caller's Point in place; nothing is returned.
        display.getRealSize(point)
    }
}
