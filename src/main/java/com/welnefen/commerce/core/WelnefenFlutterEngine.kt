package com.welnefen.commerce.core

import android.content.Context
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel

/**
 * The app's one Flutter engine: started once, cached under [ENGINE_ID] for the FlutterFragment and
 * WelnefenFlutterActivity that show the single-codebase screens, and told the route to open and
 * the cart changes over its method channel.
 */
class WelnefenFlutterEngine(private val context: Context) {

    private var engine: FlutterEngine? = null

    private var channel: MethodChannel? = null

    fun runDartEntrypoint() {
        val flutterEngine = engine ?: FlutterEngine(context).also { engine = it }
        flutterEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        FlutterEngineCache.getInstance().put(ENGINE_ID, flutterEngine)
        channel = MethodChannel(flutterEngine.dartExecutor, CHANNEL_NAME)
    }

    /** Starts the engine again when it was not started or was taken out of the cache. */
    fun startEngine() {
        if (!isEngineReady()) {
            runDartEntrypoint()
        }
    }

    fun prewarm() = startEngine()

    fun isEngineReady(): Boolean =
        engine?.dartExecutor?.isExecutingDart == true && FlutterEngineCache.getInstance().contains(ENGINE_ID)

    fun setCurrentRoute(route: Route) {
        channel?.invokeMethod("setCurrentRoute", route.path)
    }

    fun clearCart() {
        channel?.invokeMethod("clearCart", null)
    }

    companion object {
        const val ENGINE_ID = "welnefen_engine_id"
        private const val CHANNEL_NAME = "welnefen_engine"
    }
}
