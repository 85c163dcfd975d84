/*
 * Gives the car wash redeem screen the account and environment streams, and passes subscription
 * code generation and wash redemption straight to the CarWashRepository singleton, returning its
 * LiveData for the screen to observe.
 */
package com.welnefen.commerce.ui.carwash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.model3.PersonalInfoModel
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.remote.json.carwash.response.RedeemWashData
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.carwash.model.RedeemRequestModel
import com.welnefen.commerce.ui.carwash.model.SubscriptionCodeModel
import com.welnefen.commerce.ui.carwash.model.SubscriptionCodeRequestModel
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository
import remote.Environment
import remote.EnvironmentProvider

class CarWashRedeemViewModel: ViewModel() {
    val accountResult: LiveData<LoadResult<PersonalInfoModel?>> = PersonalInfoRepository.instance.result

    /**
     * Read once at construction from whatever account result is loaded at that moment. It is null
     * if none is, and later emissions of accountResult never change it.
     */
    val account: PersonalInfoModel? = accountResult.value?.valueOrNull

    val configResult: LiveData<LoadResult<Environment>> = EnvironmentProvider.environmentLiveData

    fun fetchSubscriptionCode(requestMode: SubscriptionCodeRequestModel): LiveData<LoadResult<SubscriptionCodeModel>> {
        return CarWashRepository.getInstance().generateSubscriptionCode(requestMode)
    }

    /**
     * Returns the repository's LiveData as is; this view model keeps no state from the call.
     */
    fun redeemWash(redeemRequestModel: RedeemRequestModel): LiveData<LoadResult<RedeemWashData>> {
        return CarWashRepository.getInstance().redeemWash(redeemRequestModel)
    }
}
