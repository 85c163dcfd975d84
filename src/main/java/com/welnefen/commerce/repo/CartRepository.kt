package com.welnefen.commerce.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import app.cart.CartModel2
import app.cart.CartProduct
import app.cart.Limit
import app.checkout.CartWarning
import app.checkout.ItemRecommendations
import app.checkout.source.CheckoutSource
import app.checkout.OrderModel
import app.checkout.VoucherNoticeWarning
import app.model3.TransactionModel
import app.order.timeslots.StoreAddress
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ProductItem
import com.welnefen.commerce.analytics.RemoveFromCartParameters
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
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
import com.welnefen.commerce.repo.cart.AbandonedOrderModel
import com.welnefen.commerce.remote.json.cart.response.CartAndCampaignResultJson
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.model.account.PastOrder
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.cart.converter.RecommendationConverter
import com.welnefen.commerce.ui.order.cart.model.CartId
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.ui.order.occasion.delivery.model.CrossLineStoreErrorModel
import com.welnefen.commerce.remote.json.cart.response.CaptureOrderFulfillmentResultJson
import payment.CustomerInfo
import com.welnefen.commerce.remote.json.cart.request.UpdateCartEntryJson
import payment.PaymentType2
import remote.Environment
import remote.EnvironmentProvider
import retrofit2.Call
import store.finder.Occasion
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * The cart session: the current cart, the store and occasion it is ordered for, and its
 * recommendations, as one [OrderModel]. Operations fetch the cart from the commerce API and
 * publish the converted model; a failure keeps the previous cart and reports the error on the
 * operation's status.
 */
class CartRepository private constructor() : StatefulRepository<OrderModel>(IdleState()) {

    /** A store that orders go to: its address and its code and name. */
    open class StoreInfo(
        open val address: StoreAddress,
        open val identifier: StoreIdentifier,
    )

    /** When the order will be ready: as soon as possible or at a promised time. */
    data class PromiseTime(
        val now: Boolean,
        val estimateMinutes: Int?,
        val calendar: Calendar?,
        val formatted: String?,
    )

    /** The payment limits and payment types of a store. */
    data class PaymentInfo(
        val storeCode: String,
        val limits: List<Limit>,
        val paymentTypes: List<PaymentType2>,
    )

    /** Where, when and how the cart is fulfilled. */
    data class StoreDetails(
        val cartId: CartId,
        val storeInfo: StoreInfo,
        val occasion: Occasion,
        val orderTime: OrderTimeSlot,
        val promiseTime: PromiseTime,
        val contactInfo: CustomerInfo?,
        val deliveryDestination: DeliveryDestination?,
        val paymentInfo: PaymentInfo,
        val carryOutType: String,
    )

    /** The id of the cart of this session; null until a cart is created or restored (a guest's from the abandoned order). */
    var cartId: CartId? = null
        get() = field ?: abandonedOrderPref.value?.cartId?.also { field = it }

    /** A guest's cart id, kept as the abandoned order (as the store and coupon calls read it), so it outlives [clear]. */
    private val abandonedOrderPref
        get() = Prefs.OrderPrefs.AbandonedOrderPreference(Prefs.OrderPrefs.AbandonedOrderPreference.ABANDONED_ORDER_JSON)

    /** The store payment info of the session's store, kept for the fulfillment of each cart. */
    var paymentInfo: PaymentInfo? = null

    /** Set by a screen that sends a guest to pick an occasion before it opens a deep link (the inbox banner). */
    var occasionPending: OneShot<Boolean>? = null
    var deepLinkPending: OneShot<Boolean>? = null

    /** Tells the screen holding the pending deep link to open it, once. */
    val deepLinkEvent = MutableLiveData<OneShot<Boolean>>()

    /** Set after a sign-in: the next cart load, while signed in, merges the guest cart into the account's cart and goes on with that. */
    private var pendingReset = false

    init {
        initialized = true
    }

    fun isSignedIn(): Boolean = AccountRepository.getInstance().isLoggedIn

    val isReady: Boolean
        get() = result.value is SuccessState

    val storeCode: String?
        get() = result.value?.valueOrNull?.orderFulfillmentValue?.storeInfo?.identifier?.code

    fun isStoreSelected(): Boolean = storeCode != null

    /** Whether the session's cart is ordered for a store and occasion, so the menu shows its prices. */
    val flagLiveData: LiveData<Boolean> = result.map { it.valueOrNull?.orderFulfillmentValue != null }

