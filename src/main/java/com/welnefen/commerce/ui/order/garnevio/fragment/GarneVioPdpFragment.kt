/*
 * Shows one product of a deal in a RecyclerView driven by PdpAdapter, and redeems the deal with
 * the user's choices. Product results arrive from viewModel.pdpLogic and from
 * viewModel.loadProduct(), and renderProduct turns each one into a PdpDisplayModel through
 * PdpDisplayLogic to update the adapter, the customization summary and the add-to-cart footer.
 * Adapter callbacks, wired once in onViewCreated, write choices into the view model and pdpLogic,
 * and for customizable products also into the fragment's own name lists and selectedVariantIndex,
 * which selectVariant resets. Add to cart builds a redeem request with analytics payloads, may
 * pass through a confirmation dialog, and posts it through GarneVioRepository.
 */
package com.welnefen.commerce.ui.order.garnevio.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import androidx.core.content.ContextCompat
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AddToCartEventModel
import com.welnefen.commerce.analytics.AnalyticsEvent
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.ProductItem
import com.welnefen.commerce.analytics.SfmcCartParam
import com.welnefen.commerce.base.CommerceStateFragment
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.FunctionViewModelFactory
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.RecyclerConstraintBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.extensions.showToast
import com.welnefen.commerce.ui.util.smoothScrollToPositionTop
import com.welnefen.commerce.logic.PdpDisplayLogic
import com.welnefen.commerce.logic.ProductLogic
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.remote.json.garnevio.request.GarneVioRedeemDealRequest
import com.welnefen.commerce.remote.json.pdp.request.AddOnRequestJson
import com.welnefen.commerce.remote.json.pdp.request.AddOnRequestObject
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.GarneVioRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.order.cart.CartActivityArgs
import com.welnefen.commerce.ui.order.cart.fragment.CartFragmentArgs
import com.welnefen.commerce.ui.order.pdp.adapter.PdpAdapter
import com.welnefen.commerce.ui.order.pdp.model.ModifierCoverageType
import com.welnefen.commerce.ui.order.plp.adapter.ProductTimingsAdapter
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierModel
import app.model4.ProductAvailabilityModel
import app.model4.ProductModel
import app.model4.ModifierModel
import app.model4.ProductSection
import app.customization.CustomizableModifierModel
import app.customization.CustomizationSummaryDisplayModel
import app.customization.ModifierVariantModel
import app.customization.PdpDisplayModel
import app.customization.ProductSelectionModel
import app.format2.TextFormatters
import store.finder.Occasion
import garnevio.viewmodel.GarneVioPdpViewModel
import java.util.Currency
import java.util.Locale

class GarneVioPdpFragment : CommerceStateFragment() {
    companion object {
        private val TAG = GarneVioPdpFragment::class.java.simpleName
        /**
         * Fragment tag shared by all three alert dialogs this fragment shows: the warning,
         * selection-required and limit dialogs.
         */
        private const val WARNING_DIALOG_TAG = "warning_dialog"

        // Number of selections each required modifier slot stands for
        const val SELECTION_MULTIPLIER = 5
    }

    /**
     * Delegate that parses GarneVioPdpFragmentArgs from the fragment's arguments on first access.
     * fragmentArgs only forwards to it.
     */
    private val navArgsLazy by navArgs<GarneVioPdpFragmentArgs>()

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RecyclerConstraintBinding
    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that can arrive outside that
     * window read it with ?. or return early.
     */
    private var views: PdpHolder? = null
    private val fragmentArgs: GarneVioPdpFragmentArgs
        get() = navArgsLazy

    /**
     * Created in onCreate through ViewModelProvider and scoped to the fragment, so the same
     * instance outlives the view being destroyed and rebuilt.
     */
    private lateinit var viewModel: GarneVioPdpViewModel

    /**
     * The last product selection rendered from a success result. selectVariant changes its product
     * code and renders this same object again.
     */
    private var currentProduct: ProductSelectionModel? = null
    /**
     * Code of the variant picked in selectVariant. showStoreSelector passes it on only for
     * customizable products.
     */
    private var selectedVariantCode: String? = null

    /**
     * addOnNames records every add-on pick, repeats included, while sauceNames keeps each name
     * once. removeAddOn uses the repeat count to know when a name should leave sauceNames.
     */
    private var addOnNames = ArrayList<String>()
    private var sauceNames = ArrayList<String>()
    /**
     * Same pairing for modifiers: modifierDisplayNames keeps repeats and distinctModifierNames
     * holds one entry per name. Only distinctModifierNames and sauceNames are shown, by
     * addSelectedVariantLine.
     */
    private var distinctModifierNames = ArrayList<String>()
    private var modifierDisplayNames = ArrayList<String>()
    /**
     * Total of the selected variant's subgroup maximums, built by updateModifierLimit.
     * validateAndRedeem requires the quantity to equal it times SELECTION_MULTIPLIER.
     */
    private var requiredModifierCount: Int = 0

    //Determines what the free add-ons per product unit is
    private var freeAddonsPerUnit: Int? = null

    /**
     * Page title saved by applyProductState and inserted into the limit dialog's message.
     */
    private var productTitle: String? = null

    /**
     * Index into the product's variants, where -1 means no variant has been chosen yet. For
     * customizable products it gates the add-to-cart button, the variant title and the redeem
     * route.
     */
    private var selectedVariantIndex = -1

    /**
     * Refreshed from models.isNewWingProduct on every render, so it stays false until the first
     * product has been rendered.
     */
    private var isCustomizable: Boolean = false

    private fun bindRemoveCallbacks(adapter: PdpAdapter) {
        adapter.onModifierRemoved = { modifier -> onModifierRemoved(modifier) }
    }

    /**
     * Declared as an extension on PdpAdapter so it can be called bare inside the adapter's apply
     * block in onViewCreated.
     */
    private fun PdpAdapter.bindModifierSelectionCallbacks(
    ) {
        onModifierAdded = { modifier -> onModifierChosen(modifier) }
    }

    /**
     * The adapter's no-sauce toggle goes to onSauceToggled. That method sets the loading flag and,
     * when expanded, empties the chosen add-ons.
     */
    private fun bindSauceCallbacks(
        adapter: PdpAdapter
    ) {
        adapter.onNoSauceToggled = { expanded -> onSauceToggled(expanded) }
    }

    /**
     * The adapter's sauce-selection callback feeds onAddOnToggled, which keeps addOnNames,
     * sauceNames and the view model's item list in step.
     */
    private fun bindAddOnCallbacks(
        adapter: PdpAdapter
    ) {
        adapter.onSauceSelectionChanged = { addedSauceModifiers, isSelected, addOnName -> onAddOnToggled(addedSauceModifiers, isSelected, addOnName) }
    }

    private fun bindVariantCallbacks(adapter: PdpAdapter) {
        adapter.onVariantSelected = { index -> selectVariant(index) }
    }

    /**
     * Links the adapter's add-on list, quantity and sauce-mode callbacks, then the variant
     * callback. A sauce-mode change runs onExpansionToggled, which zeroes the quantity and clears
     * all modifiers.
     */
    private fun bindAdapterCallbacks(
            adapter: PdpAdapter,
    ) {
        adapter.onAddOnsChanged = { items -> onSelectionsReset(items) }
        adapter.onQuantityChanged = { quantity -> onQuantityChanged(quantity) }
        adapter.onSauceModeChanged = { expanded -> onExpansionToggled(adapter, expanded) }
        bindVariantCallbacks(adapter)
    }

