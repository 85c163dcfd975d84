/*
 * Wraps the Radar SDK: construction initializes Radar with the given context and key, sets
 * error-only logging, and getRadarInstance exposes that same Radar.
 */
package radar

import android.content.Context
import io.radar.sdk.Radar

class RadarClient(context: Context, key: String) {

    private val radarLazy = lazy {
        defaultRadar()
    }

    init {
        getRadar().initialize(context, key)
        getRadar().setLogLevel(Radar.RadarLogLevel.ERROR)
    }

    private fun defaultRadar(): Radar {
        return Radar
    }

    private fun getRadar(): Radar {
        return radarLazy.value
    }

    fun getRadarInstance(): Radar {
        return getRadar()
    }
}
