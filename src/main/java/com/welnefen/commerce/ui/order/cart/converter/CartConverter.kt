/*
 * Turns cart responses from the remote API into app cart models, and builds the request bodies
 * used to add, edit, bundle or redeem cart entries. On the response side, toCartModel checks the
 * cart id and reads totals, ledger lines, applied codes and wallet data. It then calls
 * buildCartEntriesFromResponse, which groups promoted entries into deal entries and turns each
 * entry into a product model through buildCartEntry. On the request side, buildUpdateParams
 * compares the recipe's default modifier coverage with the active selection to find added and
 * removed modifiers, and its result feeds either buildUpdateCartEntry or the redeem-deal request.
 * buildCartModifierSections separately turns an entry's modifiers into display sections grouped by
 * coverage type. The object keeps no mutable state; labels come from app resources at call time.
 */
package com.welnefen.commerce.ui.order.cart.converter

import androidx.annotation.StringRes
import app.account.converter.ProfileConverter
import app.cart.AddToCartBundleEventModel
import app.cart.AppliedOfferModel
import app.cart.AppliedVoucherModel
import app.cart.CartDealEntryModel
import app.cart.CartEntry
import app.cart.CartLedgerLine
import app.cart.CartModel2
import app.cart.CartProductEntryModel
import app.cart.WelnefenCashWalletModel
import app.cart.OrderLimitDataModel
import app.cart.ProductBundleModel
import app.cart.PromotionalMessagesModel
import app.cart.RemovedModifier
import app.cart.SummaryLineType
import app.checkout.source.CheckoutSource
import app.customization.CustomizableProductModifiersModel
import app.customization.CustomizationSummaryLineItemModel
import app.customization.CustomizationSummaryLineModel
import app.model4.ProductModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.analytics.StringPair
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.remote.json.AppliedOfferJson
import com.welnefen.commerce.remote.json.AppliedVoucherJson
import com.welnefen.commerce.remote.json.CartDeliveryPointOfServiceJson
import com.welnefen.commerce.remote.json.CartEntryJson
import com.welnefen.commerce.remote.json.CartResponse
import com.welnefen.commerce.remote.json.WelnefenCashWalletJson
import com.welnefen.commerce.remote.json.OrderLimitDataJson
import com.welnefen.commerce.remote.json.RemovedModifierJson
import com.welnefen.commerce.remote.json.cart.request.AddToCartBundleEntryJson
import com.welnefen.commerce.remote.json.cart.request.CarWashCartDeliveryPointOfServiceJson
import com.welnefen.commerce.remote.json.cart.request.CarWashCartEntryJson
import com.welnefen.commerce.remote.json.cart.request.CarWashCartProductJson
import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson
import com.welnefen.commerce.remote.json.cart.request.UpdateCartEntryJson
import com.welnefen.commerce.remote.json.cart.request.UpdateCartProductJson
import com.welnefen.commerce.remote.json.cart.request.UpdateCartProductModifierJson
import com.welnefen.commerce.remote.json.cart.response.CartAndCampaignResultJson
import com.welnefen.commerce.remote.json.cart.response.ContactInfoJson
import com.welnefen.commerce.remote.json.cart.response.MessagesJson
import com.welnefen.commerce.remote.json.cart.response.SelectedOptionJson
import com.welnefen.commerce.remote.json.checkout.response.SubmitAndFutureOrderResultJson
import com.welnefen.commerce.remote.json.garnevio.request.DeliveryPointOfService
import com.welnefen.commerce.remote.json.garnevio.request.GarneVioRedeemDealRequest
import com.welnefen.commerce.remote.json.garnevio.request.ProductCode
import com.welnefen.commerce.remote.json.garnevio.request.VariantModifier
import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.welnefen.commerce.remote.json.pdp.request.AddOnRequestJson
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.order.cart.exception.CartValidationException
import com.welnefen.commerce.ui.common.DrawableResImageSpec
import com.welnefen.commerce.ui.common.converter.CommonConverter
import com.welnefen.commerce.ui.order.cart.model.CartId
import com.welnefen.commerce.ui.order.cart.model.CartModifier
import com.welnefen.commerce.ui.order.cart.model.CartProductModifier
import com.welnefen.commerce.ui.order.cart.model.CartVariantModifier
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.welnefen.commerce.ui.order.pdp.converter.ModifiersConverter
import com.welnefen.commerce.ui.order.pdp.model.ActiveModifier
import com.newrelic.agent.android.NewRelic
import java.math.BigDecimal
import payment.CustomerInfo
import store.converter.StoreConverter
import remote.Environment

/**
 * Converts JSON models from the API response to domain models used within the app.
 *
 */
object CartConverter {

    private val TAG: String = CartConverter::class.java.simpleName

    /**
     * Result of buildUpdateParams, shared by both request builders: the product code to send, the
     * modifiers to add (with a coverage type or a quantity) and the codes of the modifiers to
     * remove.
     */
    class CartEntryUpdate(
        val newEntityCode: String,
        val addedModifiers: List<UpdateCartProductModifierJson>,
        val removedModifiers: List<String>,
    )

    /**
     * Each amount is parsed from the value's string form, and a missing amount becomes
     * BigDecimal.ZERO while a missing count becomes 0. Unlike the wallet-cash fields in
     * toCartModel, a parse failure here is not caught.
     */
    fun toWelnefenCashWallet(json: WelnefenCashWalletJson) = WelnefenCashWalletModel(
        json.appliedWelnefenCash?.let { BigDecimal("$it") } ?: BigDecimal.ZERO,
        json.availableWelnefenCash?.let { BigDecimal("$it") } ?: BigDecimal.ZERO,
        json.totalWalletBalance?.let { BigDecimal("$it") } ?: BigDecimal.ZERO,
        json.maxRedeemablePoints ?: 0,
        json.tentativeWelnefenCashAmt?.let { BigDecimal("$it") } ?: BigDecimal.ZERO,
        json.availablePoints ?: 0,
    )

    /**
     * A missing code becomes an empty string and a missing promoApplied flag becomes false.
     */
    fun toAppliedVoucher(appliedVoucher: AppliedVoucherJson) = AppliedVoucherModel(
        appliedVoucher.code.orEmpty(), appliedVoucher.promoApplied ?: false
    )

    /**
     * The offer name is required. The CartValidationException is not caught in buildCartEntry or
     * toCartModel, so one nameless offer on any entry fails the whole cart conversion. A missing
     * id or description becomes an empty string.
     */
    fun toAppliedOffer(appliedOffer: AppliedOfferJson): AppliedOfferModel {
        return AppliedOfferModel(
            id = appliedOffer.id.orEmpty(),
            name = appliedOffer.name ?: throw CartValidationException("Offer name is missing"),
            description = appliedOffer.description.orEmpty()
        )
    }

