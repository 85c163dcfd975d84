/*
 * Shows one product's detail page. A view model built from the navigation arguments emits product
 * selection states, and each successful state without server errors is turned into a display
 * model, bound to a recycler adapter, and then drives a footer of add-to-cart, price, stock, time
 * and occasion views. Adapter callbacks wired in onViewCreated push each user change (variant,
 * qualifier, modifier, sauce, quantity) back into the view model's working state, which emits
 * again and rebinds the page. Products whose first variant has add-ons switch the page into add-on
 * mode, where the fragment also tracks the chosen variant, an exact add-on count and the names of
 * picked modifiers and sauces. Add-to-cart runs through checks that may open a limit,
 * dipping-sauce or free add-ons dialog before confirming. The holder of view references exists
 * only between onCreateView and onDestroyView, so binding starts by checking it, and adapter state
 * is saved to the view model on stop and on view destruction.
 */
package com.welnefen.commerce.ui.order.pdp.fragment

import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.logic.OrderHelper
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.analytics.ProductItem
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.SuccessState
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.databinding.RecyclerConstraintBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.ui.util.smoothScrollToPositionTop
import com.welnefen.commerce.logic.PdpDisplayLogic
import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.welnefen.commerce.remote.json.pdp.request.AddOnRequestJson
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.ui.order.menu.repository.ProductMenuSelection
import com.welnefen.commerce.ui.order.pdp.adapter.PdpAdapter
import com.welnefen.commerce.ui.order.pdp.model.ActiveModifier
import com.welnefen.commerce.ui.order.plp.adapter.ProductTimingsAdapter
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import app.customization.CustomizableModifierModel
import app.customization.CustomizationSummaryDisplayModel
import app.customization.PdpDisplayModel
import app.customization.ProductSelectionModel
import dagger.hilt.android.AndroidEntryPoint
import app.format2.TextFormatters
import store.finder.Occasion
import app.model4.ProductAvailabilityModel
import app.model4.ProductModel
import app.pdp.viewmodel.PdpViewModel

/**
 * Product Details Page.
 */
@AndroidEntryPoint
class PdpFragment : PdpFragmentBase() {

    /**
     * Inflated in onCreateView; PdpViews and PdpHolder read all their widgets from it.
     */
    private lateinit var binding: RecyclerConstraintBinding
    /**
     * Created in onCreate from the navigation arguments; it keeps the working state, selections
     * and dialog flags across view recreation.
     */
    private lateinit var viewModel: PdpViewModel
    private val args: PdpFragmentArgs by navArgs()
    /**
     * Page title of the last bound product; filled by updateAddOnInfo and used in the free add-ons
     * dialog text.
     */
    private var productName: String? = null
    /**
     * Free add-ons per unit of the first variant's first add-on; null until a product with such
     * data is bound.
     */
    private var freeAddOnsCount: Int? = null
    /**
     * Recomputed on every bind by updateAddOnInfo; when true it changes the price, variant title,
     * footer, customization lines and the add-to-cart path.
     */
    private var isAddOnMode = false
    /**
     * Index into the product's variants chosen through the adapter; stays NO_VARIANT_SELECTED (-1)
     * until the first pick, which keeps the add-on mode button hidden.
     */
    private var selectedVariantIndex = NO_VARIANT_SELECTED
    /**
     * Last state bound without server errors; the onStart observer sets it right after each bind.
     */
    private var productState: ProductSelectionModel? = null
    /**
     * Sum of the selected variant's sub-group limits; the total add-on quantity must equal this
     * times ADD_ONS_PER_MODIFIER.
     */
    private var maxModifiers = 0
    /**
     * Code of the variant picked in add-on mode, passed to updateCart by showStoreSelector.
     */
    private var selectedVariantCode: String? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var pdpHolder: PdpHolder? = null
    /**
     * For modifiers and for sauces, the selection list keeps one entry per pick and the
     * added-names list keeps each name once in first-pick order; a name leaves the added list only
     * when its last pick is removed.
     */
    private var addedModifierNames = ArrayList<String>()
    private var modifierSelections = ArrayList<String>()
    private var addedSauceNames = ArrayList<String>()
    private var sauceSelections = ArrayList<String>()
    /**
     * Listener for the unavailable-modifiers dialog: only the positive button acts, calling
     * refreshOccasion.
     */
    private val dialogListener = object : AlertDialogFragment.AlertDialogListener {
        override fun onNegativeClick() {
            // Do nothing.
        }

        override fun onPositiveClick() {
            refreshOccasion()
        }

        override fun onDismiss() {
            // Do nothing.
        }
    }

    override val pageName: String = "ProductDetailsPage"

    /**
     * Renders one product state: a display model is built from it, handed to the adapter, and then
     * drives the footer views. Nothing happens while no view exists.
     */
    private fun bindProductState(state: ProductSelectionModel) {
        val holder = pdpHolder
        if (holder != null) {
            val cartRepository = CartRepository.instance
            if (cartRepository.isReady) {
                // Selected modifiers that went out of stock are dropped from the working state and
                // reported in a dialog, but only once the cart repository is ready.
                checkUnavailableModifiers(state)
            }
            val display = PdpDisplayLogic.buildViewState(state)
            (activity as? AppCompatActivity)?.supportActionBar?.title = display.pageTitle
            holder.adapter.bind(state, display)
            // Must run before the footer steps below, since it sets isAddOnMode and the free
            // add-on data they read.
            updateAddOnInfo(display, state)
            binding.includedToolbar.actionRow.isVisible = true
            val views = holder.views
            val isOutOfStock = display.isOutOfStock
            bindCustomizationSummary(views, display, isOutOfStock)
            // An EmptyState data result counts as pending: the progress bar shows and, outside
            // add-on mode, the add-to-cart button and out-of-stock box stay hidden.
            val isPending = state.dataResult is EmptyState<*>
            val priceText = buildPriceText(display)
            views.addToCartPrice.text = priceText
            // The divider between price and label shows only when a price text exists.
            views.addToCartDivider.isVisible = !priceText.isNullOrBlank()
            views.addToCartText.text = display.addToCartText
            // Null when the cart has not loaded, which leaves the occasion unrestricted; with
            // restricted types ["DELIVERY"], a cart whose occasion is named "Delivery" matches
            // because case is ignored.
            val cartInfo = cartRepository.result.value?.valueOrNull?.orderFulfillmentValue
            // The product's restricted occasion types name the cart's occasion.
            val isOccasionRestricted = cartInfo != null &&
                display.restrictedOccasionTypes.orEmpty().any { it.equals(cartInfo.occasion.name, ignoreCase = true) }
            val isTimeRestricted = isTimeRestricted()
            val isOrderable = !display.addToCartDisabled
            // A product with no selected variant counts as sellable online.
            val isSellableOnline = display.selectedVariant?.isSellableOnline ?: true
            // In add-on mode bindAddOnFooter overrides this visibility further down, so the order
            // of these two steps matters.
            views.addToCartButton.isVisible = isAddToCartVisible(
                isPending,
                isOutOfStock,
                isSellableOnline,
                isTimeRestricted,
                isOccasionRestricted,
                isOrderable,
                display
            )
            views.outOfStockPrice.text = priceText
            // The out-of-stock box takes the button's place only for a product that could
            // otherwise be ordered online.
            views.outOfStockContainer.isVisible = !isPending && isOutOfStock && isOrderable && isSellableOnline
            bindAddOnFooter(views, priceText, display)
            views.addToCartProgress.isVisible = isPending
            // In-store availability shows whenever the product is not orderable or not sellable
            // online.
            views.inStoreAvailabilityPdp.isVisible = !(isOrderable && isSellableOnline)
            bindTimeRestriction(views, isTimeRestricted, display.storeSellingRestrictionMessage, IS_AVAILABLE_NOW)
            views.timeRestrictionMessagePdp.text = display.storeSellingRestrictionMessage
            views.occasionAvailabilityMessagePdp.isVisible = isOccasionRestricted
            // Both restriction views carry the same store message; which one is visible depends on
            // the time and occasion checks above.
            views.occasionAvailabilityMessagePdp.text = display.storeSellingRestrictionMessage
            views.tvAlcoholDeliveryErrorMsgPdp.text = display.alcoholDeliveryErrorMsg
            // A non-empty alcohol delivery message replaces the footer price and, outside add-on
            // mode, keeps the add-to-cart button hidden.
            views.tvAlcoholDeliveryErrorMsgPdp.isVisible = display.alcoholDeliveryErrorMsg.length > 0
            views.addToCartPrice.isVisible = display.alcoholDeliveryErrorMsg.length == 0
            // The add-to-cart result is handled once (cart limit or error dialog, else the page closes).
            if (handleLoadResult(state.dataResult, true)) {
                viewModel.workingState.reset()
            }
        }
    }

