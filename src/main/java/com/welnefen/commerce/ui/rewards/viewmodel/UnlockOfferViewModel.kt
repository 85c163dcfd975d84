/*
 * unlockOffer follows ApiClientProvider.servicesLiveData. Each services value that switchMapResult
 * passes on starts a new UnlockOfferStringsLiveData for that value's rewards service and
 * environment, so a change of services restarts the load. A successful load is wrapped in
 * UnlockOfferModelHolder. The chain is built once, when the view model is constructed.
 */
package com.welnefen.commerce.ui.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.remote.livedata.UnlockOfferStringsLiveData
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.rewards.fragment.UnlockOfferFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The unlock-offer page's content, loaded from the rewards service for the current environment.
 */
@HiltViewModel
class UnlockOfferViewModel @Inject constructor() : ViewModel() {

    val unlockOffer: LiveData<LoadResult<UnlockOfferFragment.UnlockOfferModelHolder>> =
        ApiClientProvider.servicesLiveData.switchMapResult { services ->
            UnlockOfferStringsLiveData(services.rewardsService, services.environment)
        }.mapResult { SuccessState(UnlockOfferFragment.UnlockOfferModelHolder(it)) }
}