    /**
     * Returns null as soon as the guid, the code, the store JSON or its converted delivery point
     * is missing. The delivery mode is always "edelivery". Contact data goes through toContactInfo
     * and is then wrapped back into ContactInfoJson with its last two fields null. So missing
     * contact fields arrive as empty strings, and they are null only when the whole contactInfo
     * object is absent.
     */
    fun toCarWashCartDetails(cartJson: CartAndCampaignResultJson): CarWashRepository2.CartDetails? {
        val guid = cartJson.guid ?: return null
        val code = cartJson.code ?: return null
        val storeJson = cartJson.deliveryPointOfService ?: return null
        val deliveryPoint = StoreConverter.toDeliveryPoint(storeJson) ?: return null
        OrderTimeSlot(
            cartJson.requestedDateSlot.orEmpty(), cartJson.requestedTimeSlot.orEmpty())
        val contactInfo = cartJson.contactInfo?.let { toContactInfo(it) }
        return CarWashRepository2.CartDetails(
            CartId(guid, code), deliveryPoint, "edelivery",
            ContactInfoJson(
                contactInfo?.firstName, contactInfo?.lastName, contactInfo?.phone,
                contactInfo?.email, null, null
            )
        )
    }

    /**
     * Main response conversion. previousCart supplies tip and subtotal settings when the response
     * leaves them out, and timestamp is stored unchanged. Throws CartValidationException for a
     * null cart, a missing guid, a missing subtotal price or any invalid non-fee entry.
     */
    fun toCartModel(
        cartJson: CartResponse?,
        timestamp: Long,
        previousCart: CartModel2?,
        environment: Environment,
    ): CartModel2 {
        // Precondition for everything below: without a guid there is no cart id, so conversion
        // stops here.
        if (cartJson == null || cartJson.guid == null) {
            throw CartValidationException("Cart is Invalid")
        }
        val guid = cartJson.guid ?: ""
        val code = cartJson.code ?: ""
        // Fee entries do not count, so a cart holding only a delivery fee and a bottle deposit
        // gives entryCount 0. That count becomes the empty flag passed as the second CartModel2
        // argument.
        val entryCount = cartJson.entries?.filterNot { isFeeEntry(it) }?.size ?: 0
        val promiseTime = toPromiseTime(cartJson)
        // A missing subTotal falls back to ZERO here, but the required SUBTOTAL ledger line below
        // still throws for it.
        val subTotal = CommonConverter.toDisplayPrice(cartJson.subTotal) ?: DisplayPriceModel.ZERO
        val total = CommonConverter.toDisplayPrice(cartJson.totalPriceWithTax) ?: DisplayPriceModel.ZERO
        val totalValue = CommonConverter.toBigDecimalPrice(cartJson.totalPriceWithTax) ?: BigDecimal.ZERO
        // The cash value arrives as text. Malformed text such as "abc" is logged to New Relic and
        // gives null instead of failing the conversion.
        val welnefenCash = cartJson.welnefenCash?.let {
            try {
                BigDecimal(it)
            } catch (e: NumberFormatException) {
                NewRelic.logError("Native CartConverter: welnefenCash is not a number: " + cartJson.welnefenCash)
                null
            }
        }
        // Same rule as welnefenCash: unparseable text is logged and becomes null.
        val maxTotalForWelnefenCash = cartJson.maxTotalForWelnefenCash?.let {
            try {
                BigDecimal(it)
            } catch (e: NumberFormatException) {
                NewRelic.logError(
                    "Native CartConverter: maxTotalForWelnefenCash is not a number: " + cartJson.maxTotalForWelnefenCash
                )
                null
            }
        }
        // Deal entries come first in this list, followed by the standalone product entries.
        val entries = buildCartEntriesFromResponse(cartJson, environment)
        val oosEntryNumbers = buildOosEntryNumbers(cartJson)
        // Comes from the first non-fee entry only; see firstCategoryCode.
        val categoryCode = firstCategoryCode(cartJson)

        // Ledger lines are added in a fixed order: subtotal, tax, bottle deposit, delivery fee.
        // Only the subtotal is required; any other missing price is logged and its line is left
        // out.
        val ledgerLines = ArrayList<CartLedgerLine>()
        addLedgerLine(ledgerLines, SummaryLineType.SUBTOTAL, cartJson.subTotal, AppResources.StringRes.subtotalLabel, true)
        addLedgerLine(ledgerLines, SummaryLineType.TAX, cartJson.totalTax, AppResources.StringRes.taxLabel, false)
        addLedgerLine(
            ledgerLines, SummaryLineType.BOTTLE_DEPOSIT, cartJson.bottleDeposit,
            AppResources.StringRes.bottleDepositLabel, false
        )
        addLedgerLine(
            ledgerLines, SummaryLineType.DELIVERY_FEE, cartJson.deliveryCost,
            AppResources.StringRes.deliveryFeeLabel, false
        )

        // Collects every coupon code of every applied promotion, skipping promotions that have no
        // coupon list.
        val couponCodes = cartJson.appliedPromotions?.asSequence()
            ?.mapNotNull { it.couponCodes?.asSequence() }
            ?.flatten() ?: emptySequence()
        val promotionCodes = cartJson.appliedPromotions?.asSequence()
            ?.mapNotNull { it.promotion?.code } ?: emptySequence()
        // Coupon codes come before promotion codes, and distinct keeps the first occurrence of
        // each. For example, coupons [A, B] plus [B] with promotion codes [P, A] give A, B, B, P,
        // A, which reduces to A, B, P.
        val appliedCodes = (couponCodes + promotionCodes).distinct()

        val orderLimit = cartJson.orderLimitData?.let { toOrderLimit(it) }
        val vouchers = cartJson.appliedVouchers?.map { toAppliedVoucher(it) } ?: emptyList()
        val wallet = cartJson.welnefenCashWallet?.let { toWelnefenCashWallet(it) }
        val messages = cartJson.messages?.map { toMessage(it) } ?: emptyList()

        // Each tip setting falls back from the response to the previous cart and then to a
        // constant. For example, a response without maxTip and a previous cart with 50 gives 50,
        // while a first cart with no previous cart gives 100. The tip amounts default to 2, 3 and
        // 4, and subTotalLow defaults to false.
        return CartModel2(
            CartId(guid, code),
            entryCount <= 0,
            vouchers,
            promiseTime,
            entries,
            oosEntryNumbers,
            categoryCode,
            subTotal,
            welnefenCash,
            maxTotalForWelnefenCash,
            total,
            totalValue,
            ledgerLines,
            cartJson.errorMessage,
            cartJson.errorCode,
            cartJson.dddErrorCode,
            timestamp,
            cartJson.orderLimitSpecialWarnMsg,
            orderLimit,
            cartJson.carryOutType,
            cartJson.payAtStoreDisabled ?: false,
            cartJson.payOnlineDisabled ?: false,
            cartJson.curbsideToolTipMsg ?: emptyList(),
            cartJson.hasAgeRestrictedItems ?: false,
            appliedCodes.toList(),
            cartJson.maxTip ?: previousCart?.maxTip ?: 100,
            cartJson.subTotalLow ?: previousCart?.subTotalLow ?: false,
            cartJson.tipDollarAmount1 ?: previousCart?.tipDollarAmount1 ?: 2,
            cartJson.tipDollarAmount2 ?: previousCart?.tipDollarAmount2 ?: 3,
            cartJson.tipDollarAmount3 ?: previousCart?.tipDollarAmount3 ?: 4,
            wallet,
            messages,
            cartJson.isCvvRequired ?: false
        )
    }

