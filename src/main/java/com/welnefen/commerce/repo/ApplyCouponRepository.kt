/*
 * Singleton repository that applies a voucher to the current cart and keeps the resulting
 * OrderModel as its state. applyCoupon starts an operation whose load resolves a cart id, calls
 * the coupon endpoint synchronously and adopts a server-created cart for guests. It then converts
 * the response, reuses or fetches recommendations, and builds an OrderModel on the previous
 * fulfillment value. Failures are thrown as TechnicalLoadException; the nested handler maps them,
 * resets state for invalid-cart or logged-out errors, and shows server messages on the cart model.
 */
package com.welnefen.commerce.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cart.CartModel2
import app.cart.CartProduct
import app.checkout.CartWarning
import app.checkout.OrderModel
import app.checkout.VoucherNoticeWarning
import remote.Environment
import remote.EnvironmentProvider
import com.welnefen.commerce.data.CartServiceError
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InvalidCartError
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.LoggedOutError
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.awaitValue
import com.welnefen.commerce.logic.HybrisErrorMappings
import com.welnefen.commerce.logic.LoadErrorTransformer
import com.welnefen.commerce.prefs.Prefs
import com.welnefen.commerce.remote.json.CartResponse
import com.welnefen.commerce.remote.json.cart.response.CartAndCampaignResultJson
import com.welnefen.commerce.repo.cart.AbandonedOrderModel
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.cart.converter.RecommendationConverter
import com.welnefen.commerce.ui.order.cart.model.CartId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * State starts as SuccessState(null); the private constructor leaves the companion's instance as
 * the only one.
 */
class ApplyCouponRepository private constructor() : StatefulRepository<OrderModel?>(SuccessState<OrderModel?>(null)) {
    /**
     * Null means no known cart; load then sends the placeholder CartId("0", "0").
     */
    private var cartId: CartId? = null
    private val abandonedOrderPref = Prefs.OrderPrefs.AbandonedOrderPreference("abandoned_order_json")
    private val loadErrorLd = MutableLiveData<OneShot<LoadError>>()
    /**
     * Cache shared across loads: once it is non-empty, later loads reuse it instead of fetching
     * again.
     */
    private var cartRecommendations = emptyList<CartProduct>()

    init {
        initialized = true
    }

    /**
     * Each call starts a separate ApplyCouponOperation and returns that operation's status
     * LiveData.
     */
    fun applyCoupon(voucherId: String): LiveData<LoadResult<Unit>> {
        return ApplyCouponOperation(voucherId).start()
    }

    fun restoreCartId() {
        val abandonedOrder = abandonedOrderPref.value
        if (abandonedOrder == null) return
        // A stale abandoned order is cleared from prefs, so load cannot pick it up later;
        // otherwise its cart id is adopted.
        if (abandonedOrder.isStale(System.currentTimeMillis())) {
            abandonedOrderPref.value = null
        } else {
            cartId = abandonedOrder.cartId
        }
    }

    /**
     * Runs the call on the IO dispatcher with the 5000 ms timeout. A failed or empty result stores
     * an empty list in the cache, so the next load tries again.
     */
    private suspend fun getCartRecommendations(cartId: CartId, newlyAddedProductCode: String? = null): List<CartProduct> {
        val environment = getEnvironment()
        cartRecommendations = withContext(Dispatchers.IO) {
            val call = CartCallFactory.getProductRecommendations(isUserLoggedIn, cartId, newlyAddedProductCode)
            val result = RetrofitResponseHandler.executeSync(call, TIMEOUT_MILLIS)

            result.valueOrNull?.let { RecommendationConverter.toRecommendedProducts(it, environment) }
        } ?: emptyList()
        return cartRecommendations
    }

    private suspend fun getEnvironment(): Environment {
        // Suspends until the environment LiveData has a value; a missing or unsuccessful value
        // throws TechnicalLoadException.
        return EnvironmentProvider.environmentLiveData.awaitValue()?.valueOrNull ?: fail("Environment was not loaded in time")
    }

    /**
     * Only vouchers with promoApplied become a VoucherNoticeWarning carrying their code; the rest
     * are dropped.
     */
    private fun toCartItems(cartModel: CartModel2): List<CartWarning> {
        return cartModel.appliedVouchers.asSequence().filter { it.promoApplied }
            .map { VoucherNoticeWarning(it.code) }
            .toList()
    }

    /**
     * Counts as logged out while the login state is unknown or not a success.
     */
    private val isUserLoggedIn: Boolean
        get() = AccountRepository.getInstance().loggedInState.value?.valueOrNull ?: false

    private fun fail(message: String): Nothing {
        throw TechnicalLoadException(message)
    }

    private fun convertCartJson(response: CartResponse, timestamp: Long, environment: Environment): CartModel2 {
        return try {
            CartConverter.toCartModel(response, timestamp, null, environment)
        } catch (ex: Throwable) {
            // Takes a non-blank errorMessage first, else the first error with a non-blank message;
            // e.g. errorMessage "" with errors [null, "X"] gives "X".
            val message = response.errorMessage.takeUnless { it.isNullOrBlank() } ?: response.errors?.firstOrNull { !it.message.isNullOrBlank() }?.message
            // If the response carries a server error message, report it as a CartServiceError
            if (message != null) {
                // Wraps the server message together with the converter exception's message; with
                // no message, the original exception is rethrown.
                throw TechnicalLoadException(CartServiceError(message, ex.message))
            } else {
                throw ex
            }
        }
    }

