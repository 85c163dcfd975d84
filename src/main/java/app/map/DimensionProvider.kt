/*
 * Exposes sizes in pixels for the held context, and each getter recomputes its value on every
 * read.
 */
package app.map

import android.content.Context
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.extensions.dpToPx
import com.welnefen.commerce.widget.getDimensionOffset

class DimensionProvider(val context: Context) {

    /**
     * toInt truncates any fractional pixel value.
     */
    val smallDimenPx: Int
        get() = 48f.dpToPx(context).toInt()

    val largeDimenPx: Int
        get() = 384f.dpToPx(context).toInt()

    val themeColor: Int
        get() = context.getDimensionOffset(AppResources.AppDimens.theme_color)
}