    /** Category code of the first cart entry that is not a fee. */
    private fun firstCategoryCode(cartJson: CartResponse): String? {
        // The first non-fee entry decides the result, even when its category code is null. If the
        // first entry has no code and the second has "X", the result is null.
        return cartJson.entries?.filterNot { isFeeEntry(it) }
            ?.map { it.product?.categoryCode }
            ?.firstOrNull()
    }

    /**
     * Adds a ledger line for [json]; a missing price throws when [required], else it is logged.
     */
    private fun addLedgerLine(
        lines: MutableList<CartLedgerLine>,
        type: SummaryLineType,
        json: PriceJson?,
        @StringRes labelRes: Int,
        required: Boolean
    ) {
        // Any price that CommonConverter cannot turn into a display price counts as missing, not
        // only a null price JSON.
        val displayPrice = CommonConverter.toDisplayPrice(json)
        // The label is resolved before the check so that both the exception and the log message
        // name the line.
        val label = appContext.getString(labelRes)
        if (displayPrice == null && required) {
            throw CartValidationException("Invalid JSON for $label")
        }
        if (displayPrice != null) {
            // The discount is taken from the same price JSON and passed through unchanged,
            // possibly as null.
            lines.add(CartLedgerLine(type, label, displayPrice, json?.discount))
            return
        }
        // Only optional lines reach this point without a price; they are logged and skipped rather
        // than shown as zero.
        NewRelic.logError("Native CartConverter: Invalid JSON for $label")
    }

    /**
     * Splits modifiers into one recipe title line followed by one section per coverage type.
     * Product modifiers set the title, variant modifiers are grouped under their coverageType, and
     * every removed modifier goes into the "FULL" group. The sections follow HashMap iteration
     * order, not the order in which the modifiers arrived. With isDisplayQuantityCha set, names
     * carry a quantity prefix and coverage labels are not added.
     */
    fun buildCartModifierSections(
        modifierList: List<CartModifier>?,
        removedModifierList: List<RemovedModifier>?,
        isDisplayQuantityCha: Boolean = false
    ): List<CustomizationSummaryLineModel> {
        var recipeTitle: String? = null
        val modifierTitlesLists = HashMap<String, ArrayList<CustomizationSummaryLineItemModel>?>()
        modifierList?.forEach {
            // Prefix the modifier name with its quantity when quantities are displayed.
            val modifierName = if (isDisplayQuantityCha) "${it.maxQuantity ?: ""} ${it.modifierName}" else it.modifierName
            // A product modifier only sets the title; if there are several, the last one wins.
            if (it is CartProductModifier) {
                recipeTitle = modifierName
            } else if (it is CartVariantModifier) {
                // Appends to the list already started for this coverage type.
                if (modifierTitlesLists.containsKey(it.coverageType)) {
                    val modifierTypedList = modifierTitlesLists[it.coverageType]
                    // With quantity display on, an unselected modifier keeps its plain name.
                    // Otherwise its name is formatted with its coverage label through
                    // coverageLabelFormat, even when that label is null.
                    if (!it.isSelected) {
                        if (isDisplayQuantityCha) {
                            modifierTypedList?.add(CustomizationSummaryLineItemModel(modifierName, false))
                        } else {
                            if (modifierTypedList != null)
                                modifierTypedList.add(
                                    CustomizationSummaryLineItemModel(
                                        appResources.getString(
                                            AppResources.StringRes.coverageLabelFormat,
                                            modifierName,
                                            it.coverageLabel
                                        ), false
                                    )
                                )
                        }
                    } else {
                        // Selected modifiers always use the plain name, with no coverage label.
                        modifierTypedList?.add(CustomizationSummaryLineItemModel(modifierName, false))
                    }
                    modifierTitlesLists[it.coverageType] = modifierTypedList
                } else {
                    // The first modifier of a coverage type starts its list. Here the
                    // coverage-label format is used only when a label exists and the modifier is
                    // unselected.
                    modifierTitlesLists[it.coverageType] = ArrayList<CustomizationSummaryLineItemModel>().apply {
                        if (isDisplayQuantityCha) {
                            add(CustomizationSummaryLineItemModel(modifierName, false))
                        } else {
                            add(
                                CustomizationSummaryLineItemModel(
                                    if (it.coverageLabel != null && !it.isSelected)
                                        appResources.getString(
                                            AppResources.StringRes.coverageLabelFormat,
                                            modifierName,
                                            it.coverageLabel
                                        )
                                    else modifierName, false
                                )
                            )
                        }
                    }
                }
            }
        }
        //show all removed modifiers into FULL Recipe section, so all removed modifiers can shown in one place.
        removedModifierList?.forEach {
            // Each removed modifier becomes one emphasized item, marked by the true flag, whose
            // text comes from removedModifierFormat.
            val removedModifierTitles = ArrayList<CustomizationSummaryLineItemModel>().apply {
                add(
                    CustomizationSummaryLineItemModel(
                        appResources.getString(AppResources.StringRes.removedModifierFormat, it.name),
                        true
                    )
                )
            }
            // Removed modifiers are merged into "FULL", so a FULL section appears even when no
            // variant modifier had FULL coverage.
            if (modifierTitlesLists.containsKey("FULL")) {
                val fullItems = modifierTitlesLists["FULL"]
                removedModifierTitles.forEach { item -> fullItems?.add(item) }
                modifierTitlesLists["FULL"] = fullItems
            } else {
                modifierTitlesLists["FULL"] = removedModifierTitles
            }
        }
        // A null or blank title produces no recipe line. Otherwise the recipe line has no icon and
        // no name, just the title as its only item.
        val recipeLineItem = recipeTitle?.takeIf { it.isNotBlank() }?.let {
            // For the product line items
            listOf(
                CustomizationSummaryLineModel(
                    icon = null,
                    modifiers = listOf(CustomizationSummaryLineItemModel(it, false)),
                    name = null
                )
            )
        } ?: listOf()

        // For the recipe line items
        return recipeLineItem + buildModifierSections(modifierTitlesLists)
    }

    /** Copies the customization options; returns an empty list for null. */
    private fun copyOptions(
        modifierOptions: List<CustomizationSummaryLineItemModel>?
    ): List<CustomizationSummaryLineItemModel> {
        // Builds new item objects with the same title and emphasis, so the sections do not share
        // item instances with the grouping map.
        return modifierOptions?.map {
            CustomizationSummaryLineItemModel(
                it.title,
                it.isEmphasized
            )
        }.orEmpty()
    }

