/*
 * Matches a manufacturer and model against a fixed device list after lowercasing both inputs, and
 * returns either the listed display metrics or only whether a match exists.
 */
package device.fold

import android.os.Build
import android.util.DisplayMetrics
import androidx.annotation.RequiresApi
import java.util.Locale

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
object DeviceUtils {
    /**
     * Stored names must already be lowercase, because only the inputs are lowercased.
     */
    private val knownDevices = listOf(
        DeviceMetrics("google", "pixel fold", DisplayMetrics().apply {
            widthPixels = 1080
            heightPixels = 2092
            density = 2.625f
            densityDpi = 420
        })
    )

    fun findMetrics(manufacturer: String, model: String): DisplayMetrics? = knownDevices.find {
        // Locale.US keeps lowercasing the same under any default locale; for example, "Google" and
        // "Pixel Fold" match the entry.
        it.manufacturer == manufacturer.lowercase(Locale.US)
                && it.model == model.lowercase(Locale.US)
    }?.displayMetrics

    fun isKnownDevice(manufacturer: String, model: String): Boolean =
        knownDevices.any {
            it.manufacturer == manufacturer.lowercase(Locale.US)
                    && it.model == model.lowercase(Locale.US)
        }
}
