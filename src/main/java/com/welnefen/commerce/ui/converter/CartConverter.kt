/*
 * Turns cart and order JSON from the server into UI cart models, and builds the request bodies
 * used to add or update cart entries. On the read side, convertCart checks the order, fills a
 * price ledger through addLedgerEntry and hands the entries to convertCartEntries. That method
 * groups deal entries by promotion group into CartDealEntryModel and turns the rest into
 * standalone entries, using convertProductEntry for both. On the write side, buildCartOrderRequest
 * compares the recipe modifiers with the active modifiers to find codes to add and remove, and
 * buildEntityRequestJson and buildGarneVioEntityRequestJson wrap that result in their own request
 * types. Required fields that are missing raise CartValidationException, except in
 * convertOrderFulfillment and convertDeliveryAddress, which return null.
 */
package com.welnefen.commerce.ui.converter

import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.remote.json.AppliedOfferJson
import com.welnefen.commerce.remote.json.AppliedVoucherJson
import com.welnefen.commerce.json.BaseOrderJson
import com.welnefen.commerce.remote.json.CartDeliveryPointOfServiceJson
import com.welnefen.commerce.remote.json.CartEntryJson
import com.welnefen.commerce.remote.json.RemovedModifierJson
import com.welnefen.commerce.remote.json.cart.response.CartResultJson
import com.welnefen.commerce.remote.json.cart.response.ContactInfoJson
import com.welnefen.commerce.json.cart.CrossSellType
import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson
import com.welnefen.commerce.remote.json.cart.response.SelectedOptionJson
import com.welnefen.commerce.remote.json.cart.request.UpdateCartEntryJson
import com.welnefen.commerce.remote.json.cart.request.UpdateCartProductJson
import com.welnefen.commerce.remote.json.cart.request.UpdateCartProductModifierJson
import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import remote.Environment
import store.finder.Occasion
import payment.CustomerInfo
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.common.DrawableResImageSpec
import app.cart.AppliedVoucherModel
import app.cart.CartDealEntryModel
import com.welnefen.commerce.ui.model.CartEntryModel
import com.welnefen.commerce.ui.order.cart.model.CartId
import app.cart.SummaryLineType as CartLedgerEntry
import app.cart.CartLedgerLine
import app.cart.CartModel
import com.welnefen.commerce.ui.order.cart.model.CartModifier
import app.cart.CartProductEntryModel
import com.welnefen.commerce.ui.order.cart.model.CartProductModifier
import com.welnefen.commerce.ui.order.cart.model.CartVariantModifier
import com.welnefen.commerce.remote.json.garnevio.request.DeliveryPointOfService
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.welnefen.commerce.remote.json.garnevio.request.GarneVioRedeemDealRequest
import com.welnefen.commerce.remote.json.garnevio.request.ProductCode
import app.model4.ProductModel
import app.cart.RemovedModifier
import com.welnefen.commerce.remote.json.garnevio.request.VariantModifier
import app.cart.AppliedOfferModel
import com.welnefen.commerce.ui.order.pdp.model.ActiveModifier
import app.customization.CustomizableModifierModel
import app.customization.CustomizableProductModifiersModel
import app.customization.CustomizationSummaryLineItemModel
import app.customization.CustomizationSummaryLineModel
import java.math.BigDecimal

/**
 * Holds no mutable state: every list and map is created inside each call, so calls may run in any
 * order.
 */
object CartConverter {
    private val TAG = CartConverter::class.java.simpleName

    /**
     * Returns null rather than throwing when the guid, the code, the delivery point of service, or
     * an occasion that CommonConverter can convert is missing. Missing contact info and delivery
     * address only leave those fields null. For example, a cart JSON without
     * deliveryPointOfService yields null even if every other field is present.
     */
    fun convertOrderFulfillment(
        cartJson: CartResultJson,
        storePaymentInfo: CartRepository.PaymentInfo,
    ): CartRepository.StoreDetails? {
        // Each `?: return null` inside the constructor arguments leaves the whole function before
        // CartId is built, so no partial CartId ever exists.
        val id =
            CartId(
                cartJson.guid ?: return null,
                cartJson.code ?: return null,
            )
        val store = cartJson.deliveryPointOfService?.let { StoreConverter.convertOrderStoreModel(it) } ?: return null
        val occasion: Occasion = CommonConverter.convertOccasionType(cartJson.occasionType) ?: return null
        // A missing date or time slot becomes an empty string, so an OrderTimeSlot is always
        // built, even for carts with no requested slot.
        val orderTimeSlot = OrderTimeSlot(cartJson.requestedDateSlot.orEmpty(), cartJson.requestedTimeSlot.orEmpty())
        val promiseTimeModel = convertDisplayOrderPromiseTime(cartJson)
        val contactInfo = cartJson.contactInfo?.let { convertContactInfo(it) }
        val deliveryDestination = cartJson.deliveryAddress?.let { convertDeliveryAddress(it) }
        // The server may omit the carry-out type, and "IN_STORE" is used in that case.
        val carryOutType = cartJson.carryOutType ?: "IN_STORE"
        val orderFulfillmentModel =
            CartRepository.StoreDetails(
                id,
                store,
                occasion,
                orderTimeSlot,
                promiseTimeModel,
                contactInfo,
                deliveryDestination,
                storePaymentInfo,
                carryOutType,
            )

        return orderFulfillmentModel
    }