    /**
     * Removes one pick of a sauce name; only when it was the last pick does the name leave
     * addedSauceNames. Example: [BBQ, BBQ] loses one BBQ and the name stays; removing again
     * empties both lists. An unknown name changes nothing.
     */
    private fun removeSauceSelection(name: String?) {
        val count = sauceSelections.count { it == name }
        if (count == 1) {
            sauceSelections.remove(name)
            if (addedSauceNames.contains(name)) {
                addedSauceNames.remove(name)
            }
            return
        }
        sauceSelections.remove(name)
    }

    /**
     * Add-on mode's single summary line: distinct modifier names, then sauce names, joined by " ,
     * " with the icon hidden. Example: Ham and Ranch give "Ham , Ranch".
     */
    private fun addSelectedNamesLine(views: PdpViews, inflater: LayoutInflater) {
        val lineView = inflater.inflate(R.layout.item_customization_line, views.customizationLines, false)
        val image = lineView.findViewById<ImageView>(R.id.customization_line_image)
        image.isVisible = false
        val names = (addedModifierNames + addedSauceNames).joinToString(" , ")
        lineView.findViewById<TextView>(R.id.customization_line_text).text = names
        views.customizationLines.addView(lineView)
    }

    /**
     * Same counting rule as removeSauceSelection, keyed by the display name, so one modifier with
     * two different variant names counts as two names.
     */
    private fun removeModifierSelection(modifier: CustomizableModifierModel) {
        val name = modifierDisplayName(modifier)
        val count = modifierSelections.count { it == name }
        if (count > 1) {
            modifierSelections.remove(name)
            return
        }
        if (count == 1) {
            modifierSelections.remove(name)
            if (addedModifierNames.contains(name)) {
                addedModifierNames.remove(name)
            }
        }
    }

    /**
     * Every add is counted so repeated picks can be undone one by one, while the summary shows the
     * name once.
     */
    private fun addModifierSelection(modifier: CustomizableModifierModel) {
        val name = modifierDisplayName(modifier)
        modifierSelections.add(name)
        if (!addedModifierNames.contains(name)) {
            addedModifierNames.add(name)
        }
    }

    /**
     * A variant pick clears the tracked names, recomputes the add-on limit, sets quantity to 0 and
     * rebinds from the last bound state; with no bound state yet, only the index, the zeroed limit
     * and the cleared names remain.
     */
    private fun setUpVariantSelection(adapter: PdpAdapter) {
        adapter.onVariantSelected = { index ->
            selectedVariantIndex = index
            maxModifiers = 0
            resetSelections()
            val state = productState
            if (state != null) {
                // maxModifiers was zeroed first because updateMaxModifiers adds onto it when the
                // variant has several sub-groups.
                updateMaxModifiers(state)
                val variants = state.productModel.variants
                if (variants != null) {
                    // An index outside the list leaves the previous selectedVariantCode in place.
                    val variant = variants.getOrNull(selectedVariantIndex)
                    if (variant != null) {
                        // addToCart sends this code in add-on mode.
                        selectedVariantCode = variant.code.toString()
                    }
                }
                viewModel.selectQuantity(0)
                bindProductState(state)
            }
        }
    }

    /**
     * Add-to-cart path outside add-on mode: a missing dipping sauce opens a warning whose positive
     * button still proceeds; otherwise the add is confirmed directly.
     */
    private fun checkSauceAndAddToCart() {
        if (shouldShowDippingSauceWarning()) {
            showDippingSauceDialog()
            return
        }
        confirmAddToCart()
    }

    /**
     * Once any error dialog has set the view model flag, later errors are not shown, even after
     * the view is rebuilt.
     */
    private fun showErrorsIfNeeded(errors: List<HybrisErrorJson>) {
        if (!viewModel.errorDialogShown) {
            showErrorDialog(errors)
        }
    }

    /**
     * Names are tracked only in add-on mode; a non-null result from the working state carries
     * errors in its body, which go to the error dialog.
     */
    private fun setUpModifierAdded(adapter: PdpAdapter) {
        adapter.onModifierAdded = { modifier ->
            if (isAddOnMode) {
                addModifierSelection(modifier)
            }
            val result = viewModel.workingState.addModifier(modifier)
            if (result != null) {
                showErrorDialog(result.body)
            }
        }
    }

    /**
     * Only a NullPointerException cause closes the activity; any other load error is left as it is
     * here.
     */
    private fun handleLoadError(throwable: Throwable?) {
        if (throwable is NullPointerException) {
            activity?.finish()
        }
    }

