/*
 * Flutter host activity whose lifecycle overrides only defer to FlutterActivity.
 */
package com.welnefen.commerce.core

import io.flutter.embedding.android.FlutterActivity

class WelnefenFlutterActivity : FlutterActivity() {

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Builds an intent that starts this activity on the engine registered under cachedEngineId
         * instead of creating a new engine.
         */
        fun withCachedEngine(cachedEngineId: String): FlutterActivity.CachedEngineIntentBuilder =
            FlutterActivity.CachedEngineIntentBuilder(WelnefenFlutterActivity::class.java, cachedEngineId)

    }
}
