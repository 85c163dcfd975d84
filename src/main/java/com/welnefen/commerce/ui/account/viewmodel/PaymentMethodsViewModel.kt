/*
 * Holds payment-method screen state and fetches the payment provider and checkout id for the
 * current cart. The card list and payment cart streams come from the card repository at
 * construction, and the setters store ids and selections chosen by the screen. loadPaymentProvider
 * resets the stored checkout response and calls the cart service in a coroutine. It then stores
 * either the data or an error and posts the lowercased provider to paymentProviderLiveData.
 * getCheckoutId, getPaymentProvider and hasAcquirerToken all read that stored response. setCartId
 * should come first, because the request uses the cart code.
 */
package com.welnefen.commerce.ui.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.checkout.response.CheckoutIdResponse
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.account.model.DefaultCardSelectionModel
import com.welnefen.commerce.ui.account.model.PaymentCardListModel
import com.welnefen.commerce.ui.account.model.PaymentCartModel
import com.welnefen.commerce.ui.account.model.SubscriptionMethodSelectionModel
import com.welnefen.commerce.ui.account.repository.PaymentCardsRepository
import com.welnefen.commerce.ui.order.cart.model.CartId
import kotlinx.coroutines.launch

class PaymentMethodsViewModel : ViewModel() {
    private val paymentCardListResult: LiveData<LoadResult<PaymentCardListModel>>
    /**
     * Set by the screen and read back by getCheckoutIdValue. It is separate from the id inside
     * checkoutIdResponse, which getCheckoutId returns.
     */
    private var checkoutId: String? = null
    /**
     * Starts idle and is reset to idle at each load. Until a load succeeds, every getter that
     * reads it returns "" or false.
     */
    private var checkoutIdResponse: LoadResult<CheckoutIdResponse> = IdleState()
    private val paymentCartResult: LiveData<LoadResult<PaymentCartModel>>
    private var cartId: CartId? = null
    private var subscriptionMethodSelection: SubscriptionMethodSelectionModel? = null
    private var defaultCardSelection: DefaultCardSelectionModel? = null
    private var isAcquirerTokenEnabled: Boolean = false
    private val paymentProviderLiveData: MutableLiveData<String> = MutableLiveData()

    init {
        paymentCardListResult = PaymentCardsRepository.instance.resultLiveData
        paymentCartResult = PaymentCardsRepository.instance.getPaymentCart()
    }

    private fun setCheckoutIdResponse(
        result: LoadResult<CheckoutIdResponse>
    ) {
        checkoutIdResponse = result
    }

    fun setAcquirerTokenEnabled(enabled: Boolean) {
        isAcquirerTokenEnabled = enabled
    }

    fun setCheckoutId(id: String?) {
        checkoutId = id
    }

    fun setSubscriptionMethodSelection(selection: SubscriptionMethodSelectionModel?) {
        subscriptionMethodSelection = selection
    }

    fun setDefaultCardSelection(selection: DefaultCardSelectionModel?) {
        defaultCardSelection = selection
    }

    fun getCartId() = cartId

    /**
     * Returns an empty string when no successful response is stored.
     */
    fun getCheckoutId(): String = checkoutIdResponse.valueOrNull?.checkoutId
        ?: ""

    fun getPaymentCartResult() = paymentCartResult

    fun isAcquirerTokenEnabled(): Boolean {
        return isAcquirerTokenEnabled
    }

    fun getPaymentProvider(): String {
        // Lowercased, so a provider of "ABC" is returned as "abc". The result is "" when there is
        // no successful response or it has no provider.
        return checkoutIdResponse.valueOrNull?.paymentProvider?.lowercase()
            ?: ""
    }

    fun loadPaymentProvider() {
        checkoutIdResponse = IdleState()
        viewModelScope.launch {
           // If no cart id has been set, the code "0" is sent instead. The coroutine runs in
           // viewModelScope, so it is cancelled when the view model is cleared.
           val checkoutIdCall = CartCallFactory.getPaymentProviderAndCheckoutId(getCartId()?.code ?: "0")
           val checkoutIdApiResult = RetrofitResponseHandler.executeSync(checkoutIdCall)
            val response =
                when (checkoutIdApiResult) {
                    is SuccessState -> {
                        SuccessState(checkoutIdApiResult.data)
                    }

                    else -> {
                        // Any state other than success, including loading or empty, is stored as
                        // this error. The getters then fall back to their defaults.
                        ErrorResult(LoadError("Unexpected get payment Provider result"))
                    }
                }
            setCheckoutIdResponse(response)
            // Posted after the response is stored, so an observer that calls the other getters
            // sees the same response. After a failure, observers receive "".
            getPaymentProviderLiveData().postValue(getPaymentProvider())
        }
    }

    fun getPaymentProviderLiveData(): MutableLiveData<String> {
        return paymentProviderLiveData
    }

    fun getCheckoutIdValue(): String? = checkoutId

    fun getPaymentCardListResult() = paymentCardListResult

    fun getSubscriptionMethodSelection() = subscriptionMethodSelection

    fun getDefaultCardSelection() = defaultCardSelection

    /**
     * False when no successful response is stored or the response carries no acquirer token. This
     * is independent of the isAcquirerTokenEnabled flag set by the screen.
     */
    fun hasAcquirerToken():Boolean = checkoutIdResponse.valueOrNull?.acquirerToken ?:false

    fun setCartId(id: CartId?) {
        cartId = id
    }

}