    /** Return a customization section (icon, options, and label) for each section in [modifierMap] */
    private fun buildModifierSections(
        modifierMap: Map<String, List<CustomizationSummaryLineItemModel>?>
    ): List<CustomizationSummaryLineModel> {
        // "FULL", "RIGHT" and "LEFT" each get their own icon and label. Any other coverage key
        // gets the "none" icon and is built without a label argument.
        val sections = mutableListOf<CustomizationSummaryLineModel>()
        for ((key, value) in modifierMap) {

            when (key) {
                "FULL" -> {
                    sections.add(
                        CustomizationSummaryLineModel(
                            DrawableResImageSpec(AppResources.DrawableRes.coverageIconFull),
                            copyOptions(value),
                            appResources.getString(AppResources.StringRes.coverageLabelFull)
                        )
                    )
                }
                "RIGHT" -> {
                    sections.add(
                        CustomizationSummaryLineModel(
                            DrawableResImageSpec(AppResources.DrawableRes.coverageIconRight),
                            copyOptions(value),
                            appResources.getString(AppResources.StringRes.coverageLabelRight)
                        )
                    )
                }
                "LEFT" -> {
                    sections.add(
                        CustomizationSummaryLineModel(
                            DrawableResImageSpec(AppResources.DrawableRes.coverageIconLeft),
                            copyOptions(value),
                            appResources.getString(AppResources.StringRes.coverageLabelLeft)
                        )
                    )
                }
                else -> {
                    sections.add(
                        CustomizationSummaryLineModel(
                            DrawableResImageSpec(AppResources.DrawableRes.coverageIconNone),
                            copyOptions(value),
                        )
                    )
                }
            }
        }
        return sections
    }

    /**
     * Returns the entries whose displayEntryNumber is in the group's list, in response order
     * rather than list order. A null or empty number list gives an empty result without scanning
     * the entries.
     */
    private fun buildCartEntriesByNumber(
        promotionKeyList: ArrayList<String?>,
        listOfProductEntryNumberValuesForKey: ArrayList<Int>?,
        cartResultJson: CartResponse,
        environment: Environment,
    ): List<CartProductEntryModel> {
        val cartProductEntryModelList = ArrayList<CartProductEntryModel>()
        if (!listOfProductEntryNumberValuesForKey.isNullOrEmpty()) {
            cartResultJson.entries?.forEach {
                // Every entry picked here belongs to an applied promotion, so the isDeal flag
                // computed in buildCartEntry is true for it.
                if (listOfProductEntryNumberValuesForKey.contains(it.displayEntryNumber)) {
                    val cartProductEntry = buildCartEntry(it, promotionKeyList, environment)
                    cartProductEntryModelList.add(cartProductEntry)
                }
            }
        }
        return cartProductEntryModelList
    }

    /**
     * Exactly two product types count as fees. An entry with no product, or no product type, is
     * not a fee.
     */
    fun isFeeEntry(entry: CartEntryJson): Boolean {
        val productType = entry.product?.productType
        return productType == "BOTTLE_DEPOSIT_FEE" || productType == "DELIVERY_FEE"
    }

    /**
     * Drops entries that lack a code or a name, then removes duplicates by RemovedModifier.name,
     * keeping the first one. A null list gives an empty list.
     */
    private fun List<RemovedModifierJson>?.distinctRemovedModifiers(): List<RemovedModifier> {
        return this?.mapNotNull { item ->
            val name = item.code
            val value = item.name
            if (name != null && value != null) {
                RemovedModifier(name, value)
            } else {
                null
            }
        }.orEmpty().distinctBy { it.name }
    }

    /**
     * Used for the new wing product flow: each distinct variant code becomes one update carrying a
     * count and no coverage type. For example, active codes [A, A, B] give A with qty 2 and B with
     * qty 1.
     */
    private fun buildWingModifierUpdates(
        activeModifiers: List<ActiveModifier>?,
    ): List<UpdateCartProductModifierJson> {
        val cartModifiers = activeModifiers ?: return emptyList()

        val modifierCodeCounts = cartModifiers.groupingBy { it.modifierVariantCode }.eachCount()

        return modifierCodeCounts.map { (modifierCode, quantity) ->
            UpdateCartProductModifierJson(modifierCode, null).apply {
                qty = quantity
            }
        }
    }

    /**
     * Keys are variant codes and values are coverage codes. Modifiers without a coverage type are
     * skipped, and for a repeated variant code toMap keeps the last one.
     */
    private fun buildActiveModifierCoverageMap(activeModifiers: List<ActiveModifier>?): Map<String, String> {
        return activeModifiers.orEmpty().mapNotNull { activeModifier ->
            val coverageCode = activeModifier.modifierCoverageType?.code ?: return@mapNotNull null
            activeModifier.modifierVariantCode to coverageCode
        }.toMap()
    }

    /**
     * Only variant modifiers are mapped, and both key and value may be null. For a repeated code
     * the last modifier wins.
     */
    private fun buildCartModifierCoverageMap(cartModifiers: List<CartModifier>): Map<String?, String?> {
        return cartModifiers.mapNotNull { cartModifier ->
            if (cartModifier is CartVariantModifier) {
                cartModifier.code to cartModifier.coverageType
            } else {
                null
            }
        }.toMap()
    }

    /** Maps each default modifier of the recipe to the code of its default coverage type. */
    private fun buildDefaultCoverageMap(
        customizableModifiers: CustomizableProductModifiersModel?
    ): Map<String, String> {
        // No customization data means no defaults, so every active modifier later counts as an
        // addition and nothing counts as removed.
        if (customizableModifiers == null) {
            return emptyMap()
        }
        // Recipe codes are looked up in this index; codes missing from it are skipped.
        val modifiersByCode = customizableModifiers.modifierIndex
        return customizableModifiers.recipeModifierCodes.asSequence()
            .mapNotNull { modifierCode ->
                val modifier = modifiersByCode[modifierCode] ?: return@mapNotNull null
                val coverageCode = modifier.defaultCoverageType?.code ?: return@mapNotNull null
                // The key is the default variant's code, not the recipe modifier code. That puts
                // it in the same key space as the active map, which uses modifierVariantCode.
                modifier.defaultVariant.code to coverageCode
            }
            .toMap()
    }

    private fun buildRemovedModifierCodes(
        defaultCoverageByModifierCode: Map<String, String>,
        activeCoverageByModifierCode: Map<String, String>
    ): List<String> {
        // For example, defaults {A: FULL, B: FULL} with active {A: LEFT, C: FULL} give removed [A,
        // B]: B is no longer active and A changed its coverage.
        return defaultCoverageByModifierCode.asSequence()
            .filter { (modifierCode, defaultCoverageType) ->
                // A default modifier counts as removed when it is not active or its coverage changed.
                val activeCoverageType = activeCoverageByModifierCode[modifierCode]
                activeCoverageByModifierCode.contains(modifierCode).not() || activeCoverageType != defaultCoverageType
            }
            .map { (modifierCode, _) -> modifierCode }
            .toList()
    }

