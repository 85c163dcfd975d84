/*
 * A RecyclerView adapter that shows one guided-selling product section: an optional subtitle
 * message, a step header, one row per product and a footer disclaimer. Setting garneVioModel
 * rebuilds the rows and diffs them against the current list. Each product's selections (qualifier
 * path, modifier, quantity, expanded flag) live in itemStates, keyed by product code, so they
 * survive rebuilds and, through saveState and the constructor snapshot, adapter recreation.
 * Binding a row combines that state with the mode flags and the cart's current occasion to decide
 * which spinners, prices, labels and buttons show. Button clicks become GarneVioProductItem
 * objects that are handed to the listener.
 */
package com.welnefen.commerce.ui.order.garnevio.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.cart.AmountParser
import app.format2.TextFormatters
import app.model4.CaloriesModel
import app.model4.GarneVioHeaderModel
import app.model4.ModifierModel
import app.model4.MultivariantProductModel
import app.model4.ProductAvailabilityModel
import app.model4.ProductModel
import app.model4.ProductSection
import app.model4.SellableOccasionTypeModel
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.StringPair
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.SingleTextBinding2
import com.welnefen.commerce.databinding.TextImageBinding
import com.welnefen.commerce.databinding.TextViewBinding3
import com.welnefen.commerce.databinding.FormBinding4
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.logic.ProductLogic
import com.welnefen.commerce.logic.VariantSelector
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.welnefen.commerce.ui.order.pdp.adapter.OptionSpinnerAdapter
import com.welnefen.commerce.ui.order.plp.adapter.QuantitySpinnerAdapter
import com.welnefen.commerce.ui.order.plp.model.ProductVariantModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierTree
import com.welnefen.commerce.ui.util.view.QualifierSpinnerManager
import store.finder.Occasion
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.roundToInt

/**
 * isQualifierEnabled switches rows from the quantity spinner to qualifier drill-down: the quantity
 * dropdown stays disabled, and the missing-price error is suppressed.
 */
class GarneVioPlpAdapter(val context: Context, snapshot: ItemStateSnapshot? = null, val isQualifierEnabled: Boolean = false) : HeterogeneousAdapter(context) {

    companion object {
        private val TAG = GarneVioPlpAdapter::class.java.simpleName
    }

    // Reuses the snapshot's map when it is mutable
    private val itemStates: MutableMap<String, HeterogeneousAdapter.ItemState> =
        snapshot?.itemStates as? MutableMap<String, HeterogeneousAdapter.ItemState> ?: HashMap()

    /**
     * Set the guided selling model and refresh the adapter
     */
    var garneVioModel: ProductSection? = null
        set(value) {
            field = value
            // The new list is built and diffed while items still holds the old rows, because
            // calculateDiff needs both lists; items is replaced before dispatching so the
            // resulting bind calls read the new rows. A null model yields an empty list, which
            // removes every row.
            val newItems = buildItems(value)
            val diffResult = calculateDiff(items, newItems)
            items = newItems
            diffResult.dispatchUpdatesTo(this)
        }

    /**
     * Whether items are displayed in in-store mode
     */
    var inStoreMode: Boolean = false
        set(value) {
            // Every row's visibility helpers read inStoreMode, so no single-row update would be
            // enough.
            field = value
            // Refresh all views to show appropriate controls
            notifyDataSetChanged()
        }

    /**
     * Set the storeId
     */
    var storeId: String? = null

    /**
     * Receives the four click actions; while it is null, clicks build a selection model and
     * nothing else happens.
     */
    var listener: GarneVioItemListener? = null

    /**
     * One instance is shared by every view holder; the payload is the ProductItem that
     * bindViewHolder passes as param to each spinner.
     */
    private val qualifierListener = object : QualifierSpinnerManager.SelectionListener<ProductItem> {
        override fun onQualifierSelected(qualifier: VariantQualifierModel, payload: ProductItem?) {
            val item = payload as ProductItem
            // The item's tree is copied into the selector before the qualifier is applied, so the
            // selection is resolved against this product's tree rather than the placeholder empty
            // tree of a fresh state.
            item.qualifierTree?.let { item.state.stateModel.qualifierTree = it }
            item.state.stateModel.selectQualifier(qualifier)
            // Storing the state makes createProductItem reuse it the next time the model is set.
            itemStates[item.productCode] = item.state
            // The true payload requests a partial rebind of the row, the same payload the diff
            // uses.
            notifyItemChanged(items.indexOf(item), true)
        }
    }

    /**
     * The snapshot wraps the live map itself, so selections made after this call also appear in
     * the returned snapshot.
     */
    fun saveState(): ItemStateSnapshot {
        return ItemStateSnapshot(itemStates)
    }