    /**
     * Returns null when line1, town, the region short code, postal code or the country isocode is
     * missing. line2, the country name and the id may be null. location is always null here.
     * country.name needs no safe call because the isocode check has already ruled out a null
     * country.
     */
    fun convertDeliveryAddress(addressJson: DeliveryAddressJson): DeliveryDestination? {
        return DeliveryDestination(
            location = null,
            streetAddressLine1 = addressJson.line1 ?: return null,
            streetAddressLine2 = addressJson.line2,
            cityName = addressJson.town ?: return null,
            stateCode = addressJson.region?.isocodeShort ?: return null,
            postalCode = addressJson.postalCode ?: return null,
            countryCode = addressJson.country?.isocode ?: return null,
            countryName = addressJson.country.name,
            addressCode = addressJson.id,
        )
    }

    /**
     * Missing names, phone and email become empty strings. Missing email and SMS opt-in flags
     * default to true, not false.
     */
    fun convertContactInfo(json: ContactInfoJson): CustomerInfo {
        return CustomerInfo(
            firstName = json.firstName.orEmpty(),
            lastName = json.lastName.orEmpty(),
            phoneNumber = json.phoneNumber.orEmpty(),
            emailAddress = json.email.orEmpty(),
            emailOptIn = json.emailOptin ?: true,
            textOptIn = json.smsOptin ?: true,
        )
    }

    /**
     * isAsap is true only when promiseType is exactly "ASAP". The raw promise string is kept next
     * to the parsed date, which is null when the string is absent or when conversion returns null.
     */
    fun convertDisplayOrderPromiseTime(orderJson: BaseOrderJson): CartRepository.PromiseTime {
        val promiseDate =
            orderJson.displayOrderPromiseTime?.let { iso8601DateString ->
                CommonConverter.convertIso8601DateExplicitTz(iso8601DateString)
            }
        val promiseModel =
            CartRepository.PromiseTime(
                orderJson.promiseType == "ASAP",
                orderJson.estTime,
                promiseDate,
                orderJson.displayOrderPromiseTime,
            )
        return promiseModel
    }

    /**
     * Throws CartValidationException when the JSON is null, the guid is missing, or the subtotal
     * cannot be converted (that last check happens in addLedgerEntry). Every other missing price
     * falls back to zero or is left out of the ledger.
     */
    fun convertCart(
        baseOrderJson: BaseOrderJson?,
        timestampMillis: Long,
        environment: Environment,
    ): CartModel {
        if (baseOrderJson == null) {
            throw CartValidationException("Cart is Invalid")
        }

        val baseCartId = baseOrderJson.guid ?: throw CartValidationException("Cart is Invalid")
        // Only entries that isEntryBlockedFromView lets through are counted, and a null entries
        // list counts as 0. A cart that holds only a delivery fee entry and a bottle deposit entry
        // therefore gets isCartEmpty = true.
        val cartEntryCount = baseOrderJson.entries?.count { !isEntryBlockedFromView(it) } ?: 0

        val orderPromiseTime = convertDisplayOrderPromiseTime(baseOrderJson)
        // The display price and the numeric total come from two separate conversions of the same
        // JSON field, and each falls back to zero on its own.
        val subTotal =
            CommonConverter.convertDisplayPrice(baseOrderJson.subTotal) ?: DisplayPriceModel.ZERO
        val totalPriceString = CommonConverter.convertDisplayPrice(baseOrderJson.totalPriceWithTax) ?: DisplayPriceModel.ZERO
        val totalPrice = CommonConverter.convertPriceValue(baseOrderJson.totalPriceWithTax) ?: BigDecimal.ZERO
        // The cash value arrives as a string. A value such as "12.50" becomes BigDecimal 12.50,
        // while an unparsable value becomes null instead of failing the whole cart conversion.
        val welnefenCash =
            baseOrderJson.welnefenCash?.let { string ->
                try {
                    BigDecimal(string)
                } catch (e: NumberFormatException) {
                    null
                }
            }

        val entryModels = convertCartEntries(baseOrderJson, environment)

        // The ledger keeps this order: subtotal, tax, bottle deposit, delivery fee. Only the
        // subtotal is required. Each of the other lines is left out when its price does not
        // convert.
        val ledger = ArrayList<CartLedgerLine>()
        addLedgerEntry(ledger, CartLedgerEntry.SUBTOTAL, baseOrderJson.subTotal, R.string.cart_subtotal, true)
        addLedgerEntry(ledger, CartLedgerEntry.TAX, baseOrderJson.totalTax, R.string.cart_tax, false)
        addLedgerEntry(ledger, CartLedgerEntry.BOTTLE_DEPOSIT, baseOrderJson.bottleDeposit, R.string.cart_bottle_deposit, false)
        addLedgerEntry(ledger, CartLedgerEntry.DELIVERY_FEE, baseOrderJson.deliveryCost, R.string.cart_delivery_fee, false)

        // A missing order code becomes an empty string, while a missing guid has already thrown
        // above.
        return CartModel(
            baseCartId = CartId(baseCartId, baseOrderJson.code ?: ""),
            isCartEmpty = cartEntryCount <= 0,
            appliedVouchers = baseOrderJson.appliedVouchers?.map { convertVoucher(it) } ?: emptyList(),
            promiseTimeModel = orderPromiseTime,
            cartEntries = entryModels,
            subTotal = subTotal,
            welnefenCash = welnefenCash,
            totalPriceString = totalPriceString,
            totalPrice = totalPrice,
            cartLedger = ledger,
            errorMessage = baseOrderJson.errorMessage,
            errorCode = baseOrderJson.errorCode,
            lastUpdated = timestampMillis,
            orderLimitSpecialWarnMsg = baseOrderJson.orderLimitSpecialWarnMsg,
            carryOutType = baseOrderJson.carryOutType,
            isPayAtStoreDisabled = baseOrderJson.payAtStoreDisabled ?: false,
            isPayOnlineDisabled = baseOrderJson.payOnlineDisabled ?: false,
            curbsideToolTipMsg = baseOrderJson.curbsideToolTipMsg ?: emptyList(),
            hasAgeRestrictedItems = baseOrderJson.hasAgeRestrictedItems ?: false,
        )
    }

