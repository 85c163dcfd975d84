// Stand-in for the Flutter engine (io.flutter, not served by any registry): a plain engine with no Dart VM.
// It can be made, run an entry point (it records which), be cached by id and be shown by FlutterActivity and
// FlutterFragment, which show an empty surface.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.embedding.engine.plugins.FlutterPlugin

class FlutterEngine(val context: Context) {
    val dartExecutor = DartExecutor()
    private val plugins = mutableListOf<FlutterPlugin>()

    fun addPlugin(plugin: FlutterPlugin) {
        plugins.add(plugin)
        plugin.onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(context.applicationContext, dartExecutor))
    }

    fun destroy() {
        plugins.forEach { it.onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding(context.applicationContext, dartExecutor)) }
        plugins.clear()
    }
}

class FlutterEngineCache private constructor() {
    private val engines = mutableMapOf<String, FlutterEngine>()

    fun put(engineId: String, engine: FlutterEngine?) {
        if (engine == null) engines.remove(engineId) else engines[engineId] = engine
    }

    fun get(engineId: String): FlutterEngine? = engines[engineId]

    fun contains(engineId: String) = engineId in engines

    companion object {
        private val instance = FlutterEngineCache()

        @JvmStatic
        fun getInstance() = instance
    }
}