    /**
     * Update the selection UI of a single item without refreshing the entire list
     */
    fun setProductSelected(productCode: String, isSelected: Boolean) {
        // Only isExpanded changes: expanded rows turn the cart and detail buttons INVISIBLE and
        // show the progress bar. An unknown product code does nothing.
        val item = items.firstOrNull { it is ProductItem && it.productCode == productCode } as? ProductItem
        if (item != null) {
            item.state.isExpanded = isSelected
            val index = items.indexOf(item)
            if (index >= 0) {
                notifyItemChanged(index, true)
            }
        }
    }

    private fun buildItems(model: ProductSection?): List<AdapterItem> {
        if (model == null) return emptyList()
        val data = mutableListOf<AdapterItem>()
        // Rows are ordered as subtitle message, header, products, then footer.
        model.sectionSubtitle?.let { data.add(ToastItem(it)) }
        model.header?.let { data.add(HeaderItem(it)) }

        // mapNotNullTo drops products for which createProductItem returns null.
        model.products.mapNotNullTo(data) { product ->
            createProductItem(product)
        }

        // The footer exists only when there is a header; a null or empty disclaimer still adds the
        // row, and FooterItem then hides its text.
        model.header?.let { data.add(FooterItem(it.legalDisclaimer)) }
        return data
    }

    /**
     * Builds one row per product, restoring its saved state by product code or creating a default
     * one.
     */
    private fun createProductItem(product: ProductModel): ProductItem? {
        val multiVariant = product as? MultivariantProductModel

        // Multi-variant products without a default variant are skipped
        val initialVariant = if (multiVariant != null) {
            // The elvis return leaves the whole function, so a multi-variant product with no
            // default variant gets no row.
            VariantSelector.findDefaultVariant(multiVariant) ?: return null
        } else {
            // Single variant products have no variant model
            null
        }

        // Reuse the saved state if there is one, otherwise create a default state
        val state = (itemStates[product.code] as? ItemState) ?: run {
            // The default state uses the product's own tree, or an empty tree for single-variant
            // products, preselects the option ProductLogic reports as selected, and starts
            // selectedIndex at 1, the lowest value the ItemState annotation allows.
            val qualifierTree = multiVariant?.variantQualifierTree ?: VariantQualifierTree.createEmpty()
            ItemState(
                qualifierTree = qualifierTree, model = initialVariant, productModifiers = product.modifiers,
                selectedValue = ProductLogic.findSelectedOption(product)?.modifierCode, 1
            )
        }

        // A new ProductItem is built on every model change; only the state object carries over
        // between builds.
        return ProductItem(
            productCode = product.code,
            imageSpec = product.imageSpec,
            name = product.name,
            productType = product.productType,
            calorieInfo = product.promotion,
            labelPair = product.attributes,
            baseDisplayPrice = product.displayPrice,
            qualifierTree = multiVariant?.variantQualifierTree,
            productModifiers = product.modifiers,
            isQuantityAllowed = product.customizable,
            isInStoreOnly = product.taxable,
            isNew = product.seasonal,
            isCustomizable = product.ageRestricted,
            isShowCalorieInfo = product.featured,
            isAvailable = product.onSale,
            storeSellingRestrictionMessage = product.storeSellingRestrictionMessage,
            sellableHoursCurbside = product.sellableHoursCurbside,
            sellableHoursInStore = product.sellableHoursInStore,
            sellableHoursDelivery = product.sellableHoursDelivery,
            isAddToCartDisabled = product.onlineOnly,
            occasionType = product.occasionType,
            analyticsCategories = product.analyticsCategories,
            quantity = product.maxQuantity,
            isSelected = product.visible,
            state = state
        )
    }

