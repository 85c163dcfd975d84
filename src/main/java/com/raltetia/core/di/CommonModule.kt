/*
 * Registers the app-wide bindings this Module exposes: the application context, IO and main
 * dispatchers, the process lifecycle, a diagnostic coroutine scope, and stores built from the
 * context or the font path map. Module-scoped factories pull their dependencies back out with get,
 * so, for example, RoktLifeCycleObserverImpl is built from the context and lifecycle bindings
 * above it. The FontLoadListener and FontCache bindings are resolved through the component to the
 * implementation-class bindings.
 */
package com.raltetia.core.di

import android.content.Context
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.font.item.FontCache
import app.font.item.FontLoadListener
import app.models.FeatureConfig
import com.raltetia.core.utilities.AppFileStore
import com.raltetia.core.utilities.FontFamilyStoreImpl
import com.raltetia.core.utilities.PreferencesStore
import com.raltetia.core.utilities.RoktLifeCycleObserverImpl
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@StabilityInferred(parameters = 0)
class CommonModule(
    internal val context: Context,
    val fontFilePathMap: Map<String, String>,
) : Module() {
    companion object {
        internal const val IO_QUALIFIER = "IO"
        internal const val MAIN_QUALIFIER = "MAIN"
        internal const val DIAGNOSTIC_QUALIFIER = "DIAGNOSTIC"
    }

    init {
        // Binds the application context instead of the passed one, so long-lived bindings do not
        // keep a shorter-lived context reachable.
        provideModuleScoped(Context::class.java, null, false) { context.applicationContext }
        provideModuleScoped(CoroutineDispatcher::class.java, IO_QUALIFIER) {
            Dispatchers.IO
        }
        provideModuleScoped(CoroutineDispatcher::class.java, MAIN_QUALIFIER) {
            Dispatchers.Main
        }
        provideModuleScoped(Lifecycle::class.java, null) {
            ProcessLifecycleOwner.get().lifecycle
        }
        // SupervisorJob keeps one failed child from cancelling its siblings; work runs on the
        // MAIN-qualified dispatcher, and uncaught failures go to exceptionHandler.
        provideModuleScoped(CoroutineScope::class.java, DIAGNOSTIC_QUALIFIER) {
            CoroutineScope(
                SupervisorJob() +
                    get(
                        CoroutineDispatcher::class.java,
                        MAIN_QUALIFIER,
                    ) +
                    exceptionHandler,
            )
        }
        // Asking for FontLoadListener returns whatever the component gives for
        // RoktLifeCycleObserverImpl.
        provide(FontLoadListener::class.java, { component ->
            component.get(RoktLifeCycleObserverImpl::class.java)
        })
        provideModuleScoped(RoktLifeCycleObserverImpl::class.java, null) {
            RoktLifeCycleObserverImpl(
                get(Context::class.java),
                get(Lifecycle::class.java),
            )
        }
        // Asking for FontCache returns whatever the component gives for FontFamilyStoreImpl.
        provide(FontCache::class.java, { component ->
            component.get(FontFamilyStoreImpl::class.java)
        })
        provideModuleScoped(FontFamilyStoreImpl::class.java, null) {
            FontFamilyStoreImpl(fontFilePathMap)
        }
        provideModuleScoped(FeatureConfig::class.java, null) {
            FeatureConfig()
        }
        provideModuleScoped(AppFileStore::class.java, null) {
            AppFileStore(get(Context::class.java))
        }
        provideModuleScoped(PreferencesStore::class.java, null) {
            PreferencesStore(get(Context::class.java))
        }
    }

    /**
     * Swallows the failure after printing its stack trace and logging, so the diagnostic scope
     * keeps running.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            Log.d("", Unit.toString())
        }
    }
}
