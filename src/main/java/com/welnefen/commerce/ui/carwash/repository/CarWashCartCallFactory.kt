/*
 * Builds Retrofit calls for the car-wash cart without running them. Each suspend function first
 * obtains the shared services, then calls one fulfillmentService method and returns its Call for
 * the caller to execute. Each call passes three things: a user type derived from isLoggedIn, the
 * cart id resolved for that same login state, and any entry id or request body. The user type
 * comes from getCustomerType in removeFromCart and updateCartForEntry, and from
 * CartCallFactory.userTypeFor everywhere else.
 */
package com.welnefen.commerce.ui.carwash.repository

import com.welnefen.commerce.data.await
import com.welnefen.commerce.remote.json.cart.request.CarWasOccasionJson
import com.welnefen.commerce.remote.json.cart.request.CarWashCartEntryJson
import com.welnefen.commerce.remote.json.cart.request.UpdateCartEntryJson
import com.welnefen.commerce.remote.json.cart.response.CaptureOrderFulfillmentResultJson
import com.welnefen.commerce.remote.json.cart.response.CarWashContactInfoJson
import com.welnefen.commerce.remote.json.cart.response.CartAndCampaignResultJson
import com.welnefen.commerce.remote.json.cart.response.ContactInfoJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.order.cart.model.CartId
import retrofit2.Call

/**
 * Contains the actual calls to retrofit, and specifically constructs retrofit calls from parameters.
 */
internal object CarWashCartCallFactory {

    /**
     * Groups the inputs captureCarWashOccasion needs into one object. contactInfo may be null.
     */
    class CarWashOccasionParams(
        val isLoggedIn: Boolean,
        val cartId: CartId,
        val occasionType: String,
        val storeModel: CartRepository.StoreInfo,
        val timeSlot: OrderTimeSlot,
        val contactInfo: ContactInfoJson?
    )

    /**
     * Maps the login state to a user type string: true gives "current" and false gives
     * "anonymous".
     */
    fun getCustomerType(isLoggedIn: Boolean): String = if (isLoggedIn) "current" else "anonymous"


    suspend fun createCart(
        isLoggedIn: Boolean,
        pageId: String
    ): Call<CartAndCampaignResultJson> =
        getServices().fulfillmentService.createCart(CartCallFactory.userTypeFor(isLoggedIn), pageId)

    /**
     * Unlike the other functions, this one gets its services through CartCallFactory.getServices
     * rather than this object's getServices.
     */
    suspend fun getExistingCart(
        isLoggedIn: Boolean,
        cartId: CartId,
        pageId: String
    ): Call<CartAndCampaignResultJson> =
        CartCallFactory.getServices().fulfillmentService.getCart(
            CartCallFactory.userTypeFor(isLoggedIn),
            cartId.getCartId(isLoggedIn),
            pageId
        )

    /**
     * entryId selects the cart entry to delete. The returned Call carries the whole cart and
     * campaign result, not just the deletion.
     */
    suspend fun removeFromCart(isLoggedIn: Boolean, cartId: CartId, entryId: Int): Call<CartAndCampaignResultJson> =
        getServices().fulfillmentService.deleteCartEntry(
            getCustomerType(isLoggedIn),
            cartId.getCartId(isLoggedIn),
            entryId
        )

    /**
     * json is sent unchanged as the body of the new entry.
     */
    suspend fun addToCart(
        isLoggedIn: Boolean,
        cartId: CartId,
        json: CarWashCartEntryJson
    ): Call<CartAndCampaignResultJson> = getServices().fulfillmentService.addToCart(
        CartCallFactory.userTypeFor(isLoggedIn),
        cartId.getCartId(isLoggedIn),
        json
    )

    /**
     * entryId picks the entry and updateEntryJson carries its new values.
     */
    suspend fun updateCartForEntry(
        isLoggedIn: Boolean,
        cartId: CartId,
        entryId: Int,
        updateEntryJson: UpdateCartEntryJson
    ): Call<CartAndCampaignResultJson> =
        getServices().fulfillmentService.updateCartEntry(
            getCustomerType(isLoggedIn),
            cartId.getCartId(isLoggedIn),
            entryId,
            updateEntryJson
        )

    /**
     * voucherId is passed through unchanged as the coupon to apply.
     */
    suspend fun applyCoupon(
        isLoggedIn: Boolean,
        cartId: CartId,
        voucherId: String
    ): Call<CartAndCampaignResultJson> = getServices().fulfillmentService.applyCoupon(
        CartCallFactory.userTypeFor(isLoggedIn),
        cartId.getCartId(isLoggedIn),
        voucherId
    )

    /**
     * voucherId names the coupon to take off the cart.
     */
    suspend fun removeCoupon(
        isLoggedIn: Boolean,
        cartId: CartId,
        voucherId: String
    ): Call<CartAndCampaignResultJson> = getServices().fulfillmentService.removeCoupon(
        CartCallFactory.userTypeFor(isLoggedIn),
        cartId.getCartId(isLoggedIn),
        voucherId
    )

    /**
     * Flattens params into the occasion request. The store code comes from
     * storeModel.identifier.code, and the date and time come from timeSlot.dayKey and
     * timeSlot.timeSlot.
     */
    suspend fun captureCarWashOccasion(
        params: CarWashOccasionParams
    ): Call<CaptureOrderFulfillmentResultJson> {

        val orderCaptureRequest =
            CarWasOccasionJson(
                occasionType = params.occasionType,
                storeCode = params.storeModel.identifier.code,
                dateSelect = params.timeSlot.dayKey,
                timeSelect = params.timeSlot.timeSlot,
                // contact info is always sent; its fields are null when no contact info was given
                contactInfo = CarWashContactInfoJson(
                    firstName = params.contactInfo?.firstName,
                    lastName = params.contactInfo?.lastName,
                    email = params.contactInfo?.email,
                    phoneNumber = params.contactInfo?.phoneNumber
                )
            )

        // params.isLoggedIn picks both the user type and the cart id variant, so the two always
        // match.
        return getServices().fulfillmentService.setCarWashOccasion(
            CartCallFactory.userTypeFor(params.isLoggedIn),
            params.cartId.getCartId(params.isLoggedIn),
            orderCaptureRequest
        )
    }

    /**
     * Reads the awaited servicesLiveData value. When valueOrNull is null, it throws
     * MissingServiceException labelled "Cart", so the calling function fails before any Call is
     * built.
     */
    suspend fun getServices(): RetrofitServices =
        ApiClientProvider.servicesLiveData.await().valueOrNull
            ?: throw RetrofitServices.MissingServiceException("Cart")


}