    /**
     * An inner class, so its listeners can reach the adapter's items, itemStates and notify
     * methods; the constructor values are fixed per build, while state changes with user
     * selections.
     */
    private inner class ProductItem(
        val productCode: String,
        val imageSpec: ImageSpec,
        val name: String,
        val productType: String,
        val calorieInfo: CaloriesModel?,
        val labelPair: Pair<String, String>?,
        val baseDisplayPrice: DisplayPriceModel?,
        val qualifierTree: VariantQualifierTree?,
        val productModifiers: List<ModifierModel>,
        val isQuantityAllowed: Boolean,
        val isInStoreOnly: Boolean,
        val isNew: Boolean,
        val isCustomizable: Boolean,
        val isShowCalorieInfo: Boolean,
        val isAvailable: Boolean,
        val storeSellingRestrictionMessage: String,
        val sellableHoursCurbside: ProductAvailabilityModel,
        val sellableHoursInStore: ProductAvailabilityModel,
        val sellableHoursDelivery: ProductAvailabilityModel,
        val isAddToCartDisabled: Boolean,
        val occasionType: String,
        val analyticsCategories: StringPair,
        val quantity: Int,
        val isSelected: Boolean,
        override var state: ItemState,
    ) : StatefulAdapterItem<ItemState>() {

        /**
         * The selected variant's price takes precedence; the product-level price is used only when
         * no variant is selected or the variant has no price.
         */
        val displayPrice: DisplayPriceModel?
            get() = state.stateModel.selectedVariant?.displayBasePrice ?: baseDisplayPrice

        /**
         * Replaces the whole state object rather than merging fields.
         */
        override fun bindState(state: ItemState) {
            this.state = state
        }

        // Spinner options for the product modifiers, followed by the default option
        private val modifierItems = buildList {
            // Built once per item. A modifier's label includes its price only when the price is
            // above zero and the formatted value is not blank; a zero-priced modifier shows its
            // bare name.
            productModifiers.forEach { mod ->
                val priceStr =
                    if (mod.price != null && mod.price > BigDecimal.ZERO) mod.displayPrice?.serviceFormattedValue else null

                val label = if (!priceStr.isNullOrBlank()) {
                    appResources.getString(R.string.modifier_name_with_price, mod.modifierName, priceStr)
                } else {
                    mod.modifierName
                }
                add(OptionSpinnerAdapter.SpinnerOption(label, mod))
            }
            // The default option, whose payload is null, is appended last and only when modifiers
            // exist, so an empty list means the modifier spinner is hidden.
            if (productModifiers.isNotEmpty()) {
                add(OptionSpinnerAdapter.SpinnerOption.default)
            }
        }

        override val layoutRes: Int = R.layout.plp_product_guided_selling

        override fun createViewHolder(view: View): ProductViewHolder {
            return ProductViewHolder(FormBinding4.bind(view))
        }

        /**
         * Binding runs top to bottom: qualifier spinners, modifier spinner, calories and price,
         * quantity spinner, fulfilment and time restriction views, action buttons, then the size
         * label. Several helpers read state and mode flags, so every change to those needs a
         * rebind.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val vh = holder as ProductViewHolder
            val binding = vh.binding

            // With qualifiers enabled, the tree is walked one level along the current selection;
            // when that node has children, the quantity dropdown is dimmed and the second spinner
            // is enabled only if there is more than one choice.
            if (isQualifierEnabled) {
                val child = qualifierTree?.traverseOneLevel(state.stateModel.selectedQualifiers)
                if (child != null) {
                    child.children?.run {
                        binding.dropdown.isEnabled = false
                        binding.dropdown.alpha = 0.5f
                        updateQualifierEnabledState(vh, this)
                    }
                }
            }
            setImageSpec(binding.bottomIcon, imageSpec)
            binding.endLabel.text = name

            // Get the current combination
            val currentVariant = state.stateModel.selectedVariant
            // Holds the variant's isSellableOnline flag, or true when no variant is selected, and
            // it feeds most of the visibility helpers below.
            val currentVariantNotSellableOnline = state.stateModel.selectedVariant?.isSellableOnline ?: true

            // Out of stock when the product's own flag (the model's taxable, as PlpAdapter reads it) or the variant's is set.
            val outOfStock = isInStoreOnly || (currentVariant?.isOutOfStock == true)
            // This value goes to the first spinner only; the loop forces it to true for every
            // deeper level.
            var modifiersEnabled = isModifierEnabled(isSelected, outOfStock, isAvailable, isCustomizable, currentVariantNotSellableOnline)

            // Bind drill-down dropdowns
            var currentTree: VariantQualifierTree? = qualifierTree
            // Each spinner receives the subtree for its depth: level 0 gets the full tree and
            // level 1 gets the node reached by the selected qualifiers. Passing this as param
            // makes the item the payload in qualifierListener.
            vh.qualifierSpinners.forEachIndexed { level, spinner ->
                // Spinners below the first level are always enabled
                if (level > 0) {
                    modifiersEnabled = true
                }
                spinner.bindTree(tree = currentTree, item = currentVariant, param = this, findEnabledVariant = modifiersEnabled)

                // Drill down to next level for next spinner
                currentTree = currentTree?.traverseOneLevel(state.stateModel.selectedQualifiers)
            }

            // The listener is detached while the adapter items and selection are restored, so the
            // programmatic setSelection cannot fire modifierListener and trigger a rebind loop; it
            // is reattached afterwards.
            binding.secondaryDropdown.onItemSelectedListener = null
            vh.modifierAdapter.items = modifierItems
            // Restore Modifier Selection
            if (modifierItems.isNotEmpty()) {
                val savedSelectionId = state.selectedValue
                // A saved code selects the matching modifier; with no saved code, or a code that
                // no longer matches any modifier, the default option is chosen. For example, saved
                // code "X" with modifiers "A" and "B" falls back to the default.
                val optionToSelect = if (savedSelectionId != null) {
                    modifierItems.firstOrNull { it.payload?.modifierCode == savedSelectionId }
                } else {
                    modifierItems.firstOrNull {
                        it.payload == null
                    }
                } ?: modifierItems.firstOrNull { it.payload == null }
                val position = vh.modifierAdapter.getPosition(optionToSelect)
                // getPosition returns a negative value when no option was found, and the current
                // selection is then left as it is.
                if (position >= 0) {
                    binding.secondaryDropdown.setSelection(position)
                }
            }
            binding.secondaryDropdown.onItemSelectedListener = modifierListener
            // In-store-only rows hide the spinner itself but still show its container whenever
            // modifiers exist.
            binding.secondaryDropdown.visibility = if (hasModifiers(modifierItems, isInStoreOnly)) View.VISIBLE else View.GONE
            binding.secondaryContainer.visibility = if (modifierItems.isNotEmpty()) View.VISIBLE else View.GONE

            val calorieText = resolveCalorieText(isShowCalorieInfo, labelPair, isInStoreOnly, calorieInfo, currentVariant)

            // A null result leaves the previous text in place; the visibility set further down
            // hides it or keeps its space.
            if (calorieText != null) {
                binding.titleText.text = calorieText
            }
            val displayPrice = currentVariant?.displayBasePrice ?: baseDisplayPrice
            // Styled price text
            val priceSpan = displayPrice?.serviceFormattedValue?.let { priceStr ->
                val styled = TextFormatters.styleFirstChar(vh.itemView.context, priceStr, R.style.ProductPriceText)
                styled?.also {
                    binding.errorText.text = it
                }
            }
            binding.bottomContainer.visibility = if (shouldShowPrice(priceSpan, isAvailable, currentVariantNotSellableOnline, outOfStock)) View.VISIBLE else View.GONE
            // Calorie text makes the view visible; a price without calorie text keeps the view's
            // space as INVISIBLE, and with neither the view is removed.
            binding.titleText.visibility = getPriceVisibility(calorieText, priceSpan)
            if (isInStoreOnly) {
                binding.secondDropdown.visibility = View.GONE
            }
            // The quantity spinner is active only for available, sellable rows when qualifiers are
            // disabled; its listener is cleared before maxQuantity is set and reattached
            // afterwards.
            if (isAvailable && currentVariantNotSellableOnline && !isQualifierEnabled) {
                binding.dropdown.isEnabled = true
                binding.dropdown.alpha = 1f
                binding.dropdown.onItemSelectedListener = null
                // Setup Quantity Spinner
                vh.quantityAdapter.maxQuantity = quantity
                binding.dropdown.setOnItemSelectedListener(quantityListener)
            } else {
                binding.dropdown.isEnabled = false
                binding.dropdown.alpha = 0.5f
            }

            // A missing price counts as an error only in in-store mode with qualifiers disabled;
            // that error hides the cart, detail and quantity controls below.
            val hasError = shouldShowPriceError(displayPrice)
            binding.hintText.visibility = if (hasError) View.VISIBLE else View.GONE
            binding.labelText.visibility = if (shouldShowInStoreAvailability(isAvailable, currentVariantNotSellableOnline)) View.VISIBLE else View.GONE

            // Current order occasion and fulfilment type
            val cartRepo = CartRepository.getInstance()
            // The occasion and carry-out type are read from the cart repository's current value at
            // bind time; with no cart, both are null, and the delivery hours are used.
            val cartModel = cartRepo.result.value?.valueOrNull
            val occasion = cartModel?.orderFulfillmentValue?.occasion
            val constantId = cartModel?.orderFulfillmentValue?.carryOutType

            // Update the time restriction views for the hours that apply to the current occasion
            val productHours =
                selectSellableHours(occasion, constantId, sellableHoursInStore, sellableHoursCurbside, sellableHoursDelivery)
            updateTimeRestrictionViews(vh, storeSellingRestrictionMessage, productHours, isAddToCartDisabled)

            // Show the occasion type label unless the product is sold for all occasions
            binding.valueText.visibility = if (occasionType != "all")
                View.VISIBLE
            else
                View.GONE

            updateOccasionAvailability(vh, occasion, occasionType)
            // Only "carryout" and "delivery" produce text; any other value, including "all", gets
            // an empty string.
            binding.valueText.text = getFulfillmentLabel(occasionType)

            binding.dropdown.visibility = if (shouldShowQuantitySpinner(isQuantityAllowed, isCustomizable, isAvailable))
                View.VISIBLE
            else
                View.GONE

            binding.footerText.visibility = if (isOutOfStock(outOfStock, hasError)) View.VISIBLE else View.GONE
            binding.submitButton.visibility = if (isQuantityVisible(isQuantityAllowed, outOfStock, hasError, isCustomizable, isAvailable)) View.VISIBLE else View.GONE
            binding.secondaryCtaButton.setText(if (inStoreMode) R.string.cta_in_store_mode else R.string.cta_online_mode)
            binding.secondaryCtaButton.isEnabled = !isAddToCartDisabled
            binding.ctaButton.visibility = getDetailButtonVisibility(outOfStock, hasError, isCustomizable, isQuantityAllowed, isAvailable, currentVariantNotSellableOnline, state)
            binding.container.visibility = getCartButtonVisibility(outOfStock, hasError, isCustomizable, isQuantityAllowed, currentVariantNotSellableOnline, isAvailable, state)
            binding.progressBar.visibility = if (isAddToCartInProgress(outOfStock, hasError, state, isAvailable, currentVariantNotSellableOnline)) View.VISIBLE else View.GONE
            binding.startIcon.visibility = if (isNew) View.VISIBLE else View.GONE

            // Size / crust label
            var sizeDisplay = ""
            var crustDisplay: String? = ""
            currentVariant?.qualifiers?.forEach { q ->
                if (q.groupId == "pizza-crust") {
                    crustDisplay = q.displayName
                } else if (q.groupId == "pizza-size") {
                    sizeDisplay = q.displayName
                }
            }
            // True when the tree's top level has exactly one child; in that case the crust is
            // appended after a space, so "Large" and "Thin" become "Large Thin".
            val hasMultipleCrusts = qualifierTree?.children?.size == 1

            if (hasMultipleCrusts) sizeDisplay = "$sizeDisplay $crustDisplay"

            binding.startLabel.setTextOrHide(sizeDisplay)
        }

        // Interaction Listeners
        private val quantityListener = object : AdapterView.OnItemSelectedListener {
            // The spinner position goes through QuantitySpinnerAdapter.QuantityStep's next()
            // before it is stored as selectedIndex, which createSelectionModel later sends as the
            // quantity. The row is not rebound.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Save the selected quantity in the state
                state.selectedIndex = with(QuantitySpinnerAdapter.QuantityStep) { position.next() }
                itemStates[productCode] = state
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        private val modifierListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Save the selected modifier in the state
                val selectedOption = modifierItems[position].payload
                state.selectedValue = selectedOption?.modifierCode
                // Rebinds this row with a non-null payload, so the partial bind path runs and the
                // new modifier affects the row's views.
                val index = items.indexOf(this@ProductItem)
                notifyItemChanged(index, this)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Holds exactly two qualifier spinner managers, one for firstDropdown and one for
     * secondDropdown, so at most two qualifier levels are bound. The spinner adapters are created
     * once per holder and attached right away.
     */
    private inner class ProductViewHolder(val binding: FormBinding4) : ItemViewHolder<ProductItem>(binding.root), View.OnClickListener {
        val qualifierSpinners = ArrayList<QualifierSpinnerManager<ProductItem>>(2)
        val quantityAdapter = QuantitySpinnerAdapter(binding.root.context).apply {
            binding.dropdown.adapter = this
        }
        val modifierAdapter = OptionSpinnerAdapter(binding.root.context).apply {
            binding.secondaryDropdown.adapter = this
        }

        init {
            qualifierSpinners.add(QualifierSpinnerManager(binding.firstDropdown, qualifierListener))
            qualifierSpinners.add(QualifierSpinnerManager(binding.secondDropdown, qualifierListener))

            binding.bottomIcon.setOnClickListener(this)
            binding.overlayFrame.setOnClickListener(this)
            binding.submitButton.setOnClickListener(this)
            binding.secondaryCtaButton.setOnClickListener(this)
            binding.ctaButton.setOnClickListener(this)
            binding.endIcon.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Clicks on a holder with no bound item are ignored.
            val properties = adapterItem ?: return
            when (v) {
                // The image and overlay open the item, submit and CTA buttons customise it, the
                // secondary CTA adds it to the cart, and the end icon sends the item together with
                // the clicked view.
                binding.bottomIcon, binding.overlayFrame -> onItemClicked(properties)
                binding.submitButton, binding.ctaButton -> onCustomize(properties)
                binding.secondaryCtaButton -> onAddToCart(properties)
                binding.endIcon -> onInfoClicked(properties, v)
            }
        }
    }

    private inner class HeaderItem(val garneVioHeaderModel: GarneVioHeaderModel) : AdapterItem() {
        override val layoutRes: Int = R.layout.guided_selling_header

        override fun createViewHolder(view: View): HeaderViewHolder = HeaderViewHolder(TextImageBinding.bind(view))

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as HeaderViewHolder).bindHeader(garneVioHeaderModel)
        }
    }

    /**
     * ViewHolder for the guided selling header: step counter, deal title and description
     */
    private inner class HeaderViewHolder(val binding: TextImageBinding) : ItemViewHolder<HeaderItem>(binding.root) {
        /**
         * Each text goes through setTextOrHide, so the header shows only the parts that have
         * values.
         */
        fun bindHeader(garneVioHeaderModel: GarneVioHeaderModel) {
            with(binding) {
                // Current step
                labelText.setTextOrHide(labelText.context.resources.getString(R.string.guided_selling_step_current, garneVioHeaderModel.currentStep))

                // Total steps
                valueText.setTextOrHide(valueText.context.resources.getString(R.string.guided_selling_step_total, garneVioHeaderModel.totalSteps))

                // Styled deal title
                titleText.setTextOrHide(
                    TextFormatters.styleCurrencyText(
                        titleText.context, garneVioHeaderModel.name, R.style.GarneVioDealTitleAccent, R.style.GarneVioDealTitle
                    )
                )

                // Deal description
                subtitleText.setTextOrHide(garneVioHeaderModel.description)
            }
        }
    }

    /**
     * ViewHolder for the disclaimer footer text.
     */
    private inner class FooterViewHolder(binding: TextViewBinding3) : RecyclerView.ViewHolder(binding.getRoot()) {
        val footerText: TextView = binding.textView
    }

    private inner class FooterItem(val text: String?) : AdapterItem() {
        override val layoutRes: Int = R.layout.guided_selling_plp_footer

        override fun createViewHolder(view: View): FooterViewHolder {
            return FooterViewHolder(TextViewBinding3.bind(view))
        }

        /**
         * The text is hidden when null or empty, so a header without a disclaimer leaves only an
         * empty footer row.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val vh = holder as FooterViewHolder
            vh.footerText.visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
            vh.footerText.text = text
        }
    }

    // =========================================================================
    // STATE
    // =========================================================================
    class ItemState(qualifierTree: VariantQualifierTree, model: ProductVariantModel?, val productModifiers: List<ModifierModel>, var selectedValue: String?, @param:IntRange(from = 1) var selectedIndex: Int, var isExpanded: Boolean = false) : HeterogeneousAdapter.ItemState {
        /**
         * The selector is created once from the initial tree and variant; qualifierListener may
         * later swap its qualifierTree.
         */
        val stateModel = VariantSelector(qualifierTree, model)
    }

    /**
     * Passed back to the constructor to restore the selections; the map is reused only when it is
     * mutable.
     */
    class ItemStateSnapshot(val itemStates: Map<String, HeterogeneousAdapter.ItemState>)

    private class ToastViewHolder(binding: SingleTextBinding2) : RecyclerView.ViewHolder(binding.root) {
        val messageView: TextView = binding.textView
    }

    private inner class ToastItem(val message: String) : AdapterItem() {

        override val layoutRes: Int = AppResources.LayoutIds.single_text_2

        override fun createViewHolder(view: View): ToastViewHolder {
            return ToastViewHolder(SingleTextBinding2.bind(view))
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val vh = holder as ToastViewHolder
            // Shows the section subtitle that buildItems places first.
            vh.messageView.text = message
        }
    }

    /**
     * Carry-out orders use the curbside hours when the carry-out type is "CURBSIDE" and the
     * in-store hours otherwise; every other occasion, including null, uses the delivery hours.
     */
    private fun selectSellableHours(occasion: Occasion?, constantId: String?, inStoreHours: ProductAvailabilityModel, curbsideHours: ProductAvailabilityModel, deliveryHours: ProductAvailabilityModel): ProductAvailabilityModel {
        return if (occasion == Occasion.Carryout) {
            if (constantId == "CURBSIDE") curbsideHours else inStoreHours
        } else {
            deliveryHours
        }
    }

    private fun calculateDiff(oldList: List<AdapterItem>, newList: List<AdapterItem>): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val oldItem = oldList[oldPosition]
                val newItem = newList[newPosition]
                // Only product rows can match, by product code, so the subtitle, header and footer
                // rows are removed and reinserted on every model change.
                return oldItem is ProductItem && newItem is ProductItem && oldItem.productCode == newItem.productCode
            }

            // Contents are never reported equal, so matched items are always rebound
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean = false

            // The non-null payload makes RecyclerView rebind matched rows in place with the
            // partial bind call.
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
                return true
            }
        })
    }

    fun createItemDecoration(): RecyclerView.ItemDecoration = ListItemDecoration()

    /**
     * Item decoration that draws a divider below each product row
     */
    private inner class ListItemDecoration : RecyclerView.ItemDecoration() {
        // Loaded once per decoration and shared by every row, so its bounds and alpha are reset
        // before each draw.
        private val divider = loadDrawable(R.drawable.guided_selling_divider)

        private fun loadDrawable(@DrawableRes id: Int): Drawable? {
            return ResourcesCompat.getDrawable(context.resources, id, null)
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only product rows get a bottom offset, equal to the divider's intrinsic height;
            // other rows, or a divider that failed to load, get zero.
            outRect.setEmpty()
            val holder = parent.getChildViewHolder(view)
            val bounds = getDividerFor(holder)
            val dividerHeight = bounds?.intrinsicHeight ?: 0
            outRect.bottom = dividerHeight
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (child in parent.children) {
                val holder = parent.getChildViewHolder(child)
                val bounds = getDividerFor(holder) ?: continue
                // Adding the translation keeps the divider under rows that are animating, and the
                // alpha follows the row, so a row at 0.5 alpha draws its divider at 128.
                val bottom = child.bottom + child.translationY.roundToInt()
                bounds.setBounds(0, bottom - bounds.intrinsicHeight, parent.width, bottom)
                bounds.alpha = (child.alpha * 255).roundToInt()
                bounds.draw(c)
            }
        }

        private fun getDividerFor(holder: RecyclerView.ViewHolder): Drawable? {
            return when (holder) {
                is ProductViewHolder -> divider
                else -> null
            }
        }
    }

    /**
     * The first match wins: a range label when calorie info is shown, then the product's non-empty
     * calorie text for in-store-only rows, then the selected variant's text, then the product's.
     * For example, with no label pair and a variant text of "300 Cal", the variant text is
     * returned.
     */
    private fun resolveCalorieText(isShowCalorieInfo: Boolean, labelPair: Pair<String, String>?, isInStoreOnly: Boolean, calorieInfo: CaloriesModel?, selectedVariant: ProductVariantModel?): String? {
        return when {
            isShowCalorieInfo && labelPair != null -> appResources.getString(R.string.calorie_range_format, labelPair.first, labelPair.second)
            isInStoreOnly && calorieInfo?.formattedCalorie.isNullOrEmpty().not() -> calorieInfo?.formattedCalorie
            selectedVariant?.calorieInfo?.formattedCalorie != null -> selectedVariant?.calorieInfo?.formattedCalorie
            calorieInfo != null -> calorieInfo.formattedCalorie
            else -> null
        }
    }

    /**
     * Checked after the variant price has replaced the base price, so only a row with neither
     * price shows the error.
     */
    private fun shouldShowPriceError(displayPrice: DisplayPriceModel?): Boolean = inStoreMode && !isQualifierEnabled && displayPrice == null

    private fun getFulfillmentLabel(occasionType: String?): String {
        return when (occasionType) {
            "carryout" -> appResources.getString(R.string.occasion_carryout)
            "delivery" -> appResources.getString(R.string.occasion_delivery)
            else -> ""
        }
    }

    /**
     * All conditions must hold, inStoreMode included, so outside in-store mode the first qualifier
     * spinner always receives false.
     */
    private fun isModifierEnabled(isSelected: Boolean, outOfStock: Boolean, isAvailable: Boolean, isCustomizable: Boolean, variantNotSellableOnline: Boolean): Boolean {
        return isSelected && !outOfStock && inStoreMode && isAvailable && isCustomizable && variantNotSellableOnline
    }

    private fun hasModifiers(modifiers: List<OptionSpinnerAdapter.SpinnerOption>, isInStoreOnly: Boolean) = modifiers.isNotEmpty() && !isInStoreOnly

    /**
     * An error takes precedence over the out-of-stock footer.
     */
    private fun isOutOfStock(outOfStock: Boolean, hasError: Boolean) = outOfStock && !hasError

    private fun shouldShowInStoreAvailability(isAvailable: Boolean, currentVariantNotSellableOnline: Boolean) = !(isAvailable && currentVariantNotSellableOnline)

    /**
     * The spinner shows only in in-store mode for available products that disallow quantity or are
     * customizable.
     */
    private fun shouldShowQuantitySpinner(isQuantityAllowed: Boolean, isCustomizable: Boolean, isAvailable: Boolean) = (!isQuantityAllowed || isCustomizable) && isAvailable && inStoreMode

    private fun isQuantityVisible(isQuantityAllowed: Boolean, outOfStock: Boolean, hasError: Boolean, isCustomizable: Boolean, isAvailable: Boolean) = isQuantityAllowed && !outOfStock && !hasError && isCustomizable && isAvailable

    /**
     * A price made only of whitespace counts as missing.
     */
    private fun shouldShowPrice(priceSpan: SpannableStringBuilder?, isAvailable: Boolean, currentVariantNotSellableOnline: Boolean, outOfStock: Boolean) = priceSpan != null && priceSpan.isNotBlank() && isAvailable && currentVariantNotSellableOnline && !outOfStock

    private fun getPriceVisibility(resolvedCalorieText: String?, priceSpan: SpannableStringBuilder?) = when {
        resolvedCalorieText != null -> View.VISIBLE
        priceSpan != null -> View.INVISIBLE
        else -> View.GONE
    }

    /**
     * The cart and detail buttons are mutually exclusive: the cart button requires customizable or
     * quantity not allowed, and the detail button requires the opposite. When shown, an expanded
     * row keeps the button's space as INVISIBLE.
     */
    private fun getCartButtonVisibility(outOfStock: Boolean, hasError: Boolean, isCustomizable: Boolean, isQuantityAllowed: Boolean, currentVariantNotSellableOnline: Boolean, isAvailable: Boolean, state: ItemState): Int {
        return if (outOfStock || hasError || (!isCustomizable && isQuantityAllowed) || !currentVariantNotSellableOnline || !isAvailable) {
            View.GONE
        } else {
            if (state.isExpanded) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun getDetailButtonVisibility(outOfStock: Boolean, hasError: Boolean, isCustomizable: Boolean, isQuantityAllowed: Boolean, isAvailable: Boolean, currentVariantNotSellableOnline: Boolean, state: ItemState): Int {
        return if (outOfStock || hasError || isCustomizable || !isQuantityAllowed || !isAvailable || !currentVariantNotSellableOnline) {
            View.GONE
        } else {
            if (state.isExpanded) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Shown exactly when a row is expanded and would otherwise offer one of the two buttons.
     */
    private fun isAddToCartInProgress(outOfStock: Boolean, hasError: Boolean, state: ItemState, isAvailable: Boolean, currentVariantNotSellableOnline: Boolean): Boolean {
        return !outOfStock && !hasError && state.isExpanded && isAvailable && currentVariantNotSellableOnline
    }

    private fun updateQualifierEnabledState(vh: ProductViewHolder, children: Map<String, VariantQualifierTree>) {
        // The second-level spinner is enabled only when there is more than one child to choose
        // from.
        if (children.size > 1) {
            vh.binding.secondDropdown.isEnabled = true
            vh.binding.secondDropdown.alpha = 1f
        } else {
            vh.binding.secondDropdown.isEnabled = false
            vh.binding.secondDropdown.alpha = 0.5f
        }
    }

    private fun updateOccasionAvailability(vh: ProductViewHolder, occasion: Occasion?, occasionType: String) {
        if (inStoreMode) {
            // Hide the occasion label when it matches the current order occasion
            val currentOccasionName = OrderHelper.orderTypeName(occasion).lowercase(Locale.getDefault())
            if (currentOccasionName == occasionType) {
                vh.binding.valueText.visibility = View.GONE
            }
        }
    }

    private fun updateTimeRestrictionViews(vh: ProductViewHolder, restrictionMessage: String, productHours: ProductAvailabilityModel, isAddToCartDisabled: Boolean) {
        val binding = vh.binding
        // Online mode with a restriction message shows the message and hides the info icon.
        if (!inStoreMode && restrictionMessage.isNotEmpty()) {
            binding.tertiaryContainer.visibility = View.VISIBLE
            binding.footerLabel.visibility = View.VISIBLE
            binding.endIcon.visibility = View.GONE
        } else if (inStoreMode && productHours == ProductAvailabilityModel(listOf("24/7"), emptyList())) {
            binding.tertiaryContainer.visibility = View.GONE
        } else {
            // Otherwise the icon and the container appear only in in-store mode, when add-to-cart
            // is disabled and a message exists.
            binding.endIcon.visibility = if (inStoreMode && isAddToCartDisabled && restrictionMessage.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tertiaryContainer.visibility = if (!inStoreMode || !isAddToCartDisabled || restrictionMessage.isEmpty()) View.GONE else View.VISIBLE
        }
        // The message text is set in every branch, even when its views are hidden.
        binding.footerLabel.text = restrictionMessage
    }

    /**
     * The secondary CTA is reported through onSelectItem.
     */
    private fun onAddToCart(properties: ProductItem) {
        // Handle quick add to cart action
        val garneVioItem = createSelectionModel(properties)
        listener?.onSelectItem(garneVioItem)
    }

    /**
     * The submit and CTA buttons are reported through onAddItem.
     */
    private fun onCustomize(properties: ProductItem) {
        val garneVioItem = createSelectionModel(properties)
        listener?.onAddItem(garneVioItem)
    }

    /**
     * The image and overlay are reported through onEditItem.
     */
    private fun onItemClicked(properties: ProductItem) {
        val garneVioItem = createSelectionModel(properties)
        listener?.onEditItem(garneVioItem)
    }

    /**
     * The end icon is reported through onRemoveItem, together with the clicked view.
     */
    private fun onInfoClicked(properties: ProductItem, view: View?) {
        val garneVioItem = createSelectionModel(properties, view)
        listener?.onRemoveItem(garneVioItem)
    }

    /**
     * Built from the row's current state: the variant code, the modifier code and selectedIndex.
     * The price is parsed from the product's base price, not the variant price, and the three
     * availability models are bundled into the tag state.
     */
    private fun createSelectionModel(properties: ProductItem, view: View? = null): GarneVioProductItem {
        val state = properties.state
        val sellableOccasion = SellableOccasionTypeModel(properties.sellableHoursCurbside, properties.sellableHoursInStore, properties.sellableHoursDelivery)
        return GarneVioProductItem(
            menuTitle = storeId ?: "",
            productName = properties.name,
            productCode = properties.productCode,
            description = state.stateModel.selectedVariant?.code,
            secondaryText = state.selectedValue,
            quantity = state.selectedIndex,
            price = AmountParser.parse(properties.baseDisplayPrice),
            view = view,
            tagState = sellableOccasion,
            analyticsCategories = properties.analyticsCategories,
        )
    }
}
