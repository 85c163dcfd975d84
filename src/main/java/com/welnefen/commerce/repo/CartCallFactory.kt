/*
 * Turns business-level cart and checkout arguments into unexecuted Retrofit calls. Each
 * call-building method first suspends in getServices until a service set is available, then maps
 * its arguments onto one of the authService, storeService, accountService or locationService
 * methods. Login state shapes most requests in two ways: userTypeFor turns it into "current" or
 * "anonymous", and CartId resolves the cart id string for it. The object keeps no mutable state,
 * so the methods can be called in any order. FulfillmentRequest bundles the inputs that
 * captureFulfillment reshapes into request JSON.
 */
package com.welnefen.commerce.repo

import app.checkout.state.CheckoutStateLogic.FulfillmentChannel
import app.checkout.state.CheckoutStateLogic.SubmitOrderRequest
import checkout.CheckoutConverter
import com.welnefen.commerce.data.await
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.account.request.AddCardInfoRequestJson
import com.welnefen.commerce.remote.json.account.response.PastOrderDetailsJson
import com.welnefen.commerce.remote.json.cart.request.AddToCartBundleEntryJson
import com.welnefen.commerce.remote.json.cart.request.CaptureFulfillmentJson
import com.welnefen.commerce.remote.json.cart.request.CountryJson
import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson
import com.welnefen.commerce.remote.json.cart.request.StateRegionJson
import com.welnefen.commerce.remote.json.cart.request.UpdateCartEntryJson
import com.welnefen.commerce.remote.json.cart.response.CaptureOrderFulfillmentResultJson
import com.welnefen.commerce.remote.json.cart.response.CartAndCampaignResultJson
import com.welnefen.commerce.remote.json.cart.response.ContactInfoJson
import com.welnefen.commerce.remote.json.cart.response.ProductReferenceJson
import com.welnefen.commerce.remote.json.checkout.request.GiftCardValidationRequestJson
import com.welnefen.commerce.remote.json.checkout.request.SubmitNewCardRequestJson
import com.welnefen.commerce.remote.json.checkout.response.CheckoutIdResponse
import com.welnefen.commerce.remote.json.checkout.response.GetSavedCardsResultJson
import com.welnefen.commerce.remote.json.checkout.response.GiftCardResultJson
import com.welnefen.commerce.remote.json.checkout.response.NotifyStoreJson
import com.welnefen.commerce.remote.json.checkout.response.PaymentInfoResultJson
import com.welnefen.commerce.remote.json.checkout.response.SubmitAndFutureOrderResultJson
import com.welnefen.commerce.remote.json.checkout.response.SubmitNewCardResultJson
import com.welnefen.commerce.remote.json.guestarrival.request.GuestArrivalNotificationModel
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.order.cart.model.CartId
import payment.CustomerInfo
import retrofit2.Call
import store.finder.Occasion
import java.math.BigDecimal

/**
 * Builds the Retrofit calls for cart and checkout operations. The call site passes only
 * business-level args; this factory resolves the services and constructs the Call.
 *
 * Responsibility: returns a `Call` ready to be executed elsewhere.
 * It does NOT execute, parse, or surface errors.
 */
object CartCallFactory {

    /**
     * Inputs for captureFulfillment. deliveryDestination is read only when occasion is Delivery.
     * fulfillmentNote is sent as referenceOrderId, and a null fulfillmentMode falls back to
     * "IN_STORE". storeModel and timeSlot are sent for every occasion.
     */
    class FulfillmentRequest(
        val isLoggedIn: Boolean,
        val cartId: CartId,
        val occasion: Occasion,
        val storeModel: CartRepository.StoreInfo,
        val timeSlot: OrderTimeSlot,
        val deliveryDestination: DeliveryDestination?,
        val fulfillmentNote: String?,
        val fulfillmentMode: String?
    )

    // -------------------------------------------------------------------------
    // Service-provider plumbing
    // -------------------------------------------------------------------------