    /**
     * For a customizable product with a chosen variant, the name comes from currentProduct's
     * variant list; otherwise it comes from the summary's variantTitle. Example: index 1 with
     * variants [A, B] gives B's name, and an index past the end gives null through getOrNull.
     */
    private fun resolveVariantName(
            currentSummary: CustomizationSummaryDisplayModel?
    ): String? {
        return if (isCustomizable && selectedVariantIndex != -1) {
            currentProduct?.productModel?.variants?.getOrNull(selectedVariantIndex)?.name
        } else {
            currentSummary?.variantTitle
        }
    }
    /**
     * renderProduct fires the page view event only when this holds: the total price is known, or
     * the product is ineligible even without a price.
     */
    private fun hasPriceOrUnavailable(
            selection: ProductSelectionModel
    ): Boolean {
        return (selection.totalPrice != null || selection.isEligible == false)
    }
    /**
     * Returns the inherited retryInfo when a discard warning is needed and null otherwise.
     * renderProduct stores the result in navItem.
     */
    private fun getNavigationTarget(
            hasActionableErrors: Boolean
    ): LeavePagePrompt? {
        return hasActionableErrors.takeIf { it }?.let {
            retryInfo
        }
    }
    /**
     * For customizable products only the variant choice matters, and every other flag is ignored.
     * Otherwise addToCartDisabled blocks only eligible products, because an ineligible one
     * passes that term. A true isOccasionMatch disables the button, while renderProduct shows the
     * occasion message for that same value.
     */
    private fun isAddToCartEnabled(
            isLoading: Boolean,
            isOutOfStock: Boolean,
            isSellableOnline: Boolean,
            isEligible: Boolean,
            isOccasionMatch: Boolean,
            models: PdpDisplayModel,
    ): Boolean {
        // Customizable products are enabled once a variant is selected
        if (isCustomizable) {
            return selectedVariantIndex != -1
        }
        // Example for a non-customizable product: when eligible with addToCartDisabled true, the
        // eligibility term fails and the button is off, while the same product when ineligible
        // passes it. The variant's isSellableOnline and the model's must both hold, and a
        // non-empty alcoholDeliveryErrorMsg also disables the button.
        return !isLoading && !isOutOfStock && models.isSellableOnline &&
                isSellableOnline &&
                ((!models.addToCartDisabled && isEligible) || !isEligible) &&
                models.alcoholDeliveryErrorMsg.isEmpty() && isOccasionMatch.not()
    }

    /**
     * A customizable product with a chosen variant goes through validateAndRedeem, which first
     * checks the required selection count. Every other case goes to redeemDealOrWarn.
     */
    private fun routeRedeemDeal(
        request: GarneVioRedeemDealRequest,
        dealCode: String?,
        dealName: String?,
        wingsAnalyticsEvent: AnalyticsEvent?,
        wingsSfmcCartParam: SfmcCartParam?,
        wingsAddToCartEventModel: AddToCartEventModel?
    ) {
        if (isCustomizable && selectedVariantIndex != -1) {
            validateAndRedeem(request, dealCode, dealName, wingsAnalyticsEvent, wingsSfmcCartParam, wingsAddToCartEventModel)
        } else {
            redeemDealOrWarn(request, dealCode, dealName, wingsAnalyticsEvent, wingsSfmcCartParam, wingsAddToCartEventModel)
        }
    }


    /**
     * Builds the single summary row used for customizable products. It has no image, and its text
     * joins the distinct modifier names and then the sauce names with " , ". Example: ["Hot"] and
     * ["Ranch"] give "Hot , Ranch", and with both lists empty the text is empty.
     */
    private fun addSelectedVariantLine(
            b: PdpViews,
            inflater: LayoutInflater
    ) {
        val line = inflater.inflate(
                R.layout.item_customization_line,
                b.customizationLines,
                false
        )

        line.findViewById<ImageView>(R.id.customization_line_image).apply {
            visibility = View.GONE
        }

        val combinedModifiers = (distinctModifierNames + sauceNames)

        line.findViewById<TextView>(R.id.customization_line_text).text =
            combinedModifiers.joinToString(" , ")

        b.customizationLines.addView(line)
    }

    /**
     * Keeps only modifiers that are out of stock and also among the selection's activeModifiers,
     * matched by modifierCode. Example: an out-of-stock A that is active is kept, while an
     * out-of-stock B that is not active is dropped, as is any in-stock modifier.
     */
    private fun filterActiveModifiers(
            modifiers: List<CustomizableModifierModel>,
            selection: ProductSelectionModel
    ): List<CustomizableModifierModel> {
        val filtered = mutableListOf<CustomizableModifierModel>()
        modifiers.forEach { item ->
            if (!item.isInStock) {
                selection.activeModifiers.firstOrNull {
                    it.modifierCode == item.modifierCode
                }?.let { filtered.add(item) }
            }
        }
        return filtered
    }

    private fun collectModifiers(
            selection: ProductSelectionModel
    ): List<CustomizableModifierModel> {
        // A missing modifiersModel or groups list ends here with an empty result, so
        // applyDefaultModifiers then removes nothing.
        val groups = selection.modifiersModel?.groups ?: return emptyList()
        val result = ArrayList<CustomizableModifierModel>()
        groups.forEach { group ->
            val active = filterActiveModifiers(group.modifiers, selection)
            result += active
        }
        return result
    }


    private fun findSelectedVariant(
            result: SuccessState<ProductSection>
    ): ProductModel? {
        // Matches on the product code from the navigation arguments. With no match, the view
        // model's productModel becomes null.
        return result.data.products.firstOrNull { item ->
            item.code == fragmentArgs.customizationState.productCode
        }
    }

    /**
     * Removes one occurrence of the display name, and distinctModifierNames loses the name only
     * when that was the last occurrence. Example: ["Hot", "Hot"] becomes ["Hot"] with Hot still
     * distinct, and a second removal empties both lists. A name that is not present changes
     * nothing.
     */
    private fun removeModifierSelection(
            modifier: CustomizableModifierModel
    ) {
        val displayName = formatModifierName(modifier)
        val existingCount = modifierDisplayNames.count { it == displayName }
        when {
            existingCount > 1 -> modifierDisplayNames.remove(displayName)
            existingCount == 1 -> {
                modifierDisplayNames.remove(displayName)
                if (distinctModifierNames.contains(displayName))
                    distinctModifierNames.remove(displayName)
            }
        }
    }

    /**
     * Same counting as removeModifierSelection. At exactly one occurrence the name also leaves
     * sauceNames; otherwise one copy is removed. A count of zero leaves both lists as they are.
     */
    private fun removeAddOn(addOnName: String) {
        val matchCount = addOnNames.count { it == addOnName }
        when (matchCount == 1) {
            true -> {
                addOnNames.remove(addOnName)
                if (sauceNames.contains(addOnName))
                    sauceNames.remove(addOnName)
            }

            false -> addOnNames.remove(addOnName)
        }
    }

    /**
     * The local name lists change only for customizable products, but pdpLogic always receives the
     * modifier. A non-null result from addModifier carries the error body to show.
     */
    private fun onModifierChosen(modifier: CustomizableModifierModel) {
        if (isCustomizable) {
            addModifierSelection(modifier)
        }
        viewModel.pdpLogic.addModifier(modifier)?.let { showErrorDialog(it.body) }
    }

    /**
     * Mirror of onModifierChosen for removal, with the same split between local lists and pdpLogic
     * and the same error dialog.
     */
    private fun onModifierRemoved(modifier: CustomizableModifierModel) {
        if (isCustomizable) {
            removeModifierSelection(modifier)
        }
        viewModel.pdpLogic.removeModifier(modifier)?.let { showErrorDialog(it.body) }
    }

