package com.welnefen.commerce.ui.converter

import com.welnefen.commerce.R
import com.welnefen.commerce.core.AppContext
import com.welnefen.commerce.remote.json.CartEntryJson
import com.welnefen.commerce.remote.json.checkout.response.FutureOrderResultJson
import com.welnefen.commerce.remote.json.checkout.response.NotifyStoreJson
import com.welnefen.commerce.remote.json.menu.response.PriceJson
import remote.Environment
import store.finder.Occasion
import payment.CustomerInfo
import payment.FutureOrderSummaryResult
import payment.NotifyStoreResult
import app.cart.SummaryLineType as CartLedgerEntry
import app.cart.CartLedgerLine
import com.welnefen.commerce.ui.model.StoreDetailsModel
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier

import java.math.BigDecimal

object FutureOrderConverter {
   private val TAG = FutureOrderConverter::class.java.simpleName

   /**
    * Helper to add a price line to the ledger if the price JSON is present.
    *
    * @param prices The list to add the line to
    * @param type The cart ledger entry type
    * @param priceJson The price JSON to convert
    * @param labelResId The string resource ID for the display label
    * @param required Whether this price is required (throws if missing when true)
    */
   private fun addLedgerEntry(
      prices: MutableList<CartLedgerLine>,
      type: CartLedgerEntry,
      priceJson: PriceJson?,
      labelResId: Int,
      required: Boolean
   ) {
      val price = CommonConverter.convertDisplayPrice(priceJson)
      val label = AppContext.getString(labelResId)
      // A missing required price aborts the conversion, while a missing optional price simply
      // leaves out its line. The label is resolved first so the exception names the displayed
      // text.
      if (price == null && required) {
         throw CartValidationException("Invalid JSON for $label")
      }
      if (price != null) {
         prices.add(CartLedgerLine(type, label, price))
      }
   }

   /**
    * Build product display text including options (e.g., "Large Frozen Product Name").
    */
   private fun buildProductText(entry: CartEntryJson): String {
      val textParts = mutableListOf<String>()

      // Add option values (e.g., "Large", "Frozen")
      entry.product?.baseOptions.orEmpty().forEach { baseOption ->
         baseOption.selected?.variantOptionQualifiers.orEmpty().forEach { qualifier ->
            qualifier.value?.let { textParts.add(it) }
         }
      }

      // Add product name
      entry.product?.name?.let { textParts.add(it) }

      // Only non-null parts are joined. Options "Large" and "Frozen" with name "Pizza" give "Large
      // Frozen Pizza". With no options and no name, the result is an empty string.
      return textParts.joinToString(" ")
   }

   /**
    * Build comma-separated display text for all products.
    * Multiple products are separated by ", ".
    */
   private fun buildProductsText(entries: List<CartEntryJson>): String =
      entries.map { buildProductText(it) }.joinToString(", ")