    private inner class ApplyCouponOperation(private val voucherId: String) : CouponStatusHandlerBase() {
        override suspend fun load(previousData: OrderModel?): LoadResult<OrderModel?> {
            // Falls back to the persisted cart id without the staleness check that restoreCartId
            // applies.
            if (cartId == null) {
                if (abandonedOrderPref.value?.cartId != null) {
                    cartId = abandonedOrderPref.value?.cartId
                }
            }
            var cartArg = if (cartId == null) CartId("0", "0") else cartId ?: throw Exception("missing cart Id")
            val call: Call<CartAndCampaignResultJson> = CartCallFactory.applyCoupon(isUserLoggedIn, cartArg, voucherId)
            val result = RetrofitResponseHandler.executeSync(call)
            val warnings = ArrayList<CartWarning>()
            if (result is SuccessState<CartAndCampaignResultJson>) {
                val cartResponse = result.data

                val newId = cartResponse.guid
                val newCode = cartResponse.code
                // The server cart is adopted only when no id was known and both guid and code are
                // non-blank. Only cartArg is updated here, plus CartRepository and prefs for
                // guests; the cartId field keeps its value.
                if (cartId == null && newCode != null && !newCode.isBlank() && newId != null && !newId.isBlank()) {
                    // A new cart was created by the server; use it from here on
                    cartArg = CartId(newId, newCode)

                    // Guests get the new id shared with CartRepository and persisted with the
                    // current time, so restoreCartId can find it later.
                    if (!isUserLoggedIn) {
                        CartRepository.getInstance().cartId = cartArg
                        val abandonedOrder = AbandonedOrderModel(cartArg, System.currentTimeMillis())
                        abandonedOrderPref.value = abandonedOrder
                    }
                }

                val timestamp = System.currentTimeMillis()
                val environment: Environment = getEnvironment()
                val cartResult: LoadResult<CartModel2> = SuccessState(convertCartJson(cartResponse, timestamp, environment))
                // Recommendations are fetched only while the cache is empty.
                val recommendations = if (cartRecommendations.isNotEmpty())
                    cartRecommendations else getCartRecommendations(cartArg)
                return cartResult.flatMapSuccess({ cartModel: CartModel2 ->
                    warnings.addAll(toCartItems(cartModel))
                    // With no previous data or no orderFulfillmentValue, the new state is
                    // SuccessState(null) and the warnings are dropped.
                    val orderModel = previousData?.orderFulfillmentValue?.let { OrderModel(cartModel, it, warnings, recommendations) }
                    SuccessState<OrderModel?>(orderModel)
                })
            } else if (result is ErrorResult<CartAndCampaignResultJson>) {
                // Error results are rethrown with their own LoadError; any other result type falls
                // through to a generic LoadError.
                throw TechnicalLoadException(result.error)
            }
            throw TechnicalLoadException(LoadError())
        }
    }

    private abstract inner class CouponStatusHandlerBase : Operation() {
        private val statusHandler = ErrorStatusHandler()

        override val updater: ResultUpdater
            get() = statusHandler

        inner class ErrorStatusHandler : SuccessUpdater() {
            override fun update(result: LoadResult<OrderModel?>?, statusLd: MutableLiveData<LoadResult<Unit>>, error: LoadError) {
                // Errors are mapped through the general handlers before a branch is chosen, so the
                // checks below see the mapped type.
                val mappedError = LoadErrorTransformer.transform(error, HybrisErrorMappings.generalHandlers)
                if (mappedError is InvalidCartError || mappedError is LoggedOutError) {
                    // Invalid-cart and logged-out errors reset the state to loading and post the
                    // error to both the status LiveData and the one-shot loadErrorLd.
                    setResult(createLoadingResult())
                    if (mappedError is LoggedOutError) {
                        AccountRepository.getInstance().reset()
                    }
                    statusLd.setValue(ErrorResult<Unit>(mappedError))
                    loadErrorLd.setValue(OneShot<LoadError>(mappedError))
                } else if (mappedError is CartServiceError) {
                    // On success, the order is copied with the cart's genericErrorMessage set to
                    // the display message, and the unmapped error is passed on. Null data stays
                    // null.
                    if (result is SuccessState<OrderModel?>) {
                        val cartModel = result.data?.let { data ->
                            data.copy(cartModelValue = data.cartModelValue.copy(genericErrorMessage = mappedError.displayMessage))
                        }
                        super.update(SuccessState<OrderModel?>(cartModel), statusLd, error)
                    } else {
                        super.update(result, statusLd, error)
                    }
                } else {
                    // Any other error is passed on in its mapped form.
                    super.update(result, statusLd, mappedError)
                }
            }
        }
    }

    companion object {
        /**
         * Used only by the recommendations call; the coupon call relies on executeSync's default.
         */
        private const val TIMEOUT_MILLIS: Long = 5000
        private val TAG = ApplyCouponRepository::class.java.simpleName
        private val instance = ApplyCouponRepository()
		fun getInstance(): ApplyCouponRepository {
            return instance
        }
    }
}
