package com.raltetia.core.composablescoped

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Holds one ViewModelStore per composable scope in the outer owner's store. A scope's store is
 * replaced when its key changes and cleared when the scope leaves a composition whose lifecycle is
 * still alive; when the screen itself goes away the store is kept for a recreated screen, and
 * [onCleared] clears what is left.
 */
internal class ComposableScopedViewModel : ViewModel() {

    private class Scope(val key: Any?, var lifecycle: Lifecycle) : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
        var retained = 0
    }

    private val scopes = HashMap<String, Scope>()

    fun getOrCreate(scope: String, key: Any?, lifecycle: Lifecycle): ViewModelStoreOwner {
        scopes[scope]?.let { if (it.key == key) return it.also { s -> s.lifecycle = lifecycle } else it.viewModelStore.clear() }
        return Scope(key, lifecycle).also { scopes[scope] = it }
    }

    fun retain(scope: String) {
        scopes[scope]?.let { it.retained++ }
    }

    fun release(scope: String) {
        val owner = scopes[scope] ?: return
        owner.retained--
        if (owner.retained <= 0 && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            owner.viewModelStore.clear()
            scopes.remove(scope)
        }
    }

    override fun onCleared() {
        scopes.values.forEach { it.viewModelStore.clear() }
        scopes.clear()
    }
}