    /** Errors after which the session's cart is gone (an invalid cart, a sign-out), each shown once. */
    val errorLiveData = MutableLiveData<OneShot<LoadError>>()

    /** Recommendations for a product just added to the cart, each shown once. */
    val recommendationEvents = MutableLiveData<OneShot<ItemRecommendations>>()

    /** Whether leaving the sliding-sheet screens should first ask; a back press takes it once. */
    var leavePromptState: OneShot<Boolean> = OneShot(false)

    fun resetLeavePrompt() {
        leavePromptState = OneShot(false)
    }

    fun setPendingReset(pending: Boolean) {
        pendingReset = pending
    }

    /** Forgets the cart this session holds; a guest's cart comes back from the abandoned order on the next load. */
    fun clear() {
        cartId = null
        pendingReset = false
        reset()
    }

    /** Loads the session's cart again, as the account's cart after a sign-in. */
    fun refreshSession(): LiveData<LoadResult<Unit>> = CartOperation { CartCallFactory.getExistingCart(isSignedIn(), it, null, null, false) }.start()

    fun refresh(): LiveData<LoadResult<Unit>> = refreshSession()

    fun applyCoupon(voucherCode: String): LiveData<LoadResult<Unit>> =
        CartOperation { CartCallFactory.applyCoupon(isSignedIn(), it, voucherCode) }.start()

    fun removeCoupon(voucherCode: String): LiveData<LoadResult<Unit>> =
        CartOperation { CartCallFactory.removeCoupon(isSignedIn(), it, voucherCode) }.start()

    fun removeFromCart(entryNumber: Int): LiveData<LoadResult<Unit>> =
        CartOperation { CartCallFactory.removeFromCart(isSignedIn(), it, entryNumber) }.start()

    /** Removes an entry and reports the removal to analytics. */
    fun removeFromCart(entryNumber: Int, parameters: RemoveFromCartParameters): LiveData<LoadResult<Unit>> {
        result.value?.valueOrNull?.orderFulfillmentValue?.let { fulfillment ->
            val product = ProductItem(parameters.productCode, parameters.alternateName, parameters.productName, parameters.itemDetails, parameters.price)
            AnalyticsTracker.logEvent(
                AnalyticsEvents.removeFromCart(fulfillment.occasion, fulfillment.carryOutType == "CURBSIDE", isSignedIn(), product, parameters.quantity)
            )
        }
        return removeFromCart(entryNumber)
    }

    /** Sets the quantity of a cart entry through the entry update call. */
    fun updateQuantity(entryNumber: Int, quantity: Int): LiveData<LoadResult<Unit>> {
        // Read before start(): while the operation runs, result holds EmptyState.
        val entries = result.value?.valueOrNull?.cartModelValue?.productEntries.orEmpty()
        return CartOperation { id ->
            val entry = entries.flatMap { it.selfList }.firstOrNull { it.cartEntryId == entryNumber }
                ?: reportError("There is no cart entry $entryNumber")
            val json = CartConverter.buildUpdateCartEntryFromCartEntry(entry, null, quantity, false, emptyList(), emptyList(), emptyList())
            CartCallFactory.updateCartForEntry(isSignedIn(), id, entryNumber, json)
        }.start()
    }

    /**
     * Adds one of a recommended product from the cart screen, then loads the recommendations for
     * it.
     */
    fun addToCart(productCode: String, product: ProductItem): LiveData<LoadResult<Unit>> =
        addToCart(CartConverter.buildUpdateCartEntry(productCode, 1, storeCode.orEmpty(), false, CheckoutSource.CART.value))
            .also { it.observeForever(RecommendationLoader(productCode, product.getProductName(), it)) }

    /** Adds an entry to the session's cart, creating the cart first when the session has none. */
    fun addToCart(entry: UpdateCartEntryJson): LiveData<LoadResult<Unit>> =
        CartOperation(createIfMissing = true) { CartCallFactory.addToCart(isSignedIn(), it, entry) }.start()

    /** Replaces a cart entry by the entry the product details screen built while editing it. */
    fun updateCart(entryNumber: Int, entry: UpdateCartEntryJson): LiveData<LoadResult<Unit>> =
        CartOperation { CartCallFactory.updateCartForEntry(isSignedIn(), it, entryNumber, entry) }.start()

