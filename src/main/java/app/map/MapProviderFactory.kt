/*
 * Builds the MapProvider for a context, always as a RadarMapsView.
 */
package app.map

import android.content.Context
import com.welnefen.commerce.widget.RadarMapsView

object MapProviderFactory {
    fun createMapProvider(context: Context): MapProvider {
        return RadarMapsView(context)
    }
}
