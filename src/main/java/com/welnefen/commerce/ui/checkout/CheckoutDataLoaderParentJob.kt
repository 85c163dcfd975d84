package com.welnefen.commerce.ui.checkout

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Creates the parent job for the checkout data loader's child jobs.
 */
internal object CheckoutDataLoaderParentJob : () -> Job {
    override fun invoke(): Job {
        // A supervisor job, so one failing child job does not cancel the others.
        return SupervisorJob()
    }
}
