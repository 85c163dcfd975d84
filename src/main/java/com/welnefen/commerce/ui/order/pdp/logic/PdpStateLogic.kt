/*
 * Builds the product detail screen's state as one LiveData of LoadResult<ProductSelectionModel>,
 * recomputed from scratch whenever any input source emits. A product code drives chained loaders:
 * the product, then the variant named by the variant code, then that variant's modifier catalogue,
 * and a pricing mediator joins the catalogue with the variant. Public methods change the option,
 * qualifier, active modifiers, add-ons or quantity by writing to the matching MutableLiveData,
 * which republishes the state. updateCart sends the configuration to the cart repository as an
 * add, or as an update when editing a cart entry, and while that request's source holds EmptyState
 * the setters and modifier methods return early.
 */
package com.welnefen.commerce.ui.order.pdp.logic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AddToCartEventModel
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ProductItem
import com.welnefen.commerce.analytics.SfmcCartParam
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ChoiceResponse
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ResultTransforms
import com.welnefen.commerce.data.SingletonLiveData
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.logic.CustomizableProductPricingModel
import com.welnefen.commerce.logic.LogicException
import com.welnefen.commerce.logic.ModifierPricingModel
import com.welnefen.commerce.logic.ModifierVariantPricingModel
import com.welnefen.commerce.logic.PricingLogic
import com.welnefen.commerce.logic.ProductLogic
import com.welnefen.commerce.logic.VariantSelector
import com.welnefen.commerce.remote.json.garnevio.request.GarneVioRedeemDealRequest
import com.welnefen.commerce.remote.json.pdp.request.AddOnRequestJson
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.cart.model.CartModifier
import com.welnefen.commerce.ui.order.cart.model.CartProductModifier
import com.welnefen.commerce.ui.order.cart.model.CartSnapshot
import com.welnefen.commerce.ui.order.cart.model.CartVariantModifier
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.ui.order.pdp.converter.ModifiersConverter
import com.welnefen.commerce.ui.order.pdp.model.ActiveModifier
import com.welnefen.commerce.ui.order.pdp.model.ModifierCoverageType
import com.welnefen.commerce.ui.order.plp.model.ProductVariantModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierModel
import app.customization.CustomizableModifierModel
import app.customization.CustomizableProductModifiersModel
import app.customization.ModifierGroupConstraints
import app.customization.ModifierVariantModel
import app.customization.ProductSelectionModel
import app.model4.ModifierModel
import app.model4.MultivariantProductModel
import app.model4.ProductModel
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * Takes the product to open, an optional variant code, an optional earlier choice whose choice
 * becomes the selected option code, the starting quantity, and, when editing an existing cart
 * entry, that entry's snapshot; a non-null cartSnapshot switches both modifier seeding and
 * updateCart to the edit path.
 */
