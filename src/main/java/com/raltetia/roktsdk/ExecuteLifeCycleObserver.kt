package com.raltetia.roktsdk

import android.content.Context
import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the given lifecycle, or the process lifecycle when none is given, and removes
 * the view's event listeners once it is destroyed.
 */
class ExecuteLifeCycleObserver(
    val context: Context,
    val applicationStateRepository: ApplicationStateRepository,
    val partnerInfo: PartnerDataInfo,
    val processLifecycle: Lifecycle,
    val lifecycle: Lifecycle?
) : DefaultLifecycleObserver {

    fun observe() {
        // addObserver must run on the main thread. Posting to the main looper lets observe() be
        // called from any thread, but registration happens later, not on return.
        Handler(context.mainLooper).post {
            if (lifecycle != null) {
                lifecycle.addObserver(this)
            } else {
                processLifecycle.addObserver(this)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        applicationStateRepository.removeEventListeners(partnerInfo.timeStampedViewName ?: "")
    }
}
