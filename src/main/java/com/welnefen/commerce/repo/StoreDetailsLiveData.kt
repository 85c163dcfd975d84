package com.welnefen.commerce.repo

import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.SimpleRetrofitCallLiveData
import com.welnefen.commerce.storefinder.StoreJson
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier

// The call is created lazily by the factory lambda.
class StoreDetailsLiveData(services: RetrofitServices, storeIdentifier: StoreIdentifier) :
    SimpleRetrofitCallLiveData<StoreJson>({ services.storeService.getStoreDetails(storeIdentifier.name) })