    /**
     * The title is resolved before the check so that the exception message names the failing line.
     * A line is appended only when the price converts, so optional lines that are null disappear
     * from the list instead of showing a value.
     */
    private fun addLedgerEntry(
        list: MutableList<CartLedgerLine>,
        entry: CartLedgerEntry,
        priceJson: PriceJson?,
        lineDisplayTitleRes: Int,
        required: Boolean,
    ) {
        val displayPrice = CommonConverter.convertDisplayPrice(priceJson)
        val title = appContext.getString(lineDisplayTitleRes)
        if (displayPrice == null && required) {
            throw CartValidationException("Invalid JSON for $title")
        }

        displayPrice?.let {
            list += CartLedgerLine(entry, title, it)
        }
    }

    /**
     * A missing code becomes an empty string, and a missing promoApplied flag is read as false.
     */
    fun convertVoucher(appliedVoucher: AppliedVoucherJson): AppliedVoucherModel {
        return AppliedVoucherModel(
            code = appliedVoucher.code.orEmpty(),
            promoApplied = appliedVoucher.promoApplied ?: false,
        )
    }

    /**
     * The name is required. Because convertProductEntry calls this for every applied offer, one
     * offer without a name aborts the conversion of the whole cart.
     */
    fun convertAppliedOfferJson(appliedOffer: AppliedOfferJson): AppliedOfferModel {
        return AppliedOfferModel(
            id = appliedOffer.id.orEmpty(),
            name = appliedOffer.name ?: throw CartValidationException("Offer name is missing"),
            description = appliedOffer.description.orEmpty(),
        )
    }

