/*
 * Wraps the rewards service's saveOffer Retrofit call as LiveData. The lambda captures the
 * request, so the base class can build the call when it needs it.
 */
package com.welnefen.commerce.ui.rewards

import com.welnefen.commerce.remote.json.rewards.response.UpdateOfferSavedRequestJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.SimpleRetrofitCallLiveData

class SaveOfferLiveData(
    private val services: RetrofitServices,
    updateOfferSavedRequestJson: UpdateOfferSavedRequestJson
) : SimpleRetrofitCallLiveData<Any>({ services.rewardsService.saveOffer(updateOfferSavedRequestJson) })
