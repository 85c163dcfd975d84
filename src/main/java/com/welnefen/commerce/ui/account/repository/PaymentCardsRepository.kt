/*
 * Holds the signed-in customer's saved payment cards as shared state and issues one-off card and
 * assessment requests. The single instance watches the customer id from PersonalInfoRepository.
 * Each new non-null id clears the cached list and starts SavedPaymentCardsGetOperation, while a
 * null id only clears it. The operation reads cards either from a bundled JSON asset or from a
 * synchronous backend call, and both go through PaymentCardsConverter. The delete, default-card,
 * update, cart and assessment calls stand apart from that state: each chains onto
 * ApiClientProvider.servicesLiveData and returns its own LiveData of LoadResult.
 */
package com.welnefen.commerce.ui.account.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.account.converter.PaymentCardsConverter
import app.model3.CreateAssessmentResponseModel
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.account.request.CreateAssessmentRequestJson
import com.welnefen.commerce.remote.json.checkout.response.GetSavedCardsResultJson
import com.welnefen.commerce.remote.livedata.CreateAssessmentLiveData
import com.welnefen.commerce.remote.livedata.CreateCartLiveData
import com.welnefen.commerce.remote.livedata.DeleteCreditCardLiveData
import com.welnefen.commerce.remote.livedata.UpdateCarWashDefaultCardLiveData
import com.welnefen.commerce.remote.livedata.UpdateDefaultCreditCardLiveData
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.account.model.PaymentCardListModel
import com.welnefen.commerce.ui.account.model.PaymentCartModel
import com.welnefen.commerce.util.AssetJsonLoader

class PaymentCardsRepository private constructor(): StatefulRepository<PaymentCardListModel>(IdleState()) {
    /**
     * Despite its name, this holds the last customer id seen from PersonalInfoRepository, and the
     * load operation reads it to decide whether there is anything to fetch.
     */
    private var currentCardId: String? = null

    companion object {
        val instance get() = INSTANCE
        private val INSTANCE = PaymentCardsRepository()
    }

    /**
     * observeForever attaches the observer with no lifecycle owner, so it stays registered for as
     * long as this singleton lives.
     */
    init {
        initialized = true
        PersonalInfoRepository.instance.customerId.observeForever(Observer(::onCardIdChanged))
    }

    /**
     * Only success results are acted on, so loading and error states leave the cached cards as
     * they are. A null id resets and forgets the customer without reloading. A different id, for
     * example a change from "A" to "B", resets first so the old cards are dropped. It stores "B"
     * before reload because the operation reads currentCardId, then fetches. The same id arriving
     * again does nothing.
     */
    private fun onCardIdChanged(result: LoadResult<String?>) {
        if (result !is SuccessState) return
        val newId = result.data
        when {
            newId == null -> {
                reset()
                currentCardId = null
            }
            currentCardId != newId -> {
                reset()
                currentCardId = newId
                reload()
            }
        }

    }

    var count = MutableLiveData<Int>()

    private fun createAssessmentLiveData(
        createAssessmentRequestJson: CreateAssessmentRequestJson,
        token: String,
        api: RetrofitServices
    ): LiveData<LoadResult<CreateAssessmentResponseModel>> {
        return CreateAssessmentLiveData(
            api.reCaptchaService,
            createAssessmentRequestJson,
            token,
        )
    }

    private fun paymentCartLiveData(api: RetrofitServices): LiveData<LoadResult<PaymentCartModel>> {
        return CreateCartLiveData(api)
    }

    private fun deleteCardLiveData(
        creditCardId: String,
        api: RetrofitServices
    ): LiveData<LoadResult<Unit>> {
        return DeleteCreditCardLiveData(api, creditCardId)
    }

    private fun setDefaultCardLiveData(
        creditCardId: String,
        api: RetrofitServices
    ): LiveData<LoadResult<Unit>> {
        return UpdateDefaultCreditCardLiveData(api, creditCardId)
    }

    private fun updateCardLiveData(
        creditCardId: String,
        api: RetrofitServices
    ): LiveData<LoadResult<Unit>> {
        return UpdateCarWashDefaultCardLiveData(api, creditCardId)
    }

    /**
     * Each public request below maps the current RetrofitServices from
     * ApiClientProvider.servicesLiveData into a fresh request LiveData, so each caller observes
     * its own result instead of shared state.
     */
    fun getPaymentCart() = ApiClientProvider.servicesLiveData.switchMapResult { paymentCartLiveData(it) }

    fun deleteCard(creditCardId: String): LiveData<LoadResult<Unit>> =
        ApiClientProvider.servicesLiveData.switchMapResult { deleteCardLiveData(creditCardId, it) }

    fun setDefaultCard(creditCardId: String): LiveData<LoadResult<Unit>> =
        ApiClientProvider.servicesLiveData.switchMapResult { setDefaultCardLiveData(creditCardId, it) }

    fun updateCard(creditCardId: String): LiveData<LoadResult<Unit>> =
        ApiClientProvider.servicesLiveData.switchMapResult { updateCardLiveData(creditCardId, it) }

    fun createAssessment(
        request: CreateAssessmentRequestJson,
        signature: String
    ): LiveData<LoadResult<CreateAssessmentResponseModel>> =
        ApiClientProvider.servicesLiveData.switchMapResult {
            createAssessmentLiveData(
                request,
                signature,
                it
            )
        }

    /**
     * Starts a new SavedPaymentCardsGetOperation; onCardIdChanged calls this on every new customer
     * id, and outside callers can call it too.
     */
    fun reload() = SavedPaymentCardsGetOperation().start()

    private inner class SavedPaymentCardsGetOperation: Operation() {
        // With no customer id the load ends in IdleState and makes no request. The backend path
        // calls executeSync inside this suspend function. A non-success response is thrown as
        // TechnicalLoadException: an ErrorResult keeps its own error, and any other state is
        // wrapped in a plain LoadError.
        override suspend fun load(model: PaymentCardListModel?): LoadResult<PaymentCardListModel> = when {
            currentCardId == null -> IdleState()
            // Serve the bundled mock cards instead of calling the backend
            OrderHelper.isFeatureEnabled() ->
                SuccessState(
                    PaymentCardsConverter.toPaymentCardList(AssetJsonLoader.instance.loadJsonAsset("mockJson/account/payment_cards.json", GetSavedCardsResultJson::class.java))
                )
            else -> with(RetrofitResponseHandler) {
                val apiCall = CartCallFactory.getSavedCards()
                val response = executeSync(apiCall)
                when (response) {
                    is SuccessState -> SuccessState(
                        PaymentCardsConverter.toPaymentCardList(response.data)
                    )
                    is ErrorResult -> throw TechnicalLoadException(response.error)
                    else -> throw TechnicalLoadException(LoadError())
                }
            }
        }
    }
}
