/*
 * Holds either an activity or a fragment and builds a ViewModelProvider scoped to the one it was
 * constructed with, optionally using a custom factory.
 */
package com.welnefen.commerce.data

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelScope {
    private var activity: FragmentActivity? = null
    private var fragment: Fragment? = null

    constructor(activity: FragmentActivity) {
        this.activity = activity
        this.fragment = null
    }

    constructor(fragment: Fragment) {
        this.activity = null
        this.fragment = fragment
    }

    private fun missingOwner(): Nothing =
        throw IllegalArgumentException("Must provide either Activity or Fragment")

    /**
     * The activity is tried first and the fragment only when no activity is held; if neither is
     * held, missingOwner throws.
     */
    fun createProvider(): ViewModelProvider = activity?.let { ViewModelProvider(it) } ?: (fragment?.let { ViewModelProvider(it) } ?: missingOwner())

    fun createProviderWith(factory: ViewModelProvider.Factory): ViewModelProvider = activity?.let { ViewModelProvider(it, factory) } ?: (fragment?.let { ViewModelProvider(it, factory) } ?: missingOwner())
}
