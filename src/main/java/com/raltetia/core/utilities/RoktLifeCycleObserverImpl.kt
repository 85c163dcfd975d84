/*
 * Collects close listeners and disposables and fires them on lifecycle events. Registration is
 * posted to the main looper from init, so no event arrives before that post runs. On resume, each
 * close listener is called once and the set is emptied. On destroy, every disposable is destroyed,
 * both sets are cleared, and the observer unregisters itself. All set access is synchronized on
 * the instance, so add and remove may be called from any thread.
 */
package com.raltetia.core.utilities

import android.content.Context
import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.font.item.CloseListener
import app.font.item.Disposable
import app.font.item.FontLoadListener

internal class RoktLifeCycleObserverImpl(
    context: Context,
    private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver, FontLoadListener {

    /**
     * These are sets, so adding the same listener twice stores it only once.
     */
    private val resumeHandlers = mutableSetOf<CloseListener>()

    private val destroyHandlers = mutableSetOf<Disposable>()

    init {
        // Observers must be registered on the main thread.
        Handler(context.mainLooper)
            .post {
                lifecycle.addObserver(observer = this)
            }
    }

    override fun addCloseListener(resumeHandler: CloseListener) {
        synchronized(this) {
            resumeHandlers += resumeHandler
        }
    }

    override fun removeCloseListener(resumeHandler: CloseListener) {
        synchronized(this) {
            resumeHandlers.remove(resumeHandler)
        }
    }

    override fun addDisposable(destroyHandler: Disposable) {
        synchronized(this) {
            destroyHandlers += destroyHandler
        }
    }

    override fun removeDisposable(destroyHandler: Disposable) {
        synchronized(this) {
            destroyHandlers.remove(destroyHandler)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        synchronized(this) {
            destroyHandlers.forEach { handler ->
                handler.destroy()
            }
            resumeHandlers.clear()
            destroyHandlers.clear()
            lifecycle.removeObserver(observer = this)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        synchronized(this) {
            resumeHandlers.forEach { handler ->
                handler.onClose()
            }
            resumeHandlers.clear()
        }
    }
}