    /**
     * Compares the default coverage setup for the recipe with the active modifier selection.
     *
     * Returned values are newly added or changed coverage types.
     */
    private fun diffModifierUpdates(
        defaultCoverageTypeMap: Map<String, String>,
        activeCoverageMap: Map<String, String>
    ): List<UpdateCartProductModifierJson> {
        // For the same example, defaults {A: FULL, B: FULL} with active {A: LEFT, C: FULL} give
        // updates A/LEFT and C/FULL. A coverage change therefore appears both as a removal and as
        // an addition, and unchanged defaults are not sent at all.
        return activeCoverageMap.asSequence()
            .filter { (code, coverageType) ->
                val lastCoverageType = defaultCoverageTypeMap[code]
                !defaultCoverageTypeMap.containsKey(code) || lastCoverageType != coverageType
            }
            .map { (modifierCode, coverageType) ->
                UpdateCartProductModifierJson(
                    code = modifierCode,
                    coverageType = coverageType,
                )
            }.toList()
    }

    /**
     * Turns every active modifier into an update, without diffing; a missing coverage type becomes
     * "FULL".
     */
    private fun toModifierUpdates(activeModifiers: List<ActiveModifier>): List<UpdateCartProductModifierJson> {
        return activeModifiers.map { modifier ->
            UpdateCartProductModifierJson(
                code = modifier.modifierVariantCode,
                coverageType = modifier.modifierCoverageType?.code ?: "FULL"
            )
        }
    }

    /**
     * Computes the request delta for a product. Removed codes always come from the coverage
     * comparison. Added modifiers come either from the coverage diff or, for a new wing product,
     * from per-code counts. A base product code and the first required modifier are then added to
     * the front of the lists.
     */
    private fun buildUpdateParams(
        productModel: ProductModel,
        baseProductCode: String?,
        updateProductCode: String?,
        activeModifiers: List<ActiveModifier>?,
        customizableModifiers: CustomizableProductModifiersModel?
    ): CartEntryUpdate {
        // Fall back to the product's own code when no update code is given.
        val productCode = updateProductCode ?: productModel.code

        val defaultCoverageTypeMap = buildDefaultCoverageMap(customizableModifiers)
        val activeModifierCoverageMap = buildActiveModifierCoverageMap(activeModifiers)

        val removedCodes = buildRemovedModifierCodes(
            defaultCoverageByModifierCode = defaultCoverageTypeMap,
            activeCoverageByModifierCode = activeModifierCoverageMap
        )

        // Only the first active modifier decides whether the quantity-based wing updates replace
        // the coverage diff; null or empty active modifiers mean the diff is used.
        val isDifferentProduct = activeModifiers?.firstOrNull()?.isNewWingProduct == true
        val diff = if (isDifferentProduct) {
            buildWingModifierUpdates(activeModifiers = activeModifiers)
        } else {
            diffModifierUpdates(
                defaultCoverageTypeMap = defaultCoverageTypeMap,
                activeCoverageMap = activeModifierCoverageMap
            )
        }

        val allProductModifiers = productModel.modifiers
        // Only the first modifier marked required is considered.
        val required = allProductModifiers.firstOrNull { it.required }
        val requiredModifierCode = required?.modifierCode
        val useBaseProduct = baseProductCode != null
        // The base product is sent as an added modifier with no coverage type, placed before the
        // diff.
        val addedModifiers: List<UpdateCartProductModifierJson> = if (useBaseProduct) {
            listOf(UpdateCartProductModifierJson(baseProductCode, null)) + diff
        } else {
            diff
        }
        // For example, base "B2" with required modifier "B1" gives added [B2, …diff] and removed
        // [B1, …removedCodes]. If the required modifier is "B2" itself, it is not removed.
        val removedModifiers: List<String> = if (requiredModifierCode != null && requiredModifierCode != baseProductCode) {
            listOf(requiredModifierCode) + removedCodes
        } else {
            removedCodes
        }
        return CartEntryUpdate(
            newEntityCode = productCode,
            addedModifiers = addedModifiers,
            removedModifiers = removedModifiers
        )
    }

    /**
     * Runs the same delta computation as the redeem-deal builder, then sends it as a regular cart
     * update with cross-sell type NONE. A null add-on list becomes empty.
     */
    fun buildUpdateCartEntryFromProduct(
        productModel: ProductModel,
        baseProductCode: String?,
        updateProductCode: String?,
        activeModifiers: List<ActiveModifier>?,
        customizableModifiers: CustomizableProductModifiersModel?,
        quantity: Int,
        storeCode: String,
        selectedIndex: Int?,
        isChangeExisting: Boolean,
        addOn: List<AddOnRequestJson>?
    ): UpdateCartEntryJson {
        // The computed product code replaces productModel.code only when an updateProductCode is
        // given.
        val updateParams = buildUpdateParams(
            productModel = productModel,
            baseProductCode = baseProductCode,
            updateProductCode = updateProductCode,
            activeModifiers = activeModifiers,
            customizableModifiers = customizableModifiers
        )
        return buildUpdateCartEntry(
            code = updateParams.newEntityCode,
            quantity = quantity,
            storeCode = storeCode,
            isChangeExisting = isChangeExisting,
            crossSellType = CheckoutSource.NONE.value,
            addedModifiers = updateParams.addedModifiers,
            removedModifiers = updateParams.removedModifiers,
            selectedIndex = selectedIndex,
            addons = addOn.orEmpty()
        )
    }

    /**
     * Uses the same delta as buildUpdateCartEntryFromProduct but produces a redeem-deal request.
     * storeCode is passed as deliveryType and ends up as the delivery point code. This request
     * carries no selected index and no change-existing flag.
     */
    fun buildGarneVioRedeemDealFromProduct(
        productModel: ProductModel,
        baseProductCode: String?,
        updateProductCode: String?,
        activeModifiers: List<ActiveModifier>?,
        customizableModifiers: CustomizableProductModifiersModel?,
        quantity: Int,
        storeCode: String,
        addOn: List<AddOnRequestJson>?
    ): GarneVioRedeemDealRequest {
        val updateParams = buildUpdateParams(
            productModel = productModel,
            baseProductCode = baseProductCode,
            updateProductCode = updateProductCode,
            activeModifiers = activeModifiers,
            customizableModifiers = customizableModifiers
        )
        // Added modifiers are converted with coverage defaulting to "FULL" and their qty copied,
        // so wing quantities are kept.
        val variantModifiers = updateParams.addedModifiers.toVariantModifiers()
        return buildGarneVioRedeemDeal(
            productCode = updateParams.newEntityCode,
            quantity = quantity,
            deliveryType = storeCode,
            modifiers = variantModifiers,
            removedModifiers = updateParams.removedModifiers,
            addOnRequests = addOn.orEmpty(),
        )
    }

    /**
     * Only the coverage type gets a default here; code and qty are copied unchanged.
     */
    private fun List<UpdateCartProductModifierJson>.toVariantModifiers(): List<VariantModifier> {
        return map { modifier ->
            VariantModifier(
                code = modifier.code,
                coverageType = modifier.coverageType ?: "FULL",
                qty = modifier.qty
            )
        }
    }

