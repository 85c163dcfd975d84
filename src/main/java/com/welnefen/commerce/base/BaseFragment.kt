/*
 * Gives fragments a coroutine scope, page-view analytics and a second lifecycle owner that lives
 * only from onStart to onStop. The coroutine job is created in onCreate and cancelled in
 * onDestroy, so coroutines launched on the Main dispatcher through this scope end with the
 * fragment. Each onStart moves fragmentLifecycleRegistry through ON_CREATE and ON_START, onPause
 * and onResume forward their events, and onStop destroys it and drops the reference. Screen
 * logging and the optional page-view event also run from onStart.
 */
package com.welnefen.commerce.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavOptions
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.PageViewEvent
import com.welnefen.commerce.analytics.SfmcAnalytics
import com.welnefen.commerce.repo.account.AccountRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseFragment : Fragment(), CoroutineScope {

    open val pageName: String = ""

    /**
     * Set each time a page-view event fires; once true, firePageViewEventIfNecessary does nothing,
     * while the onStart path fires regardless of it.
     */
    protected var pageViewEventFired: Boolean = false

    private lateinit var job: Job

    /**
     * Reading this before onCreate has assigned job throws, since job is lateinit.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    protected open fun shouldFirePageViewEventOnStart(): Boolean {
        return false
    }

    /**
     * Overrides that call super keep page_name and visitor_type; for example a logged-in account
     * yields visitor_type "Signed In", otherwise "Guest".
     */
    protected open fun onAddPageViewAnalyticsParams(params: Bundle) {
        params.putString("page_name", pageName)
        val hasSignedIn = AccountRepository.getInstance().isLoggedIn
        params.putString(
            "visitor_type",
            if (hasSignedIn) "Signed In" else "Guest"
        )
    }

    private fun newPageViewEvent(): PageViewEvent {
        val params = Bundle()
        onAddPageViewAnalyticsParams(params)
        return PageViewEvent(params)
    }

    /**
     * Bottom navigation is hidden unless a subclass shows it.
     */
    open fun isBottomNavVisible(): Boolean {
        return false
    }

    /**
     * [just like super] Always call
     * ```
     * super.onCreate(savedInstanceState)
     * ```
     * first in your onCreate!
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        job = Job()

        // Lifecycle owner that is created and started in onStart and destroyed in onStop.
        observerLifecycleOwner = BaseFragmentLifecycleOwner(this)
        observerLifecycleOwner.lifecycle
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the coroutines started in this scope, including any still running on the Main
        // dispatcher.
        job.cancel()
    }

    override fun onPause() {
        super.onPause()
        fragmentLifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onResume() {
        super.onResume()
        fragmentLifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStart() {
        super.onStart()
        // A registry destroyed at the last stop cannot start again: a fresh one is made on read.
        observerLifecycleOwner.lifecycle
        // A LifecycleRegistry must pass through CREATED before STARTED, so ON_CREATE is sent
        // first.
        fragmentLifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fragmentLifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // Only a non-empty pageName is logged as a screen.
        pageName
            .takeIf { it.length > 0 }
            ?.let {
                AnalyticsTracker.logScreen(requireActivity(), it)
            }
        if (shouldFirePageViewEventOnStart()) {
            firePageViewEvent()
        }
    }

    private fun firePageViewEvent() {
        pageViewEventFired = true
        AnalyticsTracker.logEvent(newPageViewEvent())
        SfmcAnalytics.trackPageView(pageName)
    }

    protected open fun firePageViewEventIfNecessary() {
        if (!pageViewEventFired) {
            firePageViewEvent()
        }
    }

    override fun onStop() {
        super.onStop()
        fragmentLifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        fragmentLifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // With the reference cleared, the safe calls elsewhere skip the registry while it is null.
        fragmentLifecycleRegistry = null
    }

    // Lifecycle Owner that is destroyed in onStop instead of onDestroy
    protected lateinit var observerLifecycleOwner: LifecycleOwner
    internal var fragmentLifecycleRegistry: LifecycleRegistry? = null

    internal fun registryOwner(): LifecycleOwner = observerLifecycleOwner

    companion object {
        /**
         * The default navigation options, with the default enter, exit and pop animations.
         */
        fun navOptions(): NavOptions = BaseNavFragment.navOptions
    }
}