    /**
     * Waits for the Retrofit services and throws [RetrofitServices.MissingServiceException]
     * if none are available.
     */
    suspend fun getServices() = ApiClientProvider.servicesLiveData.await().valueOrNull ?: throw RetrofitServices.MissingServiceException("Cart")

    // -------------------------------------------------------------------------
    // Call-building functions — group by operation group
    // -------------------------------------------------------------------------

    // --- Cart lifecycle ---

    suspend fun createCart(isLoggedIn: Boolean): Call<CartAndCampaignResultJson> {
        /**
         * The cart does not exist yet, so the only input sent is the user type: "current" when
         * logged in, "anonymous" otherwise.
         */
        logCall("Native createCart. isLoggedIn: $isLoggedIn")
        val services = getServices()
        /**
         * Every call-building method gets its services through getServices, so each one can
         * suspend and can throw MissingServiceException before any Call exists.
         */
        return services.authService.createCart(userTypeFor(isLoggedIn))
    }

    /**
     * paymentChannel defaults to null, and paymentTypeFor maps null to "PREPAID". A caller that
     * omits it therefore fetches the cart as prepaid.
     */
    suspend fun getExistingCart(
        isLoggedIn: Boolean,
        cartId: CartId,
        paymentChannel: FulfillmentChannel? = null,
        pageId: String?,
        retainWelnefenCashSelection: Boolean
    ): Call<CartAndCampaignResultJson> {
        logCall(
            "Native fetching cart. " +
                    "cartId: ${cartId.getCartId(isLoggedIn)}, " +
                    "isLoggedIn: $isLoggedIn"
        )
        val services = getServices()
        // A non-null pageId selects the "with defaults" variant, which also carries
        // retainWelnefenCashSelection. With a null pageId the plain getCart call is used and
        // retainWelnefenCashSelection is ignored.
        return pageId?.let {
            // This overload always sends true as its final argument; only the pageId branch passes
            // it.
            services.authService.getCart(
                userTypeFor(isLoggedIn),
                cartId.getCartId(isLoggedIn),
                paymentTypeFor(paymentChannel),
                pageId,
                retainWelnefenCashSelection,
                true
            )
        }
            ?: services.authService.getCart(
                userTypeFor(isLoggedIn),
                cartId.getCartId(isLoggedIn),
                paymentTypeFor(paymentChannel)
            )
    }

    /**
     * oldCartId is passed through unchanged, even when null. No user type is sent, unlike most
     * cart calls here.
     */
    suspend fun mergeCart(oldCartId: String?): Call<CartAndCampaignResultJson> {
        logCall("Native mergeCart. oldCartId: $oldCartId")
        val services = getServices()
        return services.authService.mergeCart(oldCartId)
    }

    // --- Cart modification ---