    /**
     * Picks one of three footer states. An ineligible product with a restriction message shows the
     * layout and the message and hides the info icon. An eligible product whose selectedItem
     * equals a 24/7 availability model hides the layout. Otherwise, the info icon and the layout
     * show together only for an eligible product with add to cart disabled and a message, and this
     * case leaves the message view's visibility unchanged.
     */
    private fun updateFooterVisibility(
            b: PdpViews,
            data: ProductSelectionModel,
            models: PdpDisplayModel
    ) {
        if (data.isEligible == false && models.storeSellingRestrictionMessage.isNotEmpty()) {
            b.timeRestrictedLayout.isVisible = true
            b.timeRestrictionMessage.isVisible = true
            b.timeAvailabilityInfo.isVisible = false
            return
        }
        // selectedItem is written by observeOccasionSelection, so this comparison uses the
        // sellable hours picked for the cart's occasion.
        if (data.isEligible == true && viewModel.selectedItem == ProductAvailabilityModel(listOf("24/7"), emptyList())) {
            b.timeRestrictedLayout.isVisible = false
            return
        }
        b.timeAvailabilityInfo.isVisible =
            data.isEligible == true && models.addToCartDisabled &&
                    models.storeSellingRestrictionMessage.isNotEmpty()
        b.timeRestrictedLayout.isVisible =
            data.isEligible == true && models.addToCartDisabled &&
                    models.storeSellingRestrictionMessage.isNotEmpty()
    }

    /**
     * A true result makes the caller show a confirmation dialog before redeeming, while false lets
     * it post straight away. Example: with selectedIndex 0, add-ons collapsed and no items, the
     * result is true. With a step selected, it is true only for a zero quantity in a dipping sauce
     * group with a validating add-on, still collapsed and empty.
     */
    private fun canAddToCartDirectly(): Boolean {
        val selectedItem = viewModel.pdpLogic.value?.valueOrNull
        val isSauceGroup = selectedItem
            ?.modifiersModel
            ?.addOnModifierGroup
            ?.firstOrNull()
            ?.groupType == "DIPPING_SAUCE"
        if (viewModel.selectedIndex != 0) {
            // With a step selected, only an empty dipping sauce step can go on
            val quantity = viewModel.quantityLiveData.value
            // Any non-zero quantity, an unknown quantity, or a group other than DIPPING_SAUCE
            // returns false at once.
            if (quantity == null || quantity != 0 || !isSauceGroup) return false
            if (viewModel.selectedIndex != 0 && !hasRequiredModifier()) return false
        }
        // Nothing selected while the add-on section is collapsed
        return !viewModel.isExpanded && viewModel.items.isNullOrEmpty()
    }
    /**
     * True only when the first add-on group's first addOnsData entry has allowValidation set. A
     * missing or empty group list gives false.
     */
    private fun hasRequiredModifier(): Boolean {
        val selectedItem = viewModel.pdpLogic.value?.valueOrNull
        val addOnModifierGroup = selectedItem?.modifiersModel?.addOnModifierGroup

        return addOnModifierGroup?.isNotEmpty() == true &&
                viewModel.pdpLogic.value?.valueOrNull?.modifiersModel?.addOnModifierGroup
                    ?.firstOrNull()?.addOnsData?.firstOrNull()?.allowValidation ?: false
    }

    /**
     * Handles every redeem that bypasses the required-count check. A direct post skips the dialog
     * but still resets the loading flag first.
     */
    private fun redeemDealOrWarn(
            request: GarneVioRedeemDealRequest,
            dealCode: String?,
            dealName: String?,
            wingsAnalyticsEvent: AnalyticsEvent?,
            wingsSfmcCartParam: SfmcCartParam?,
            wingsAddToCartEventModel: AddToCartEventModel?
    ) {
        if (canAddToCartDirectly()) {
            showWarningDialog(request, dealCode, dealName, wingsAnalyticsEvent, wingsSfmcCartParam, wingsAddToCartEventModel)
        } else {
            // Writes the same flag onSauceToggled sets, which observeViewModels passes to
            // adapter.isGarneVio.
            viewModel.loadingState.value = false
            observeRedeemResult(request, dealCode, dealName, wingsAnalyticsEvent, wingsSfmcCartParam, wingsAddToCartEventModel)
        }
    }

