// Stand-in for Flutter's Android embedding (io.flutter.embedding.android, not served): an Activity and a
// Fragment that show a cached engine; with no Dart VM they show an empty surface.
package io.flutter.embedding.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache

enum class RenderMode { surface, texture, image }

enum class TransparencyMode { opaque, transparent }

private const val ENGINE_ID = "cached_engine_id"

open class FlutterActivity : Activity() {
    protected var flutterEngine: FlutterEngine? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An id the cache does not hold leaves flutterEngine null here, unlike Flutter, which
        // throws an IllegalStateException.
        flutterEngine = intent.getStringExtra(ENGINE_ID)?.let { FlutterEngineCache.getInstance().get(it) }
        setContentView(FrameLayout(this))
    }

    open class CachedEngineIntentBuilder(private val activityClass: Class<out FlutterActivity>, private val engineId: String) {
        fun build(context: Context): Intent = Intent(context, activityClass).putExtra(ENGINE_ID, engineId)
    }
}

open class FlutterFragment : Fragment() {
    val flutterEngine: FlutterEngine?
        get() = arguments?.getString(ENGINE_ID)?.let { FlutterEngineCache.getInstance().get(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    class CachedEngineFragmentBuilder(private val engineId: String) {
        private var renderMode = RenderMode.surface
        private var transparencyMode = TransparencyMode.transparent

        fun renderMode(mode: RenderMode) = apply { renderMode = mode }

        fun transparencyMode(mode: TransparencyMode) = apply { transparencyMode = mode }

        fun <T : FlutterFragment> build(): T {
            @Suppress("UNCHECKED_CAST")
            return FlutterFragment().apply {
                arguments = Bundle().apply {
                    putString(ENGINE_ID, engineId)
                    putString("flutterview_render_mode", renderMode.name)
                    putString("flutterview_transparency_mode", transparencyMode.name)
                }
            } as T
        }
    }

    companion object {
        @JvmStatic
        fun withCachedEngine(engineId: String) = CachedEngineFragmentBuilder(engineId)
    }
}