    /**
     * Builds the result in two passes. First comes one CartDealEntryModel per promotion group, in
     * HashMap iteration order, which the language does not fix. Then come the standalone entries
     * in server order. Fee entries are skipped when groups are collected and in the standalone
     * pass.
     */
    fun convertCartEntries(
        responseJson: BaseOrderJson,
        environment: Environment,
    ): List<CartEntryModel> {
        val entries = mutableListOf<CartEntryModel>()
        // Holds each applied promotion code once, in the order it first appears. Codes that are
        // null are skipped.
        val appliedDealsList = mutableListOf<String>()
        // Maps a promotion group id to the display entry numbers of the entries in that group.
        val productEntriesMappedToPromotion = HashMap<String, ArrayList<Int>>()

        responseJson.appliedPromotions?.forEach { appliedPromotionJson ->
            val appliedPromotionCode = appliedPromotionJson.promotion?.code
            if (appliedPromotionCode != null && !appliedDealsList.contains(appliedPromotionCode)) {
                appliedDealsList.add(appliedPromotionCode)
            }
        }

        // group the display entry numbers of the deal entries by promotion group
        appliedDealsList.forEach { promotionCode ->
            responseJson.entries?.filterNot { isEntryBlockedFromView(it) }?.forEach { cartEntryJson ->
                if (promotionCode == cartEntryJson.promotionCode) {
                    // The list is read, extended and written back, so the first entry of a group
                    // creates the list. An entry without a displayEntryNumber still registers its
                    // group but adds no number. Example: for applied promotion P, entries #1 and
                    // #2 in group g1 give {g1: [1, 2]}.
                    cartEntryJson.promotionGroupId?.let { dealGroupId ->
                        val entryIds = productEntriesMappedToPromotion[dealGroupId] ?: arrayListOf()
                        cartEntryJson.displayEntryNumber?.let { displayEntryNumber ->
                            entryIds.add(displayEntryNumber)
                        }
                        productEntriesMappedToPromotion[dealGroupId] = entryIds
                    }
                }
            }
        }

        // add one deal entry per promotion group
        productEntriesMappedToPromotion.forEach { productEntriesPromotion ->
            val description =
                getDealDescription(
                    productEntriesPromotion.key,
                    responseJson,
                )

            // The deal's description comes from getDealDescription, and its products are the
            // entries whose display numbers were collected for that group.
            entries.add(
                CartDealEntryModel(
                    promotionID = productEntriesPromotion.key,
                    AppliedPromoDetail = description,
                    orderedProducts =
                        convertProductEntries(
                            appliedDealsList,
                            productEntriesPromotion.value,
                            responseJson,
                            environment,
                        ),
                ),
            )
        }

        // handle Standalone product entries
        responseJson.entries?.filterNot { isEntryBlockedFromView(it) }?.forEach { cartEntry ->
            if (!appliedDealsList.contains(cartEntry.promotionCode)) {
                // An entry counts as standalone when its promotion code is null or is not among
                // the applied promotions. contains(null) is false, so entries without a promotion
                // code always land here.
                entries.add(
                    convertProductEntry(
                        cartEntry,
                        appliedDealsList,
                        environment,
                    ),
                )
            }
        }
        return entries
    }

    /**
     * Finds the first entry in the group, takes its promotion code, then looks up the applied
     * promotion with that code and returns its description. Any missing step gives an empty
     * string.
     */
    private fun getDealDescription(
        dealGroupId: String,
        baseResultsJson: BaseOrderJson?,
    ): String {
        baseResultsJson ?: return ""
        return baseResultsJson.entries
            ?.firstOrNull { dealGroupId == it.promotionGroupId }
            ?.promotionCode
            ?.let { promotionCode ->
                baseResultsJson.appliedPromotions
                    ?.firstOrNull { promotionCode == it.promotion?.code }
                    ?.promotion
                    ?.description
                    ?: ""
            } ?: ""
    }

    /**
     * Converts the cart entries whose display entry numbers are in [entryItemsNumber]
     * to a list of CartProductEntryModels
     */
    private fun convertProductEntries(
        productEntryNumbers: MutableList<String>,
        entryItemsNumber: ArrayList<Int>?,
        baseResultJson: BaseOrderJson,
        environment: Environment,
    ): List<CartProductEntryModel> {
        // A null or empty number list gives an empty product list.
        val entryItems = mutableListOf<CartProductEntryModel>()
        entryItemsNumber?.let {
            if (entryItemsNumber.isNotEmpty()) {
                // Matches entries by displayEntryNumber in the order of the server's entries list.
                // The first parameter is passed on as the applied deals list, so
                // convertProductEntry can set isApplied.
                baseResultJson.entries?.forEach { cartEntry ->
                    if (entryItemsNumber.contains(cartEntry.displayEntryNumber)) {
                        entryItems.add(
                            convertProductEntry(
                                cartEntry,
                                productEntryNumbers,
                                environment,
                            ),
                        )
                    }
                }
            }
        }
        return entryItems
    }

    /**
     * Entries whose product type is "DELIVERY_FEE" or "BOTTLE_DEPOSIT_FEE" are hidden from the
     * visible entry list. A null product or a null product type is not hidden.
     */
    private fun isEntryBlockedFromView(json: CartEntryJson): Boolean {
        return when (json.product?.productType) {
            "DELIVERY_FEE",
            "BOTTLE_DEPOSIT_FEE",
            -> true
            else -> false
        }
    }

