/*
 * Keeps one shared payment-card state and adds cards to the account through stateful operations.
 * The singleton watches the customer id from PersonalInfoRepository and stores it as checkoutId,
 * resetting the state whenever it changes. While checkoutId is null, both add-card operations
 * return IdleState. addAciCard sends a single account request, while submitNewCard first sends the
 * card through vantivRequest and then sends the returned card fields. When
 * OrderHelper.isFeatureEnabled() is true, both operations read cards from a bundled JSON asset
 * instead, and createGPayCard builds its request from the current Retrofit services.
 */
package com.welnefen.commerce.ui.account.repository

import androidx.lifecycle.LiveData
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.account.request.AddCardInfoRequestJson
import com.welnefen.commerce.remote.json.account.request.GPayPaymentInfoRequestJson
import com.welnefen.commerce.remote.json.checkout.request.SubmitNewCardRequestJson
import com.welnefen.commerce.remote.json.checkout.response.PaymentInfoResultJson
import com.welnefen.commerce.remote.json.checkout.response.SubmitNewCardResultJson
import com.welnefen.commerce.remote.livedata.CreateGPayCardLiveData
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.repo.StatefulRepository.TechnicalLoadException
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.account.model.CardTypeModel
import com.welnefen.commerce.ui.account.model.PaymentCardModel
import com.welnefen.commerce.util.AssetJsonLoader
import app.account.converter.PaymentCardsConverter

/**
 * Starts as SuccessState(null), holding no card; the private constructor leaves getInstance() as
 * the only way in, so every caller shares this one state.
 */
