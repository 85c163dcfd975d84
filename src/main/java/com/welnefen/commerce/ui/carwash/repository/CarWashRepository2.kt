package com.welnefen.commerce.ui.carwash.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cart.CartModel2
import app.checkout.CarWashOrderModel
import app.checkout.CartWarning
import app.checkout.VoucherNoticeWarning
import com.welnefen.commerce.analytics.PageNames
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.awaitValue
import com.welnefen.commerce.logic.HybrisErrorMappings
import com.welnefen.commerce.logic.LoadErrorTransformer
import com.welnefen.commerce.prefs.Prefs
import com.welnefen.commerce.remote.json.cart.request.CarWashCartEntryJson
import com.welnefen.commerce.remote.json.cart.response.CartAndCampaignResultJson
import com.welnefen.commerce.remote.json.cart.response.ContactInfoJson
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.cart.AbandonedOrderModel
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.cart.model.CartId
import remote.EnvironmentProvider
import retrofit2.Call

/**
 * The car-wash cart: its own cart on the car-wash commerce site, ordered as an e-delivery for one
 * car-wash store. A guest's cart id is kept as an abandoned order, so it survives a restart for
 * six hours.
 */
class CarWashRepository2 private constructor() : StatefulRepository<CarWashOrderModel>(IdleState()) {

    /** The store, occasion and contact of a car-wash cart. */
    data class CartDetails(
        val cartId: CartId,
        val storeInfo: CartRepository.StoreInfo,
        val occasionType: String,
        val contactInfo: ContactInfoJson?,
    )

    private val abandonedOrderPref =
        Prefs.OrderPrefs.AbandonedOrderPreference(Prefs.OrderPrefs.AbandonedOrderPreference.CARWASH_ABANDONED_ORDER_JSON)

    /** The id of the car-wash cart; null until one is created or restored. */
    var cartId: CartId? = null

    /** The failures of the cart's operations, each to be shown once. */
    val loadErrors = MutableLiveData<OneShot<LoadError>?>()

    init {
        initialized = true
    }

    private val isLoggedIn: Boolean
        get() = AccountRepository.getInstance().isLoggedIn

    fun cartResult(): LiveData<LoadResult<CarWashOrderModel>> = result

    /**
     * Restores a guest's recent cart, or drops the cart id of a stale one, then reloads the cart. With no cart there is
     * nothing to reload, and no failure for the cart screen to show later.
     */
    fun refresh(): LiveData<LoadResult<Unit>> {
        abandonedOrderPref.value?.let { abandoned ->
            if (abandoned.isStale(System.currentTimeMillis())) {
                abandonedOrderPref.value = null
            } else if (cartId == null) {
                cartId = abandoned.cartId
            }
        }
        return if (cartId == null) MutableLiveData(SuccessState(Unit)) else refreshCart()
    }

    fun refreshCart(): LiveData<LoadResult<Unit>> =
        CarWashCartOperation { CarWashCartCallFactory.getExistingCart(isLoggedIn, it, PageNames.cartLandingPage) }.start()

    /** After a guest cart was merged into the account's cart, the guest's cart id is no longer kept. */
    fun onCartMerged() {
        abandonedOrderPref.value = null
    }

    /** An order was placed from the cart: the next car wash starts a new cart. */
    fun onCheckoutSucceeded() {
        cartId = null
        abandonedOrderPref.value = null
        reset()
    }

    fun addToCart(entry: CarWashCartEntryJson): LiveData<LoadResult<Unit>> =
        CarWashCartOperation(createIfMissing = true) { CarWashCartCallFactory.addToCart(isLoggedIn, it, entry) }.start()

    fun removeCartItem(entryNumber: Int): LiveData<LoadResult<Unit>> =
        CarWashCartOperation { CarWashCartCallFactory.removeFromCart(isLoggedIn, it, entryNumber) }.start()

    /** Sets the quantity of a car-wash cart entry through the entry update call. */
    fun updateCartItem(entryNumber: Int, quantity: Int): LiveData<LoadResult<Unit>> {
        // Read before start(): while the operation runs, result holds EmptyState.
        val entries = result.value?.valueOrNull?.cartModel?.productEntries.orEmpty()
        return CarWashCartOperation { id ->
            val entry = entries.flatMap { it.selfList }.firstOrNull { it.cartEntryId == entryNumber }
                ?: throw TechnicalLoadException("There is no cart entry $entryNumber")
            val json = CartConverter.buildUpdateCartEntryFromCartEntry(entry, null, quantity, false, emptyList(), emptyList(), emptyList())
            CarWashCartCallFactory.updateCartForEntry(isLoggedIn, id, entryNumber, json)
        }.start()
    }