    suspend fun captureFulfillment(
        request: FulfillmentRequest
    ): Call<CaptureOrderFulfillmentResultJson> {
        logCall(
            "Native captureFulfillment. " +
                    "cartId: ${request.cartId.getCartId(request.isLoggedIn)}, " +
                    "occasion: ${request.occasion}, " +
                    "isLoggedIn: ${request.isLoggedIn}"
        )
        // The address is built only for a Delivery occasion with a non-null destination. Pickup
        // occasions, or Delivery with no destination, send a null deliveryAddress.
        val deliveryAddressJson = when {
            request.occasion != Occasion.Delivery -> null
            request.deliveryDestination == null -> null
            else -> {
                // Because deliveryDestination is a val checked for null by the branch above,
                // Kotlin smart-casts it here, so its fields can be read without safe calls.
                val countryIso = request.deliveryDestination.countryIsoCode
                val stateIso = request.deliveryDestination.state
                // The region isocode joins the country and state values with a hyphen, so a
                // country of "US" and a state of "IA" give "US-IA", while the short isocode
                // carries the state value alone.
                DeliveryAddressJson(
                    nickName = request.deliveryDestination.nickName,
                    line1 = request.deliveryDestination.line1,
                    line2 = request.deliveryDestination.line2,
                    town = request.deliveryDestination.city,
                    region = StateRegionJson(
                        countryIso = countryIso,
                        isocode = "$countryIso-$stateIso",
                        isocodeShort = stateIso
                    ),
                    postalCode = request.deliveryDestination.zip,
                    country = CountryJson(
                        isocode = countryIso,
                        name = request.deliveryDestination.countryName
                    ),
                    id = request.deliveryDestination.id,
                    latitude = request.deliveryDestination.latLng?.latitude,
                    longitude = request.deliveryDestination.latLng?.longitude
                )
            }
        }
        // A null fulfillmentMode is sent as "IN_STORE". The date and time come from the time
        // slot's dayKey and timeSlot whatever the occasion, and the pickup store code is always
        // sent, even for Delivery.
        val json = CaptureFulfillmentJson(
            occasionType = OrderHelper.orderTypeName(request.occasion),
            storeCode = request.storeModel.identifier.code,
            dateSelect = request.timeSlot.dayKey,
            timeSelect = request.timeSlot.timeSlot,
            deliveryAddress = deliveryAddressJson,
            referenceOrderId = request.fulfillmentNote,
            carryOutType = request.fulfillmentMode ?: "IN_STORE"
        )
        // Services are resolved only after the JSON body is built. A missing service therefore
        // throws after the address and fulfillment objects are created, but before any Call
        // exists.
        val services = getServices()
        return services.authService.captureOrderFulfillment(
            userTypeFor(request.isLoggedIn),
            request.cartId.getCartId(request.isLoggedIn),
            json
        )
    }

    /**
     * The caller builds the entry JSON; this method only adds the user type and the login-specific
     * cart id.
     */
    suspend fun addToCart(
        isLoggedIn: Boolean,
        cartId: CartId,
        addToCartJson: UpdateCartEntryJson
    ): Call<CartAndCampaignResultJson> {
        logCall(
            "Native addToCart. " +
                    "cartId: ${cartId.getCartId(isLoggedIn)}, " +
                    "isLoggedIn: $isLoggedIn"
        )
        val services = getServices()
        return services.authService.addToCart(
            userTypeFor(isLoggedIn),
            cartId.getCartId(isLoggedIn),
            addToCartJson
        )
    }

    /**
     * This is the same shape as addToCart, but it takes a bundle entry body and targets the bundle
     * endpoint.
     */
    suspend fun addToCartBundle(
        isLoggedIn: Boolean,
        cartId: CartId,
        addToCartJson: AddToCartBundleEntryJson
    ): Call<CartAndCampaignResultJson> {
        logCall(
            "Native addToCartBundle. " +
                    "cartId: ${cartId.getCartId(isLoggedIn)}, " +
                    "isLoggedIn: $isLoggedIn"
        )
        val services = getServices()
        return services.authService.addToCartBundle(
            userTypeFor(isLoggedIn),
            cartId.getCartId(isLoggedIn),
            addToCartJson
        )
    }

    /**
     * entryId identifies the cart entry to change and is passed to updateCartEntry alongside the
     * new entry JSON.
     */
    suspend fun updateCartForEntry(
        isLoggedIn: Boolean,
        cartId: CartId,
        entryId: Int,
        updateEntryJson: UpdateCartEntryJson
    ): Call<CartAndCampaignResultJson> {
        logCall(
            "Native updateCartForEntry. " +
                    "cartId: ${cartId.getCartId(isLoggedIn)}, " +
                    "entryId: $entryId, " +
                    "isLoggedIn: $isLoggedIn"
        )
        val services = getServices()
        return services.authService.updateCartEntry(
            userTypeFor(isLoggedIn),
            cartId.getCartId(isLoggedIn),
            entryId,
            updateEntryJson
        )
    }