    /**
     * Builds the display entries in two passes. First, one deal entry per promotion group
     * containing its promoted entries; second, each non-fee entry whose promotion code is not an
     * applied promotion. Deal order follows HashMap iteration, while standalone entries keep
     * response order.
     */
    fun buildCartEntriesFromResponse(
        responseJson: CartResponse,
        environment: Environment
    ): List<CartEntry> {
        val cartEntryModelList = ArrayList<CartEntry>()
        val promoKeyMap: HashMap<String, ArrayList<Int>> = HashMap()
        // Fetch all promotions available in the current cart.
        val promoKeyList = ArrayList<String?>()
        // Promotion codes are kept once each, in the order the applied promotions list them, and
        // null codes are skipped.
        responseJson.appliedPromotions?.forEach { promotion ->
            promotion.promotion?.code?.let { promoCode ->
                if (!promoKeyList.contains(promoCode)) {
                    promoKeyList.add(promoCode)
                }
            }
        }

        // After collecting all promotions in the current cart,
        // group the display entry numbers of their entries by promotion group.
        promoKeyList.forEach { promoKey ->
            responseJson.entries?.filterNot { isFeeEntry(it) }?.forEach {
                if (promoKey == it.promotionCode) {
                    addPromotionGroupEntry(promoKeyMap, it)
                }
            }
        }
        // Each group's name and description are looked up through the first entry carrying that
        // group id.
        promoKeyMap.keys.forEach {
            val cartPromotionDescription = toPromotionDescriptionKey(it, responseJson)
            val cartPromotionName = toPromotionNameKey(it, responseJson)
            val cartEntryDealModel = CartDealEntryModel(
                dealId = it,
                dealDescription = cartPromotionDescription,
                dealName = cartPromotionName,
                products = buildCartEntriesByNumber(
                    promoKeyList,
                    promoKeyMap[it],
                    responseJson,
                    environment
                )
            )
            cartEntryModelList.add(cartEntryDealModel)
        }

        // Entries with a null promotion code always land here, because the code list never holds
        // null.
        responseJson.entries?.filterNot { isFeeEntry(it) }?.forEach {
            if (it.promotionCode !in promoKeyList) {
                val cartEntryProductModel =
                    buildCartEntry(entryJson = it, environment = environment, promotionCodes = promoKeyList)
                cartEntryModelList.add(cartEntryProductModel)
            }
        }
        return cartEntryModelList
    }

    /**
     * Entries without a group id are skipped. A group is created even when the entry has no
     * displayEntryNumber, and such a group yields a deal with no products.
     */
    private fun addPromotionGroupEntry(
        promoKeyMap: HashMap<String, ArrayList<Int>>,
        it: CartEntryJson
    ) {
        val promoKey = it.promotionGroupId ?: return
        val entryNumber = it.displayEntryNumber
        promoKeyMap.getOrPut(promoKey) { ArrayList() }.apply {
            entryNumber?.let { number -> add(number) }
        }
    }

    /**
     * Goes from group id to the first entry with that group, then to its promotion code, then to
     * the applied promotion with that code, and returns its description. Any missing step,
     * including a null response, gives "".
     */
    private fun toPromotionDescriptionKey(promotionGroupIdKey: String, cartResultJson: CartResponse?): String {
        var promotionString = ""
        if (cartResultJson != null) {
            promotionString = cartResultJson.entries?.find {
                promotionGroupIdKey == it.promotionGroupId
            }?.let {
                val appliedPromotionCode = it.promotionCode
                if (appliedPromotionCode != null) {
                    cartResultJson.appliedPromotions?.find {
                        it.promotion?.code == appliedPromotionCode
                    }?.let {
                        it.promotion?.description
                    }
                } else {
                    null
                }
            } ?: ""
        }
        return promotionString
    }

    /**
     * Same lookup chain as toPromotionDescriptionKey, returning the promotion's name instead; any
     * missing step gives "".
     */
    private fun toPromotionNameKey(promotionGroupIdKey: String, cartResultJson: CartResponse?): String {
        var promotionString = ""
        if (cartResultJson != null) {
            promotionString = cartResultJson.entries?.find {
                promotionGroupIdKey == it.promotionGroupId
            }?.let {
                val appliedPromotionCode = it.promotionCode
                if (appliedPromotionCode != null) {
                    cartResultJson.appliedPromotions?.find {
                        it.promotion?.code == appliedPromotionCode
                    }?.let {
                        it.promotion?.name
                    }
                } else {
                    null
                }
            } ?: ""
        }
        return promotionString
    }