   /**
    * Throws CartValidationException when subTotal, orderTotal, orderPlaceTime or promiseTime
    * cannot be converted. The ledger's subTotal check runs first, so that is the first error
    * raised. Most other fields fall back to empty strings, empty or default models, false, or
    * null.
    */
   fun convertFutureOrderResult(
      futureOrderResultJson: FutureOrderResultJson,
      env: Environment
   ): FutureOrderSummaryResult {
      // Parse welnefenCash, ignoring malformed values
      val welnefenCash = futureOrderResultJson.welnefenCash?.let {
         // A malformed welnefenCash becomes null instead of failing the whole order. For example,
         // "12.50" gives 12.50 and "abc" gives null.
         try { BigDecimal(it) } catch (e: NumberFormatException) { null }
      }

      // build the ledger price lines
      val ledgerPrice = mutableListOf<CartLedgerLine>()

      // Ledger order: SUBTOTAL, TIP (unless "0.00"), TAX, BOTTLE_DEPOSIT, DELIVERY_FEE
      addLedgerEntry(
         ledgerPrice,
         CartLedgerEntry.SUBTOTAL,
         futureOrderResultJson.subTotal,
         R.string.cart_subtotal,
         true
      ) // Note: Mandatory for future orders
      // The tip line is skipped only when the value string is exactly "0.00". A null tipAmount
      // still goes to addLedgerEntry, which adds nothing because tip is optional. Other spellings
      // of zero, such as "0", do not match this check.
      if (futureOrderResultJson.tipAmount?.value != "0.00") {
         addLedgerEntry(
            ledgerPrice,
            CartLedgerEntry.TIP,
            futureOrderResultJson.tipAmount,
            R.string.cart_tip,
            false
         )
      }
      addLedgerEntry(
         ledgerPrice,
         CartLedgerEntry.TAX,
         futureOrderResultJson.totalTax,
         R.string.cart_tax,
         false
      )
      addLedgerEntry(
         ledgerPrice,
         CartLedgerEntry.BOTTLE_DEPOSIT,
         futureOrderResultJson.bottleDeposit,
         R.string.cart_bottle_deposit,
         false
      )
      addLedgerEntry(
         ledgerPrice,
         CartLedgerEntry.DELIVERY_FEE,
         futureOrderResultJson.deliveryCost,
         R.string.cart_delivery_fee,
         false
      )

      val discountTotal = CommonConverter.convertOptionalDisplayPrice(futureOrderResultJson.bottleDeposit)
      // A missing code, guid, welnefenEmailId or display promise time becomes an empty string rather
      // than null.
      val code = futureOrderResultJson.code ?: ""
      val appliedVouchers = futureOrderResultJson.appliedVouchers
         ?.map { CartConverter.convertVoucher(it) }

      val welnefenEmailId = futureOrderResultJson.welnefenEmailId ?: ""
      val contactInfo = futureOrderResultJson.contactInfo
         ?.let { CartConverter.convertContactInfo(it) } ?: CustomerInfo.DEFAULT_EMPTY

      val deliveryDestination = futureOrderResultJson.deliveryAddress
         ?.let { CartConverter.convertDeliveryAddress(it) }

      val deliveryTotal = CommonConverter.convertOptionalDisplayPrice(futureOrderResultJson.deliveryCost)

      // This is null whenever the delivery point of service lacks a code or a name, even if an
      // address is present.
      val storeDetail = futureOrderResultJson.convertFutureStoreDetailsJson()
      val entries = CartConverter.convertCartEntries(futureOrderResultJson, env)
      val errorMessage = futureOrderResultJson.errorMessage

      // orderTotal is mandatory for all orders
      val grandTotal = CommonConverter.convertPriceValue(futureOrderResultJson.orderTotal)
         ?: throw CartValidationException("orderTotal value is required")
      val guid = futureOrderResultJson.guid ?: ""
      val occasionType = Occasion.parseFromName(futureOrderResultJson.occasionType)
      val orderDiscounts = CommonConverter.convertOptionalDisplayPrice(futureOrderResultJson.orderDiscounts)
      val orderNotes = futureOrderResultJson.orderNotes
      val orderPlaceTime = CommonConverter.convertIso8601Date(futureOrderResultJson.orderPlaceTime ?: "")
         ?: throw CartValidationException("orderPlaceTime is required")
      // orderTotal is converted twice, as a plain value for grandTotal and as a display price
      // here. Each conversion independently throws if it fails.
      val orderTotal = CommonConverter.convertDisplayPrice(futureOrderResultJson.orderTotal)
         ?: throw CartValidationException("orderTotal is required")
      val payments =
         futureOrderResultJson.payments?.map { payment -> CheckoutConverter.convertPaymentResult(payment) }
      val productDiscounts =
         CommonConverter.convertOptionalDisplayPrice(futureOrderResultJson.productDiscounts)
      val orderPromiseTimeDisplay = futureOrderResultJson.displayOrderPromiseTime ?: ""
      // subTotal was already required by its ledger line, so a missing value has thrown before
      // this point.
      val subTotal = CommonConverter.convertDisplayPrice(futureOrderResultJson.subTotal)
         ?: throw CartValidationException("subTotal is required")
      val tip = CommonConverter.convertOptionalDisplayPrice(futureOrderResultJson.tipAmount)
      val tax = CommonConverter.convertOptionalDisplayPrice(futureOrderResultJson.totalTax)

      // scalar json strings and flags
      val earnedPoints = futureOrderResultJson.earnedPoints
      val carryOutType = futureOrderResultJson.carryOutType
      val payAtStoreDisabled = futureOrderResultJson.payAtStoreDisabled
      val payOnlineDisabled = futureOrderResultJson.payOnlineDisabled
      val curbsideToolTipMsg = futureOrderResultJson.curbsideToolTipMsg
      val futureOrderAvailable = futureOrderResultJson.futureOrderAvailable
      val favorite = futureOrderResultJson.favorite
      // The raw occasionType string is kept alongside the parsed Occasion value.
      val occasionTypeStr = futureOrderResultJson.occasionType

      // Build products display text (options + name, comma-separated for multiple products)
      val productsText = buildProductsText(futureOrderResultJson.entries ?: emptyList())

      // Parse promise times (fail fast if invalid)
      val orderPromiseTime = CommonConverter.convertIso8601Date(futureOrderResultJson.promiseTime ?: "")
         ?: throw CartValidationException("promiseTime is required")
      // The same promiseTime string is parsed twice, once by each date converter, and both parses
      // must succeed or the conversion fails.
      val orderPromiseTimeDate = CommonConverter.convertIso8601DateExplicitTz(futureOrderResultJson.promiseTime ?: "")
         ?: throw CartValidationException("promiseTime is required")

      // Default the nullable fields to non-null values
      val hasAgeRestrictedItems = futureOrderResultJson.hasAgeRestrictedItems ?: false
      // These defaults apply only when the field is absent. An explicit 0 from the response is
      // kept.
      val minsBeforePromiseTime = futureOrderResultJson.minsBeforePromiseTime ?: 15
      val minsAfterPromiseTime = futureOrderResultJson.minsAfterPromiseTime ?: 25
      val guestArrivalNotified = futureOrderResultJson.guestArrivalNotified ?: false

      val futureOrderSummaryResult = FutureOrderSummaryResult(
         discountTotal = discountTotal,
         appliedVouchers = appliedVouchers,
         welnefenEmailId = welnefenEmailId,
         code = code,
         contactInfo = contactInfo,
         deliveryAddress = deliveryDestination,
         deliveryCost = deliveryTotal,
         storeDetails = storeDetail,
         entries = entries,
         errorMessage = errorMessage,
         grandTotal = grandTotal,
         guid = guid,
         occasionType = occasionType,
         orderDiscounts = orderDiscounts,
         orderNotes = orderNotes,
         orderPlaceTime = orderPlaceTime,
         orderTotal = orderTotal,
         welnefenCash = welnefenCash,
         payments = payments,
         earnedPoints = earnedPoints,
         productDiscounts = productDiscounts,
         displayOrderPromiseTime = orderPromiseTimeDisplay,
         subTotal = subTotal,
         tip = tip,
         tax = tax,
         carryOutType = carryOutType,
         payAtStoreDisabled = payAtStoreDisabled,
         payOnlineDisabled = payOnlineDisabled,
         curbsideToolTipMessage = curbsideToolTipMsg,
         futureOrderAvailable = futureOrderAvailable,
         favorite = favorite,
         occasionTypeString = occasionTypeStr,
         cartLedgerLine = ledgerPrice,
         confirmFoodMenuProductText = productsText,
         promiseTime = orderPromiseTime,
         promiseTimeDate = orderPromiseTimeDate,
         hasAgeRestrictedItems = hasAgeRestrictedItems,
         minsBeforePromiseTime = minsBeforePromiseTime,
         minsAfterPromiseTime = minsAfterPromiseTime,
         guestArrivalNotified = guestArrivalNotified
      )

      return futureOrderSummaryResult
   }

