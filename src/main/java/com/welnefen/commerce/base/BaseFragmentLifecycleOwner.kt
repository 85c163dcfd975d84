/*
 * Exposes a BaseFragment's lifecycle as a LifecycleOwner, creating a LifecycleRegistry for
 * fragment.registryOwner() on first access and storing it on the fragment so later reads reuse it.
 */
package com.welnefen.commerce.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class BaseFragmentLifecycleOwner(private val fragment: BaseFragment) : LifecycleOwner {
    override val lifecycle: Lifecycle
        get() {
            var registry = fragment.fragmentLifecycleRegistry
            if (registry == null) {
                registry = LifecycleRegistry(fragment.registryOwner())
                fragment.fragmentLifecycleRegistry = registry
            }
            return registry
        }
}