    /** Saves the checkout contact on the session's cart, then loads the cart again. */
    fun updateCustomerInfo(customerInfo: CustomerInfo): LiveData<LoadResult<Unit>> =
        CartOperation {
            CartCallFactory.updateContactInfo(isSignedIn(), it, customerInfo).awaitBody()
            CartCallFactory.getExistingCart(isSignedIn(), it, null, null, false)
        }.start()

    /** Orders the session's cart for the request's store, occasion and time. */
    fun selectOccasion(
        occasion: Occasion,
        store: StoreInfo,
        timeSlot: OrderTimeSlot,
        deliveryDestination: DeliveryDestination?,
        fulfillmentMode: String?,
    ): LiveData<LoadResult<Unit>> =
        CartOperation(createIfMissing = true) {
            val request = CartCallFactory.FulfillmentRequest(isSignedIn(), it, occasion, store, timeSlot, deliveryDestination, null, fulfillmentMode)
            CartCallFactory.captureFulfillment(request).awaitBody().also(::keepCrossLineStoreError)
            CartCallFactory.getExistingCart(isSignedIn(), it, null, null, false)
        }.start()

    /** The fulfilment call's answer when the store is on another line (code 300050), read by the delivery store screens. */
    val crossLineStoreError = MutableLiveData<CrossLineStoreErrorModel?>()

    private fun keepCrossLineStoreError(answer: CaptureOrderFulfillmentResultJson) {
        if (answer.errorCode == HybrisErrorMappings.ERROR_CODE_300050) {
            crossLineStoreError.value = CrossLineStoreErrorModel(answer.errorCode, answer.errorMessage, answer.errorMessageNew)
            // The cart is not reloaded: a new cart has no store yet (see CartOperation's updater).
            throw TechnicalLoadException(LoadError(answer.errorMessage, errorCode = answer.errorCode))
        }
    }

    /**
     * Puts the products of a past order, from the order history or from the transactions, into the
     * session's cart through the reorder campaign call, creating the cart first when the session
     * has none.
     */
    fun reorder(order: PastOrder?, transaction: TransactionModel?): LiveData<LoadResult<Unit>> =
        CartOperation(createIfMissing = true) { id ->
            val orderCode = order?.orderCode ?: transaction?.code ?: reportError("There is no order to reorder")
            CartCallFactory.getServices().storeService.getReorderCampaign(
                CartCallFactory.userTypeFor(isSignedIn()), id.getCartId(isSignedIn()), orderCode
            )
        }.start()

    /**
     * Runs one cart call on the session's cart and publishes the cart it answers with. Without a
     * cart there is nothing to change: the operation fails with the app's empty-cart error.
     */
    private inner class CartOperation(
        private val createIfMissing: Boolean = false,
        private val call: suspend (CartId) -> Call<CartAndCampaignResultJson>,
    ) : Operation() {
        override val updater: ResultUpdater = object : SuccessUpdater() {
            override fun update(previous: LoadResult<OrderModel>?, statusLd: MutableLiveData<LoadResult<Unit>>, error: LoadError) {
                // A capture refused for the address (300050) leaves the cart as it was and ends the operation: the
                // delivery screens read the refusal from crossLineStoreError.
                if (error.errorCode == HybrisErrorMappings.ERROR_CODE_300050) {
                    setResult(previous ?: IdleState())
                    statusLd.value = SuccessState(Unit)
                    return
                }
                val mappedError = LoadErrorTransformer.transform(error, HybrisErrorMappings.generalHandlers)
                // A cart the back end no longer knows (an order placed from it) is forgotten: the next add starts a new one.
                if (mappedError is InvalidCartError) {
                    cartId = null
                    abandonedOrderPref.value = null
                }
                super.update(previous, statusLd, mappedError)
                // Only a cart on show is told of as gone; a restored one that the back end no longer knows is dropped quietly.
                if ((mappedError is InvalidCartError && previous?.valueOrNull != null) || mappedError is LoggedOutError) errorLiveData.value = OneShot(mappedError)
            }
        }

        override suspend fun load(value: OrderModel?): LoadResult<OrderModel> {
            if (pendingReset && isSignedIn()) cartId?.let { mergeCart(it) }
            pendingReset = false
            val id = cartId ?: abandonedOrderPref.value?.cartId?.also { cartId = it } ?: if (createIfMissing) createCart() else throw TechnicalLoadException(LoadError(detail = "There is no cart"))
            return SuccessState(toOrderModel(call(id).awaitBody(), value))
        }
    }