    /**
     * Converts a cart entry json into a CartProductEntryModel
     */
    private fun convertProductEntry(
        json: CartEntryJson,
        appliedDealsList: MutableList<String>,
        environment: Environment,
    ): CartProductEntryModel {
        // Product, product code, both quantities and a convertible total price are required, and
        // each one that is missing throws with its own message.
        val product = json.product ?: throw CartValidationException("Cart entry is missing product")
        val productCode = product.code ?: throw CartValidationException("Cart product is missing code")
        val displayQuantity = json.displayQuantity ?: throw CartValidationException("Cart entry is missing displayQuantity")
        val quantity = json.quantity ?: throw CartValidationException("Cart entry is missing quantity")
        val totalPrice = CommonConverter.convertDisplayPrice(json.totalPrice) ?: throw CartValidationException("Cart entry is missing valid total price")
        // The base price total is derived from the base price together with the display quantity,
        // not the raw quantity.
        val totalBasePrice = CommonConverter.getTotalBasePriceForDisplayQuantity(json.basePrice, displayQuantity)

        // Modifier code and name are required. A modifier with neither an amount qualifier value
        // nor an identifier becomes a CartProductModifier. Any other modifier becomes a
        // CartVariantModifier with coverage defaulting to "FULL". Example: a value of "Extra" with
        // a null identifier gives a variant.
        val cartModifiers =
            product.modifierGroup?.modifiers?.map { modifierJson ->
                val modifierCode = modifierJson.code ?: throw CartValidationException("Modifier is missing data: $json")
                val modifierName = modifierJson.name ?: throw CartValidationException("Modifier is missing name: $modifierJson")
                val amountQualifierValue = modifierJson.amountQualifierValue
                val amountQualifierIdentifier = modifierJson.amountQualifierIdentifier

                // isNullOrBlank treats "" and whitespace the same as null, so a blank value
                // together with a blank identifier still produces a product modifier.
                if (amountQualifierValue.isNullOrBlank() && amountQualifierIdentifier.isNullOrBlank()) {
                    CartProductModifier(
                        modifierName,
                        modifierCode,
                    )
                } else {
                    CartVariantModifier(
                        modifierName = modifierName,
                        modifierCode = modifierCode,
                        coverageType = modifierJson.coverageType ?: "FULL",
                        amountQualifierValue = amountQualifierValue,
                        isDefaultVariant = ModifiersConverter.isDefaultModifierVariant(amountQualifierIdentifier),
                    )
                }
            } ?: emptyList()
        // The entry number and display entry number are required, and they are checked after the
        // modifiers have been converted.
        val entryNumber = json.entryNumber ?: throw CartValidationException("missing entryNumber")
        val displayEntryNumber = json.displayEntryNumber ?: throw CartValidationException("missing displayEntryNumber")
        // True when the entry's promotion code is among the applied promotions. A null code gives
        // false.
        val isApplied = appliedDealsList.contains(json.promotionCode)
        // When the JSON has no applied offers list, appliedOffers stays null rather than becoming
        // an empty list.
        val appliedOffers = json.appliedPunchhPromotions?.map { convertAppliedOfferJson(it) }
        return CartProductEntryModel(
            product.name ?: "",
            product.productType ?: "",
            product.baseProduct,
            productCode,
            getQualifierDescription(product.baseOptions?.firstOrNull()),
            cartModifiers,
            CommonConverter.convertMultiImageModel(product.images, environment),
            displayQuantity,
            quantity,
            totalPrice,
            totalBasePrice,
            entryNumber,
            displayEntryNumber,
            product.isCustomizable == true,
            isApplied,
            convertRemovedModifiers(json.removedModifiers),
            appliedOffers,
        )
    }

    /**
     * Entries missing a code or a name are dropped. The rest are deduplicated by name, keeping the
     * first, so two removed modifiers both named "Onions" with different codes give one item.
     */
    private fun convertRemovedModifiers(removedModifiersJson: List<RemovedModifierJson>?): List<RemovedModifier> {
        val list = mutableListOf<RemovedModifier>()
        removedModifiersJson?.forEach {
            val modifierCode = it.code
            val modifierName = it.name
            if (modifierCode != null && modifierName != null) {
                list.add(RemovedModifier(modifierCode, modifierName))
            }
        }
        return list.distinctBy { removedModifier -> removedModifier.name }
    }

    /**
     * Turns each coverage group into one summary line with an icon. Any coverage type other than
     * FULL, LEFT or RIGHT gets the generic icon. The line order follows the map's iteration order.
     */
    private fun convertCoverageMapToLineModels(
        coverageMap: Map<String, List<CustomizationSummaryLineItemModel>>,
    ): List<CustomizationSummaryLineModel> {
        return coverageMap.map { (coverageType, titles) ->

            val icon =
                when (coverageType) {
                    "FULL" -> R.drawable.ic_coverage_full
                    "LEFT" -> R.drawable.ic_coverage_left
                    "RIGHT" -> R.drawable.ic_coverage_right
                    else -> R.drawable.ic_coverage_other
                }

            CustomizationSummaryLineModel(
                imageSpec = DrawableResImageSpec(icon),
                lineItems = convertCartModifiers(titles),
            )
        }
    }

    /**
     * Uses only the first base option, keeps the qualifiers that have a value, and joins them with
     * the default ", " separator. Example: "Large" and "Toasted" give "Large, Toasted", and no
     * qualifiers give "".
     */
    private fun getQualifierDescription(selectedOptionJson: SelectedOptionJson?): String {
        val list = mutableListOf<String>()
        selectedOptionJson?.selected?.variantOptionQualifiers?.forEach { qualifier ->
            qualifier.value?.let { list.add(it) }
        }
        return list.joinToString()
    }