    /**
     * This removes one entry by its numeric entryId. Compare removeOOSFromCart, which identifies
     * the entry by a String entryNumber.
     */
    suspend fun removeFromCart(
        isLoggedIn: Boolean,
        cartId: CartId,
        entryId: Int
    ): Call<CartAndCampaignResultJson> {
        logCall(
            "Native removeFromCart. " +
                    "cartId: ${cartId.getCartId(isLoggedIn)}, " +
                    "entryId: $entryId, " +
                    "isLoggedIn: $isLoggedIn"
        )
        val services = getServices()
        return services.authService.deleteCartEntry(
            userTypeFor(isLoggedIn),
            cartId.getCartId(isLoggedIn),
            entryId
        )
    }

    /**
     * entryNumber is a String here, not the Int entryId the other entry calls use, and it goes to
     * a separate out-of-stock delete endpoint.
     */
    suspend fun removeOOSFromCart(
        isLoggedIn: Boolean,
        cartId: CartId,
        entryNumber: String
    ): Call<CartAndCampaignResultJson> {
        logCall(
            "Native removeOOSFromCart. " +
                    "cartId: ${cartId.getCartId(isLoggedIn)}, " +
                    "entryNumber: $entryNumber, " +
                    "isLoggedIn: $isLoggedIn"
        )
        val services = getServices()
        return services.authService.deleteOOSCartEntry(
            userTypeFor(isLoggedIn),
            cartId.getCartId(isLoggedIn),
            entryNumber
        )
    }

    // --- Coupons and loyalty ---

    suspend fun applyCoupon(
        isLoggedIn: Boolean,
        cartId: CartId,
        voucherId: String
    ): Call<CartAndCampaignResultJson> {
        // The voucher id is sent as given; no checks are made before the call is built.
        logCall(
            "Native applyCoupon. " +
                    "cartId: ${cartId.getCartId(isLoggedIn)}, " +
                    "voucherId: $voucherId, " +
                    "isLoggedIn: $isLoggedIn"
        )
        val services = getServices()
        return services.authService.applyCoupon(
            userTypeFor(isLoggedIn),
            cartId.getCartId(isLoggedIn),
            voucherId
        )
    }

    suspend fun removeCoupon(
        isLoggedIn: Boolean,
        cartId: CartId,
        voucherId: String
    ): Call<CartAndCampaignResultJson> {
        // This mirrors applyCoupon with the same arguments, but targets removeCoupon.
        logCall(
            "Native removeCoupon. " +
                    "cartId: ${cartId.getCartId(isLoggedIn)}, " +
                    "voucherId: $voucherId, " +
                    "isLoggedIn: $isLoggedIn"
        )
        val services = getServices()
        return services.authService.removeCoupon(
            userTypeFor(isLoggedIn),
            cartId.getCartId(isLoggedIn),
            voucherId
        )
    }

    suspend fun redeemWelnefenCash(
        isLoggedIn: Boolean,
        cartId: CartId,
        redeemAmount: BigDecimal
    ): Call<CartAndCampaignResultJson> {
        logCall(
            "Native redeemWelnefenCash. " +
                    "cartId: ${cartId.getCartId(isLoggedIn)}, " +
                    "redeemAmount: $redeemAmount, " +
                    "isLoggedIn: $isLoggedIn"
        )
        val services = getServices()
        return services.authService.redeemWelnefenCash(
            userTypeFor(isLoggedIn),
            cartId.getCartId(isLoggedIn),
            redeemAmount.toDouble()
        )
    }

    suspend fun giftCardValidation(
        isLoggedIn: Boolean,
        cartId: CartId,
        giftCardValidationRequestJson: GiftCardValidationRequestJson
    ): Call<GiftCardResultJson> {
        // The validation body is built by the caller and forwarded untouched. Its response type is
        // GiftCardResultJson, not the cart result.
        logCall(
            "Native giftCardValidation. " +
                    "cartId: ${cartId.getCartId(isLoggedIn)}, " +
                    "isLoggedIn: $isLoggedIn"
        )
        val services = getServices()
        return services.authService.giftCardValidation(
            userTypeFor(isLoggedIn),
            cartId.getCartId(isLoggedIn),
            giftCardValidationRequestJson
        )
    }