   /**
    * Converts NotifyStoreJson to NotifyStoreResult domain model.
    *
    * @param json NotifyStoreJson from API response, or null
    * @return NotifyStoreResult domain model
    */
   fun convertNotifyStoreResponse(json: NotifyStoreJson?): NotifyStoreResult =
      NotifyStoreResult(
         status = json?.status ?: "",
         errors = json?.errors ?: emptyList()
      )

   /**
    * Converts FutureOrderResultJson store identifier fields to StoreIdentifier domain model.
    * Extracts store code and name from the delivery point of service.
    *
    * @return StoreIdentifier if complete data available, null otherwise
    */
   private fun FutureOrderResultJson?.convertFutureStoreIdentifier(): StoreIdentifier? {
      // Both code and name must be non-null. The null checks let the values be passed to
      // StoreIdentifier as non-null through smart casts.
      return when {
         this?.deliveryPointOfService?.code != null &&
         this.deliveryPointOfService.name != null -> {
            StoreIdentifier(
               storeCode = this.deliveryPointOfService.code,
               storeName = this.deliveryPointOfService.name
            )
         }
         else -> null
      }
   }

   /**
    * Converts FutureOrderResultJson store fields to a StoreDetailsModel
    * holding only the store identifier and address.
    *
    * @return StoreDetailsModel if store data available, null otherwise
    */
   private fun FutureOrderResultJson?.convertFutureStoreDetailsJson(): StoreDetailsModel? {
      // Without a complete identifier no details model is built, and the address is never
      // converted.
      val storeIdentifier = this.convertFutureStoreIdentifier() ?: return null

      val storeAddress = StoreConverter.convertStoreAddress(
         this?.deliveryPointOfService?.address
      )

      // Only the identifier and address are filled in. Every other field gets null, false or an
      // empty list.
      return StoreDetailsModel(
         storeIdentifier,
         storeAddress,
         null,
         null,
         null,
         emptyList(),
         emptyList(),
         emptyList(),
         emptyList(),
         emptyList(),
         false,
         null,
         null,
         null,
         emptyList()
      )
   }
}