    /**
     * Copies each item's title and emphasis into a new item. A null list gives an empty list.
     */
    private fun convertCartModifiers(list: List<CustomizationSummaryLineItemModel>?): List<CustomizationSummaryLineItemModel> {
        return list?.map { CustomizationSummaryLineItemModel(it.title, it.isEmphasized) } ?: emptyList()
    }

    /**
     * Builds the summary lines for a cart entry. An optional base item line without an icon comes
     * first, followed by one line per coverage type. If several CartProductModifiers are present,
     * the last one sets baseItem.
     */
    fun convertSummaryLines(
        modifiers: List<CartModifier>?,
        removedModifiers: List<RemovedModifier>?,
    ): List<CustomizationSummaryLineModel> {
        var baseItem: String? = null
        val modifiersMap = HashMap<String, MutableList<CustomizationSummaryLineItemModel>>()
        modifiers?.forEach { modifier ->
            val modifierName = modifier.modifierName
            when (modifier) {
                is CartProductModifier -> baseItem = modifierName
                is CartVariantModifier -> {
                    val coverageType = modifier.coverageType
                    val amountQualifierValue = modifier.amountQualifierValue
                    val defaultVariant = modifier.isDefaultVariant
                    // When a group already exists, a non-default variant is formatted with its
                    // amount value whether or not that value is null. When a group is created,
                    // formatting also needs a non-null amount; otherwise the plain name is used.
                    if (modifiersMap[coverageType] != null) {
                        if (!defaultVariant) {
                            modifiersMap[coverageType]?.add(
                                CustomizationSummaryLineItemModel(
                                    appResources.getString(
                                        R.string.pdp_summary_modifier_variant_format,
                                        modifierName,
                                        amountQualifierValue,
                                    ),
                                    false,
                                ),
                            )
                        } else {
                            modifiersMap[coverageType]?.add(
                                CustomizationSummaryLineItemModel(modifierName, false),
                            )
                        }
                    } else {
                        modifiersMap[coverageType] =
                            mutableListOf<CustomizationSummaryLineItemModel>().apply {
                                add(
                                    CustomizationSummaryLineItemModel(
                                        if (amountQualifierValue != null && !defaultVariant) {
                                            appResources.getString(
                                                R.string.pdp_summary_modifier_variant_format,
                                                modifierName,
                                                amountQualifierValue,
                                            )
                                        } else {
                                            modifierName
                                        },
                                        false,
                                    ),
                                )
                            }
                    }
                }
            }
        }

        // Every removed modifier becomes an emphasized item in the "FULL" group, placed after any
        // variant items already in that group.
        removedModifiers?.forEach { removedModifier ->
            val removedLineItems = mutableListOf<CustomizationSummaryLineItemModel>()
            val removedText =
                appResources.getString(
                    R.string.pdp_summary_removed_modifier_format,
                    removedModifier.name,
                )

            removedLineItems.add(CustomizationSummaryLineItemModel(removedText, true))

            // Appending keeps the FULL variants added earlier, and the group is created only when
            // no FULL variant exists.
            if (modifiersMap.containsKey("FULL")) {
                modifiersMap["FULL"]?.addAll(removedLineItems)
            } else {
                modifiersMap["FULL"] = removedLineItems
            }
        }

        // A null or blank base item name produces no base line, so the result then holds only
        // coverage lines.
        val baseItemModel =
            baseItem?.takeIf { it.isNotBlank() }?.let {
                val lineItems =
                    listOf(
                        CustomizationSummaryLineItemModel(
                            title = it,
                            isEmphasized = false,
                        ),
                    )
                listOf(
                    CustomizationSummaryLineModel(
                        imageSpec = null,
                        lineItems = lineItems,
                    ),
                )
            } ?: emptyList()
        val coverageModels: List<CustomizationSummaryLineModel> = convertCoverageMapToLineModels(modifiersMap)
        // The base item line always comes before the coverage lines.
        return baseItemModel + coverageModels
    }

    /**
     * Quantities and modifiers are passed through unchanged: existingQuantity becomes
     * initialDisplayedQuantity, and editingModifiers sets isModifiable.
     */
    fun buildUpdateCartEntryJson(
        cartEntry: CartProductEntryModel,
        existingQuantity: Int?,
        newQuantity: Int,
        editingModifiers: Boolean,
        modifiers: List<UpdateCartProductModifierJson>,
        removedModifiers: List<String>,
    ): UpdateCartEntryJson {
        // No store code is sent, so the entry stays with its cart's store, and the cross-sell
        // type is always NONE.
        return UpdateCartEntryJson(
            product = UpdateCartProductJson(cartEntry.code, modifiers, removedModifiers),
            quantity = newQuantity,
            deliveryPointOfService = CartDeliveryPointOfServiceJson(null),
            isModifiable = editingModifiers,
            initialDisplayedQuantity = existingQuantity,
            crossSellType = CrossSellType.NONE.value,
        )
    }