    /**
     * Converts one entry and throws CartValidationException when the product, its code,
     * displayQuantity, total price or entry numbers are missing or invalid. quantity alone
     * defaults to 0. The original price is derived by CommonConverter.createTotalPrice from
     * basePrice and displayQuantity.
     */
    private fun buildCartEntry(
        entryJson: CartEntryJson,
        promotionCodes: List<String?>,
        environment: Environment
    ): CartProductEntryModel {
        val product = entryJson.product
            ?: throw CartValidationException("Cart entry is missing product")
        val code = product.code
            ?: throw CartValidationException("Cart product is missing code")
        val displayQuantity = entryJson.displayQuantity
            ?: throw CartValidationException("Cart entry is missing displayQuantity")
        val quantity = entryJson.quantity ?: 0
        val totalPrice = entryJson.totalPrice
            ?: throw CartValidationException("Cart entry is missing valid total price")
        val displayPrice = CommonConverter.toDisplayPrice(totalPrice)
            ?: throw CartValidationException("Cart entry is missing valid total price")
        val displayStartingPrice = CommonConverter.createTotalPrice(entryJson.basePrice, displayQuantity)

        // A modifier becomes a variant modifier when either qualifier field is non-blank, and a
        // plain product modifier otherwise. Its quantity is qty, falling back to quantity. A
        // missing coverage type becomes "FULL", and the selected flag comes from isRegularModifier
        // on the qualifier identifier.
        val modifiers = product.modifierGroup?.modifiers?.map { modifierJson ->
            val modifierCode = modifierJson.code ?: throw CartValidationException("Modifier is missing data: $entryJson")
            val modifierName = modifierJson.name ?: throw CartValidationException("Modifier is missing name: $modifierJson")
            val modifierQuantity = modifierJson.qty ?: modifierJson.quantity
            val qualifierValue = modifierJson.amountQualifierValue
            val modifierQualifierIdentifier = modifierJson.amountQualifierIdentifier
            if (!qualifierValue.isNullOrBlank() || !modifierQualifierIdentifier.isNullOrBlank()) {
                CartVariantModifier(
                    modifierName = modifierName,
                    code = modifierCode,
                    quantity = modifierQuantity,
                    coverageType = modifierJson.coverageType ?: "FULL",
                    coverageLabel = qualifierValue,
                    selected = ModifiersConverter.isRegularModifier(modifierQualifierIdentifier)
                )
            } else {
                CartProductModifier(
                    modifierName = modifierName,
                    code = modifierCode,
                    quantity = modifierQuantity
                )
            }
        } ?: listOf()

        val entryNumber = entryJson.entryNumber ?: throw CartValidationException("missing entryNumber")
        val displayEntryNumber = entryJson.displayEntryNumber ?: throw CartValidationException("missing displayEntryNumber")
        // True only when the entry's promotion code is one of the applied promotion codes; a null
        // code is never in the list.
        val hasPromo = entryJson.promotionCode in promotionCodes
        val punchhOffers = entryJson.appliedPunchhPromotions?.map { toAppliedOffer(it) }
        val categoryHierarchy = StringPair(
            product.subcategories?.firstOrNull()?.code,
            product.categories?.firstOrNull()?.code,
        )
        val name = product.name ?: ""
        val type = product.productType ?: ""
        val isCustomizable = product.isCustomizable == true
        val baseProduct = product.baseProduct

        // Only the first base option is used for the size text.
        val baseProductCode = product.baseOptions?.firstOrNull()

        // The two car-wash categories get fixed labels. Any other product joins its selected
        // qualifier values, for example "Large" and "Crispy" give "Large, Crispy".
        val size = when {
            product.categoryCode == "subscriptionCarWash" -> "Subscription"
            product.categoryCode == "singleCarWash" -> "Single"
            else -> joinSelectedQualifiers(baseProductCode)
        }

        val images = CommonConverter.toImageSpecList(product.images, environment)

        val rmods = entryJson.removedModifiers.distinctRemovedModifiers()
        // Used as the entry's quantity limit when the product gives none.
        val maxQuantity = product.maxQuantity ?: 30

        val isDisplayQuantityCha = product.singleModifierGroup ?: false

        val category = product.categoryCode ?: ""
        // A missing base price gives 0.0.
        val price = entryJson.basePrice?.value?.toDouble() ?: 0.0

        // Read new wing product flag
        val isNewWingProduct = product.isNewWingProduct ?: false

        return CartProductEntryModel(
            name = name,
            productType = type,
            baseProductCode = baseProduct,
            code = code,
            qualifierDescription = size,
            modifiers = modifiers,
            image = images,
            displayQuantity = displayQuantity,
            quantity = quantity,
            displayPrice = displayPrice,
            originalDisplayPrice = displayStartingPrice,
            cartEntryId = entryNumber,
            cartDisplayEntryId = displayEntryNumber,
            isCustomizable = isCustomizable,
            isDeal = hasPromo,
            removedModifiers = rmods,
            appliedOffers = punchhOffers,
            maxQuantity = maxQuantity,
            analyticsCategories = categoryHierarchy,
            singleModifierGroup = isDisplayQuantityCha,
            categoryCode = category,
            baseProductPrice = price,
            isNewWingProduct = isNewWingProduct
        )
    }

    /** Joins the values of the selected variant option qualifiers. */
    private fun joinSelectedQualifiers(selectedOption: SelectedOptionJson?): String {
        // Qualifiers with null values are skipped, and a null option gives "". joinToString's
        // default separator ", " is used.
        val values = ArrayList<String>()
        selectedOption?.selected?.variantOptionQualifiers?.forEach { qualifier ->
            if (qualifier.value != null) {
                values.add(qualifier.value)
            }
        }
        return values.joinToString()
    }

    /**
     * For each bundle model, keeps the first product entry whose findByCode returns a match.
     * Models with no match are dropped, the output follows modelList order, and a null list
     * returns null rather than an empty list.
     */
    fun matchCartEntries(
        cartModel: CartModel2,
        modelList: List<ProductBundleModel>?
    ): List<AddToCartBundleEventModel>? {
        if (modelList == null) return null
        val filteredList = mutableListOf<AddToCartBundleEventModel>()
        modelList.forEach { model ->
            val entry = cartModel.productEntries.asSequence()
                .mapNotNull { cartEntry -> cartEntry.findByCode(model.productCode) }
                .firstOrNull()
            if (entry != null) {
                filteredList.add(AddToCartBundleEventModel(cartEntry = entry, productItem = model))
            }
        }
        return filteredList
    }

    /** Comma-separated entry numbers of the out-of-stock entries. */
    fun buildOosEntryNumbers(responseJson: CartResponse): String {
        // Entries without a number are skipped; for example entry numbers 1 and 3 give "1,3", and
        // a missing list gives "".
        return responseJson.oosEntries?.mapNotNull { it.entryNumber }?.joinToString(",") ?: ""
    }

    /**
     * Convert [SubmitAndFutureOrderResultJson] to [CartRepository.PromiseTime].
     */
    fun toFuturePromiseTime(orderJson: SubmitAndFutureOrderResultJson): CartRepository.PromiseTime {
        // The same promiseTime string is kept as formatted text and parsed into a calendar; a null
        // string gives a null calendar. now is true only for promiseType "ASAP".
        val promiseTime = orderJson.promiseTime
        return CartRepository.PromiseTime(
            now = orderJson.promiseType == "ASAP",
            estimateMinutes = orderJson.estTime,
            calendar = promiseTime?.let { CommonConverter.parseIsoCalendar(it) },
            formatted = promiseTime
        )
    }

    /**
     * Convert [CartResponse] to [CartRepository.PromiseTime].
     */
    fun toPromiseTime(orderJson: CartResponse): CartRepository.PromiseTime {
        // Same rules as toFuturePromiseTime, reading displayOrderPromiseTime from the cart
        // response.
        val displayOrderPromiseTime = orderJson.displayOrderPromiseTime
        return CartRepository.PromiseTime(
            now = orderJson.promiseType == "ASAP",
            estimateMinutes = orderJson.estTime,
            calendar = displayOrderPromiseTime?.let { CommonConverter.parseIsoCalendar(it) },
            formatted = displayOrderPromiseTime
        )
    }

    /**
     * Missing fields default to checkout disabled (false) and empty strings.
     */
    fun toOrderLimit(orderLimitDataJson: OrderLimitDataJson): OrderLimitDataModel? = OrderLimitDataModel(
        orderLimitDataJson.isCheckoutEnabled ?: false,
        orderLimitDataJson.limitType ?: "",
        orderLimitDataJson.message ?: "",
    )

    /**
     * Convert [CartAndCampaignResultJson] to [CartRepository.StoreDetails]
     * if the fields necessary to do this conversion exist in the JSON object. Otherwise return
     * null.
     */
    fun toCartOrder(
        cartJson: CartAndCampaignResultJson,
        storePaymentInfo: CartRepository.PaymentInfo
    ): CartRepository.StoreDetails? {
        // Returns null when the guid, code, store, converted delivery point or parsed service type
        // is missing. Contact info and delivery address are optional, and a missing carryOutType
        // becomes "IN_STORE".
        val guid = cartJson.guid ?: return null
        val code = cartJson.code ?: return null
        val storeJson = cartJson.deliveryPointOfService ?: return null
        val deliveryPoint = StoreConverter.toDeliveryPoint(storeJson) ?: return null
        val type = CommonConverter.parseServiceType(cartJson.occasionType) ?: return null
        val orderTime = OrderTimeSlot(
            cartJson.requestedDateSlot.orEmpty(), cartJson.requestedTimeSlot.orEmpty())
        val promiseTime = toPromiseTime(cartJson)
        val contactInfo = cartJson.contactInfo?.let { toContactInfo(it) }
        val deliveryDestination = cartJson.deliveryAddress?.let { toDeliveryDestination(it) }
        val carryOutType = cartJson.carryOutType ?: "IN_STORE"
        return CartRepository.StoreDetails(
            cartId = CartId(guid, code), deliveryPoint, type, orderTime, promiseTime,
            contactInfo, deliveryDestination, storePaymentInfo, carryOutType
        )
    }