    /**
     * Collects out-of-stock modifiers that are still selected, removes them from the working
     * state, and shows one dialog naming them together with the state's already removed modifiers.
     * Example: removed Olives and unavailable Ham give the text "Olives, Ham" with a plural count
     * of 2.
     */
    private fun checkUnavailableModifiers(state: ProductSelectionModel) {
        val unavailableModifiers = getUnavailableSelectedModifiers(state)
        var removedModifiers: List<ActiveModifier> = ArrayList()
        val stateRemovedModifiers = state.removedModifiers
        if (!stateRemovedModifiers.isNullOrEmpty()) {
            removedModifiers = stateRemovedModifiers
        }
        if (unavailableModifiers.isNotEmpty()) {
            for (modifier in unavailableModifiers) {
                viewModel.workingState.removeModifier(modifier)
            }
        }
        if (unavailableModifiers.isNotEmpty() || removedModifiers.isNotEmpty()) {
            showUnavailableModifiersDialog(
                removedModifiers + unavailableModifiers,
                (removedModifiers.map { it.modifierName } +
                    unavailableModifiers.map { it.modifierName }).joinToString()
            )
        }
    }

    /**
     * In add-on mode a removal drops one pick and an addition records the name; in every mode the
     * adapter's current sauce list goes to addedSauces, whose observer feeds it back to the
     * adapter, and to the view model.
     */
    private fun setUpSauceChanged(adapter: PdpAdapter) {
        adapter.onSauceSelectionChanged = { addedSauceModifiers, isRemoved, addOnName ->
            if (isAddOnMode) {
                if (isRemoved) {
                    removeSauceSelection(addOnName)
                } else {
                    sauceSelections.add(addOnName)
                    if (!addedSauceNames.contains(addOnName)) {
                        addedSauceNames.add(addOnName)
                    }
                }
            }
            viewModel.addedSauces.value = addedSauceModifiers
            viewModel.updateSauces(addedSauceModifiers)
        }
    }

    /**
     * Turning no-sauce on or off clears the tracked sauce names in add-on mode; turning it on also
     * empties the sauces and the add-ons in the working state.
     */
    private fun setUpNoSauceToggle(adapter: PdpAdapter) {
        adapter.onNoSauceToggled = { noSauce ->
            if (isAddOnMode) {
                addedSauceNames.clear()
                sauceSelections.clear()
            }
            viewModel.noSauceSelected.value = noSauce
            viewModel.setNoSauce(noSauce)
            if (noSauce) {
                viewModel.addedSauces.value = ArrayList()
                viewModel.workingState.setAddOns(ArrayList())
            }
        }
    }

    /**
     * Selected modifiers of the given list that are no longer available.
     */
    private fun findUnavailableSelectedModifiers(
        modifiers: List<CustomizableModifierModel>,
        state: ProductSelectionModel
    ): List<CustomizableModifierModel> {
        // Only modifiers that are out of stock and whose code matches an active modifier of the
        // state are returned, in list order.
        val result = ArrayList<CustomizableModifierModel>()
        for (modifier in modifiers) {
            if (!modifier.isInStock) {
                val selected = state.activeModifiers.firstOrNull { it.modifierCode == modifier.modifierCode }
                if (selected != null) {
                    result.add(modifier)
                }
            }
        }
        return result
    }

    /**
     * Searches every modifier group; a state with no modifier groups has nothing unavailable.
     */
    private fun getUnavailableSelectedModifiers(state: ProductSelectionModel): List<CustomizableModifierModel> {
        val groups = state.modifiersModel?.groups
        if (groups != null) {
            return groups.flatMap { findUnavailableSelectedModifiers(it.modifiers, state) }
        }
        return emptyList()
    }

    /**
     * Mirror of setUpModifierAdded for removals.
     */
    private fun setUpModifierRemoved(adapter: PdpAdapter) {
        adapter.onModifierRemoved = { modifier ->
            if (isAddOnMode) {
                removeModifierSelection(modifier)
            }
            val result = viewModel.workingState.removeModifier(modifier)
            if (result != null) {
                showErrorDialog(result.body)
            }
        }
    }

    private fun prepareAddToCart() {
        // The product is remembered only when no add-to-cart result is waiting to be consumed.
        if (viewModel.workingState.value?.valueOrNull?.dataResult == null) {
            saveLastViewedProduct()
        }
    }