    /**
     * Derives what to send from the recipe and the user's active modifiers. Removed codes are
     * recipe codes whose coverage is not the same in the active map. Added modifiers are active
     * codes whose coverage is not the same in the recipe. Recipe coverage is always "FULL", so a
     * recipe modifier made active as LEFT appears in both lists. Example: recipe {A, B} with
     * active {A: FULL, C: LEFT} gives removed [B] and added [C/LEFT].
     */
    private fun buildCartOrderRequest(
        productModel: ProductModel,
        productModifierCode: String?,
        variantCode: String?,
        activeModifiers: List<ActiveModifier>?,
        variantModifiersModel: CustomizableProductModifiersModel?,
    ): CartOrderRequest {
        // A selected variant's code replaces the product code as the entity sent to the cart.
        val newEntityCode = variantCode ?: productModel.code
        val variantModifiersFromRecipe = getRecipeModifiersAndCoverageTypes(variantModifiersModel)
        val activeModifiersMap = getActiveModifiersAndCoverageTypes(activeModifiers)
        val removedModifiers = getRemovedModifierVariantCodes(variantModifiersFromRecipe, activeModifiersMap)
        val addedModifiers = getAddedModifiers(variantModifiersFromRecipe, activeModifiersMap)

        val newModifiers =
            buildList {
                // The chosen product modifier goes first, with a null coverage type, ahead of the
                // added variant modifiers.
                if (productModifierCode != null) {
                    add(
                        UpdateCartProductModifierJson(
                            code = productModifierCode,
                            coverageType = null,
                        ),
                    )
                }
                addAll(addedModifiers)
            }

        val removedModifierCodes =
            buildList {
                // The product's default modifier is listed for removal whenever it is not the
                // chosen one, including when no modifier was chosen. Example: default "M1" with
                // chosen "M2" puts "M1" first, while chosen "M1" adds nothing here.
                productModel
                    .modifiers
                    .firstOrNull { it.isDefault }
                    ?.modifierCode
                    ?.takeIf { it != productModifierCode }
                    ?.let { add(it) }
                addAll(removedModifiers)
            }
        return CartOrderRequest(newEntityCode, newModifiers, removedModifierCodes)
    }

    /**
     * Sends the diff from buildCartOrderRequest with cross-sell type NONE and the given store
     * code, so the entry is tied to that store.
     */
    fun buildEntityRequestJson(
        productModel: ProductModel,
        productModifierCode: String?,
        variantCode: String?,
        activeModifiers: List<ActiveModifier>?,
        variantModifiersModel: CustomizableProductModifiersModel?,
        newQuantity: Int,
        storeCode: String,
        initialSelectedQuantity: Int?,
        editMode: Boolean,
    ): UpdateCartEntryJson {
        val request =
            buildCartOrderRequest(
                productModel,
                productModifierCode,
                variantCode,
                activeModifiers,
                variantModifiersModel,
            )
        return buildAddToCartJson(
            request.newEntityCode,
            newQuantity,
            storeCode,
            editMode,
            CrossSellType.NONE.value,
            request.addedModifiers,
            request.removedModifiers,
            initialSelectedQuantity,
        )
    }

    /**
     * Uses the same diff as buildEntityRequestJson but turns the added modifiers into
     * VariantModifier objects for the GarneVio redeem-deal request.
     */
    fun buildGarneVioEntityRequestJson(
        productModel: ProductModel,
        productModifierCode: String?,
        variantCode: String?,
        activeModifiers: List<ActiveModifier>?,
        variantModifiersModel: CustomizableProductModifiersModel?,
        newQuantity: Int,
        storeCode: String,
    ): GarneVioRedeemDealRequest {
        val request =
            buildCartOrderRequest(
                productModel,
                productModifierCode,
                variantCode,
                activeModifiers,
                variantModifiersModel,
            )
        // The product modifier entry, which was built with a null coverage, gets "FULL" here along
        // with any other entry lacking coverage.
        val addedModifiers = getVariantModifiersFromRecipe(request.addedModifiers)
        return buildGarneVioRequestVariantModifierJson(
            request.newEntityCode,
            newQuantity,
            storeCode,
            addedModifiers,
            request.removedModifiers,
        )
    }