    /** Checkout starts from the cart as the back end holds it now. */
    fun prepareCheckout(): LiveData<LoadResult<Unit>> = refreshCart()

    /** The cart as it loads; a cart that fails to load carries the back end's message. */
    fun cartEvents(): LiveData<LoadResult<CarWashOrderModel>> = result

    fun applyCoupon(voucherCode: String): LiveData<LoadResult<Unit>> =
        CarWashCartOperation { CarWashCartCallFactory.applyCoupon(isLoggedIn, it, voucherCode) }.start()

    fun removeCoupon(voucherCode: String): LiveData<LoadResult<Unit>> =
        CarWashCartOperation { CarWashCartCallFactory.removeCoupon(isLoggedIn, it, voucherCode) }.start()

    /** Orders the car-wash cart at the store, for the time slot, with the contact. */
    fun setOccasion(
        occasionType: String,
        storeInfo: CartRepository.StoreInfo,
        timeSlot: OrderTimeSlot,
        contactInfo: ContactInfoJson?,
    ): LiveData<LoadResult<Unit>> = CarWashCartOperation(createIfMissing = true) {
        val params = CarWashCartCallFactory.CarWashOccasionParams(isLoggedIn, it, occasionType, storeInfo, timeSlot, contactInfo)
        CarWashCartCallFactory.captureCarWashOccasion(params).awaitBody()
        CarWashCartCallFactory.getExistingCart(isLoggedIn, it, PageNames.cartLandingPage)
    }.start()

    /**
     * Runs one call on the car-wash cart and publishes the cart it answers with. Without a cart
     * only adding creates one; other changes fail with the empty-cart error.
     */
    private inner class CarWashCartOperation(
        private val createIfMissing: Boolean = false,
        private val call: suspend (CartId) -> Call<CartAndCampaignResultJson>,
    ) : Operation() {
        override suspend fun load(value: CarWashOrderModel?): LoadResult<CarWashOrderModel> {
            val id = cartId ?: if (createIfMissing) createCart() else throw TechnicalLoadException(LoadError(detail = "There is no cart"))
            // The back end's own message (an unknown coupon, a wash that ran out) reaches the screen.
            val json = try {
                call(id).awaitBody()
            } catch (e: TechnicalLoadException) {
                throw TechnicalLoadException(LoadErrorTransformer.transform(e.error, HybrisErrorMappings.generalHandlers))
            }
            return SuccessState(toOrderModel(json, value))
        }

        override fun onResult(newResult: LoadResult<CarWashOrderModel>) {
            if (newResult is ErrorResult) loadErrors.value = OneShot(newResult.error)
        }
    }

    private suspend fun createCart(): CartId {
        val json = CarWashCartCallFactory.createCart(isLoggedIn, PageNames.cartLandingPage).awaitBody()
        val id = CartId(
            json.guid ?: throw TechnicalLoadException("The new cart has no guid"),
            json.code ?: throw TechnicalLoadException("The new cart has no code"),
        )
        cartId = id
        if (!isLoggedIn) abandonedOrderPref.value = AbandonedOrderModel(id, System.currentTimeMillis())
        return id
    }

    private suspend fun toOrderModel(cartJson: CartAndCampaignResultJson, previous: CarWashOrderModel?): CarWashOrderModel {
        val environment = EnvironmentProvider.environmentLiveData.awaitValue()?.valueOrNull
            ?: throw TechnicalLoadException("Environment was not loaded in time")
        val cartModel: CartModel2 = CartConverter.toCartModel(cartJson, System.currentTimeMillis(), previous?.cartModel, environment)
        val details = CartConverter.toCarWashCartDetails(cartJson)
            ?: previous?.orderFulfillment
            ?: throw TechnicalLoadException("The car-wash cart has no store")
        val warnings: List<CartWarning> = cartModel.appliedVouchers.filter { it.promoApplied }.map { VoucherNoticeWarning(it.code) }
        return CarWashOrderModel(cartModel, details, warnings)
    }

    companion object {
        @JvmStatic
        @get:JvmName("instance")
        val instance: CarWashRepository2 by lazy { CarWashRepository2() }

        @JvmStatic
        fun getInstance(): CarWashRepository2 = instance
    }
}