    /** Once the add succeeds, posts the recommendations for the added product. */
    private inner class RecommendationLoader(
        private val productCode: String,
        private val itemName: String,
        private val status: LiveData<LoadResult<Unit>>,
    ) : Observer<LoadResult<Unit>> {
        override fun onChanged(value: LoadResult<Unit>) {
            if (value is EmptyState) return
            status.removeObserver(this)
            val id = cartId
            if (value !is SuccessState || id == null) return
            launch {
                val environment = EnvironmentProvider.environmentLiveData.awaitValue()?.valueOrNull ?: return@launch
                val references = RetrofitResponseHandler.executeSync(
                    CartCallFactory.getProductRecommendations(isSignedIn(), id, productCode), 5000L
                ).valueOrNull ?: return@launch
                val products = RecommendationConverter.toRecommendedProducts(references, environment)
                recommendationEvents.value = OneShot(ItemRecommendations(itemName, products, null, System.currentTimeMillis()))
            }
        }
    }

    private suspend fun createCart(): CartId {
        val json = CartCallFactory.createCart(isSignedIn()).awaitBody()
        return CartId(json.guid ?: reportError("The new cart has no guid"), json.code ?: reportError("The new cart has no code"))
            .also { cartId = it; if (!isSignedIn()) abandonedOrderPref.value = AbandonedOrderModel(it, System.currentTimeMillis()) }
    }

    /** Merges the guest's cart into the account's cart, which the session goes on with; it is no guest's cart to keep. */
    private suspend fun mergeCart(guestCart: CartId) {
        val json = CartCallFactory.mergeCart(guestCart.guid).awaitBody()
        cartId = CartId(json.guid ?: reportError("The merged cart has no guid"), json.code ?: reportError("The merged cart has no code"))
        abandonedOrderPref.value = null
    }

    private fun reportError(message: String): Nothing = throw TechnicalLoadException(message)

    private suspend fun toOrderModel(cartJson: CartAndCampaignResultJson, previous: OrderModel?): OrderModel {
        val environment: Environment = EnvironmentProvider.environmentLiveData.awaitValue()?.valueOrNull
            ?: throw TechnicalLoadException("Environment was not loaded in time")
        val cartModel: CartModel2 = CartConverter.toCartModel(cartJson, System.currentTimeMillis(), previous?.cartModelValue, environment)
        val storePaymentInfo = paymentInfo ?: PaymentInfo(cartJson.deliveryPointOfService?.name.orEmpty(), emptyList(), emptyList())
        val fulfillment = CartConverter.toCartOrder(cartJson, storePaymentInfo)
            ?: previous?.orderFulfillmentValue
            ?: throw TechnicalLoadException("The cart has no store or occasion")
        cartId = cartModel.cartId
        val warnings: List<CartWarning> = cartModel.appliedVouchers.filter { it.promoApplied }.map { VoucherNoticeWarning(it.code) }
        return OrderModel(cartModel, fulfillment, warnings, previous?.cartRecommendations.orEmpty())
    }

    companion object {
        @JvmStatic
        @get:JvmName("instance")
        val instance: CartRepository by lazy { CartRepository() }

        @JvmStatic
        fun getInstance(): CartRepository = instance
    }


    /**
     * Returns null instead of throwing when the result carries no value, so a failed
     * recommendations call just yields no products.
     */
    suspend fun getCartRecommendations(
        cartId: CartId, applicableMode: String, environment: Environment
    ): List<CartProduct>? = RetrofitResponseHandler.executeSync(
        CartCallFactory.getProductRecommendations(isSignedIn(), cartId, applicableMode), 5000L
    ).valueOrNull?.let { RecommendationConverter.toRecommendedProducts(it, environment) }

    private suspend fun deliveryDestinationFor(
        occasion: Occasion?,
        orderId: String?
    ): DeliveryDestination? {
        // Only delivery orders have a destination; every other occasion gets null without a
        // network call.
        if (occasion != Occasion.Delivery) return null
        // With a null orderId, details stays null and falls to the else branch below.
        val details = orderId?.let {
            RetrofitResponseHandler.executeSync(CartCallFactory.getOrderDetails(isSignedIn(), it))
        }
        // A failed call throws TechnicalLoadException. A success without a convertible delivery
        // address and an unknown result both go to reportError.
        return when (details) {
            is SuccessState -> details.data.deliveryAddress?.let { CartConverter.toDeliveryDestination(it) }
                ?: reportError("Error converting delivery address from order history")

            is ErrorResult -> throw StatefulRepository.TechnicalLoadException(details.error)
            else -> reportError("Unknown order details error")
        }
    }
}