    /**
     * The positive callback only dismisses. The negative one dismisses, resets the loading flag
     * and posts the redeem.
     */
    private fun showWarningDialog(
            request: GarneVioRedeemDealRequest,
            dealCode: String?,
            dealName: String?,
            wingsAnalyticsEvent: AnalyticsEvent?,
            wingsSfmcCartParam: SfmcCartParam?,
            wingsAddToCartEventModel: AddToCartEventModel?
    ) {
        val title = getString(R.string.guided_selling_warning_dialog_title)
        val message = getString(R.string.guided_selling_warning_dialog_message)
        val dialogFragment = AlertDialogFragment.newInstance(
            message,
            title,
            getString(R.string.cancel),
            getString(R.string.redeem_anyway)
        )
        dialogFragment.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onPositiveClick() {
                dialogFragment.dismiss()
            }

            override fun onNegativeClick() {
                dialogFragment.dismiss()
                viewModel.loadingState.value = false
                observeRedeemResult(request, dealCode, dealName, wingsAnalyticsEvent, wingsSfmcCartParam, wingsAddToCartEventModel)
            }
        })
        dialogFragment.show(childFragmentManager, WARNING_DIALOG_TAG)
    }

    private fun resetAddToCartState() {
        viewModel.loadingState.value = false
        refreshOccasion()
    }

    /**
     * Renders one selection in a fixed order. Out-of-stock active modifiers are removed first, and
     * the section's product may replace a non-promoted model. The display model is then built and
     * bound, and applyProductState refreshes isCustomizable before the summary and footer steps
     * read it.
     */
    private fun renderProduct(
            data: ProductSelectionModel
    ) {
        // Returns without effect once onDestroyView has cleared views.
        val b = views ?: return
        applyDefaultModifiers(data)
        // For a non-promoted product, the model found by observeSectionResult replaces the one in
        // data, when one was found. data itself is modified, so later renders see the swap.
        if (!data.productModel.promoted) {
            viewModel.productModel?.let { data.productModel = it }
        }
        val models = PdpDisplayLogic.buildViewState(data)
        messageText = models.pageTitle
        navItem = getNavigationTarget(models.isDiscardWarningNecessary)
        b.adapter.bind(data, models)
        // Runs before the summary and footer steps below, because it refreshes isCustomizable,
        // which they read.
        applyProductState(models, data)
        binding.includedToolbar.actionRow.isVisible = true
        val isOutOfStock = models.isOutOfStock
        val currentSummary = models.customizationSummary


        // The summary is shown whenever one exists and is then hidden again for an out-of-stock
        // product. bindCustomizationSummary repeats the same two steps.
        b.views.pdpCustomizationSummary.isVisible = currentSummary != null
        currentSummary?.let {
            b.views.title.text = it.title
            b.views.variantTitle.text = it.variantTitle
            b.views.pdpCustomizationSummary.isVisible = !isOutOfStock
            bindCustomizationSummary(b.views, models, (isOutOfStock))
        }

        // An EmptyState result counts as loading. Loading shows the progress bar and, for
        // non-customizable products, keeps the add-to-cart button off.
        val isLoading = data.dataResult is EmptyState
        // Styles the first character of the price text with DollarStyle. A null display price
        // leaves both price views without text.
        val sfmcParams = models.displayPrice?.run {
            TextFormatters.styleFirstChar(requireContext(), toString(), R.style.DollarStyle)
        }
        bindAvailabilityMessage(b.views, sfmcParams)

        //Renders add to cart text
        b.views.addToCartText.text = models.addToCartText
        val order = CartRepository.instance.result.value?.valueOrNull
        val store = order?.orderFulfillmentValue
        // Checks whether the product is restricted for the current occasion
        val isOcassionMatch =
            ProductLogic.matchesFulfillmentType(
                models.restrictedOccasionTypes,
                store?.occasion,
                store?.carryOutType
            )
        // A missing variant or a null flag counts as sellable, since only an explicit false fails
        // the != false test.
        val isSellableOnline = models.selectedVariant?.isSellableOnline != false
        val isVisible =
            isAddToCartEnabled(
                isLoading,
                isOutOfStock,
                isSellableOnline,
                data.isEligible,
                isOcassionMatch,
                models
            )
        // For customizable products this overwrites the value bindAvailabilityMessage set, with
        // the same result, because isAddToCartEnabled then returns selectedVariantIndex != -1.
        b.views.addToCartContainer.isVisible = isVisible
        b.views.outOfStockPrice.text = sfmcParams
        b.views.outOfStockContainer.isVisible = !isLoading && isOutOfStock
        b.views.addToCartProgressBar.isVisible = isLoading
        // Shown when the model is not sellable online, a null flag included, or when the selected
        // variant is explicitly not sellable.
        b.views.inStoreAvailability.isVisible = models.isSellableOnline != true || isSellableOnline == false
        updateFooterVisibility(b.views, data, models)
        b.views.timeRestrictionMessage.text = models.storeSellingRestrictionMessage
        b.views.occasionAvailability.isVisible = isOcassionMatch
        b.views.occasionAvailability.text = ProductLogic.getFulfillmentLabel(models.restrictedOccasionTypes)

        // handleLoadResult comes from the base class. When it returns true, the pdpLogic state is
        // reset.
        if (handleLoadResult(data.dataResult, data.isRestricted)) {
            viewModel.pdpLogic.reset()
        }

        // Fires only once a price is known or the product is ineligible, so no page view is logged
        // for an eligible product that is still without a price.
        if(hasPriceOrUnavailable(data)) {
            firePageViewEventIfNecessary()
        }
    }

    /**
     * freeAddonsPerUnit comes from the first add-on of the first variant, and is left unchanged
     * when there are no variants.
     */
    private fun applyProductState(models: PdpDisplayModel, data: ProductSelectionModel) {
        productTitle = models.pageTitle
        val variants = data.productModel.variants
        if (!variants.isNullOrEmpty()) {
            val freeLimit = variants[0].addons?.firstOrNull()
            freeAddonsPerUnit = freeLimit?.freeAddonsCountPerUnit
        }
        isCustomizable = models.isNewWingProduct
    }

    /**
     * Acts only for customizable products. Until a variant is picked, only the choose-style prompt
     * shows. After that the button shows with the price, and the divider shows only when that
     * price text is not blank.
     */
    private fun bindAvailabilityMessage(b: PdpViews, sfmcParams: SpannableStringBuilder?) {
        if (isCustomizable) {
            val cstDisplay = selectedVariantIndex != -1
            b.chooseStyleText.isVisible = cstDisplay.not()
            b.addToCartContainer.isVisible = cstDisplay
            if (cstDisplay) {
                b.addToCartPrice.text = sfmcParams
                b.addToCartDivider.isVisible = !sfmcParams.isNullOrBlank()
            }
        }
    }

    /**
     * Shows the summary header with the variant name from resolveVariantName, then redraws its
     * lines.
     */
    private fun bindCustomizationSummary(b: PdpViews, models: PdpDisplayModel, isOutOfStock: Boolean) {
        val currentSummary = models.customizationSummary
        b.pdpCustomizationSummary.isVisible = currentSummary != null
        if (currentSummary != null) {
            b.title.text = currentSummary.title
            b.variantTitle.text = resolveVariantName(currentSummary)
            b.pdpCustomizationSummary.isVisible = !isOutOfStock
            renderCustomizationIcons(b, currentSummary)
        }
    }

    /**
     * Removes each collected modifier, meaning one that is out of stock but still active, from
     * pdpLogic. The view state is therefore built after these removals. Example: one such modifier
     * in each of two groups gives two removeModifier calls.
     */
    private fun applyDefaultModifiers(data: ProductSelectionModel) {
        val availableMods = collectModifiers(data)
        when {
            availableMods.isNotEmpty() -> {
                availableMods.forEach { item ->
                    viewModel.pdpLogic.removeModifier(item)
                }
            }
            else -> Unit
        }
    }

    private fun renderCustomizationIcons(b: PdpViews, summary: CustomizationSummaryDisplayModel) {
        val context = requireActivity()
        val inflater = LayoutInflater.from(context)
        // Clears the old rows first, so repeated renders do not stack duplicate lines.
        b.customizationLines.removeAllViews()

        // Customizable products get one combined line from the fragment's name lists instead of
        // the summary's lines.
        if(isCustomizable) {
            addSelectedVariantLine(b, inflater)
            return
        }

        summary.customizationLines.forEach { line ->
            val item = inflater.inflate(R.layout.item_customization_line, b.customizationLines, false)

            item.findViewById<ImageView>(R.id.customization_line_image).apply {
                setImageSpec(this, line.icon)
                if (line.name?.isNotBlank() == true) {
                    contentDescription = getString(R.string.item_image_description, line.name)
                }
                // Icons appear only when the summary has more than one line. A single line shows
                // its text alone.
                isVisible = summary.customizationLines.size > 1
            }

            item.findViewById<TextView>(R.id.customization_line_text).apply {
                text = TextFormatters.buildLineItemText(context, line, R.style.LineItemStyle)
            }

            b.customizationLines.addView(item)
        }
    }

    override val pageName: String = "GarneVioProductDetailsPage"

    /**
     * Asks pdpLogic to update the cart, passing the chosen variant code for customizable products
     * and null otherwise.
     */
    override fun showStoreSelector() {
        val skuCode = if (isCustomizable) selectedVariantCode else null
        viewModel.pdpLogic.updateCart(skuCode)
    }

    /**
     * Once a product is loaded, adds its name, SKU, total price and quantity to the page view
     * parameters. A missing variant gives an empty SKU, and a missing total gives a null price.
     */
    override fun onAddPageViewAnalyticsParams(params: Bundle) {
        super.onAddPageViewAnalyticsParams(params)
        viewModel.pdpLogic.value?.valueOrNull?.let { selection ->
            val title = selection.productModel.name
            val sku = selection.productVariant?.code ?: ""
            val price = selection.totalPrice?.toString()
            val qty = selection.quantity.toString()
            params.putString("productName", title)
            params.putString("productSKU", sku)
            params.putString("productPrice", price)
            params.putString("productQuantity", qty)
        }
    }

    /**
     * Lets the base class fire the page view on start only when a product is already loaded.
     * Otherwise the event waits for renderProduct's call.
     */
    override fun shouldFirePageViewEventOnStart(): Boolean {
        return viewModel.pdpLogic.value?.valueOrNull != null
    }


    override fun onCreate(
            savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // The factory builds only GarneVioPdpViewModel from the nav args, and returns null
        // for any other type.
        viewModel = ViewModelProvider(this, FunctionViewModelFactory { type ->
            if (type == GarneVioPdpViewModel::class.java) {
                // The selected tab id from the navigation arguments is passed as maxQuantity.
                val args = fragmentArgs.customizationState
                GarneVioPdpViewModel(
                    initialProductCode = args.productCode,
                    variantCode = args.variantCode,
                    choiceResponse = args.choice,
                    existingCartSnapshot = args.cartSnapshot,
                    quantity = args.quantity,
                    maxQuantity = fragmentArgs.selectedTabId
                )
            } else null
        })[GarneVioPdpViewModel::class.java]
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflates the layout without a parent, then wraps its child views in PdpHolder for use by
        // the rest of the fragment.
        binding = RecyclerConstraintBinding.inflate(inflater)
        views = PdpHolder(binding)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saves the adapter's state into the view model before views is cleared, so the next
        // onViewCreated hands it to the new adapter. adapter is lateinit, so this read expects
        // onViewCreated to have assigned it.
        views?.adapter?.let { adapter ->
            adapter.saveState()?.let { state ->
                viewModel.selectedOption = state
            }
        }
        views = null
    }

    /**
     * Two sources feed renderProduct: pdpLogic results render non-promoted products and
     * loadProduct() renders promoted ones, so each product is drawn from one source only. Both
     * observers use observerLifecycleOwner from the base class.
     */
    override fun onStart() {
        super.onStart()
        viewModel.pdpLogic.observe(observerLifecycleOwner, ::onProductResult)
        viewModel.loadProduct().observe(observerLifecycleOwner) { affectedOption ->
            if (affectedOption.productModel.promoted) {
                renderProduct(affectedOption)
                currentProduct = affectedOption
            }
        }
    }

    private fun onProductResult(
            result: LoadResult<ProductSelectionModel>
    ) {
        // A success renders only non-promoted products. An error shows its display message when
        // there is one, and other results are ignored here.
        if (result is SuccessState) {
            val data = result.data
            if (!data.productModel.promoted) {
                renderProduct(data)
                currentProduct = data
            }
        } else if (result is ErrorResult) {
            result.error.displayMessage?.let { showErrorDialog(it) }
        }
    }


    /**
     * Saves the adapter state on stop as well, so a stop that is not followed by onDestroyView
     * still leaves the latest choices in the view model.
     */
    override fun onStop() {
        super.onStop()
        views?.adapter?.let { pdp ->
            pdp.saveState()?.let { state ->
                viewModel.selectedOption = state
            }
        }
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // All of this view setup depends on views, which onCreateView has just set.
        views?.let { b ->
            val currentQuantity = viewModel.quantityLiveData.value ?: 0
            binding.frameContainer.isVisible = false
            val context = requireActivity()
            val max = viewModel.maxQuantity
            val adapterState = viewModel.selectedOption

            // Built with the saved quantity, the maximum from the navigation arguments, and any
            // adapter state saved in onStop or onDestroyView.
            b.adapter = PdpAdapter(
                context,
                currentQuantity,
                max,
                adapterState,
                null,
            ).apply {
                // Every user action reaches the fragment only through these callbacks, so they are
                // all set before the adapter is attached below.
                onAddOnsRequested = { addOnLines -> onAddOnsRequested(addOnLines)}
                bindSauceCallbacks(this)
                bindAddOnCallbacks( this@apply)
                bindAdapterCallbacks(this@apply)
                onOptionIndexChanged = { position -> onSelectedQuantity(position) }
                onQualifierSelected = { qualifier -> onQualifierChanged(qualifier) }
                onModifierSelected = { filter -> onFilterChanged(filter) }
                bindModifierSelectionCallbacks()
                bindRemoveCallbacks(this)
                onCoverageChanged = { modifier, coverage -> onCoverageChanged(modifier, coverage) }
                onModifierVariantSelected = { modifier, variant -> onVariantChosen(modifier, variant)}
                onModifierQuantityChanged = { quantity -> onCountChanged(quantity) }
                onScrollRequested = { pos -> scrollToPosition(b, pos) }
            }
            b.recyclerView.adapter = b.adapter
            // The adapter supplies its own item decoration.
            b.recyclerView.addItemDecoration(b.adapter.decoration)

            val requiredContext = requireActivity()
            // Kept in the holder so that scrollToPosition can smooth-scroll with it later.
            b.layoutManager = LinearLayoutManager(requiredContext)
            b.recyclerView.layoutManager = b.layoutManager

            // Toggles the expanded state of the customization summary
            b.views.topGroup.setOnClickListener { view -> onExpandClicked(view) }
            observeSectionResult()

            // Reads the cart's occasion once, at this point. Later cart changes do not reach the
            // availability choice until the view is created again.
            observeOccasionSelection()
            b.views.timeAvailabilityInfo.setOnClickListener {
                showTimingsBalloon(b, b.views.timeAvailabilityInfo)
            }
            b.views.addToCartContainer.setOnClickListener { onAddToCartClicked() }

            // Attaches the full-screen loading and error helper to both the product state and the
            // repository's section result.
            FullScreenLoadStateViewHelper.attach(viewModel.pdpLogic, this, binding.root)
            FullScreenLoadStateViewHelper.attach(
                GarneVioRepository.instance.result,
                this,
                binding.root
            )
        }
        // Observed even when views is null. The callbacks themselves skip a null views.
        observeViewModels()
        observeBalloonState()
    }

    /**
     * A null quantity is ignored; otherwise the adapter selects that option.
     */
    private fun onSelectedCountChanged(integer: Int?) {
        val selected = integer ?: return
        views?.adapter?.selectOption(selected)
    }

    private fun onSelectedModifiersChanged(list: ArrayList<CustomizableModifierModel>) {
        views?.adapter?.setAddedSauces(list)
    }

    private fun onSauceVisibilityChanged(noSauce: Boolean?) {
        views?.adapter?.setNoSauceSelected(noSauce)
    }

    /**
     * Pushes the quantity, the chosen add-ons and the loading flag into the adapter. The loading
     * flag reaches it as the no-sauce state.
     */
    private fun observeViewModels() {
        viewModel.quantityLiveData.observe(viewLifecycleOwner) { onSelectedCountChanged(it) }
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { onSelectedModifiersChanged(it) }
        viewModel.loadingState.observe(viewLifecycleOwner) { onSauceVisibilityChanged(it) }
    }

    /**
     * Each success for a promoted product sets selectedItem to the hours matching the cart's
     * occasion and pickup type, as read when this method ran. Non-promoted products leave it
     * unchanged.
     */
    private fun observeOccasionSelection() {
        val order = CartRepository.instance.result.value?.valueOrNull
        val store = order?.orderFulfillmentValue
        val selectedOccasion = store?.occasion
        val selectedStoreId = store?.carryOutType
        viewModel.pdpLogic.observe(viewLifecycleOwner) { result: LoadResult<ProductSelectionModel> ->
            if (result is SuccessState) {
                val data = result.data
                if (data.productModel.promoted) {
                    val v = data.productModel
                    viewModel.selectedItem =
                        pickFulfillmentLink(selectedOccasion, selectedStoreId, v)
                }
            }
        }
    }

    /**
     * Carryout with CURBSIDE gives curbside hours and any other carryout gives in-store hours.
     * Every other occasion, null included, gives delivery hours.
     */
    private fun pickFulfillmentLink(
            occasion: Occasion?,
            storeId: String?,
            produce: ProductModel
    ): ProductAvailabilityModel {
        return when (occasion) {
            Occasion.Carryout -> {
                if (storeId == "CURBSIDE") produce.sellableHoursCurbside else produce.sellableHoursInStore
            }
            else -> produce.sellableHoursDelivery
        }
    }

    /**
     * Creates a fresh timings adapter on each tap and attaches it to the balloon's list. It then
     * fills the adapter with selectedItem's hours and shows the balloon above the info icon. The
     * balloon follows the activity's lifecycle.
     */
    private fun showTimingsBalloon(b: PdpHolder, source: View) {
        val context = requireContext()
        b.productTimingsAdapter = ProductTimingsAdapter(context)
        val arrowPos = ProductTimingsAdapter.arrowPosition(source)

        val balloon = Balloon.Builder(context)
                .setLayout(R.layout.pdp_product_timings_balloon)
                .setArrowSize(15)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowPosition(arrowPos)
                .setCornerRadius(4f)
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.balloon_background))
                .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                .setLifecycleOwner(requireActivity())
                .build()
        balloon.getContentView().findViewById<RecyclerView>(R.id.product_timings_list).apply {
            adapter = views?.productTimingsAdapter
        }
        b.productTimingsAdapter.setTimings(viewModel.selectedItem)
        balloon.showAlignTop(source)
    }

    private fun observeBalloonState() {
        // addToCartEnabled holds the summary's expanded state. onExpandClicked toggles it and
        // onExpandedChanged applies it.
        viewModel.addToCartEnabled.observe(viewLifecycleOwner) { enabled ->
            onExpandedChanged(enabled)
        }
    }

    private fun onExpandClicked(source: View) {
        // A null value counts as true, so the first tap sets false and collapses the summary.
        // Example: null becomes false, and false becomes true.
        viewModel.addToCartEnabled.value = !(viewModel.addToCartEnabled.value ?: true)

        // Announces the summary title followed by a selected or not-selected suffix for the new
        // state.
        source.announceForAccessibility(
            buildAccessibilityAnnouncement(
                viewModel.addToCartEnabled.value
            )
        )
    }

    private fun onExpandedChanged(enabled: Boolean?) {
        val binding = views ?: return
        // Only true expands. Both false and null collapse and show the collapsed icon.
        val contentVisible = (enabled == true)
        binding.views.expansionGroup.isVisible = contentVisible
        binding.views.expansionIcon.setImageResource(
            if (contentVisible)
                R.drawable.expanded_icon
            else
                R.drawable.collapsed_icon
        )
    }

    private fun buildAccessibilityAnnouncement(expanded: Boolean?): String {
        val title = views?.views?.title?.text

        val stateSuffix = if (expanded == true) {
            getString(R.string.selectedSuffix)
        } else {
            getString(R.string.notSelectedSuffix)
        }

        return "$title $stateSuffix"
    }

    /**
     * Holds the recycler view, the named views and three lateinit objects. adapter and
     * layoutManager are set in onViewCreated, and productTimingsAdapter only when the timings
     * balloon is opened.
     */
    private class PdpHolder(rootBinding: RecyclerConstraintBinding) {
        lateinit var adapter: PdpAdapter
        lateinit var layoutManager: LinearLayoutManager
        lateinit var productTimingsAdapter: ProductTimingsAdapter
        val recyclerView: RecyclerView = rootBinding.recyclerView
        val views = PdpViews(rootBinding)
    }

    /**
     * Looks up each included-toolbar view once per binding and gives it the name the render code
     * uses.
     */
    private class PdpViews(
            rootBinding: RecyclerConstraintBinding
    ) {
        val topGroup: View = rootBinding.includedToolbar.includedBlock.footerLinear
        val title: TextView = rootBinding.includedToolbar.includedBlock.titleText
        val expansionIcon: ImageView = rootBinding.includedToolbar.includedBlock.iconImage
        val variantTitle: TextView = rootBinding.includedToolbar.includedBlock.subtitleText
        val customizationLines: ViewGroup = rootBinding.includedToolbar.includedBlock.linearContainer
        val pdpCustomizationSummary: View = rootBinding.includedToolbar.includedBlock.rootLayout
        val expansionGroup: View = rootBinding.includedToolbar.includedBlock.contentGroup
        val addToCartContainer: View = rootBinding.includedToolbar.ctaContainer
        val addToCartPrice: TextView = rootBinding.includedToolbar.titleText
        val chooseStyleText: TextView = rootBinding.includedToolbar.statusText
        val addToCartDivider: View = rootBinding.includedToolbar.divider
        val addToCartText: TextView = rootBinding.includedToolbar.subtitleText
        val outOfStockContainer: View = rootBinding.includedToolbar.footerLayout
        val outOfStockPrice: TextView = rootBinding.includedToolbar.captionText
        val outOfStockDivider: View = rootBinding.includedToolbar.footerDivider
        val addToCartProgressBar: View = rootBinding.includedToolbar.progressBar
        val inStoreAvailability: View = rootBinding.includedToolbar.separatorView
        val timeRestrictionMessage: TextView = rootBinding.includedToolbar.amountText
        val timeAvailabilityInfo: ImageView = rootBinding.includedToolbar.iconImage
        val timeRestrictedLayout: View = rootBinding.includedToolbar.summaryLayout
        val occasionAvailability: TextView = rootBinding.includedToolbar.priceText
    }

    // Leaves for the cart when the section has no deal, otherwise keeps the matching product
    private fun observeSectionResult() {
        GarneVioRepository.instance.result
            .observe(viewLifecycleOwner) { w ->
                if (w is SuccessState) {
                    // With no header, the screen moves to the cart activity with empty cart
                    // arguments and finishes the hosting activity.
                    if (w.valueOrNull?.header == null) {
                        val cartBundle = CartFragmentArgs("", "").toBundle()
                        val activityBundle = CartActivityArgs(cartBundle).toBundle()
                        findNavController().navigate(R.id.cartActivity, activityBundle)
                        activity?.finish()
                    } else {
                        // Otherwise the matching product is kept in the view model and passed to
                        // PdpDisplayLogic. It takes effect on the next render of a non-promoted
                        // product.
                        viewModel.productModel = findSelectedVariant(w)
                        PdpDisplayLogic.setCurrentProduct(viewModel.productModel)
                    }
                }
            }
    }

    private fun validateAndRedeem(
            request: GarneVioRedeemDealRequest,
            dealCode: String?,
            dealName: String?,
            wingsAnalyticsEvent: AnalyticsEvent?,
            wingsSfmcCartParam: SfmcCartParam?,
            wingsAddToCartEventModel: AddToCartEventModel?
    ) {
        // Every required modifier slot must be filled before redeeming
        if (viewModel.quantity == requiredModifierCount.times(SELECTION_MULTIPLIER)) {
            // Example: two subgroups with maximums 2 and 3 give requiredModifierCount 5, so
            // quantity must be exactly 25 to continue. A quantity of 24 or 26 shows the
            // selection-required dialog.
            if (canAddToCartDirectly()) {
                // With the count met, the same check as in redeemDealOrWarn decides between the
                // limit dialog and a direct post.
                showLimitDialog(request, dealCode, dealName, wingsAnalyticsEvent, wingsSfmcCartParam, wingsAddToCartEventModel)
            } else {
                viewModel.loadingState.value = false
                observeRedeemResult(request, dealCode, dealName, wingsAnalyticsEvent, wingsSfmcCartParam, wingsAddToCartEventModel)
            }
        } else {
            showSelectionRequiredDialog()
        }
    }

    /**
     * Informational only: both callbacks just dismiss the dialog.
     */
    private fun showSelectionRequiredDialog() {
        val title = getString(R.string.titleSelectionRequired)
        val message = getString(R.string.limitMessageMoreItemsRequired)
        val dialogFragment = AlertDialogFragment.newInstance(
            message,
            title,
            getString(R.string.ok)
        )
        dialogFragment.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onPositiveClick() {
                dialogFragment.dismiss()
            }

            override fun onNegativeClick() {
                dialogFragment.dismiss()
            }
        })
        dialogFragment.show(childFragmentManager, WARNING_DIALOG_TAG)
    }

    private fun showLimitDialog(
            request: GarneVioRedeemDealRequest,
            dealCode: String?,
            dealName: String?,
            wingsAnalyticsEvent: AnalyticsEvent?,
            wingsSfmcCartParam: SfmcCartParam?,
            wingsAddToCartEventModel: AddToCartEventModel?
    ) {
        val title = getString(R.string.titleLimitReached)
        // freeAddonsPerUnit and productTitle may still be null here, and they are passed to the
        // format as they are.
        val message =
            getString(R.string.limitMessageYouHaveReachedThe, freeAddonsPerUnit, productTitle)
        val dialogFragment = AlertDialogFragment.newInstance(
            message,
            title,
            getString(R.string.limit_reached_confirm),
            getString(R.string.proceed_to_redeem_your_deal)
        )
        // As in the warning dialog, only the negative callback goes on to redeem.
        dialogFragment.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onPositiveClick() {
                dialogFragment.dismiss()
            }

            override fun onNegativeClick() {
                dialogFragment.dismiss()
                viewModel.loadingState.value = false
                observeRedeemResult(request, dealCode, dealName, wingsAnalyticsEvent, wingsSfmcCartParam, wingsAddToCartEventModel)
            }
        })
        dialogFragment.show(childFragmentManager, WARNING_DIALOG_TAG)
    }

    // Builds the redeem request and its analytics payloads for the add to cart button
    private fun onAddToCartClicked() {
        val dealCode = fragmentArgs.dealCode
        // Without a deal code, or without a loaded product, the click does nothing.
        if (dealCode != null) {
            val model = viewModel.pdpLogic.value?.valueOrNull
            val product = model?.productModel
            if (product != null) {
                val dealName = product.name

                // Built from selectedVariantIndex, which is -1 when no variant was picked.
                val request = viewModel.pdpLogic.buildRedeemDealRequest(selectedVariantIndex)

                val order = CartRepository.instance.result.value?.valueOrNull
                val store = order?.orderFulfillmentValue
                var wingsAnalyticsEvent: AnalyticsEvent? = null
                // The add-to-cart analytics event is built only when the cart has fulfillment
                // details, and stays null otherwise.
                if (store != null) {
                    val wingsProductItem = ProductItem(
                        productCode = product.code,
                        variant = model.productVariant?.code,
                        productName = product.name,
                        categories = product.analyticsCategories,
                        price = model.totalPrice
                    )
                    // The curbside flag passed here is true only for the CURBSIDE carry-out type.
                    wingsAnalyticsEvent = AnalyticsEvents.addToCart(
                        store.occasion,
                        store.carryOutType == "CURBSIDE",
                        AccountRepository.getInstance().isLoggedIn,
                        wingsProductItem,
                        model.quantity
                    )
                }

                val wingsSfmcCartParam = SfmcCartParam(
                    productName = product.name,
                    quantity = model.quantity,
                    price = model.totalPrice?.toDouble() ?: 0.0,
                    productCode = request.product.code
                )

                // The cart parameter and this model both use the request's product code and fall
                // back to a price of 0.0 when the total is unknown. The currency always comes from
                // the US locale, and occasionType is empty without a store.
                val wingsAddToCartEventModel = AddToCartEventModel(
                    id = request.product.code,
                    productName = product.name,
                    quantity = model.quantity,
                    price = model.totalPrice?.toDouble() ?: 0.0,
                    currency = Currency.getInstance(Locale.US).toString(),
                    occasionType = store?.occasion?.name.orEmpty()
                )

                routeRedeemDeal(request, dealCode, dealName, wingsAnalyticsEvent, wingsSfmcCartParam, wingsAddToCartEventModel)
            }
        }
    }
    /**
     * Posts the redeem and reacts to its result. dealCode and wingsSfmcCartParam are forced
     * non-null with !!, and both hold values on the paths from onAddToCartClicked and
     * submitRedeemDeal.
     */
    private fun observeRedeemResult(
            request: GarneVioRedeemDealRequest,
            dealCode: String?,
            dealName: String?,
            wingsAnalyticsEvent: AnalyticsEvent?,
            wingsSfmcCartParam: SfmcCartParam?,
            wingsAddToCartEventModel: AddToCartEventModel?
    ) {
        // Observed with the view lifecycle, so a result that arrives after the view is destroyed
        // is not delivered.
        GarneVioRepository.instance.postRedeemDeal(request, dealCode!!, dealName, wingsAnalyticsEvent, wingsSfmcCartParam!!, wingsAddToCartEventModel).observe(viewLifecycleOwner) { w ->
            when (w) {
                is SuccessState -> {
                    // Pops back while the step counters differ. When they are equal, or
                    // productInfo is null so both read null, the page stays. Example: step 1 of 3
                    // pops, and step 3 of 3 stays.
                    if (viewModel.productInfo?.currentStep != viewModel.productInfo?.totalSteps) {
                        findNavController().popBackStack()
                    }
                }
                is ErrorResult -> w.error.errors?.firstOrNull()?.message?.let { showToast(it, Toast.LENGTH_SHORT) }
                else -> Unit
            }
        }
    }

    private fun onQuantityChanged(quantity: Int) {
        viewModel.quantity = quantity
    }

    private fun onSelectionsReset(items: ArrayList<CustomizableModifierModel>) {
        viewModel.items = items
    }

    /**
     * Any change of sauce mode resets the selection: the quantity and the adapter's add-on count
     * go to zero and all modifiers are cleared. An error body returned by clearModifiers is shown.
     */
    private fun onExpansionToggled(
           adapter: PdpAdapter, expanded: Boolean
    ) {
        viewModel.quantity = 0
        adapter.setAddOnCount(0)
        viewModel.pdpLogic.clearModifiers().let {
            if (it != null) {
                showErrorDialog(it.body)
            }
        }
    }

    /**
     * Clears the name lists for customizable products. It then stores the flag both in
     * loadingState, which the adapter receives as its no-sauce state, and in isExpanded. Expanding
     * also empties the chosen items and the add-ons sent to pdpLogic.
     */
    private fun onSauceToggled(
           expanded: Boolean,
    ) {
        if (isCustomizable) {
            sauceNames.clear()
            addOnNames.clear()
        }
        viewModel.loadingState.value = expanded
        viewModel.isExpanded = expanded
        when(expanded) {
            true -> {
                viewModel.itemsLiveData.value = arrayListOf()
                viewModel.pdpLogic.setAddOns(arrayListOf())
            }
            false -> {}
        }
    }

    /**
     * A true isSelected removes one occurrence of the name, and false adds one, but only for
     * customizable products. The full list from the adapter then replaces both the LiveData and
     * the plain items.
     */
    private fun onAddOnToggled(addedSauceModifiers: kotlin.collections.ArrayList<CustomizableModifierModel>,
                               isSelected: Boolean, addOnName: String ) {
        if (isCustomizable) {
            when(isSelected) {
                true -> removeAddOn(addOnName)
                false -> {
                    addOnNames.add(addOnName)
                    if (!sauceNames.contains(addOnName)) sauceNames.add(addOnName)
                }
            }
        }
        viewModel.itemsLiveData.value = addedSauceModifiers
        viewModel.items = addedSauceModifiers
    }

    private fun onAddOnsRequested(
            addOnLines: List<AddOnRequestObject>,
    ) {
        // Each requested line becomes a request item with its code and the current value of its
        // quantity holder.
        val requestModels = addOnLines.map { line ->
            AddOnRequestJson(
                code = line.code,
                qty = line.quantity.get()
            )
        }
        viewModel.pdpLogic.setAddOns(requestModels)
    }

    /**
     * Adds every pick to modifierDisplayNames, but adds a name to distinctModifierNames only once.
     */
    private fun addModifierSelection(cartModel: CustomizableModifierModel) {
        val name = formatModifierName(cartModel)
            modifierDisplayNames.add(name)
            if (!distinctModifierNames.contains(name)) distinctModifierNames.add(name)
    }

    private fun onSelectedQuantity(
            step: Int,
    ) {
        // Stores the adapter's option index as the selected step, which canAddToCartDirectly tests
        // against 0.
        viewModel.selectedIndex = step
    }

    private fun onQualifierChanged(
            qualifier: VariantQualifierModel
    ) {
        viewModel.pdpLogic.applyQualifier(qualifier)
    }

    private fun onFilterChanged(guidedStepModel: ModifierModel?) {
        viewModel.pdpLogic.selectProductModifier(guidedStepModel)
    }

    private fun onCoverageChanged(
            modifier: CustomizableModifierModel,
            coverageType: ModifierCoverageType
    ) {
        viewModel.pdpLogic.updateModifierCoverage(modifier, coverageType)
    }

    private fun onVariantChosen(
            modifier: CustomizableModifierModel,
            variant: ModifierVariantModel
    ) {
        // Shows the error body when changing the modifier variant returns one.
        viewModel.pdpLogic.changeModifierVariant(modifier, variant)
            .let {
                if (it != null) {
                    showErrorDialog(it.body)
                }
            }
    }

    private fun onCountChanged(
            quantity: Int,
    ) {
        // Setting quantityLiveData triggers onSelectedCountChanged, which selects that option in
        // the adapter.
        viewModel.quantityLiveData.value = quantity
    }

    /**
     * Sums the subgroup maximums when there are several and assigns the single maximum otherwise,
     * using 0 for no subgroups or a null maximum. Example: maximums 2 and 3 give 5, and a single 4
     * gives 4. The sum adds to the current count, so selectVariant zeroes it first. get throws for
     * an index outside variants, so selectedVariantIndex must be valid here.
     */
    private fun updateModifierLimit(currentProduct: ProductSelectionModel?) {
        val subGroups = currentProduct?.productModel?.variants
            ?.get(selectedVariantIndex)?.mainModifierGroup?.subGroups ?: emptyList()
        if (subGroups.size > 1) {
            subGroups.map { subItem ->
                requiredModifierCount += subItem.maxAllowableModifiers ?: 0
            }
        } else {
            requiredModifierCount = subGroups.firstOrNull()?.maxAllowableModifiers ?: 0
        }
    }

    private fun formatModifierName(model: CustomizableModifierModel): String {
        val desc = model.description
        // A blank or null description yields the bare modifier name. Otherwise a string resource
        // combines the name and the description.
        return if (desc.isNullOrBlank()) model.modifierName
        else requireContext().getString(R.string.modifier_desc_format, model.modifierName, model.description)
    }

    /**
     * Order matters: the index is set, the count zeroed and the lists cleared before
     * updateModifierLimit adds up the new limit. The chosen variant's code then overwrites the
     * product's code on currentProduct, the step returns to 0 and the product is rendered again.
     * With no current product, only the resets happen.
     */
    private fun selectVariant(index: Int) {
        selectedVariantIndex = index
        requiredModifierCount = 0
        clearSelections()
        currentProduct?.let { item ->
            updateModifierLimit(item)
            item.productModel.variants?.getOrNull(selectedVariantIndex)?.let {
                item.productModel.code = it.code.toString()
                selectedVariantCode = it.code.toString()
            }
            viewModel.selectedIndex = 0
            renderProduct(item)
        }
    }
    private fun clearSelections() {
        // Replaces the lists with new instances rather than clearing the existing ones.
        distinctModifierNames = arrayListOf()
        modifierDisplayNames = arrayListOf()
        sauceNames = arrayListOf()
        addOnNames = arrayListOf()
    }

    private fun scrollToPosition(binding: PdpHolder, position: Int) {
        // Smooth-scrolls so that the item lands at the top, using the holder's layout manager.
        binding.layoutManager.smoothScrollToPositionTop(binding.recyclerView.context, position)
    }


    private val args: GarneVioPdpFragmentArgs by navArgs()


    /**
     * Submits the deal's step again with the captured arguments; the repository's post sends the
     * cart's analytics (the event, the add-to-cart event and the cart parameter) once it succeeds.
     */
    private fun submitRedeemDeal(request: GarneVioRedeemDealRequest,
                                  dealCode: String,
                                  occasion: String,
                                  event: AnalyticsEvent,
                                  cartParam: SfmcCartParam,
                                  addToCartEvent: AddToCartEventModel) {
        // dealName is always null on this path.
        observeRedeemResult(request, dealCode, null, event, cartParam, addToCartEvent)
    }

    /**
     * Dialog listener that resubmits a redeem with the captured values. The positive callback
     * posts false to the loading flag and calls submitRedeemDeal without dismissing the dialog
     * itself. The negative callback dismisses, and dismissal does nothing.
     */
    class RedeemDealDialogListener internal constructor(
        private val dialog: AlertDialogFragment,
        private val pdpFragment: GarneVioPdpFragment,
        private val request: GarneVioRedeemDealRequest,
        private val dealCode: String,
        private val occasion: String,
        private val event: AnalyticsEvent,
        private val cartParam: SfmcCartParam,
        private val addToCartEvent: AddToCartEventModel
    ) : AlertDialogFragment.AlertDialogListener {
        override fun onPositiveClick() {
            with(pdpFragment) {
                // postValue hands the value over to the main thread, so this works from whichever
                // thread calls the listener.
                viewModel.loadingState.postValue(false)
                submitRedeemDeal(request, dealCode, occasion, event, cartParam, addToCartEvent)
            }

        }

        override fun onDismiss() = Unit

        override fun onNegativeClick() {
            dialog.dismiss()
        }
    }

    /**
     * Behaves like RedeemDealDialogListener: positive resets the loading flag and resubmits, and
     * negative dismisses.
     */
    class RedeemDealRetryDialogListener internal constructor(
        private val dialog: AlertDialogFragment,
        private val pdpFragment: GarneVioPdpFragment,
        private val request: GarneVioRedeemDealRequest,
        private val dealCode: String,
        private val occasion: String,
        private val event: AnalyticsEvent,
        private val cartParam: SfmcCartParam,
        private val addToCartEvent: AddToCartEventModel
    ) : AlertDialogFragment.AlertDialogListener {
        override fun onPositiveClick() {
            with(pdpFragment) {
                viewModel.loadingState.postValue(false)
                submitRedeemDeal(request, dealCode, occasion, event, cartParam, addToCartEvent)
            }
        }

        override fun onDismiss() {}

        override fun onNegativeClick() {
            dialog.dismiss()
        }
    }

    /**
     * Listener whose only action is dismissing on the negative callback. The positive and dismiss
     * callbacks do nothing.
     */
    class DismissOnlyDialogListener internal constructor(
        private val dialog: AlertDialogFragment
    ) : AlertDialogFragment.AlertDialogListener {
        override fun onPositiveClick() {}
        override fun onDismiss() {}
        override fun onNegativeClick() {
            dialog.dismiss()
        }
    }
}
