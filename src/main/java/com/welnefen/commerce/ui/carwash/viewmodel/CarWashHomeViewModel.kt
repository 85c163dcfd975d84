/*
 * Assembles the car wash home screen state. At construction it starts a landing-page load and,
 * through a MediatorLiveData, republishes each result in a form the screen can render. Config,
 * login and personal info state are exposed straight from shared repository instances, while
 * wallet loads and user updates return new repository LiveData on each call. Form values sit in a
 * plain map and reach observers only when clearFormFields is called.
 */
package com.welnefen.commerce.ui.carwash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model3.PersonalInfoModel
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.NetworkLoadError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.account.request.UpdateCarWashUserToHybrisRequestJson
import com.welnefen.commerce.remote.json.carwash.request.CarWashWashWalletBodyJson
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository3
import commerce.ui.model.GroupItem
import commerce.ui.model.ItemList

class CarWashHomeViewModel : ViewModel() {
    val homePageResult: MediatorLiveData<LoadResult<GroupItem>> = MediatorLiveData()
    val carWashConfig: LiveData<CartRepository.StoreInfo> = CarWashRepository3.instance.state
    val walletStatus: LiveData<LoadResult<Boolean>> = AccountRepository.getInstance().loggedInState
    val subscriptionResult: LiveData<LoadResult<PersonalInfoModel?>> =
        PersonalInfoRepository.instance.result
    val formFields = HashMap<String, String>()
    private val formFieldsLiveData: MutableLiveData<HashMap<String, String>> = MutableLiveData()
    val formFieldsState: LiveData<HashMap<String, String>> get() = formFieldsLiveData
    /**
     * Requested once per view model instance, at construction, with a fixed page id and scope.
     */
    private val homePageSource: LiveData<LoadResult<GroupItem>> =
        CarWashRepository.getInstance()
            .fetchLandingPage("carwashHomePage2", "FULL")

    init {
        // The mediator emits only while it has an active observer, and each source emission
        // derives the state again from the source's current value.
        homePageResult.addSource(homePageSource, FunctionObserver { result: LoadResult<GroupItem> ->
            onHomePageChanged(result)
        })
    }

    private fun onHomePageChanged(result: LoadResult<GroupItem>) {
        // The passed result is not used, because publishHomePageState reads homePageSource.value,
        // which holds that same value when the source has just emitted.
        publishHomePageState()
    }

    private fun publishHomePageState() {
        val result = homePageSource.value
        // Only network errors stay errors; any other ErrorResult becomes
        // SuccessState(GroupItem(emptyList(), null, false)), so the page renders empty. A null or
        // unrecognised value falls to else and publishes an "Unknown error" ErrorResult.
        val state: LoadResult<GroupItem> =
            when (result) {
                is SuccessState -> SuccessState(result.data)
                is EmptyState -> EmptyState()
                is ErrorResult -> {
                    val error = result.error
                    if (error is NetworkLoadError) {
                        result.withType()
                    } else {
                        SuccessState(GroupItem(emptyList(), null, false))
                    }
                }

                else -> ErrorResult(LoadError(detail = "Unknown error"))
            }
        homePageResult.value = state
    }

    fun loadWashWallet(refresh: Boolean, washWalletBodyJson: CarWashWashWalletBodyJson): LiveData<LoadResult<ItemList>>
    {
        return CarWashRepository.getInstance()
            .fetchWallet(refresh, washWalletBodyJson)
    }

    fun updateCarWashUser(requestJson: UpdateCarWashUserToHybrisRequestJson): LiveData<LoadResult<PersonalInfoModel>> {
        return CarWashRepository.getInstance().updatePersonalInfo(requestJson)
    }


    /**
     * Publishes the formFields map instance as it stands, and nothing is removed from it. Because
     * that instance is shared, later edits to formFields also show up in the value observers
     * already received.
     */
    fun clearFormFields() {
        formFieldsLiveData.value = formFields
    }
}
