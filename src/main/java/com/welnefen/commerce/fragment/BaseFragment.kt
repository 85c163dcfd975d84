package com.welnefen.commerce.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.welnefen.commerce.analytics.Analytics
import com.welnefen.commerce.analytics.SFMCAnalytics
import com.welnefen.commerce.repo.OrderRepository
import com.welnefen.commerce.repo.account.AccountRepository
import store.finder.Occasion
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Coroutines launched from a subclass run on the main thread and are cancelled in onDestroy.
 */
abstract class BaseFragment : Fragment(), CoroutineScope {

    protected open val analyticsPageName: String = ""

    protected var pageViewEventFired: Boolean = false

    private lateinit var job: Job

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    protected open fun shouldFirePageViewEventOnStart(): Boolean {
        return false
    }

    protected open fun onAddPageViewAnalyticsParams(params: Bundle) {
        params.putString("page_name", analyticsPageName)
        val order = OrderRepository.getInstance().liveData.value?.successfulData
        order?.orderFulfillment?.occasion?.let {
            val occasionType = when (it) {
                Occasion.Carryout -> "Carryout"
                Occasion.Delivery -> "Delivery"
                else -> null
            }
            // Occasions other than Carryout and Delivery leave occasion_type out.
            if (occasionType != null) {
                params.putString("occasion_type", occasionType)
            }
        }

        // An unknown or still-loading sign-in state is reported as a guest.
        val hasSignedIn = AccountRepository.getInstance().isLoggedInLd.value?.successfulData ?: false
        params.putString(
            "visitor_type",
            if (hasSignedIn) "Signed In" else "Guest"
        )
        OrderRepository.getInstance().liveData.value?.successfulData?.cartModel?.cartId?.let {
            params.putString("cartId", it.getCartId(hasSignedIn))
        }
    }

    private fun newPageViewEvent(): com.welnefen.commerce.analytics.PageViewEvent {
        val params = Bundle()
        onAddPageViewAnalyticsParams(params)
        return com.welnefen.commerce.analytics.PageViewEvent(params)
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

        // Job is lateinit, so using coroutineContext before onCreate throws.
        job = Job()

        // Lifecycle owner that is created and started in onStart and destroyed in onStop.
        startedLifecycleOwner = object : LifecycleOwner {
            // The registry is created on first access and kept until the fragment goes away.
            override fun getLifecycle(): Lifecycle {
                var localRegistry = startedLifecycleRegistry
                if (localRegistry == null) {
                    localRegistry = LifecycleRegistry(startedLifecycleOwner)
                    startedLifecycleRegistry = localRegistry
                }
                return localRegistry
            }
        }
        // Reading lifecycle here makes sure the registry exists. Otherwise the safe calls in
        // onStart would skip it and no events would be sent.
        startedLifecycleOwner.lifecycle
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onPause() {
        super.onPause()
        startedLifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onResume() {
        super.onResume()
        startedLifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStart() {
        super.onStart()
        // ON_CREATE must come before ON_START so observers see the states in order.
        startedLifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        startedLifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // The default empty page name means no current screen is set.
        analyticsPageName
            .takeIf { it.length > 0 }
            ?.let {
                Analytics.setCurrentScreen(requireActivity(), it)
            }
        if (shouldFirePageViewEventOnStart()) {
            firePageViewEvent()
        }
    }

    private fun firePageViewEvent() {
        // The flag is set first so firePageViewEventIfNecessary will not log this page again.
        pageViewEventFired = true
        Analytics.logEvent(newPageViewEvent())
        SFMCAnalytics.logPageViews(analyticsPageName)
    }

    protected open fun firePageViewEventIfNecessary() {
        if (!pageViewEventFired) {
            firePageViewEvent()
            SFMCAnalytics.logPageViews(analyticsPageName)
        }
    }

    override fun onStop() {
        super.onStop()
        startedLifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // Moving to DESTROYED at stop removes the observers bound to startedLifecycleOwner while
        // the fragment is stopped.
        startedLifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    // Lifecycle Owner that is destroyed in onStop instead of onDestroy
    protected lateinit var startedLifecycleOwner: LifecycleOwner
    private var startedLifecycleRegistry: LifecycleRegistry? = null
}