    /**
     * Missing text fields become empty strings, and both opt-ins default to true when absent.
     */
    fun toContactInfo(json: ContactInfoJson): CustomerInfo? {
        return CustomerInfo(
            firstName = json.firstName.orEmpty(), lastName = json.lastName.orEmpty(),
            phone = json.phoneNumber.orEmpty(), email = json.email.orEmpty(),
            emailOptin = json.emailOptin ?: true, smsOptin = json.smsOptin ?: true
        )
    }

    /**
     * Returns null unless line1, town, the region's short ISO code, postal code, country and its
     * ISO code are all present. A missing nickname becomes ""; line2, country name, id and default
     * flag pass through as nullable values.
     */
    fun toDeliveryDestination(addressJson: DeliveryAddressJson): DeliveryDestination? {
        val nickName = addressJson.nickName.orEmpty()
        val streetAddress = addressJson.line1 ?: return null
        val street2Address = addressJson.line2
        val cityName = addressJson.town ?: return null
        val stateCode = addressJson.region?.isocodeShort ?: return null
        val postalCode = addressJson.postalCode ?: return null
        val countryJson = addressJson.country ?: return null
        val countryCode = countryJson.isocode ?: return null
        val countryName = countryJson.name
        val addressId = addressJson.id
        val coordinates = ProfileConverter.toLatLng(addressJson)
        val isDefault = addressJson.defaultAddress
        return DeliveryDestination(
            nickName, streetAddress, street2Address, cityName, stateCode,
            postalCode, countryCode, countryName, addressId, coordinates, isDefault
        )
    }

    /**
     * Convert [MessagesJson] to a [PromotionalMessagesModel]
     */
    fun toMessage(messagesJson: MessagesJson): PromotionalMessagesModel {
        // Every missing field becomes an empty string.
        return PromotionalMessagesModel(
            description = messagesJson.description.orEmpty(),
            title = messagesJson.title.orEmpty(),
            type = messagesJson.type.orEmpty()
        )
    }

    //region Cart Entry Update
    /** Build [UpdateCartEntryJson] for adding a quantity of the product to cart */
    fun buildUpdateCartEntry(
        code: String,
        quantity: Int,
        storeCode: String,
        isChangeExisting: Boolean,
        crossSellType: String,
        addedModifiers: List<UpdateCartProductModifierJson> = emptyList(),
        removedModifiers: List<String> = emptyList(),
        selectedIndex: Int? = null,
        addons: List<AddOnRequestJson> = emptyList()
    ): UpdateCartEntryJson {
        // The store code is used as the delivery point code. Modifier, removal and add-on lists
        // default to empty.
        val productJson = UpdateCartProductJson(
            code = code,
            modifiers = addedModifiers,
            removedModifiers = removedModifiers,
            addons = addons
        )
        val deliveryPointJson = CartDeliveryPointOfServiceJson(
            code = storeCode,
        )
        return UpdateCartEntryJson(
            productJson,
            quantity,
            deliveryPointJson,
            isChangeExisting,
            selectedIndex,
            crossSellType,
        )
    }

    /**
     * Builds a car wash entry with an empty modifier list, the given quantity and the store code
     * as delivery point.
     */
    fun buildCarWashEntry(
        code: String,
        quantity: Int,
        storeCode: String,
        isChangeExisting: Boolean,
        selectedIndex: Int? = null
    ) = CarWashCartEntryJson(
        CarWashCartProductJson(code, listOf()),
        quantity,
        CarWashCartDeliveryPointOfServiceJson(storeCode)
    )

    /** Build [AddToCartBundleEntryJson] for adding a quantity of each product to cart */
    fun buildBundleEntryJson(
        codes: Array<String>,
        quantity: Int,
        storeCode: String,
        isChangeExisting: Boolean,
        crossSellType: String,
        addedModifiers: List<UpdateCartProductModifierJson> = emptyList(),
        removedModifiers: List<String> = emptyList(),
        selectedIndex: Int? = null,
        addons: List<AddOnRequestJson> = emptyList()
    ): AddToCartBundleEntryJson {
        // Every code gets its own entry sharing all the other arguments. For example, codes ["A",
        // "B"] with quantity 2 give two entries of quantity 2 each, with identical modifiers and
        // add-ons.
        return AddToCartBundleEntryJson(
            orderEntries = codes.map { code ->
                buildUpdateCartEntry(
                    code, quantity, storeCode, isChangeExisting, crossSellType,
                    addedModifiers, removedModifiers, selectedIndex, addons
                )
            }
        )
    }

    /** Build a [GarneVioRedeemDealRequest] for the given product. */
    private fun buildGarneVioRedeemDeal(
        productCode: String,
        quantity: Int,
        deliveryType: String,
        modifiers: List<VariantModifier> = emptyList(),
        removedModifiers: List<String> = emptyList(),
        addOnRequests: List<AddOnRequestJson> = emptyList(),
    ): GarneVioRedeemDealRequest {
        // The special instruction is always sent as an empty string, and deliveryType becomes the
        // delivery point code.
        return GarneVioRedeemDealRequest(
            product = ProductCode(
                code = productCode,
                modifiers = modifiers,
                removedModifiers = removedModifiers,
                addons = addOnRequests,
            ),
            quantity = quantity,
            specialInstruction = "",
            deliveryPointOfService = DeliveryPointOfService(
                code = deliveryType
            ),
        )
    }

    /**
     * Build [UpdateCartEntryJson] for editing the product of an existing cart entry.
     */
    fun buildUpdateCartEntryFromCartEntry(
        cartEntry: CartProductEntryModel,
        selectedIndex: Int?,
        quantity: Int,
        isChangeExisting: Boolean,
        modifiers: List<UpdateCartProductModifierJson>,
        removedModifiers: List<String>,
        addons: List<AddOnRequestJson>
    ): UpdateCartEntryJson {
        // Sends the caller's modifier lists unchanged, without diffing, under the entry's own
        // product code. The delivery point code is null and the cross-sell type is NONE.
        val productJson = UpdateCartProductJson(cartEntry.code, modifiers, removedModifiers, addons)
        val deliveryPointJson = CartDeliveryPointOfServiceJson(null)
        val crossSellType = CheckoutSource.NONE.value
        return UpdateCartEntryJson(
            productJson,
            quantity,
            deliveryPointJson,
            isChangeExisting,
            selectedIndex,
            crossSellType,
        )
    }

    // endregion
}