    suspend fun removeGiftCard(
        isLoggedIn: Boolean,
        cartId: CartId
    ): Call<Any?> {
        // The response is typed Call<Any?>, so callers get no parsed body type from this call.
        logCall(
            "Native removeGiftCard. " +
                    "cartId: ${cartId.getCartId(isLoggedIn)}, " +
                    "isLoggedIn: $isLoggedIn"
        )
        val services = getServices()
        return services.authService.removeGiftCard(
            userTypeFor(isLoggedIn),
            cartId.getCartId(isLoggedIn)
        )
    }

    // --- Recommendations ---

    /**
     * Recommendations for a newly added product when its code is given, otherwise
     * recommendations for the whole cart.
     */
    suspend fun getProductRecommendations(
        isLoggedIn: Boolean,
        cartId: CartId,
        newlyAddedProductCode: String?
    ): Call<List<ProductReferenceJson>> {
        // The user type and cart id are computed before awaiting services, so both branches below
        // share them.
        val userType = userTypeFor(isLoggedIn)
        val cartIdStr = cartId.getCartId(isLoggedIn)
        val services = getServices()
        // Only null selects cart-wide recommendations. An empty string still counts as a product
        // code and takes the newly-added branch.
        val serviceCall = when {
            newlyAddedProductCode != null -> services.authService.getNewlyAddedProductRecommendations(
                userType, cartIdStr, newlyAddedProductCode
            )
            else -> services.authService.getCartRecommendations(userType, cartIdStr)
        }
        return serviceCall
    }

    // --- Payment and checkout ---

    suspend fun submitOrder(
        isLoggedIn: Boolean,
        cartId: CartId,
        occasion: Occasion?,
        requestModel: SubmitOrderRequest,
        orderTotal: Double? = null,
        citrusSessionId: String? = null
    ): Call<SubmitAndFutureOrderResultJson> {
        // orderTotal and citrusSessionId default to null, and both are forwarded as they are.
        logCall(
            "Native submitOrder. " +
                    "cartId: ${cartId.getCartId(isLoggedIn)}, " +
                    "occasion: $occasion, " +
                    "orderTotal: $orderTotal, " +
                    "isLoggedIn: $isLoggedIn"
        )
        // Order submission goes through storeService, not authService. The body comes from
        // CheckoutConverter.toSubmitOrderRequest, which combines occasion, requestModel and
        // orderTotal.
        val services = getServices()
        return services.storeService.submitOrder(
            userTypeFor(isLoggedIn),
            cartId.getCartId(isLoggedIn),
            citrusSessionId,
            CheckoutConverter.toSubmitOrderRequest(occasion, requestModel, orderTotal)
        )
    }

    /**
     * The user type is fixed to "current" through userTypeFor(true), whatever the caller's login
     * state.
     */
    suspend fun getCreditCardResponse(
        request: AddCardInfoRequestJson
    ): Call<PaymentInfoResultJson> {
        val services = getServices()
        return services.accountService.createCreditCard(
            userTypeFor(true),
            request
        )
    }

    /**
     * Like getCreditCardResponse, this always sends the "current" user type and has no cart or
     * login argument.
     */
    suspend fun getLoggedOutResponse(): Call<Unit> {
        val services = getServices()
        return services.accountService.clearOauthToken(
            userTypeFor(true)
        )
    }

    /**
     * Order details are keyed only by orderCode plus the user type; no cart id is involved.
     */
    suspend fun getOrderDetails(
        isLoggedIn: Boolean,
        orderCode: String
    ): Call<PastOrderDetailsJson> {
        val services = getServices()
        return services.accountService.getOrderDetails(
            userTypeFor(isLoggedIn),
            orderCode
        )
    }