class PdpStateLogic(
    initialProductCode: String,
    initialVariantCode: String?,
    response: ChoiceResponse<String>? = null,
    private val quantity: Int,
    private val cartSnapshot: CartSnapshot? = null
) : MediatorLiveData<LoadResult<ProductSelectionModel>>() {

    companion object {
        private val TAG = PdpStateLogic::class.java.simpleName

        /**
         * Builds an ActiveModifier from a catalogue modifier; when the variant code and coverage
         * are omitted, the modifier's default variant and default coverage type are used, which is
         * how a newly added modifier starts.
         */
        private fun createModifier(
            modifier: CustomizableModifierModel,
            removable: Boolean,
            modifierName: String,
            modifierVariantCode: String = modifier.defaultVariant.code,
            coverageType: ModifierCoverageType? = modifier.defaultCoverageType
        ): ActiveModifier {
            return ActiveModifier(
                modifierName,
                modifier.groupCode,
                modifier.modifierCode,
                modifierVariantCode,
                coverageType,
                removable,
                modifier.isNewWingProduct
            )
        }
    }

    /**
     * Snapshot of user-configurable inputs that drive PDP state updates.
     */
    data class ConfigurationSnapshot(
        val productCode: String,
        val productVariantCode: String?,
        val selectedProductModifierCode: String?,
        val activeModifiers: List<ActiveModifier>,
        val quantity: Int
    )

    /**
     * Carries the user-facing message for a rejected modifier change; the modifier methods return
     * null when nothing was rejected.
     */
    data class CustomizationLogicError(val body: String)

    /**
     * Set once, from the first published configuration, and afterwards only read, so
     * isSnapshotChanged reports whether the current configuration differs from the one the screen
     * opened with.
     */
    private var lastSnapshot: ConfigurationSnapshot? = null
    /**
     * True when editing an existing cart entry; it goes into every published state and into the
     * cart entry builder, and it lets updateCart proceed without a selected store.
     */
    private val hasCart: Boolean = cartSnapshot != null
    /**
     * Baseline active list, null until syncActiveModifiers runs. While null, each new catalogue is
     * seeded from the recipe or the cart entry; once set, new catalogues are remapped from it, and
     * buildPdpStateFrom diffs the current list against it for changedModifiers.
     */
    private var activeModifiers: List<ActiveModifier>? = null

    /**
     * Root of the loader chain: the product, variant and catalogue loaders all switch on this
     * code, so a new code reloads all three.
     */
    private val productCodeSource = MutableLiveData<LoadResult<String>>()
    private val productModelSource: LiveData<LoadResult<ProductModel>> = productCodeSource.switchMapResult { productCode ->
        loadProduct(productCode)
    }

    /**
     * Selected variant code. It is EmptyState until set from the constructor, from the product's
     * default variant, or by applyQualifier; SuccessState(null) marks a product without variants.
     */
    private val variantCodeSource = MutableLiveData<LoadResult<String?>>()
    /**
     * For each product code this switches again on variantCodeSource, so a qualifier change
     * reloads only the variant, while a product change restarts both levels.
     */
    private val variantModelSource: LiveData<LoadResult<ProductVariantModel>> = productCodeSource.switchMapResult { productCode ->
        loadVariant(productCode)
    }

    /**
     * Code of the chosen product-level option, matched in buildPdpStateFrom against
     * ProductModel.modifiers; SuccessState(null) means no option is chosen.
     */
    private val selectedCodeSource = MutableLiveData<LoadResult<String?>>()
    /**
     * Modifier catalogue for the current variant, fetched again whenever variantModelSource emits
     * for the current product code. It holds what can be chosen, while modifiersResult holds what
     * is active.
     */
    private val modifiersSource: LiveData<LoadResult<CustomizableProductModifiersModel>> =
        ResultTransforms.switchMapResults(productCodeSource) { productCode ->
            loadModifiers(productCode)
        }

    /**
     * Joins the catalogue and the variant into a pricing model. It is declared after
     * modifiersSource and variantModelSource because property initializers run in declaration
     * order and its init block registers both; placed earlier, it would receive null sources.
     */
    private val pricingSource = object : MediatorLiveData<LoadResult<CustomizableProductPricingModel>>() {

        init {
            addSource(modifiersSource) { refreshPricing() }

            addSource(variantModelSource) { refreshPricing() }
        }

        // Flattens every group's modifiers into one pricing entry per modifier, each listing the
        // prices of all its variants, and copies the recipe, price-included and substitutable code
        // sets plus the coverage constants from ModifiersConverter. Example: two groups holding 3
        // and 2 modifiers give 5 ModifierPricingModel entries. A missing base price throws
        // LogicException.
        private fun buildPricingModel(
            modifiersModel: CustomizableProductModifiersModel,
            variantModel: ProductVariantModel
        ): CustomizableProductPricingModel {
            val basePrice = variantModel.basePrice
                ?: throw LogicException("Base price is null: variantModel: $variantModel")
            val modifierPricing = modifiersModel.groups.asSequence()
                .flatMap { group -> group.modifiers.asSequence() }
                .map { modifier ->
                    ModifierPricingModel(
                        modifier.groupCode,
                        modifier.modifierCode,
                        modifier.defaultVariant.code,
                        modifier.variants.map { variant ->
                            ModifierVariantPricingModel(modifier.modifierCode, variant.code, variant.priceValue)
                        }
                    )
                }
            return CustomizableProductPricingModel(
                basePrice,
                modifiersModel.recipeModifierCodes.toSet(),
                modifiersModel.priceIncludesCodes.toSet(),
                modifiersModel.substitutableCodes.toSet(),
                ModifiersConverter.coverageSides,
                ModifiersConverter.fullCoverageSet,
                modifierPricing.toList()
            )
        }

        private fun refreshPricing() {
            // Yields a success only when both inputs are SuccessState. An error from either input
            // is passed on retyped, with the catalogue checked first, and idle or other states
            // become IdleState or EmptyState, so resolveBasePrice then finds no pricing model.
            value = when (val modifiersModelResult = modifiersSource.value) {
                is SuccessState -> when (val variantResult = variantModelSource.value) {
                    is SuccessState -> try {
                        SuccessState(buildPricingModel(modifiersModelResult.data, variantResult.data))
                    } catch (error: Throwable) {
                        // A throw while building, including the null base price case, is published
                        // as an ErrorResult instead of escaping the observer.
                        ErrorResult(LoadError(cause = error))
                    }
                    is ErrorResult -> variantResult.withType()
                    is IdleState -> IdleState()
                    else -> EmptyState()
                }
                is ErrorResult -> modifiersModelResult.withType()
                is IdleState -> IdleState()
                else -> EmptyState()
            }
        }
    }

    /**
     * The active modifier list that is shown and sent to the cart. It is written by the catalogue
     * observer and by every modifier method, and each modifier method reads it back as its
     * starting point, so the current selection lives only here.
     */
    private val modifiersResult = MutableLiveData<LoadResult<List<ActiveModifier>>>()

    /**
     * Add-ons, starting empty, passed unchanged to the cart and redeem-deal builders.
     */
    private val addOnsSource = MutableLiveData<List<AddOnRequestJson>>()

    private val quantitySource = MutableLiveData<Int>()

    /**
     * LiveData of the latest cart request; null before updateCart and after reset. Its current
     * value is copied into each published state, and an EmptyState value blocks further edits.
     */
    private var cartUpdateSource: LiveData<LoadResult<Unit>>? = null

    /**
     * Observed only so that a change in the cart repository's result republishes the state.
     */
    private var canShopSource: LiveData<LoadResult<Boolean>> = CartRepository.getInstance().result.mapResult { _ ->
        // This version's store model carries no ordering-availability flag, so a store counts as
        // orderable.
        SuccessState(true)
    }

    /**
     * Seeds every input before any source is registered, so the first emissions already see a
     * product code, a quantity, empty add-ons and an EmptyState active list. A variant or option
     * code passed to the constructor is stored as SuccessState; otherwise EmptyState marks it as
     * still to be derived from the loaded product.
     */
    init {
        productCodeSource.value = SuccessState(initialProductCode)
        variantCodeSource.value = if (initialVariantCode != null) SuccessState(initialVariantCode) else EmptyState()
        modifiersResult.value = EmptyState()
        addOnsSource.value = emptyList()
        quantitySource.value = quantity
        selectedCodeSource.value = if (response != null) SuccessState(response.choice) else EmptyState()

        // When the product arrives, this fills in whichever of the variant code and the option
        // code is not yet a SuccessState; a success already present, from the constructor or a
        // user choice, is never overwritten.
        addSource(productModelSource) { productResult ->
            if (variantCodeSource.value !is SuccessState) {
                // Multivariant products take VariantSelector's default variant, and having none
                // becomes an ErrorResult naming the product; other products get
                // SuccessState(null), which loadVariantByCode turns into IdleState.
                variantCodeSource.value = productResult.flatMapSuccess { productModel ->
                    if (productModel is MultivariantProductModel) {
                        val defaultVariantCode = VariantSelector.findDefaultVariant(productModel)?.code
                        if (defaultVariantCode != null) {
                            SuccessState<String?>(defaultVariantCode)
                        } else {
                            ErrorResult<String?>(
                                LoadError(detail = "Unable to get default variant code for product: " + productModel.code)
                            )
                        }
                    } else {
                        SuccessState<String?>(null)
                    }
                }
            }
            if (selectedCodeSource.value !is SuccessState) {
                selectedCodeSource.value = productResult.flatMapSuccess { productModel ->
                    val productModifierCode = if (cartSnapshot != null) {
                        cartSnapshot.modifiers.firstOrNull { it is CartProductModifier }?.code
                    } else if (productModel.modifiers.isNotEmpty()) {
                        ProductLogic.findSelectedOption(productModel)?.modifierCode
                    } else {
                        null
                    }
                    SuccessState<String?>(productModifierCode)
                }
            }
            publishPdpState()
        }

        addSource(variantModelSource) { publishPdpState() }

        addSource(selectedCodeSource) { publishPdpState() }

        // The observer keeps previousModifiers across emissions so remapModifiers can look up the
        // old definitions of active entries when the catalogue changes, for example after a
        // qualifier selects another variant.
        addSource(modifiersSource, object : Observer<LoadResult<CustomizableProductModifiersModel>> {
            private var previousModifiers: CustomizableProductModifiersModel? = null

            override fun onChanged(value: LoadResult<CustomizableProductModifiersModel>) {
                modifiersResult.value = value.flatMapSuccess { newModifiersModel ->
                    val currentActiveModifiers = activeModifiers
                    // Until syncActiveModifiers records a baseline, every catalogue seeds the list
                    // afresh, from the recipe or from the cart entry when editing. After that the
                    // baseline is carried over, and when remapModifiers returns null (no previous
                    // catalogue, or nothing changed) the baseline is used as it is.
                    val resolvedActiveModifiers = if (currentActiveModifiers == null) {
                        if (cartSnapshot == null) {
                            buildActiveModifiers(newModifiersModel)
                        } else {
                            buildModifiersFromCartList(newModifiersModel, cartSnapshot.modifiers)
                        }
                    } else {
                        remapModifiers(
                            snapshot = currentActiveModifiers,
                            previousModifiers = previousModifiers,
                            newModifiers = newModifiersModel
                        ) ?: currentActiveModifiers
                    }
                    // Stored after remapping so the next emission maps from this catalogue.
                    previousModifiers = newModifiersModel
                    SuccessState(resolvedActiveModifiers)
                }
                publishPdpState()
            }
        })

        // Modifier edits write modifiersResult directly, so this observer is what republishes
        // after them.
        addSource(modifiersResult) { publishPdpState() }

        addSource(addOnsSource) { publishPdpState() }

        addSource(pricingSource) { publishPdpState() }

        addSource(quantitySource) { publishPdpState() }

        addSource(canShopSource) { publishPdpState() }
    }

    /**
     * Rebuilds the whole state from the current source values instead of using the value that
     * triggered it, so every observer can share it and the order of emissions does not matter.
     */
    private fun publishPdpState() {
        val stateResult = buildPdpState()
        value = stateResult
    }

    /**
     * The product result decides the outer state: an error is retyped, idle stays idle, and any
     * other non-success is EmptyState.
     */
    private fun buildPdpState(): LoadResult<ProductSelectionModel> {
        return when (val productResult = productModelSource.value) {
            is SuccessState -> buildPdpStateFrom(productResult.data)
            is ErrorResult -> productResult.withType()
            is IdleState -> IdleState()
            else -> EmptyState()
        }
    }

    /**
     * Collects each required input and returns that input's state early when it is not a success.
     * The variant is required for multivariant products, the active list for customizable ones,
     * and the catalogue only when both hold; quantity is always required. A SuccessState is
     * published only once all of these are present.
     */
    private fun buildPdpStateFrom(productModel: ProductModel): LoadResult<ProductSelectionModel> {
        val multivariantModel = productModel as? MultivariantProductModel
        val isMultiProduct = multivariantModel != null
        val hasModifiers = productModel.customizable
        val selectedVariant: ProductVariantModel? = if (isMultiProduct) {
            when (val variantResult = variantModelSource.value) {
                is SuccessState -> variantResult.data
                is ErrorResult -> return variantResult.withType()
                is IdleState -> return IdleState()
                else -> return EmptyState()
            }
        } else {
            null
        }
        // The option is matched by code against the product's own modifiers; a null or unknown
        // code leaves productModifier null.
        val selectedCode = selectedCodeSource.value?.valueOrNull
        val productModifier = productModel.modifiers.firstOrNull { modifier ->
            modifier.modifierCode == selectedCode
        }
        val modifiersModel: CustomizableProductModifiersModel? = if (hasModifiers && isMultiProduct) {
            val loadedModifiers = when (val modifiersModelResult = modifiersSource.value) {
                is SuccessState -> modifiersModelResult.data
                is ErrorResult -> return modifiersModelResult.withType()
                is IdleState -> return IdleState()
                else -> return EmptyState()
            }
            // A catalogue still loaded for the previous variant yields EmptyState, so modifiers
            // from the old variant are never shown against the new one while the new catalogue
            // loads.
            if (loadedModifiers.variantCode != selectedVariant?.code) {
                return EmptyState()
            }
            loadedModifiers
        } else {
            null
        }
        val modifiers: List<ActiveModifier> = if (hasModifiers) {
            when (val activeModifiersResult = modifiersResult.value) {
                is SuccessState -> activeModifiersResult.data
                is ErrorResult -> return activeModifiersResult.withType()
                is IdleState -> return IdleState()
                else -> return EmptyState()
            }
        } else {
            emptyList()
        }
        // Compared with the baseline from syncActiveModifiers. An equal list gives an empty list,
        // and a different one gives the baseline entries no longer present; with no baseline, the
        // result is null. Example: baseline [A, B] and current [A, C] give [B].
        val changedModifiers: List<ActiveModifier>? = if (modifiers != activeModifiers) {
            activeModifiers?.minus(modifiers)
        } else {
            ArrayList()
        }
        // A missing quantity publishes EmptyState instead of throwing.
        val quantityValue = quantitySource.value ?: return EmptyState()
        val isOccasionSet = CartRepository.getInstance().isStoreSelected()
        // The base price comes from resolveBasePrice, and PricingLogic then adds the selected
        // option to it.
        val totalPrice = PricingLogic.addOptionPrice(
            resolveBasePrice(hasModifiers, selectedVariant, productModel, modifiers),
            productModifier
        )
        // Holds the inputs the user controls; isSnapshotChanged compares it with the first one
        // recorded.
        val snapshot = ConfigurationSnapshot(productModel.code, selectedVariant?.code, selectedCode, modifiers, quantityValue)
        return SuccessState(
            ProductSelectionModel(
                productModel,
                selectedVariant,
                productModifier,
                modifiersModel,
                modifiers,
                createQualifierSelection(isMultiProduct, multivariantModel, selectedVariant),
                quantityValue,
                totalPrice,
                // ProductModel's taxable field is where MenuModelConverter puts the product's out-of-stock flag.
                selectedVariant?.isOutOfStock == true || productModel.taxable,
                cartUpdateSource?.value,
                isOccasionSet,
                hasCart,
                isSnapshotChanged(snapshot),
                changedModifiers
            )
        )
    }

    private fun countSelectedModifierQuantity(
        modifiersModel: CustomizableProductModifiersModel,
        added: List<ActiveModifier>,
        groupKey: String
    ): Int {
        val modifierIndex = modifiersModel.modifierIndex
        // This sums toppingCountValue over the added modifiers whose group key matches. A modifier
        // or variant missing from the model counts as 0. Example: counts 1, 1 and 2 in the group
        // give 4, which is over a max of 3.
        return added.sumOf { modifier ->
            val modifierModel = modifierIndex[modifier.modifierCode]
            if (groupKey == modifierModel?.groupConstraints?.groupKey) {
                modifierModel.variants.firstOrNull { variant ->
                    variant.code == modifier.modifierVariantCode
                }?.toppingCountValue ?: 0
            } else {
                0
            }
        }
    }

    /**
     * Commits or rejects a proposed active list, checking only the group of the modifier being
     * changed. If that group's topping count is over maxModifierCount, the list from before the
     * change is written back and the message from copy is returned, built from the product name
     * (or a default name while the product is absent) and the maximum. Otherwise the proposed list
     * is committed and null is returned. Example: a maximum of 2 with counts summing to 3 is
     * rejected.
     */
    private fun validateModifierCoverage(
        snapshot: List<ActiveModifier>,
        added: List<ActiveModifier>,
        constraints: ModifierGroupConstraints,
        modifiersModel: CustomizableProductModifiersModel,
        copy: (String, Int) -> String
    ): CustomizationLogicError? {
        val maxModifierCount = constraints.maxModifierCount
        val value = countSelectedModifierQuantity(modifiersModel, added, constraints.groupKey)
        if (value > constraints.maxModifierCount) {
            // restore the last modifiersResult before the validation function has succeeded to maintain a single source of truth
            val productName = productModelSource.value?.valueOrNull?.name
                ?: appResources.getString(R.string.pdp_default_product_name)
            val error = copy(productName, maxModifierCount)
            modifiersResult.value = SuccessState(snapshot)
            return CustomizationLogicError(error)
        }
        modifiersResult.value = SuccessState(added)
        return null
    }

    /**
     * Sends the current configuration to the cart and is ignored while an earlier request is
     * pending. With no cart entry and no selected store, or when building the request throws, a
     * fixed ErrorResult stands in for the request. In every case the result replaces the previous
     * request source, and its value appears in the next published states. productCodePost, when
     * given, is sent in place of the selected variant code.
     */
    fun updateCart(productCodePost: String? = null) {
        if (isCartUpdateInProgress()) return

        val source: LiveData<LoadResult<Unit>> = if (!hasCart && !CartRepository.getInstance().isStoreSelected()) {
            val error = LoadError(
                detail = "Cart cannot be updated because occasion is not set",
            )
            SingletonLiveData<LoadResult<Unit>>(ErrorResult(error))
        } else {
            try {
                val model = productModelSource.value?.valueOrNull ?: throw Exception("Model is missing")
                val productModifierCode = selectedCodeSource.value?.valueOrNull
                val productCode = productCodePost ?: variantCodeSource.value?.valueOrNull

                val activeModifiers = modifiersResult.value?.valueOrNull
                val addOns = addOnsSource.value

                val modifierModel = modifiersSource.value?.valueOrNull

                val quantityValue = quantitySource.value ?: throw Exception("quantity cannot be null")
                val currentOccasion = CartRepository.getInstance().result.value?.valueOrNull
                val fulfilment = currentOccasion?.orderFulfillmentValue

                // The store code comes from the current order fulfilment; when it is missing, this
                // throws and becomes the error result. Past this point fulfilment is known to be
                // non-null.
                val storeCode = fulfilment?.storeInfo?.identifier?.code ?: throw Exception("store code cannot be null")
                // The builder receives both the current quantity and the quantity the screen
                // opened with, along with hasCart.
                val updateCartEntryFromProductModel = CartConverter.buildUpdateCartEntryFromProduct(
                    model,
                    productModifierCode,
                    productCode,
                    activeModifiers,
                    modifierModel,
                    quantityValue,
                    storeCode,
                    quantity,
                    hasCart,
                    addOns ?: emptyList()
                )
                // The price is read from the last published state, so it is the price shown before
                // this request; when absent, 0.0 is sent.
                val productPrice = value?.valueOrNull?.totalPrice

                val updateRequest = SfmcCartParam(
                    model.name,
                    quantityValue,
                    productPrice?.toDouble() ?: 0.0,
                    updateCartEntryFromProductModel.product.code,
                )

                val analyticsEvent = CartRepository.getInstance().result.value?.valueOrNull?.let { occasion ->
                    AddToCartEventModel(
                        updateCartEntryFromProductModel.product.code,
                        model.name,
                        quantityValue,
                        productPrice?.toDouble() ?: 0.0,
                        Currency.getInstance(Locale.US).toString(),
                        occasion.orderFulfillmentValue.occasion.name
                    )
                }
                // A new line is logged as an add-to-cart event, with the curbside flag taken from
                // the fulfilment's carry-out type, and is then added; an edit updates the entry at
                // the snapshot's version. The LiveData returned by the repository call becomes the
                // request source.
                if (cartSnapshot == null) {
                    val adobeCart = ProductItem(
                        model.code,
                        productCode,
                        model.name,
                        model.analyticsCategories,
                        productPrice,
                    )
                    val addToCartEvent = AnalyticsEvents.addToCart(
                        fulfilment.occasion,
                        fulfilment.carryOutType == "CURBSIDE",
                        AccountRepository.getInstance().isLoggedIn,
                        adobeCart,
                        quantityValue,
                    )
                    AnalyticsTracker.logEvent(addToCartEvent)
                    CartRepository.getInstance().addToCart(updateCartEntryFromProductModel)
                } else {
                    CartRepository.getInstance().updateCart(cartSnapshot.snapshotVersion, updateCartEntryFromProductModel)
                }
            } catch (exception: Throwable) {
                val error = LoadError(cause = exception)
                SingletonLiveData<LoadResult<Unit>>(ErrorResult(error))
            }
        }

        // The previous request source is detached first, so a late emission from it cannot
        // republish over the new request.
        cartUpdateSource?.let {
            removeSource(it)
            cartUpdateSource = null
        }

        cartUpdateSource = source
        addSource(source) { publishPdpState() }
    }

    /**
     * A request whose source currently holds EmptyState counts as pending; when there is no
     * source, or its request has finished, edits are allowed.
     */
    private fun isCartUpdateInProgress(): Boolean = cartUpdateSource?.value is EmptyState<*>

    /**
     * Empties the active list without validation, including non-removable entries, and always
     * returns null.
     */
    fun clearModifiers(): CustomizationLogicError? {
        if (isCartUpdateInProgress()) return null

        val activeModifiers = modifiersResult.value?.valueOrNull
        val added = ArrayList<ActiveModifier>().apply {
            activeModifiers?.let {
                addAll(it)
            }
        }
        added.clear()
        modifiersResult.value = SuccessState(added)

        return null
    }

    /**
     * Removes only the first active entry with that modifier code. An absent code leaves the list
     * unchanged, but modifiersResult is still rewritten and republished.
     */
    fun removeModifier(modifier: CustomizableModifierModel): CustomizationLogicError? {
        if (isCartUpdateInProgress()) return null

        val activeModifiers = modifiersResult.value?.valueOrNull
        val added = ArrayList<ActiveModifier>().apply {
            activeModifiers?.let {
                addAll(it)
            }
        }
        val indexOfFirst = added.indexOfFirst { activeModifier ->
            activeModifier.modifierCode == modifier.modifierCode
        }
        if (indexOfFirst >= 0) {
            added.removeAt(indexOfFirst)
        }
        modifiersResult.value = SuccessState(added)

        return null
    }

    /**
     * Replaces the active entry for the modifier with one on the chosen variant, keeping its
     * removability and coverage, then validates the group's count, because the count is taken from
     * each variant's toppingCountValue. The replacement is appended, so it moves to the end of the
     * list. If the catalogue is not loaded this returns null without acting; if the modifier is
     * not active, the unchanged list is validated.
     */
    fun changeModifierVariant(
        modifier: CustomizableModifierModel,
        variant: ModifierVariantModel,
    ): CustomizationLogicError? {
        if (isCartUpdateInProgress()) return null

        val modifiersModel = modifiersSource.value?.valueOrNull ?: return null
        val activeModifiers = modifiersResult.value?.valueOrNull ?: emptyList()
        val added = ArrayList(activeModifiers)
        val existing = activeModifiers.firstOrNull { activeModifier ->
            activeModifier.modifierCode == modifier.modifierCode
        }
        existing?.let {
            added.remove(it)
            added.add(
                createModifier(modifier, it.removable, modifier.modifierName, variant.code, it.modifierCoverageType)
            )
        }
        return validateModifierCoverage(activeModifiers, added, modifier.groupConstraints, modifiersModel) { name, max ->
            appResources.getString(R.string.pdp_modifier_limit_message, name, max)
        }
    }

    /**
     * Uses the same replace-and-append step as changeModifierVariant, keeping the variant and
     * changing only the coverage; there is no count check, since the count depends on variants
     * alone.
     */
    fun updateModifierCoverage(
        modifier: CustomizableModifierModel,
        coverageType: ModifierCoverageType,
    ) {
        if (isCartUpdateInProgress()) return

        val activeModifiers = modifiersResult.value?.valueOrNull
        val added = ArrayList<ActiveModifier>().apply {
            activeModifiers?.let {
                addAll(it)
            }
        }
        added.firstOrNull { activeModifier ->
            activeModifier.modifierCode == modifier.modifierCode
        }?.let {
            added.remove(it)
            added.add(
                createModifier(modifier, it.removable, modifier.modifierName, it.modifierVariantCode, coverageType)
            )
        }
        modifiersResult.value = SuccessState(added)
    }

    /**
     * Adds the modifier with its default variant and coverage. A modifier that is already active
     * is added again only when isNewWingProduct is set; otherwise the current list is validated as
     * it stands. In a single-select group every active entry with the same group code is dropped
     * first, so choosing B while A is active gives the list without A, plus B. The result is then
     * checked against the group's maximum.
     */
    fun addModifier(modifier: CustomizableModifierModel): CustomizationLogicError? {
        if (isCartUpdateInProgress()) return null
        val modifiersModel = modifiersSource.value?.valueOrNull ?: return null
        val activeModifiers = modifiersResult.value?.valueOrNull ?: emptyList()

        val constraints = modifier.groupConstraints
        val index = activeModifiers.indexOfFirst { activeModifier ->
            activeModifier.modifierCode == modifier.modifierCode
        }
        if (index < 0 || modifier.isNewWingProduct) {
            val reference = if (constraints.isSingleSelect) {
                activeModifiers.filterTo(ArrayList()) { activeModifier ->
                    activeModifier.groupCode != modifier.groupCode
                }
            } else {
                ArrayList(activeModifiers)
            }
            reference.add(
                createModifier(
                    modifier,
                    isModifierRemovable(modifier),
                    modifier.modifierName
                )
            )
            return validateModifierCoverage(activeModifiers, reference, constraints, modifiersModel) { name, max ->
                appResources.getString(R.string.pdp_modifier_limit_message, name, max)
            }
        }
        return validateModifierCoverage(activeModifiers, activeModifiers, constraints, modifiersModel) { name, max ->
            appResources.getString(R.string.pdp_modifier_limit_message, name, max)
        }
    }

    /**
     * A null argument clears the option; choosing the code that is already selected returns early,
     * so nothing is republished.
     */
    fun selectProductModifier(modifier: ModifierModel?) {
        if (isCartUpdateInProgress()) return

        val current = selectedCodeSource.value
        if (current is SuccessState && current.data == modifier?.modifierCode) return

        val selected = modifier?.modifierCode
        selectedCodeSource.value = SuccessState(selected)
    }

    /**
     * Acts only on a published SuccessState. It advances the qualifier selection held in that
     * state's priceModel, then writes the resolved variant code, which reloads the variant, the
     * catalogue and pricing. syncActiveModifiers runs before that write so the new variant's
     * catalogue is remapped from the current selection instead of reseeded from the recipe. When
     * no variant is resolved, the variant source gets an ErrorResult.
     */
    fun applyQualifier(qualifier: VariantQualifierModel) {
        if (isCartUpdateInProgress()) return

        val state = value
        if (state !is SuccessState) return
        val selector = state.data.priceModel ?: return
        selector.selectQualifier(qualifier)
        val variant = selector.selectedVariant
        val result: LoadResult<String?> = if (variant == null) {
            val message = "Qualifier selection resulted in no variant"
            val error = LoadError(detail = message)
            ErrorResult(error)
        } else {
            syncActiveModifiers()
            SuccessState(variant.code)
        }
        variantCodeSource.value = result
    }

    /**
     * Records the current active list as the baseline used by the catalogue observer and by
     * changedModifiers.
     */
    fun syncActiveModifiers() {
        activeModifiers = modifiersResult.value?.valueOrNull
    }

    /**
     * Lists equal by content are ignored, so an unchanged selection causes no republish.
     */
    fun setAddOns(addOns: List<AddOnRequestJson>) {
        if (isCartUpdateInProgress()) return
        if (addOns == addOnsSource.value) return
        addOnsSource.value = addOns
    }

    /**
     * Writing the same quantity again is skipped, avoiding a republish.
     */
    fun setQuantity(quantity: Int) {
        if (isCartUpdateInProgress()) return
        val integer = quantitySource.value
        if (integer != null) {
            if (quantity == integer) return
        }
        quantitySource.value = quantity
    }

    /**
     * Drops the request source, so published states no longer carry a cart result and edits are no
     * longer blocked, then republishes.
     */
    fun reset() {
        cartUpdateSource?.let {
            removeSource(it)
            cartUpdateSource = null
        }
        publishPdpState()
    }

    /**
     * Builds a deal redemption request from the same inputs as updateCart, but with fallbacks
     * where updateCart throws: quantity falls back to 1, and a missing store code does not throw.
     * Only a missing product throws. For customizable products the variant is taken at position
     * perSelector in the product's variants; otherwise the selected variant code is used.
     */
    fun buildRedeemDealRequest(perSelector: Int): GarneVioRedeemDealRequest {
        val model = productModelSource.value?.valueOrNull ?: throw Exception("Model is missing")
        val productModifierCode = selectedCodeSource.value?.valueOrNull
        val variantCode = if (model.customizable) {
            model.variants?.get(perSelector)?.code
        } else {
            variantCodeSource.value?.valueOrNull
        }
        val activeModifiers = modifiersResult.value?.valueOrNull ?: emptyList()
        val addOns = addOnsSource.value

        val modifierModel = modifiersSource.value?.valueOrNull

        val quantityValue = quantitySource.value ?: 1
        val occasionState = CartRepository.getInstance().result.value?.valueOrNull
        val storeCode = occasionState?.orderFulfillmentValue?.storeInfo?.identifier?.code ?: ""

        return CartConverter.buildGarneVioRedeemDealFromProduct(
            model,
            productModifierCode,
            variantCode,
            activeModifiers,
            modifierModel,
            quantityValue,
            storeCode,
            addOns ?: emptyList()
        )
    }

    /* Loaders */
    private fun loadProduct(productCode: String): LiveData<LoadResult<ProductModel>> =
        MenuRepository.getInstance().getProductByCode(productCode)

    private fun loadVariant(productCode: String): LiveData<LoadResult<ProductVariantModel>> =
        variantCodeSource.switchMapResult { variantCode ->
            loadVariantByCode(productCode, variantCode)
        }

    /**
     * A null code, as set for products without variants, gives a fixed IdleState instead of a
     * repository lookup.
     */
    private fun loadVariantByCode(productCode: String, variantCode: String?): LiveData<LoadResult<ProductVariantModel>> {
        if (variantCode == null) {
            return SingletonLiveData<LoadResult<ProductVariantModel>>(IdleState())
        }
        return MenuRepository.getInstance().getProductVariant(productCode, variantCode)
    }

    /**
     * Maps each variant emission to that variant's catalogue from the repository, keyed by the
     * product code this chain was created for.
     */
    private fun loadModifiers(productCode: String): LiveData<LoadResult<CustomizableProductModifiersModel>> =
        ResultTransforms.switchMapResults(variantModelSource) { variant ->
            loadModifiersForVariant(productCode, variant)
        }

    private fun loadModifiersForVariant(
        productCode: String,
        variant: ProductVariantModel
    ): LiveData<LoadResult<CustomizableProductModifiersModel>> =
        MenuRepository.getInstance().getVariantModifiers(productCode, variant.code)

    /* Mapping Helpers */

    private fun buildActiveModifiers(modifiersModel: CustomizableProductModifiersModel): List<ActiveModifier> {
        // Seeds the active list from the recipe codes in their order, each entry on its default
        // variant and coverage; recipe codes missing from modifierIndex are skipped.
        val recipeModifierCodes = modifiersModel.recipeModifierCodes
        return recipeModifierCodes.mapNotNull { modifierCode ->
            val modifierModel = modifiersModel.modifierIndex[modifierCode]
            modifierModel?.let { model ->
                ActiveModifier(
                    model.modifierName,
                    model.groupCode,
                    modifierCode,
                    model.defaultVariant.code,
                    model.defaultCoverageType,
                    isModifierRemovable(model),
                    model.isNewWingProduct
                )
            }
        }
    }

    /**
     * A modifier is not removable only in a single-select group with minModifierCount other
     * than 0.
     */
    private fun isModifierRemovable(modifierModel: CustomizableModifierModel) =
        modifierModel.groupConstraints.let { groupConstraints ->
            (!groupConstraints.isSingleSelect) || groupConstraints.minModifierCount == 0
        }

    /**
     * Rebuilds the active list from a cart entry. Only CartVariantModifier entries count, and each
     * is found in the catalogue by its variant code. Its coverage is matched by code ignoring case
     * and is null when nothing matches. Entries the catalogue does not know are dropped.
     */
    private fun buildModifiersFromCartList(modifiersModel: CustomizableProductModifiersModel, cartEntry: List<CartModifier>): List<ActiveModifier> {
        return cartEntry.mapNotNull { modifier ->
            when (modifier) {
                is CartVariantModifier -> {
                    val variantCode = modifier.code
                    modifiersModel.findModifierByVariantCode(variantCode)?.let { modifierModel ->
                        val coverageType = modifierModel.coverageTypes?.firstOrNull { coverage ->
                            coverage.code.equals(modifier.coverageType, ignoreCase = true)
                        }
                        ActiveModifier(
                            modifierModel.modifierName,
                            modifierModel.groupCode,
                            modifierModel.modifierCode,
                            variantCode,
                            coverageType,
                            isModifierRemovable(modifierModel),
                            modifierModel.isNewWingProduct
                        )
                    }
                }
                else -> null
            }
        }
    }

    // Carries the selection over to a new modifiers model; null when nothing changed.
    private fun remapModifiers(
        snapshot: List<ActiveModifier>,
        previousModifiers: CustomizableProductModifiersModel?,
        newModifiers: CustomizableProductModifiersModel,
    ): List<ActiveModifier>? {
        // Without a previous catalogue there are no old definitions to map from, so null tells the
        // caller to keep the list.
        if (previousModifiers == null) return null

        var changed = false
        // Each active entry is rebuilt from the new catalogue, and changed is set once any entry
        // is dropped or ends up on a different variant code. Example: an entry whose modifier code
        // is missing from the new catalogue remaps to null, so it is dropped and changed becomes
        // true.
        val preservedModifiers = snapshot
            .mapNotNull { activeModifier ->
                val remapped = remapModifier(activeModifier, previousModifiers, newModifiers)
                if (changed || remapped?.modifierVariantCode != activeModifier.modifierVariantCode) {
                    changed = true
                }
                remapped
            }
        val source = newModifiers.groups
        // Required single-choice groups (single select, minimum 1) left without a selection get
        // the first recipe modifier of that group, on its default variant and marked
        // non-removable.
        val replacementModifiers = source
            .filter { group ->
                group.groupConstraints?.isSingleSelect == true &&
                    group.groupConstraints?.minModifierCount == 1
            }
        val replacementActiveModifiers = replacementModifiers.mapNotNull { group ->
            val groupKey = group.groupConstraints?.groupKey
            // A group counts as covered when a preserved entry's groupCode equals the group's key.
            val selectionExists = preservedModifiers.any { modifier ->
                modifier.groupCode == groupKey
            }
            if (selectionExists) {
                null
            } else {
                val modifierModel = group.modifiers.firstOrNull { modifierModel ->
                    modifierModel.modifierCode in newModifiers.recipeModifierCodes
                }
                val variant = modifierModel?.defaultVariant
                if (modifierModel != null && variant != null) {
                    changed = true
                    ActiveModifier(
                        modifierModel.modifierName,
                        groupKey.orEmpty(),
                        modifierModel.modifierCode,
                        variant.code,
                        modifierModel.defaultCoverageType,
                        false,
                        modifierModel.isNewWingProduct
                    )
                } else {
                    null
                }
            }
        }

        // When nothing changed, null is returned and the observer keeps the baseline.
        return if (changed) (preservedModifiers + replacementActiveModifiers).toList() else null
    }

    /**
     * Returns null when the modifier code is missing from either catalogue. Otherwise the name,
     * group and isNewWingProduct come from the new definition, the variant and coverage are
     * resolved against it, and removability carries over.
     */
    private fun remapModifier(activeModifier: ActiveModifier, oldModifiers: CustomizableProductModifiersModel, newModifiers: CustomizableProductModifiersModel): ActiveModifier? {
        val modifierCode = activeModifier.modifierCode

        val oldModifierDefinition = oldModifiers.modifierIndex[modifierCode] ?: return null
        val newModifierDefinition = newModifiers.modifierIndex[modifierCode] ?: return null

        // The old variant is found by code in the old catalogue so that its name can be matched in
        // the new one.
        val oldVariant = oldModifierDefinition.variants.firstOrNull { variant ->
            variant.code == activeModifier
                .modifierVariantCode
        }
        val replacementVariant = resolveModifierVariant(oldVariant, newModifierDefinition)
        val replacementCoverageType = resolveCoverageType(activeModifier.modifierCoverageType, newModifierDefinition)

        val replacementModifier = ActiveModifier(
            newModifierDefinition.modifierName,
            newModifierDefinition.groupCode,
            modifierCode,
            replacementVariant.code,
            replacementCoverageType,
            activeModifier.removable,
            newModifierDefinition.isNewWingProduct
        )
        return replacementModifier
    }

    /**
     * Matches by variant name and falls back to the new default when the old variant is unknown or
     * has no variant of the same name. Example: an old variant named Extra maps to the new
     * modifier's Extra variant even if its code differs.
     */
    private fun resolveModifierVariant(oldVariant: ModifierVariantModel?, newModifier: CustomizableModifierModel) = when (oldVariant) {
        null -> newModifier.defaultVariant
        else -> newModifier.variants.firstOrNull { variant ->
            variant.name == oldVariant.name
        } ?: newModifier.defaultVariant
    }

    /**
     * Keeps the active coverage when the new modifier lists a coverage type with the same code.
     * Otherwise, or when either side has no coverage, the new default is used.
     */
    private fun resolveCoverageType(
        activeAmisCoverage: ModifierCoverageType?,
        modifiersModel: CustomizableModifierModel
    ): ModifierCoverageType? {
        return when (activeAmisCoverage) {
            null -> modifiersModel.defaultCoverageType
            else -> when (val coverageTypes = modifiersModel.coverageTypes) {
                null -> modifiersModel.defaultCoverageType
                else -> coverageTypes.firstOrNull { coverageType ->
                    coverageType.code == activeAmisCoverage.code
                } ?: modifiersModel.defaultCoverageType
            }
        }
    }

    /**
     * The first call stores its snapshot and returns false; later calls compare with that stored
     * snapshot, which is never replaced. Data class equality covers all five fields, including the
     * active list.
     */
    private fun isSnapshotChanged(snapshot: ConfigurationSnapshot): Boolean {
        val last = lastSnapshot
        if (last == null) {
            lastSnapshot = snapshot
            return false
        }
        return last != snapshot
    }

    /**
     * Multivariant products get a new selector on every publish, built from the product's
     * qualifier tree and the selected variant; other products get null.
     */
    private fun createQualifierSelection(
        hasMultiVariant: Boolean,
        multivariantModel: MultivariantProductModel?,
        selectedVariant: ProductVariantModel?
    ): VariantSelector? {
        return if (hasMultiVariant && multivariantModel != null) {
            VariantSelector(multivariantModel.variantQualifierTree, selectedVariant)
        } else {
            null
        }
    }

    /**
     * Customizable products are priced by PricingLogic from the pricing model and the active list,
     * and the price is null if pricing is not loaded yet or the calculation throws. Otherwise the
     * selected variant's base price is used, or the product's own price when there is no variant.
     */
    private fun resolveBasePrice(
        hasModifierPriceOverride: Boolean,
        selectedVariant: ProductVariantModel?,
        productModel: ProductModel,
        altModifiers: List<ActiveModifier>
    ): BigDecimal? {
        return if (hasModifierPriceOverride) {
            pricingSource.value?.valueOrNull?.let { pricingModel ->
                try {
                    PricingLogic.calculatePrice(pricingModel, altModifiers)
                } catch (error: Throwable) {
                    error.printStackTrace()
                    null
                }
            }
        } else if (selectedVariant != null) {
            selectedVariant.basePrice
        } else {
            productModel.price
        }
    }
}