class AccountRepositoryHolder private constructor() :
    StatefulRepository<PaymentCardModel?>(SuccessState(null)) {

    /**
     * Last successful customer id seen, or null; the operations and vantivRequest read it as a
     * guard before any network work.
     */
    private var checkoutId: String? = null

    companion object {
        /**
         * Built when the class is initialized, so the init block and its observer are set up once.
         */
        private val instance = AccountRepositoryHolder()
        fun getInstance(): AccountRepositoryHolder = instance
    }

    init {
        // The observer lambda is not stored and has no lifecycle owner, so this code cannot remove
        // the subscription later.
        initialized = true
        PersonalInfoRepository.instance.customerId.observeForever { result ->
            onCheckoutIdChanged(result)
        }
    }

    /**
     * Loading and error results are ignored, so a failed profile load keeps the current card and
     * id. Example: ids A, A, B reset at the first A (it differs from the initial null), skip the
     * repeated A and reset again at B; a null id resets and clears.
     */
    private fun onCheckoutIdChanged(result: LoadResult<String?>) {
        if (result !is SuccessState) return
        val value = result.data
        if (value == null) {
            reset()
            checkoutId = null
        } else if (checkoutId != value) {
            reset()
            checkoutId = value
        }
    }

    /**
     * The checkoutId constructor property shadows the repository field, so the guard below names
     * the outer field explicitly, while the request uses the value passed in.
     */
    private inner class AddAciCardOperation(
        val checkoutId: String,
        val defaultCard: Boolean,
        val saveCard: Boolean = false
    ) : Operation() {
        override suspend fun load(model: PaymentCardModel?): LoadResult<PaymentCardModel> {
            if (this@AccountRepositoryHolder.checkoutId == null) {
                return IdleState()
            }
            return if (OrderHelper.isFeatureEnabled()) {
                val json: PaymentInfoResultJson = AssetJsonLoader.loadJsonAsset(
                        "mockJson/account/payment_cards.json",
                        PaymentInfoResultJson::class.java
                    )
                SuccessState(PaymentCardsConverter.toPaymentCard(json))
            } else {
                val request = AddCardInfoRequestJson(
                    defaultPayment = defaultCard,
                    saveInAccount = saveCard,
                    checkoutId = checkoutId
                )
                val call = CartCallFactory.getCreditCardResponse(request)
                // Only SuccessState yields a card. An ErrorResult keeps its own error, and any
                // other state gets the generic add_card_error text; both are thrown as
                // TechnicalLoadException.
                when (val result = RetrofitResponseHandler.executeSync(call)) {
                    is SuccessState -> SuccessState(
                        PaymentCardsConverter.toPaymentCard(
                            result.data
                        )
                    )
                    is ErrorResult -> throw TechnicalLoadException(result.error)
                    else -> throw TechnicalLoadException(
                        LoadError(
                            displayMessage = appResources.getString(
                                R.string.add_card_error
                            )
                        )
                    )
                }
            }
        }
    }

    private inner class AddCardOperation(
        val request: SubmitNewCardRequestJson,
        val expMonth: String,
        val expYear: String,
        val defaultCard: Boolean,
        val saveCard: Boolean = false
    ) : Operation() {
        override suspend fun load(model: PaymentCardModel?): LoadResult<PaymentCardModel> {
            if (this@AccountRepositoryHolder.checkoutId == null) {
                return IdleState()
            }
            if (OrderHelper.isFeatureEnabled()) {
                val json: PaymentInfoResultJson = AssetJsonLoader.loadJsonAsset(
                        "mockJson/account/payment_cards.json",
                        PaymentInfoResultJson::class.java
                    )
                return SuccessState(PaymentCardsConverter.toPaymentCard(json))
            }
            val vantivResult = vantivRequest(request)
            if (vantivResult is ErrorResult) throw TechnicalLoadException(vantivResult.error)
            // Idle or loading results from vantivRequest, including its IdleState for a null
            // checkoutId, end up here.
            if (vantivResult !is SuccessState) throw TechnicalLoadException(
                LoadError(displayMessage = appResources.getString(R.string.add_card_error))
            )
            val vantivJson = vantivResult.valueOrNull
            // A "Failure" message is returned as an ErrorResult instead of being thrown, and it
            // fills detail rather than displayMessage.
            if (vantivJson?.message == "Failure") return ErrorResult(
                LoadError(
                    detail = appResources.getString(R.string.add_card_error)
                )
            )
            // If vantivJson is null, every card field below becomes null; only subscriptionId has
            // a ?: fallback.
            val newCardVantiv = vantivJson?.let { PaymentCardsConverter.toNewCardResponse(it) }
            val body = AddCardInfoRequestJson(
                cardType = CardTypeModel(newCardVantiv?.type?.code),
                firstSix = newCardVantiv?.firstSix,
                lastFour = newCardVantiv?.lastFour,
                expiryMonth = expMonth,
                expiryYear = expYear,
                bin = newCardVantiv?.bin,
                subscriptionId = newCardVantiv?.paypageRegistrationId ?: "",
                vantivTxnId = newCardVantiv?.litleTxnId,
                id = request.id,
                defaultPayment = defaultCard,
                saveInAccount = saveCard
            )
            val call = CartCallFactory.getCreditCardResponse(body)
            return when (val wsResult = RetrofitResponseHandler.executeSync(call)) {
                is SuccessState -> SuccessState(PaymentCardsConverter.toPaymentCard(wsResult.data))
                is ErrorResult  -> throw TechnicalLoadException(wsResult.error)
                else            -> {
                    val err = LoadError(
                        displayMessage = appResources.getString(R.string.add_card_error)
                    )
                    throw TechnicalLoadException(err)
                }
            }
        }
    }

    /**
     * Any Throwable from building or executing the call is caught and becomes the cause of an
     * ErrorResult, so the caller sees failures as results.
     */
    private suspend fun vantivRequest(request: SubmitNewCardRequestJson): LoadResult<SubmitNewCardResultJson> {
        if (checkoutId == null) return IdleState()
        return try {
            val call = CartCallFactory.vantivCall(request)
            RetrofitResponseHandler.executeSync(call)
        } catch (e: Throwable) {
            ErrorResult(LoadError(cause = e))
        }
    }

    /**
     * Both public add methods only construct an operation and pass through whatever start()
     * returns.
     */
    fun addAciCard(checkoutId: String, defaultCard: Boolean, saveCard: Boolean = false) =
        AddAciCardOperation(checkoutId, defaultCard, saveCard).start()

    fun submitNewCard(
        request: SubmitNewCardRequestJson,
        expMonth: String,
        expYear: String,
        defaultCard: Boolean,
        saveCard: Boolean = false
    ) = AddCardOperation(request, expMonth, expYear, defaultCard, saveCard).start()

    private fun buildGPayCard(
        json: GPayPaymentInfoRequestJson,
        services: RetrofitServices
    ): LiveData<LoadResult<PaymentCardModel>> =
        CreateGPayCardLiveData(services.accountService, json)

    /**
     * Unlike the add-card methods, this path neither checks checkoutId nor uses an Operation, so
     * it does not touch the shared card state; each services value gets a fresh
     * CreateGPayCardLiveData.
     */
    fun createGPayCard(
        request: GPayPaymentInfoRequestJson
    ): LiveData<LoadResult<PaymentCardModel>> =
        ApiClientProvider.servicesLiveData.switchMapResult { services ->
            buildGPayCard(request, services)
        }
}