    /**
     * Beyond the group check, a warning needs no chosen sauce and an empty selectedAddOns; with
     * modifiers present it also needs option index 0 selected and a first sauce option that allows
     * validation. Example: two modifiers with option index 1 selected give no warning.
     */
    private fun shouldShowDippingSauceWarning(): Boolean {
        val groupType = viewModel.workingState.value?.valueOrNull?.modifiersModel?.addOnModifierGroup
            ?.firstOrNull()?.groupType
        val isDippingSauce = groupType == DIPPING_SAUCE
        // Only a product whose first sauce group is a dipping-sauce group warns.
        if (!isDippingSauce) {
            return false
        }
        if (viewModel.modifierCount != 0) {
            val selectedIndex = viewModel.initialPositionLiveData.value
            if (selectedIndex == null || selectedIndex != 0 || !isDippingSauce) {
                return false
            }
            if (viewModel.modifierCount != 0 && !isFirstSauceOptionIncluded()) {
                return false
            }
        }
        if (!viewModel.hasSauceSelection) {
            if (viewModel.selectedAddOns.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Three outcomes: an unrestricted product with a message shows message and layout without the
     * info button; a restricted product whose hours equal the "24/7" model hides the layout;
     * otherwise button and layout show only when restricted, available now and given a message.
     */
    private fun bindTimeRestriction(
        views: PdpViews,
        isTimeRestricted: Boolean,
        message: String,
        isAvailableNow: Boolean
    ) {
        if (!isTimeRestricted && message.length > 0) {
            views.timeRestrictedLayout.visibility = View.VISIBLE
            views.timeRestrictionMessagePdp.visibility = View.VISIBLE
            views.timeAvailabilityInfoBtn.visibility = View.GONE
            return
        }
        if (isTimeRestricted) {
            if (viewModel.detail == ProductAvailabilityModel(listOf("24/7"), emptyList())) {
                views.timeRestrictedLayout.visibility = View.GONE
                return
            }
        }
        views.timeAvailabilityInfoBtn.isVisible = isTimeRestricted && isAvailableNow && message.length > 0
        views.timeRestrictedLayout.isVisible = isTimeRestricted && isAvailableNow && message.length > 0
    }

    /**
     * Add-on mode's check: the total add-on quantity must match the limit exactly. Example:
     * maxModifiers 2 needs 10 add-ons; 9 or 11 opens the limit dialog and stops. Then the
     * dipping-sauce rule applies, here through the free add-ons dialog.
     */
    private fun validateAddOnsAndAddToCart() {
        if (viewModel.totalAddOnQuantity != maxModifiers * ADD_ONS_PER_MODIFIER) {
            showAddOnsLimitDialog()
            return
        }
        if (shouldShowDippingSauceWarning()) {
            showFreeAddOnsDialog()
            return
        }
        confirmAddToCart()
    }

    /**
     * Changing sauce mode zeroes the quantity in both view model and adapter and empties the
     * working add-ons, so the three agree again.
     */
    private fun setUpAddOns(adapter: PdpAdapter) {
        adapter.onAddOnsChanged = { addOns ->
            viewModel.updateSauces(addOns)
        }
        adapter.onAddOnCountChanged = { count ->
            viewModel.setAddOnQuantity(count)
        }
        adapter.onSauceModeChanged = { _ ->
            viewModel.setAddOnQuantity(0)
            adapter.setAddOnCount(0)
            viewModel.workingState.setAddOns(ArrayList())
        }
        setUpVariantSelection(adapter)
    }

    /**
     * Final step of the direct add-to-cart paths; the dialogs' positive buttons take the same last
     * two steps without clearing the no-sauce flag.
     */
    private fun confirmAddToCart() {
        viewModel.noSauceSelected.value = false
        refreshOccasion()
        trackAddToCartClick()
    }

    private fun trackAddToCartClick() {
        // Logs the label shown on the button at click time; the label is empty once the view is
        // gone.
        val text = pdpHolder?.views?.addToCartText?.text?.toString() ?: ""
        AnalyticsTracker.logEvent(ButtonClickEvent("PDP", text))
    }

    /**
     * Reads allowValidation of the first add-on of the first add-on group; false when groups or
     * add-ons are missing.
     */
    private fun isFirstSauceOptionIncluded(): Boolean {
        val sauceGroups = viewModel.workingState.value?.valueOrNull?.modifiersModel?.addOnModifierGroup
        if (sauceGroups != null && sauceGroups.isNotEmpty()) {
            return viewModel.workingState.value?.valueOrNull?.modifiersModel?.addOnModifierGroup
                ?.firstOrNull()?.addOnsData?.firstOrNull()?.allowValidation ?: false
        }
        return false
    }

    /**
     * In add-on mode with a chosen variant the price is that variant's own formatted price;
     * otherwise the display price. A null result leaves the footer without price text and hides
     * the divider.
     */
    private fun buildPriceText(display: PdpDisplayModel): SpannableStringBuilder? {
        val formattedValue = if (isAddOnMode && selectedVariantIndex != NO_VARIANT_SELECTED) {
            productState?.productModel?.variants?.getOrNull(selectedVariantIndex)?.priceData?.formattedValue
        } else {
            display.displayPrice?.toString()
        }
        if (formattedValue != null) {
            return TextFormatters.styleFirstChar(requireContext(), formattedValue, R.style.PdpPriceText)
        }
        return null
    }

    /**
     * Builds the spoken text for the summary toggle; a null state counts as collapsed.
     */
    private fun summaryAccessibilityText(isExpanded: Boolean?): String {
        if (isExpanded == true) {
            val title = pdpHolder?.views?.title?.text
            val description = getString(R.string.summary_expanded_description)
            return "$title $description"
        }
        val title = pdpHolder?.views?.title?.text
        val description = getString(R.string.summary_collapsed_description)
        return "$title $description"
    }

    /**
     * The number of modifiers picks the plural form of the message; names is the comma-joined
     * text.
     */
    private fun showUnavailableModifiersDialog(modifiers: List<Any>, names: String) {
        val message = requireContext().resources
            .getQuantityString(R.plurals.unavailable_modifiers_message, modifiers.size, names)
        val dialog = AlertDialogFragment.newInstance(
            message = message,
            positiveButtonText = getString(R.string.unavailable_modifiers_positive),
            negativeButtonText = getString(R.string.unavailable_modifiers_negative)
        )
        dialog.setListener(dialogListener)
        dialog.show(childFragmentManager, WARNING_DIALOG_TAG)
    }

    /**
     * Rebuilds the summary lines from scratch on every bind. Outside add-on mode each line gets
     * its icon, described by its name when present, and icons appear only when there are at least
     * two lines.
     */
    private fun bindCustomizationLines(views: PdpViews, summary: CustomizationSummaryDisplayModel) {
        val fragmentActivity = requireActivity()
        val inflater = LayoutInflater.from(fragmentActivity)
        views.customizationLines.removeAllViews()
        if (isAddOnMode) {
            addSelectedNamesLine(views, inflater)
            return
        }
        for (line in summary.customizationLines) {
            val lineView = inflater.inflate(R.layout.item_customization_line, views.customizationLines, false)
            val image = lineView.findViewById<ImageView>(R.id.customization_line_image)
            setImageSpec(image, line.icon)
            val imageDescription = line.name
            if (!imageDescription.isNullOrBlank()) {
                image.contentDescription = getString(R.string.customization_line_image_description, imageDescription)
            }
            image.isVisible = summary.customizationLines.size > 1
            lineView.findViewById<TextView>(R.id.customization_line_text).text =
                TextFormatters.buildLineItemText(fragmentActivity, line, R.style.CustomizationLineText)
            views.customizationLines.addView(lineView)
        }
    }

    /**
     * Its text is filled from freeAddOnsCount and productName as set by updateAddOnInfo; the
     * positive button goes on with the add, the negative one only closes.
     */
    private fun showFreeAddOnsDialog() {
        val title = getString(R.string.free_add_ons_title)
        val message = getString(R.string.free_add_ons_message, freeAddOnsCount, productName)
        val dialog = AlertDialogFragment.newInstance(
            message,
            title,
            getString(R.string.free_add_ons_positive),
            getString(R.string.free_add_ons_negative)
        )
        dialog.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onNegativeClick() {
                dialog.dismiss()
            }

            override fun onPositiveClick() {
                dialog.dismiss()
                refreshOccasion()
                trackAddToCartClick()
            }

            override fun onDismiss() {
                // Do nothing.
            }
        })
        dialog.show(childFragmentManager, WARNING_DIALOG_TAG)
    }

    private fun updateMaxModifiers(state: ProductSelectionModel?) {
        // Expects selectedVariantIndex to be a valid position in the variant list. Several
        // sub-groups add their limits onto maxModifiers, so callers zero it first: limits 2 and 3
        // give 5. One sub-group sets its limit; none sets 0.
        val variant = state?.productModel?.variants?.get(selectedVariantIndex)
        val subGroups = variant?.mainModifierGroup?.subGroups ?: emptyList()
        if (subGroups.size > 1) {
            subGroups.map {
                maxModifiers += it.maxAllowableModifiers ?: 0
            }
            return
        }
        maxModifiers = subGroups.firstOrNull()?.maxAllowableModifiers ?: 0
    }

    /**
     * A single-button notice; every button only closes it and no add-to-cart step follows.
     */
    private fun showAddOnsLimitDialog() {
        val title = getString(R.string.add_ons_limit_title)
        val message = getString(R.string.add_ons_limit_message)
        val dialog = AlertDialogFragment.newInstance(
            message,
            title,
            getString(R.string.add_ons_limit_positive)
        )
        dialog.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onNegativeClick() {
                dialog.dismiss()
            }

            override fun onPositiveClick() {
                dialog.dismiss()
            }

            override fun onDismiss() {
                // Do nothing.
            }
        })
        dialog.show(childFragmentManager, WARNING_DIALOG_TAG)
    }

    /**
     * This text is the key for the selection lists, so it must be built the same way on add and on
     * remove.
     */
    private fun modifierDisplayName(modifier: CustomizableModifierModel): String {
        val variantName = modifier.defaultVariant.name
        if (!variantName.isNullOrBlank()) {
            return requireContext().getString(R.string.modifier_with_variant_name, modifier.modifierName, variantName)
        }
        return modifier.modifierName
    }

    /**
     * As with the free add-ons dialog, the positive button goes on with the add and the negative
     * one only closes it.
     */
    private fun showDippingSauceDialog() {
        val title = getString(R.string.dipping_sauce_title)
        val message = getString(R.string.dipping_sauce_message)
        val dialog = AlertDialogFragment.newInstance(
            message,
            title,
            getString(R.string.dipping_sauce_positive),
            getString(R.string.dipping_sauce_negative)
        )
        dialog.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onNegativeClick() {
                dialog.dismiss()
            }

            override fun onPositiveClick() {
                dialog.dismiss()
                refreshOccasion()
                trackAddToCartClick()
            }

            override fun onDismiss() {
                // Do nothing.
            }
        })
        dialog.show(childFragmentManager, WARNING_DIALOG_TAG)
    }

    /**
     * Visibility is decided in steps: hidden with no summary, then hidden when out of stock, and
     * in add-on mode finally shown only if some qualifier resolves to an in-stock variant,
     * overriding both.
     */
    private fun bindCustomizationSummary(views: PdpViews, display: PdpDisplayModel, isOutOfStock: Boolean) {
        val summary = display.customizationSummary
        views.pdpCustomizationSummary.isVisible = summary != null
        if (summary != null) {
            views.title.text = summary.title
            views.variantTitle.text = variantTitle(summary)
            views.pdpCustomizationSummary.isVisible = !isOutOfStock
            bindCustomizationLines(views, summary)
        }
        if (isAddOnMode) {
            val hasAvailableVariant = display.qualifierTree?.children?.values
                ?.any { it.resolvedVariant?.isOutOfStock == false } == true
            views.pdpCustomizationSummary.isVisible = hasAvailableVariant
        }
    }

    /**
     * Stores product code, the category from the analytics arguments and the variant code as the
     * menu's last selection; a missing product or category becomes an empty string, a missing
     * variant stays null.
     */
    private fun saveLastViewedProduct() {
        val productCode = viewModel.workingState.value?.valueOrNull?.productModel?.code ?: ""
        val category = args.analyticsData?.getString(ARG_CATEGORY) ?: ""
        val variantCode = viewModel.workingState.value?.valueOrNull?.productVariant?.code
        MenuRepository.getInstance().menuPreferences = ProductMenuSelection(productCode, category, variantCode)
    }

    /**
     * Carryout uses curbside hours when the pickup method is "CURBSIDE" and in-store hours
     * otherwise; every other occasion, including null, uses delivery hours.
     */
    private fun timingsForOccasion(occasion: Occasion?, pickupMethod: String?, product: ProductModel) =
        if (occasion == Occasion.Carryout) {
            if (pickupMethod == "CURBSIDE") {
                product.sellableHoursCurbside
            } else {
                product.sellableHoursInStore
            }
        } else {
            product.sellableHoursDelivery
        }

    /** The product sells in restricted hours when its hours for the cart's occasion are known and not all day. */
    private fun isTimeRestricted(): Boolean {
        // No hours known, or an empty day list, means not restricted.
        val hours = viewModel.detail ?: return false
        return !hours.daysOfTheWeek.isNullOrEmpty() && hours != ProductAvailabilityModel(listOf("24/7"), emptyList())
    }

    /**
     * Runs after the general footer binding and, in add-on mode only, overrides it. With a variant
     * chosen the button and price show; without one the prompt shows if any variant is in stock,
     * else the out-of-stock box shows without its price and divider.
     */
    private fun bindAddOnFooter(views: PdpViews, priceText: SpannableStringBuilder?, display: PdpDisplayModel) {
        if (!isAddOnMode) {
            return
        }
        val hasSelectedVariant = selectedVariantIndex != NO_VARIANT_SELECTED
        views.tvChooseYourStyle.isVisible = !hasSelectedVariant
        views.addToCartButton.isVisible = hasSelectedVariant
        if (hasSelectedVariant) {
            views.addToCartPrice.text = priceText
            views.addToCartDivider.isVisible = !priceText.isNullOrBlank()
            return
        }
        val hasAvailableVariant = display.qualifierTree?.children?.values
            ?.any { it.resolvedVariant?.isOutOfStock == false } == true
        views.tvChooseYourStyle.isVisible = hasAvailableVariant
        views.outOfStockContainer.isVisible = !hasAvailableVariant
        views.outOfStockPrice.isVisible = hasAvailableVariant
        views.outOfStockDivider.isVisible = hasAvailableVariant
    }

    /**
     * The chosen variant's name wins only in add-on mode with a selection; otherwise the summary's
     * title, or null with no summary.
     */
    private fun variantTitle(summary: CustomizationSummaryDisplayModel?): String? {
        if (isAddOnMode && selectedVariantIndex != NO_VARIANT_SELECTED) {
            return productState?.productModel?.variants?.getOrNull(selectedVariantIndex)?.name
        }
        return summary?.variantTitle
    }

    /**
     * In add-on mode only a chosen variant matters. Otherwise every condition must pass; with
     * IS_AVAILABLE_NOW true, the time clause always holds.
     */
    private fun isAddToCartVisible(
        isPending: Boolean,
        isOutOfStock: Boolean,
        isSellableOnline: Boolean,
        isTimeRestricted: Boolean,
        isOccasionRestricted: Boolean,
        isOrderable: Boolean,
        display: PdpDisplayModel
    ): Boolean {
        if (isAddOnMode) {
            return selectedVariantIndex != NO_VARIANT_SELECTED
        }
        return !isPending && !isOutOfStock && isOrderable && isSellableOnline &&
            (IS_AVAILABLE_NOW && isTimeRestricted || !isTimeRestricted) &&
            display.alcoholDeliveryErrorMsg.length == 0 && !isOccasionRestricted
    }

    private fun visibilityFor(isVisible: Boolean): Int {
        if (isVisible) {
            return View.VISIBLE
        }
        return View.GONE
    }

    /**
     * Shows only the first error's message, so errors must not be empty. The flag is set first so
     * later emissions skip the dialog; the dialog cannot be cancelled and its button leaves the
     * page.
     */
    private fun showErrorDialog(errors: List<HybrisErrorJson>) {
        viewModel.errorDialogShown = true
        val message = errors[0].message
        val dialog = AlertDialogFragment.newInstance(
            message = message ?: "",
            title = "",
            positiveButtonText = getString(R.string.error_dialog_positive),
            cancelable = false
        )
        dialog.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onNegativeClick() {
                dialog.dismiss()
            }

            override fun onPositiveClick() {
                dialog.dismiss()
                findNavController().popBackStack()
            }

            override fun onDismiss() {
                // Do nothing.
            }
        })
        dialog.show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * prepareAddToCart runs before either path. In add-on mode a button reading the open-cart
     * label goes to the cart instead, and with no variant chosen the click does nothing.
     */
    private fun onAddToCartClicked(holder: PdpHolder) {
        prepareAddToCart()
        if (isAddOnMode) {
            if (holder.views.addToCartText.text.toString() == getString(R.string.add_to_cart_open_cart_label)) {
                findNavController().navigate(R.id.nav_cart)
                return
            }
            if (selectedVariantIndex != NO_VARIANT_SELECTED) {
                validateAddOnsAndAddToCart()
            }
            return
        }
        checkSauceAndAddToCart()
    }

    /**
     * Fresh lists replace the old ones rather than clearing them.
     */
    private fun resetSelections() {
        addedModifierNames = ArrayList()
        modifierSelections = ArrayList()
        addedSauceNames = ArrayList()
        sauceSelections = ArrayList()
    }

    /**
     * Only the first variant is read: its add-ons decide add-on mode, and the first add-on gives
     * the free count. With no variants the count keeps its previous value and add-on mode is off.
     */
    private fun updateAddOnInfo(display: PdpDisplayModel, state: ProductSelectionModel) {
        productName = display.pageTitle
        val variants = state.productModel.variants
        if (!variants.isNullOrEmpty()) {
            val addons = variants[0].addons
            freeAddOnsCount = addons?.firstOrNull()?.freeAddonsCountPerUnit
        }
        isAddOnMode = !variants.isNullOrEmpty() && variants[0].addons?.isNotEmpty() == true
    }

    /**
     * Depends on viewModel.detail, so it reflects the hours chosen for the cart's occasion.
     */
    private fun shouldTrackProductView(state: ProductSelectionModel): Boolean {
        return state.totalPrice != null || !isTimeRestricted()
    }

    /**
     * The code is whatever the last variant pick stored, null before any pick.
     */
    override fun showStoreSelector() {
        viewModel.workingState.updateCart(if (isAddOnMode) selectedVariantCode else null)
    }

    /**
     * Adds product fields to the page view only when a state has loaded; a missing price or
     * category is stored as null and a missing variant code as an empty string.
     */
    override fun onAddPageViewAnalyticsParams(params: Bundle) {
        super.onAddPageViewAnalyticsParams(params)
        val state = viewModel.workingState.value?.valueOrNull
        if (state != null) {
            val name = state.productModel.name
            val code = state.productVariant?.code ?: ""
            val category = args.analyticsData?.getString(ARG_CATEGORY)
            val price = state.totalPrice?.toString()
            val quantity = state.quantity.toString()
            params.putString("productName", name)
            params.putString("productSKU", code)
            params.putString("productCategory", category)
            params.putString("productPrice", price)
            params.putString("productQuantity", quantity)
        }
    }

    /**
     * The page view waits until a product state exists.
     */
    override fun shouldFirePageViewEventOnStart(): Boolean {
        return viewModel.workingState.value?.valueOrNull != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory runs only when no PdpViewModel is stored for this fragment yet, so the
        // arguments seed the view model once and later recreation keeps its state.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val state = args.customizationState
                return PdpViewModel(
                    state.productCode,
                    state.variantCode,
                    state.choice,
                    state.cartSnapshot,
                    state.quantity,
                    args.selectedTabId
                ) as T
            }
        }).get(PdpViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Holder and binding are created together; the holder's adapter is attached later in
        // onViewCreated.
        binding = RecyclerConstraintBinding.inflate(inflater)
        pdpHolder = PdpHolder(binding)
        return binding.root
    }

    override fun onDestroyView() {
        // Open dialogs lose their listener and close before the view goes;
        // dismissAllowingStateLoss lets this happen after state has been saved.
        val errorDialog = childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) as? AlertDialogFragment
        if (errorDialog != null) {
            errorDialog.setListener(null)
            errorDialog.dismissAllowingStateLoss()
        }
        val warningDialog = childFragmentManager.findFragmentByTag(WARNING_DIALOG_TAG) as? AlertDialogFragment
        if (warningDialog != null) {
            warningDialog.setListener(null)
            warningDialog.dismissAllowingStateLoss()
        }
        super.onDestroyView()
        // Adapter state is kept in the view model and passed to the next adapter built in
        // onViewCreated.
        val adapterState = pdpHolder?.adapter?.saveState()
        if (adapterState != null) {
            viewModel.selectedItem = adapterState
        }
        pdpHolder = null
    }

    override fun onResume() {
        super.onResume()
        val cartRepository = CartRepository.instance
        val store = cartRepository.result.value?.valueOrNull?.orderFulfillmentValue?.storeInfo
        // The page stays only with a cart id, an active cart and a store on the cart. Missing any
        // of these leaves the page on every resume; the page is its activity's only one, so the activity closes.
        if (cartRepository.cartId != null && cartRepository.isReady && store != null) {
            return
        }
        findNavController().popBackStack()
        if (findNavController().currentDestination == null) activity?.finish()
    }

    override fun onStart() {
        super.onStart()
        // Each successful state either opens the error dialog (once) or is bound and remembered;
        // an error result may close the activity. Any state with a value also logs a select-item
        // event.
        viewModel.workingState.observe(observerLifecycleOwner, object : Observer<LoadResult<ProductSelectionModel>> {
            // Per observer, the last logged pair of product and variant codes; a new observer from
            // a later onStart starts empty and logs again.
            private var lastTrackedProduct: Pair<String?, String?>? = null

            override fun onChanged(workingStateResult: LoadResult<ProductSelectionModel>) {
                if (workingStateResult is SuccessState) {
                    val errors = workingStateResult.data.productModel.hybrisErrors
                    if (!errors.isNullOrEmpty()) {
                        if (!viewModel.errorDialogShown) {
                            showErrorDialog(errors)
                        }
                    } else {
                        // Binding runs before productState is updated, so during the bind
                        // productState still holds the previous state.
                        bindProductState(workingStateResult.data)
                        productState = workingStateResult.data
                    }
                } else if (workingStateResult is ErrorResult) {
                    handleLoadError(workingStateResult.error.cause)
                }
                val state = workingStateResult.valueOrNull
                if (state != null) {
                    val product = state.productModel
                    // Example: switching variants changes the pair and logs once; a price change
                    // on the same variant logs nothing.
                    val productKey = product.code to state.productVariant?.code
                    if (productKey != lastTrackedProduct) {
                        val item = ProductItem(productKey.first, productKey.second, product.name, product.analyticsCategories, state.totalPrice)
                        AnalyticsTracker.logEvent(AnalyticsEvents.selectItem("ProductDetailsPage", item))
                        lastTrackedProduct = productKey
                    }
                }
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Saved on every stop as well as in onDestroyView.
        val adapterState = pdpHolder?.adapter?.saveState()
        if (adapterState != null) {
            viewModel.selectedItem = adapterState
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the bottom system bar inset is applied, as padding, and the insets are consumed so
        // children do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }
        val holder = pdpHolder
        if (holder != null) {
            // The option index from the view model, or 0, sets the adapter's first selection
            // together with the saved quantity and item.
            val selectedIndex = viewModel.initialPositionLiveData.value ?: 0
            val fragmentActivity = requireActivity()
            val adapter = PdpAdapter(fragmentActivity, selectedIndex, viewModel.quantity, viewModel.selectedItem, null)
            // Each request entry becomes a code and quantity pair sent to the working state.
            adapter.onAddOnsRequested = { addOnsRequest ->
                val addOns = addOnsRequest.map { AddOnRequestJson(it.code, it.quantity.get()) }
                viewModel.workingState.setAddOns(addOns)
            }
            setUpNoSauceToggle(adapter)
            setUpSauceChanged(adapter)
            setUpAddOns(adapter)
            adapter.onQuantityChanged = { quantity ->
                viewModel.selectQuantity(quantity)
            }
            adapter.onQualifierSelected = { qualifier ->
                viewModel.workingState.applyQualifier(qualifier)
            }
            adapter.onModifierQuantityChanged = { quantity ->
                viewModel.setAddOnQuantity(quantity)
            }
            adapter.onModifierSelected = { modifier ->
                viewModel.workingState.selectProductModifier(modifier)
            }
            setUpModifierAdded(adapter)
            setUpModifierRemoved(adapter)
            adapter.onCoverageChanged = { modifier, coverageType ->
                viewModel.workingState.updateModifierCoverage(modifier, coverageType)
            }
            adapter.onModifierVariantSelected = { modifier, variant ->
                val result = viewModel.workingState.changeModifierVariant(modifier, variant)
                if (result != null) {
                    showErrorDialog(result.body)
                }
            }
            // The index is stored in the view model; its observer below passes it back to the
            // adapter.
            adapter.onOptionIndexChanged = { index ->
                viewModel.initialPositionLiveData.value = index
            }
            // Scroll requests bring the item to the top of the list.
            adapter.onScrollRequested = { position ->
                holder.layoutManager.smoothScrollToPositionTop(holder.recyclerView.context, position)
            }
            // onScrollRequested reads holder.layoutManager when called, so it only needs to be set
            // before the first scroll.
            holder.adapter = adapter
            holder.recyclerView.adapter = holder.adapter
            holder.recyclerView.addItemDecoration(holder.adapter.decoration)
            holder.layoutManager = LinearLayoutManager(requireActivity())
            holder.recyclerView.layoutManager = holder.layoutManager
            // Tapping the summary header flips the expanded flag and announces the new state for
            // accessibility.
            holder.views.topGroup.setOnClickListener { clickedView ->
                viewModel.summaryExpanded.value = !(viewModel.summaryExpanded.value ?: false)
                clickedView.announceForAccessibility(summaryAccessibilityText(viewModel.summaryExpanded.value))
            }
            // Occasion and pickup method are read once here; a later cart change reaches the hours
            // only when the view is created again.
            val cartInfo = CartRepository.instance.result.value?.valueOrNull?.orderFulfillmentValue
            val occasion = cartInfo?.occasion
            val pickupMethod = cartInfo?.carryOutType
            // This second observer shows server errors and keeps viewModel.detail matched to the
            // occasion's selling hours for every successful state.
            viewModel.workingState.observe(viewLifecycleOwner) { result ->
                if (result is SuccessState) {
                    val errors = result.data.productModel.hybrisErrors
                    if (!errors.isNullOrEmpty()) {
                        showErrorsIfNeeded(errors)
                    }
                    viewModel.detail = timingsForOccasion(occasion, pickupMethod, result.data.productModel)
                }
            }
            // Each click builds a new timings adapter and a balloon above the icon listing
            // viewModel.detail's hours; the balloon follows the activity's lifecycle.
            holder.views.timeAvailabilityInfoBtn.setOnClickListener { clickedView ->
                holder.productTimingsAdapter = ProductTimingsAdapter(requireContext())
                val arrowPosition = ProductTimingsAdapter.arrowPosition(clickedView)
                val balloon = Balloon.Builder(requireContext())
                    .setLayout(R.layout.pdp_product_timings_balloon)
                    .setArrowSize(15)
                    .setArrowOrientation(ArrowOrientation.BOTTOM)
                    .setArrowPosition(arrowPosition)
                    .setCornerRadius(4.0f)
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.balloon_background))
                    .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                    .setLifecycleOwner(requireActivity())
                    .build()
                val timingsList = balloon.getContentView().findViewById<RecyclerView>(R.id.product_timings_list)
                timingsList.adapter = pdpHolder?.productTimingsAdapter
                holder.productTimingsAdapter.setTimings(viewModel.detail)
                balloon.showAlignTop(clickedView)
            }
            holder.views.addToCartButton.setOnClickListener {
                onAddToCartClicked(holder)
            }
            FullScreenLoadStateViewHelper.attach(viewModel.workingState, this, binding.root)
        }
        // These observers push view model values into the adapter and the summary header, so they
        // are reapplied after the view is rebuilt.
        viewModel.initialPositionLiveData.observe(viewLifecycleOwner) { index ->
            if (index != null) {
                pdpHolder?.adapter?.selectOption(index)
            }
        }
        viewModel.addedSauces.observe(viewLifecycleOwner) { sauces ->
            pdpHolder?.adapter?.setAddedSauces(sauces)
        }
        viewModel.noSauceSelected.observe(viewLifecycleOwner) { noSauce ->
            pdpHolder?.adapter?.setNoSauceSelected(noSauce)
        }
        // A null value counts as collapsed.
        viewModel.summaryExpanded.observe(viewLifecycleOwner) { expandedValue ->
            val currentHolder = pdpHolder ?: return@observe
            val isExpanded = expandedValue ?: false
            currentHolder.views.expansionGroup.visibility = visibilityFor(isExpanded)
            currentHolder.views.expansionIcon.setImageResource(
                if (isExpanded) R.drawable.ic_summary_collapse else R.drawable.ic_summary_expand
            )
        }
    }

    /**
     * Container for all ui widget references in the pdp.
     */
    private class PdpViews(rootBinding: RecyclerConstraintBinding) {
        val topGroup: View = rootBinding.includedToolbar.includedBlock.footerLinear
        val title: TextView = rootBinding.includedToolbar.includedBlock.titleText
        val expansionIcon: ImageView = rootBinding.includedToolbar.includedBlock.iconImage
        val variantTitle: TextView = rootBinding.includedToolbar.includedBlock.subtitleText
        val customizationLines: ViewGroup = rootBinding.includedToolbar.includedBlock.linearContainer
        val pdpCustomizationSummary: View = rootBinding.includedToolbar.includedBlock.rootLayout
        val expansionGroup: View = rootBinding.includedToolbar.includedBlock.contentGroup
        val addToCartButton: View = rootBinding.includedToolbar.ctaContainer
        val addToCartPrice: TextView = rootBinding.includedToolbar.titleText
        val tvChooseYourStyle: TextView = rootBinding.includedToolbar.statusText
        val addToCartDivider: View = rootBinding.includedToolbar.divider
        val addToCartText: TextView = rootBinding.includedToolbar.subtitleText
        val outOfStockContainer: View = rootBinding.includedToolbar.footerLayout
        val outOfStockPrice: TextView = rootBinding.includedToolbar.captionText
        val outOfStockDivider: View = rootBinding.includedToolbar.footerDivider
        val outOfStockText: TextView = rootBinding.includedToolbar.badgeText
        val addToCartProgress: View = rootBinding.includedToolbar.progressBar
        val inStoreAvailabilityPdp: View = rootBinding.includedToolbar.separatorView
        val timeRestrictionMessagePdp: TextView = rootBinding.includedToolbar.amountText
        val timeAvailabilityInfoBtn: ImageView = rootBinding.includedToolbar.iconImage
        val timeRestrictedLayout: View = rootBinding.includedToolbar.summaryLayout
        val occasionAvailabilityMessagePdp: TextView = rootBinding.includedToolbar.priceText
        val tvAlcoholDeliveryErrorMsgPdp: TextView = rootBinding.includedToolbar.noteText
    }

    /**
     * Contains references to all ui elements in the fragment;
     * also contains LinearLayoutManager and adapters if needed.
     */
    private class PdpHolder(rootBinding: RecyclerConstraintBinding) {
        /**
         * Set in onViewCreated before any adapter callback can run.
         */
        lateinit var adapter: PdpAdapter
        /**
         * Set in onViewCreated after the adapter is attached.
         */
        lateinit var layoutManager: LinearLayoutManager
        /**
         * Set only when the hours info button is tapped.
         */
        lateinit var productTimingsAdapter: ProductTimingsAdapter
        val recyclerView: RecyclerView = rootBinding.recyclerView
        val views: PdpViews = PdpViews(rootBinding)
    }

    private fun reloadProduct() {
    }

    /**
     * The positive button closes the dialog; the negative one clears the view model's loading
     * flag, resets the tracked names and calls reloadProduct.
     */
    private class ResetSelectionListener(
        private val dialog: AlertDialogFragment,
        private val pdpFragment: PdpFragment
    ) : AlertDialogFragment.AlertDialogListener {
        override fun onDismiss() {}
        override fun onPositiveClick() = dialog.dismiss()
        override fun onNegativeClick() {
            pdpFragment.viewModel.loadingLiveData.value = false
            pdpFragment.resetSelections()
            pdpFragment.reloadProduct()
        }
    }

    /**
     * Behaves exactly like ResetSelectionListener.
     */
    private class ResetSelectionAltListener(
        private val dialog: AlertDialogFragment,
        private val pdpFragment: PdpFragment
    ) : AlertDialogFragment.AlertDialogListener {
        override fun onDismiss() {}
        override fun onPositiveClick() = dialog.dismiss()
        override fun onNegativeClick() {
            pdpFragment.viewModel.loadingLiveData.value = false
            pdpFragment.resetSelections()
            pdpFragment.reloadProduct()
        }
    }

    /**
     * Only the positive button acts, closing the dialog.
     */
    private class DismissOnlyListener(
        private val dialog: AlertDialogFragment
    ) : AlertDialogFragment.AlertDialogListener {
        override fun onDismiss() {}
        override fun onPositiveClick() = dialog.dismiss()
        override fun onNegativeClick() {}
    }

    /**
     * Only the positive button acts; the negative button and dismissal do nothing.
     */
    private class LeaveConfirmListener(
        private val dialog: AlertDialogFragment,
        private val pdpFragment: PdpFragment
    ) : AlertDialogFragment.AlertDialogListener {
        override fun onDismiss() {}
        override fun onPositiveClick() {
            dialog.dismiss()
            // Leave the product page and go back to the menu
            pdpFragment.findNavController().popBackStack()
            OrderHelper.openDeepLink(pdpFragment.requireActivity(), DeepLinkTarget.MenuRootTarget.instance)
        }
        override fun onNegativeClick() {}
    }

    companion object {
        private val TAG = PdpFragment::class.java.simpleName
        /**
         * All warning dialogs share this tag, and onDestroyView looks dialogs up by these tags to
         * close them.
         */
        private const val WARNING_DIALOG_TAG = "warning_dialog"
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG"
        const val INITIAL_INDEX = 0
        const val ARG_CATEGORY = "category"
        /**
         * Group type that marks the first add-on group as dipping sauces for the warning.
         */
        const val DIPPING_SAUCE = "DIPPING_SAUCE"
        /**
         * Sentinel for selectedVariantIndex before any variant pick.
         */
        const val NO_VARIANT_SELECTED = -1
        const val NO_ADD_ONS = 0
        /**
         * Add-ons required per allowed modifier; see validateAddOnsAndAddToCart.
         */
        const val ADD_ONS_PER_MODIFIER = 5
        const val COLLAPSED = 0
        const val EXPANDED = 1
        /** The product data carries no clock; the server refuses an entry outside the product's hours. */
        private const val IS_AVAILABLE_NOW = true

        /**
         * The arguments go into the fragment's arguments bundle, where the navArgs delegate reads
         * them back.
         */
        fun newInstance(args: PdpFragmentArgs): PdpFragment {
            val fragment = PdpFragment()
            fragment.arguments = args.toBundle()
            return fragment
        }
    }

}
