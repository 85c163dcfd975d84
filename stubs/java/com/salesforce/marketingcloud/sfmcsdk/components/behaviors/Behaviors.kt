// Stand-in for the Marketing Cloud SDK core's behaviour manager (not served): tells the registered listeners when the
// app comes to the foreground or goes to the background, as the process lifecycle reports it.
package com.salesforce.marketingcloud.sfmcsdk.components.behaviors

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.EnumSet

enum class BehaviorType {
    APPLICATION_FOREGROUNDED,
    APPLICATION_BACKGROUNDED
}

sealed class Behavior(val type: BehaviorType) {
    class AppForegrounded : Behavior(BehaviorType.APPLICATION_FOREGROUNDED)
    class AppBackgrounded : Behavior(BehaviorType.APPLICATION_BACKGROUNDED)
}

fun interface BehaviorListener {
    fun onBehavior(behavior: Behavior)
}

class BehaviorManager {
    private val listeners = mutableMapOf<BehaviorListener, EnumSet<BehaviorType>>()

    private val observer = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = dispatch(Behavior.AppForegrounded())
        override fun onStop(owner: LifecycleOwner) = dispatch(Behavior.AppBackgrounded())
    }

    init {
        Handler(Looper.getMainLooper()).post { ProcessLifecycleOwner.get().lifecycle.addObserver(observer) }
    }

    fun registerForBehaviors(types: EnumSet<BehaviorType>, listener: BehaviorListener) {
        synchronized(listeners) { listeners.getOrPut(listener) { EnumSet.noneOf(BehaviorType::class.java) }.addAll(types) }
    }

    fun unregisterForAllBehaviors(listener: BehaviorListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    private fun dispatch(behavior: Behavior) {
        val targets = synchronized(listeners) { listeners.filterValues { behavior.type in it }.keys.toList() }
        targets.forEach { it.onBehavior(behavior) }
    }
}
