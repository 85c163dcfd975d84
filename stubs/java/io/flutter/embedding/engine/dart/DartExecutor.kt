// Stand-in for the Flutter engine's Dart executor (io.flutter, not served): records the entry point it is asked
// to run and carries the method-channel messages between the app's channels.
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger

class DartExecutor : BinaryMessenger {
    class DartEntrypoint(val dartEntrypointLibrary: String?, val dartEntrypointFunctionName: String) {
        companion object {
            @JvmStatic
            fun createDefault() = DartEntrypoint(null, "main")
        }
    }

    var entrypoint: DartEntrypoint? = null
        private set

    val isExecutingDart get() = entrypoint != null

    fun executeDartEntrypoint(entrypoint: DartEntrypoint) {
        if (this.entrypoint == null) this.entrypoint = entrypoint
    }
}