    /**
     * The cart id here is a plain String, not a CartId, and the leading argument is always true.
     */
    suspend fun getPaymentProviderAndCheckoutId(cartId: String): Call<CheckoutIdResponse> {
        logCall("Native getPaymentProviderAndCheckoutId. cartId: $cartId")
        val services = getServices()
        return services.authService.getPaymentProviderAndCheckoutId(true, cartId)
    }

    /**
     * A null amount is sent as "0.00". The provider argument is always "GooglePay" and the leading
     * flag is always true.
     */
    suspend fun getPaymentProviderAndCheckoutIdGpay(
        cartId: String,
        amount: String?
    ): Call<CheckoutIdResponse> {
        logCall("Requesting GPay checkout ID for cartId: $cartId and amount: $amount")
        val services = getServices()
        return services.authService.getPaymentProviderAndCheckoutIdGpay(
            true,
            cartId,
            amount ?: "0.00",
            "GooglePay"
        )
    }

    /**
     * This takes no arguments, and the single flag passed to getSavedCreditCards is always true.
     */
    suspend fun getSavedCards(): Call<GetSavedCardsResultJson> {
        val services = getServices()
        return services.accountService.getSavedCreditCards(true)
    }

    /**
     * Neither the user type nor a cart id is sent; the store is addressed only by orderCode and
     * the arrival model.
     */
    suspend fun notifyStore(
        orderCode: String,
        guestArrivalNotificationModel: GuestArrivalNotificationModel
    ): Call<NotifyStoreJson> {
        val services = getServices()
        return services.storeService.notifyStore(
            orderCode,
            guestArrivalNotificationModel
        )
    }

    /**
     * All six fields come straight from the request, including paypageId, in the order
     * submitNewCard expects them.
     */
    suspend fun submitNewCard(request: SubmitNewCardRequestJson): Call<SubmitNewCardResultJson> {
        val services = getServices()
        return services.locationService.submitNewCard(
            request.paypageId,
            request.reportGroup,
            request.orderId,
            request.id,
            request.accountNumber,
            request.cvv
        )
    }

    /**
     * This builds the same submitNewCard call as submitNewCard, except that the request's
     * paypageId is ignored. It is replaced by checkoutPayPageId from the environment's
     * vantivConfig.
     */
    suspend fun vantivCall(
        request: SubmitNewCardRequestJson
    ): Call<SubmitNewCardResultJson> {
        val services = getServices()
        val paypageId = services.environment.vantivConfig.checkoutPayPageId

        return getServices().locationService.submitNewCard(
            paypageId,
            request.reportGroup,
            request.orderId,
            request.id,
            request.accountNumber,
            request.cvv
        )
    }

    /**
     * CustomerInfo is converted to ContactInfoJson by CheckoutConverter before the call is built;
     * the caller never handles the JSON form.
     */
    suspend fun updateContactInfo(
        isLoggedIn: Boolean,
        cartId: CartId,
        customerInfo: CustomerInfo
    ): Call<ContactInfoJson> {
        logCall(
            "Native updateContactInfo. " +
                    "cartId: ${cartId.getCartId(isLoggedIn)}, " +
                    "isLoggedIn: $isLoggedIn"
        )
        val services = getServices()
        return services.authService.updateContactInfo(
            userTypeFor(isLoggedIn),
            cartId.getCartId(isLoggedIn),
            CheckoutConverter.toContactInfoJson(customerInfo)
        )
    }

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    fun userTypeFor(isLoggedIn: Boolean): String = if (isLoggedIn) "current" else "anonymous"

    /**
     * Only IN_PERSON maps to "POSTPAID". Every other channel, and null, gives "PREPAID", so a null
     * channel from getExistingCart's default is sent as "PREPAID".
     */
    private fun paymentTypeFor(paymentChannel: FulfillmentChannel?): String = when (paymentChannel) {
        FulfillmentChannel.IN_PERSON -> "POSTPAID"
        else -> "PREPAID"
    }

    private fun logCall(message: String) {
    }
}
