/*
 * Holds SDK state in unsynchronized maps and lists: listeners keyed by time-stamped view name,
 * state bags keyed by id, one-shot lifecycles, and weak handles to closable layouts.
 */
package com.raltetia.roktsdk

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.raltetia.roktsdk.ui.LayoutCloseHandler
import java.lang.ref.WeakReference

class ApplicationStateRepository(
    private val roktEventListeners: Map<String, RoktEventListener>,
) {
    var tempLifecycleMap: MutableMap<String, Lifecycle> = mutableMapOf()

    private val executeStateBagMap: MutableMap<String, ExecuteStateBag> = mutableMapOf()
    private val layoutsCloseHandlers = mutableListOf<WeakReference<LayoutCloseHandler>>()
    var currentActivity = WeakReference<Activity>(null)
    /**
     * Copied into a separate mutable map, so listeners can be added and removed by key without
     * changing the map passed to the constructor.
     */
    private var eventListeners = mutableMapOf<String, RoktEventListener>().apply {
        putAll(roktEventListeners)
    }

    fun addEventListener(timeStampedViewName: String, listener: RoktEventListener) {
        eventListeners[timeStampedViewName] = listener
    }

    fun addExecuteStateBag(
        id: String,
        viewName: String,
        attributes: Map<String, String>?,
        callbackRef: WeakReference<Rokt.RoktCallback>? = null,
        widgetReferences: Map<String, WeakReference<Widget>>? = null,
        roktEventCallback: Rokt.RoktEventCallback? = null
    ) {
        executeStateBagMap[id] = ExecuteStateBag(
            viewName,
            attributes ?: emptyMap(),
            callbackRef,
            widgetReferences,
            roktEventCallback = roktEventCallback
        )
    }

    fun addClosableReference(layoutCloseHandler: LayoutCloseHandler) {
        layoutsCloseHandlers.add(WeakReference(layoutCloseHandler))
    }

    fun removeClosableReference(layoutCloseHandler: LayoutCloseHandler) {
        // Compares the referents, so entries whose handler was already collected stay in the list
        // until closeOverlays clears it.
        layoutsCloseHandlers.removeIf { it.get() == layoutCloseHandler }
    }

    fun getAllEventListener(viewName: String): List<RoktEventListener> {
        // Matches by substring, not equality. For example, view name "Home" matches keys "Home_1"
        // and "Home_2", so both listeners are returned.
        val result = eventListeners.filterKeys { it.contains(viewName) }
        return result.values.toMutableList()
    }

    fun getExecuteStateBag(id: String): ExecuteStateBag? = executeStateBagMap[id]

    fun clearExecuteLifecycle(viewName: String?) {
        // Removes every entry whose key contains the view name anywhere, not only an exact key.
        tempLifecycleMap.entries.removeIf { it.key.contains(viewName ?: "") }
    }

    fun getTempExecuteLifecycle(viewName: String): Lifecycle? {
        val lifecycle = tempLifecycleMap[viewName]
        // Removal makes the lookup one-shot: a second call with the same name returns null.
        tempLifecycleMap.remove(viewName)
        return lifecycle
    }

    fun closeOverlays() {
        layoutsCloseHandlers.forEach { weakRef ->
            weakRef.get()?.closeLayout()
        }

        // Clearing after closing means a handler is closed at most once unless it is added again.
        layoutsCloseHandlers.clear()
    }

    fun removeEventListeners(timeStampedViewName: String) {
        eventListeners.remove(timeStampedViewName)
    }
}