    /**
     * By default no modifiers are added or removed and initialDisplayedQuantity is null, which
     * suits plain adds from outside the modifier flow.
     */
    fun buildAddToCartJson(
        code: String,
        quantity: Int,
        storeCode: String,
        editMode: Boolean,
        crossSellType: String,
        addedModifiers: List<UpdateCartProductModifierJson> = emptyList(),
        removedModifiers: List<String> = emptyList(),
        initialDisplayedQuantity: Int? = null,
    ): UpdateCartEntryJson {
        return UpdateCartEntryJson(
            product = UpdateCartProductJson(code, addedModifiers, removedModifiers),
            quantity = quantity,
            deliveryPointOfService = CartDeliveryPointOfServiceJson(storeCode),
            isModifiable = editMode,
            crossSellType = crossSellType,
            initialDisplayedQuantity = initialDisplayedQuantity,
        )
    }

    private fun buildGarneVioRequestVariantModifierJson(
        code: String,
        quantity: Int,
        storeCode: String,
        variantModifiers: List<VariantModifier> = emptyList(),
        removedModifiers: List<String> = emptyList(),
    ): GarneVioRedeemDealRequest {
        // The cross-sell type is always an empty string for this request, unlike the NONE value
        // used in buildAddToCartJson.
        return GarneVioRedeemDealRequest(
            product = ProductCode(code, variantModifiers, removedModifiers),
            quantity = quantity,
            crossSellType = "",
            deliveryPointOfService =
                DeliveryPointOfService(storeCode),
        )
    }

    // recipe modifiers that are not active with the same coverage type
    private fun getRemovedModifierVariantCodes(
        recipeModifiers: Map<String, String>,
        activeModifiers: Map<String, String>,
    ): List<String> =
        recipeModifiers.asSequence()
            .filter { (code, coverageType) -> activeModifiers[code] != coverageType }
            .map { it.key }
            .toList()

    /**
     * Maps each active modifier to a request modifier, using the "FULL" coverage type when the
     * modifier has none.
     */
    private fun getActiveModifiersFromRecipe(activeModifiers: List<ActiveModifier>) =
        activeModifiers.map { modifier ->
            UpdateCartProductModifierJson(
                code = modifier.modifierVariantCode,
                coverageType = modifier.modifierCoverageType?.code ?: "FULL",
            )
        }

    /**
     * Converts each added modifier in order, keeping the code and using "FULL" when the coverage
     * type is null.
     */
    private fun getVariantModifiersFromRecipe(addedModifiers: List<UpdateCartProductModifierJson>): List<VariantModifier> {
        val list = mutableListOf<VariantModifier>()
        addedModifiers.map { modifier ->
            list.add(
                VariantModifier(
                    modifier.code,
                    modifier.coverageType ?: "FULL",
                ),
            )
        }
        return list
    }

    // function should return an empty map when the customized modifiers are empty
    private fun getCartCustomizedModifiersAndCoverageTypes(customizedModifiers: List<CartModifier>): Map<String, String> =
        customizedModifiers.asSequence()
            .mapNotNull { modifier ->
                (modifier as? CartVariantModifier)?.let { it.modifierCode to it.coverageType }
            }
            .toMap()

    // returns an empty map when the active modifiers are null
    private fun getActiveModifiersAndCoverageTypes(activeModifiers: List<ActiveModifier>?): Map<String, String> =
        activeModifiers?.asSequence()
            ?.mapNotNull { modifier ->
                modifier.modifierVariantCode to (modifier.modifierCoverageType?.code ?: "FULL")
            }
            ?.toMap() ?: emptyMap()

    // returns a map of modifier codes and coverage types
    // for the modifiers in the recipe, or an empty map when there is no modifiers model
    private fun getRecipeModifiersAndCoverageTypes(prodModifiers: CustomizableProductModifiersModel?): Map<String, String> =
        prodModifiers?.let { modifiers ->
            val modifierIndex: Map<String, CustomizableModifierModel> = modifiers.modifierIndex
            // Recipe codes that are missing from modifierIndex are dropped, and every kept code is
            // mapped to "FULL". toMap collapses duplicate codes.
            modifiers.recipeModifierCodes.asSequence()
                .mapNotNull { code -> modifierIndex[code]?.let { code to "FULL" } }
                .toMap()
        } ?: emptyMap()

    // active modifiers that are not in the recipe with the same coverage type
    private fun getAddedModifiers(
        recipeModifiers: Map<String, String>,
        activeModifiers: Map<String, String>,
    ): List<UpdateCartProductModifierJson> =
        activeModifiers.asSequence()
            .filter { (code, coverageType) -> recipeModifiers[code] != coverageType }
            .map { (code, coverageType) ->
                UpdateCartProductModifierJson(
                    code = code,
                    coverageType = coverageType,
                )
            }
            .toList()

    /**
     * Carries the result of buildCartOrderRequest: the entity code, the modifiers to add with the
     * product modifier first, and the modifier codes to remove.
     */
    class CartOrderRequest(
        val newEntityCode: String,
        val addedModifiers: List<UpdateCartProductModifierJson>,
        val removedModifiers: List<String>,
    )
}
