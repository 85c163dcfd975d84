/*
 * Turns product-list section models into RecyclerView rows and binds them: ad banners, icon
 * banners, error banners and product rows come first, then each section's description message and
 * footer texts. New lists are diffed against the current items and only the changes are
 * dispatched. Each product row carries a ProductState (variant selection, modifier code, quantity,
 * selected flag) kept in the shared states map under its product code, so choices survive rebinds
 * and resubmissions and can be exported with getItemStates. Spinner and click listeners write to
 * that map, notify the row at its current index, and forward ProductListItem events to the
 * listener. Many visibility rules read storeMode, so toggling isStoreMode rebinds every row.
 */
package com.welnefen.commerce.ui.order.plp.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.AdapterView
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.cart.AmountParser
import app.model4.CaloriesModel
import app.model4.GarneVioHeaderModel
import app.model4.ModifierModel
import app.model4.MultivariantProductModel
import app.model4.PlpIconModel
import app.model4.PlpMenuModel
import app.model4.PlpProductSection
import app.model4.ProductAvailabilityModel
import app.model4.ProductModel
import app.model4.SellableOccasionTypeModel
import app.checkout.OrderModel
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.StringPair
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.databinding.FulfillmentOptionsBinding
import com.welnefen.commerce.databinding.ImagePairBinding
import com.welnefen.commerce.databinding.ShapeableImageLayoutBinding
import com.welnefen.commerce.databinding.SingleTextBinding2
import com.welnefen.commerce.databinding.TextImageBinding
import com.welnefen.commerce.databinding.TextLayoutBinding2
import com.welnefen.commerce.databinding.TextViewBinding2
import com.welnefen.commerce.extensions.loadImage
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.logic.ProductLogic
import com.welnefen.commerce.logic.VariantSelector
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.AdapterItem
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.ItemState
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.ItemViewHolder
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.StatefulAdapterItem
import com.welnefen.commerce.ui.common.converter.CommonConverter
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.welnefen.commerce.ui.order.pdp.adapter.OptionSpinnerAdapter
import com.welnefen.commerce.ui.order.plp.model.ProductVariantModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierTree
import com.welnefen.commerce.ui.util.view.QualifierSpinnerManager
import app.format2.TextFormatters
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.roundToInt
import ui.price.buildPriceText
import com.welnefen.commerce.AppResources
import app.search.item.CitrusBannerSection
import app.search.item.SectionSpec
import store.finder.Occasion

/**
 * context also loads the divider drawable for the decoration; isReadOnly disables the quantity
 * spinner and suppresses the store-mode missing-price error on product rows.
 */
class PlpAdapter(
    val context: Context,
    initialStates: ItemStates? = null,
    val isReadOnly: Boolean = false
) : HeterogeneousAdapter(context) {
    /**
     * Backing field read directly by the visibility helpers; write it through isStoreMode so rows
     * get rebound.
     */
    private var storeMode = false
    /**
     * Copied into every click event, sent as an empty string when null.
     */
    var categoryId: String? = null
    var listener: ProductListListener? = null
    /**
     * Called with a product's non-empty sponsoredLabel just before the name, order and details
     * events; the info-button event does not call it.
     */
    var productNameListener: ((String) -> Unit)? = null
    /**
     * Invoked with the whole banner section when its image is tapped.
     */
    var citrusBannerClickListener :((CitrusBannerSection) -> Unit)? = null

    /**
     * Shared by all rows: bindPrice overwrites it for the row being bound, and bindViewHolder
     * reads it afterwards for the calorie text. It therefore only holds the current row's price
     * while that row's bind is running.
     */
    private var priceText: SpannableStringBuilder? = null

    var isStoreMode:Boolean
    get() = storeMode
    set(value) {
        storeMode = value
        // A full rebind is needed because showError, quantity, visibility and time-restriction
        // rules all depend on storeMode.
        notifyDataSetChanged()
    }

    // Reuses the given map only when it is mutable
    private val states: MutableMap<String, ItemState> =
        (initialStates?.itemStates as? MutableMap<String, ItemState>) ?: HashMap()

    /**
     * One listener shared by every qualifier spinner of every product row; the row's item arrives
     * as the second argument.
     */
    private val itemStateChangeListener = object : QualifierSpinnerManager.SelectionListener<ProductItem> {
      override fun onQualifierSelected(qualifier: VariantQualifierModel, item: ProductItem?) {
        // Selections that come without a row item are ignored.
        if (item == null) return
        val qualifierTree = item.qualifierTree
        // Restore the selector's tree from the item before applying the selection
        if(qualifierTree != null) {
            item.state.selector.qualifierTree = qualifierTree
        }
        // The selection changes only the selector; ProductState.variant keeps its construction
        // value.
        item.state.selector.selectQualifier(qualifier)
        // Saving under the product code lets toProductItem reuse this state on the next
        // submission.
        states[item.productCode] = item.state
        // The index is looked up at selection time because diffs can move rows after they were
        // bound.
        val idx = items.indexOf(item)
        notifyItemChanged(idx, true)
      }
    }

    /** Replaces the adapter's items with the ones built from [sections].
     *
     * @param sections The sections to show
     */
    fun submitSections(sections: List<SectionSpec>) {
        // Items are rebuilt from scratch on each call; per-product choices come back through the
        // states map, not through the old items.
        applySections(sections)
    }

    private fun applySections(sections: List<SectionSpec>) {
        // Build first, then diff against the still-current list, then swap and dispatch. If items
        // were replaced before the diff, nothing would change; if dispatch ran first, rebinds
        // would read the old list.
        val newItem = toAdapterItems(sections)

        val diff = calculateDiff(items, newItem)

        this.items = newItem
        diff.dispatchUpdatesTo(this)
    }

    private fun toAdapterItems(sections: List<SectionSpec>): List<AdapterItem> {
        // An empty input yields an empty list, so the diff removes every row.
        if (sections.isEmpty()) {
            return emptyList()
        }
        val newItem = ArrayList<AdapterItem>()
        // Each branch appends to newItem as a side effect, and the mapped result is discarded.
        // Sections of other types add nothing.
        sections.mapNotNull {
            when (it) {
                is CitrusBannerSection -> newItem.add(CitrusBannerItem(it))
                is PlpIconModel -> newItem.add(SimpleBannerItem(it))
                is PlpProductSection -> {
                    // A non-blank bannerText puts an error row ahead of that section's products.
                    val error = it.plpModel?.bannerText
                    if (!error.isNullOrBlank()) {
                        newItem.add(CrossStateLineErrorItem(it.plpModel))
                    }
                    // Products that toProductItem rejects, such as multivariant products with no
                    // default variant, are left out.
                    it.plpModel?.products?.mapNotNullTo(newItem) { product ->
                        toProductItem(product)
                    }
                }
                else -> null
            }
        }
        // Messages and footers follow all other items
        sections.mapNotNull {
            if (it is PlpProductSection) {
                // Example: sections [icon, product section with products P1 and P2, a description,
                // and one footer] give icon, P1, P2, message, footer. With two product sections,
                // both sections' products come before either section's messages.
                it.plpModel?.description?.let { message ->
                    newItem.add(MessageItem(message))
                }
                it.plpModel?.footers?.mapTo(newItem) { footer ->
                    TextItem(footer)
                }
            } else {
                null
            }
        }
        return newItem
    }

    /**
     * The selected variant code, modifier code and quantity come from the row's state. The price
     * comes from the product's displayPrice, not the variant's price. Only the info-button path
     * passes a view.
     */
    private fun buildProductClickEvent(item: ProductItem, view: View? = null): ProductListItem {
        val state = item.state
        val sellableOccasion = SellableOccasionTypeModel(item.sellableHoursCurbside, item.sellableHoursInStore, item.sellableHoursDelivery)

        return ProductListItem(this.categoryId ?: "",
            item.name, item.productCode,
            state.selector.selectedVariant?.code, state.selectedModifierCode,
            state.quantity, AmountParser.parse(item.displayPrice),
            view, sellableOccasion, item.analyticsCategories
        )
    }

    private fun toProductItem(product: ProductModel): ProductItem? {
        // Non-multivariant products get an empty qualifier tree and a null variant.
        val multiProduct = product as? MultivariantProductModel
        val selectedVariant = multiProduct?.let {
            VariantSelector.findDefaultVariant(multiProduct)
                // Don't display a product without a default variant
                ?: return null
        }
        // A fresh state starts with quantity 1 and the modifier that ProductLogic reports as
        // selected.
        val newState = ProductState(
            multiProduct?.variantQualifierTree ?: VariantQualifierTree.createEmpty(),
            selectedVariant,
            product.modifiers,
            ProductLogic.findSelectedOption(product)?.modifierCode, 1
        )
        // A saved state is kept only when its construction variant equals the newly found default
        // variant. Otherwise the fresh state replaces it, and the saved modifier, quantity and
        // selection are dropped.
        val savedState = states[product.code] as? ProductState ?: newState
        val usedState = if (savedState.variant == newState.variant) savedState else newState
        // Arguments are positional and map to differently named parameters: promoted fills
        // showDescription, promotion fills calories, attributes fills qualifierPair, maxQuantity
        // fills selectedQuantity and customLabel fills sponsoredLabel. Keep the order aligned with
        // ProductItem.
        return ProductItem(
            product.code,
            product.imageSpec,
            product.name,
            product.productType,
            product.plpDescription,
            product.promoted,
            product.promotion,
            product.attributes,
            product.displayPrice,
            multiProduct?.variantQualifierTree,
            product.modifiers,
            product.customizable,
            product.taxable,
            product.seasonal,
            product.ageRestricted,
            product.featured,
            product.onSale,
            product.onlineOnly,
            product.occasionType,
            product.storeSellingRestrictionMessage,
            product.sellableHoursCurbside,
            product.sellableHoursInStore,
            product.sellableHoursDelivery,
            product.maxQuantity,
            product.plpCtaText,
            product.alcoholDeliveryErrorMsg,
            usedState,
            product.customLabel,
            product.visible,
            product.analyticsCategories )
    }

    private fun logError(e: Exception) {

    }

    /**
     * Wraps the live states map itself. Passing the result back as initialStates makes a new
     * adapter share and keep updating the same map.
     */
    fun getItemStates(): ItemStates {
        return ItemStates(states)
    }

    /**
     * Reached from the start-order button and reported as onProductAdded.
     */
    private fun notifyNameClicked(item: ProductItem) {
        item.sponsoredLabel?.takeIf { it.isNotEmpty() }?.let{
            productNameListener?.invoke(it)
        }
        listener?.onProductAdded(buildProductClickEvent(item))
    }

    /**
     * Reached from the customize, confirm and choose-sauce buttons and reported as
     * onProductChanged.
     */
    private fun notifyOrderClicked(item: ProductItem) {
        item.sponsoredLabel?.takeIf { it.isNotEmpty() }?.let{
            productNameListener?.invoke(it)
        }
        listener?.onProductChanged(buildProductClickEvent(item))
    }

    /**
     * Reached from the badge image and row container and reported as onProductClicked.
     */
    private fun notifyDetailsClicked(item: ProductItem) {
        item.sponsoredLabel?.takeIf { it.isNotEmpty() }?.let{
            productNameListener?.invoke(it)
        }
        listener?.onProductClicked(buildProductClickEvent(item))
    }

    /**
     * Reached from the time-availability info button. It passes the tapped view and is reported as
     * onProductRemoved.
     */
    private fun notifyAddClicked(item: ProductItem, view: View?) {
        listener?.onProductRemoved(buildProductClickEvent(item, view))
    }

    /** Returns a [DiffUtil.DiffResult] between [oldItems] and [newItems].
     *
     * @param oldItems list of previous items
     * @param newItems list of new items
     */
    private fun calculateDiff(
        oldItems: List<AdapterItem>,
        newItems: List<AdapterItem>
    ): DiffUtil.DiffResult {
        // Uses DiffUtil's default move detection together with DiffCallback's identity rules.
        return DiffUtil.calculateDiff(DiffCallback(oldItems, newItems))
    }

    /**
     * Both bounds are inclusive; for example, 2 and 4 cover items 2, 3 and 4. Product rows add
     * their sponsoredLabel when it is non-empty, and ad banners add their first banner's id when
     * present. Other rows add nothing.
     */
    fun getVisibleBannerIds(firstVisibleIndex:Int,lastVisibleIndex:Int): ArrayList<String> {
        val ids= ArrayList<String>()
        items.filterIndexed { index, _ ->
            firstVisibleIndex <=index && lastVisibleIndex >= index
        }.forEach { item ->
            when(item){
               is  ProductItem ->
               if(!item.sponsoredLabel.isNullOrEmpty()){
                   ids.add(item.sponsoredLabel)
               }
                is CitrusBannerItem ->{
                  item.citrusAdBanner.banners.getOrNull(0)?.id?.let { ids.add(it) }

                }
            }
        }
        return ids
    }

   /**
    * Each call builds a new decoration and loads its own divider.
    */
   fun createItemDecoration(): RecyclerView.ItemDecoration {
        return ListItemDecoration()
    }

    private inner class ListItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Loaded once per decoration; a null drawable means no offsets and no dividers.
         */
        private val divider: Drawable? = loadDivider(R.drawable.plp_divider)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only product rows reserve space above themselves, equal to the divider's intrinsic
            // height. Banners get no reserved space even when onDraw draws a divider over them.
            val vh = parent.getChildViewHolder(view)
            // outRect is reused across calls, so it is cleared before the top is set.
            outRect.setEmpty()
            outRect.top = dividerFor(vh)?.intrinsicHeight ?: 0
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Walks the attached children in layout order so idx - 1 is the visually preceding
            // child.
            for ((idx, child) in parent.children.withIndex()) {
                val vh = parent.getChildViewHolder(child)
                try {
                    // Product rows take their own divider. Any other row gets one only when it is
                    // an ad banner directly after a product row. The previous-child lookup runs
                    // only when dividerFor returns null, and any exception skips that child.
                    val divider = dividerFor(vh) ?: dividerBetween(
                        vh,
                        parent.getChildViewHolder(parent.getChildAt(idx - 1))
                    )
                        ?: continue
                    // Adding translationY keeps the divider attached to rows during item
                    // animations; the divider ends exactly at the row's top edge.
                    val bottom = child.top + child.translationY.roundToInt()
                    val top = bottom - divider.intrinsicHeight
                    divider.setBounds(0, top, parent.width, bottom)
                    // The divider fades with its row; for example, a child alpha of 0.5 gives
                    // 127.5, which rounds to 128.
                    divider.alpha = (child.alpha * 255).roundToInt()
                    divider.draw(c)
                } catch (e: ArrayIndexOutOfBoundsException) {
                    logError(e)
                } catch (e: Exception) {
                    logError(e)
                }
            }
        }

        @Suppress("SameParameterValue")
        private fun loadDivider(@DrawableRes res: Int): Drawable? {
            return ResourcesCompat.getDrawable(this@PlpAdapter.context.resources, res, null)
        }

        /**
         * Product rows always get the divider, whatever precedes them.
         */
        private fun dividerFor(vh: RecyclerView.ViewHolder) = if (vh is ProductViewHolder) divider else null

        private fun dividerBetween(
            viewHolder: RecyclerView.ViewHolder,
            prevHolder: RecyclerView.ViewHolder?
        ) = if (
            viewHolder is CitrusBannerViewHolder
            && prevHolder is ProductViewHolder
        ) {
            divider
        } else {
            null
        }
    }

    private class DiffCallback(
        private val oldItems: List<AdapterItem>,
        private val newItems: List<AdapterItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems.size
        override fun getNewListSize(): Int = newItems.size

        /**
         * Products match by product code, and ad banners match by their first banner's id, so two
         * banners without ids both compare as null and match. All other row types never match, so
         * they are removed and re-inserted on each submission.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return when (val old = oldItems[oldItemPosition]) {
                is ProductItem -> {
                    val new = newItems[newItemPosition]
                    new is ProductItem && old.productCode == new.productCode
                }

                is CitrusBannerItem -> {
                   val matching = newItems[newItemPosition]
                    matching is CitrusBannerItem && old.citrusAdBanner.banners.getOrNull(0)?.id == matching.citrusAdBanner.banners.getOrNull(0)?.id
                }

                else -> false
            }
        }

        /**
         * Returning false makes every matched row rebind. The true payload from getChangePayload
         * marks it as a partial change, so the row is updated in place rather than cross-faded.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return false
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return true
        }
    }

    /**
     * Holds a reference to the map, not a copy.
     */
    class ItemStates(val itemStates: Map<String, ItemState>)

    /**
     * Created once per product. Later qualifier choices live in selector, while variant stays the
     * value the state was built with, which is what toProductItem compares.
     */
    class ProductState(
        qualifierTree: VariantQualifierTree,
        val variant: ProductVariantModel?,
        val productModifiers: List<ModifierModel>,
        var selectedModifierCode: String?,
        @IntRange(from = 1) var quantity: Int,
        var selected :Boolean=false
    ) : ItemState {
        /**
         * The selector starts from the given tree and variant; ProductItem.qualifierTree replaces
         * its tree before each qualifier selection.
         */
        val selector = VariantSelector(qualifierTree, variant)
    }



    /**
     * One product row. Every field except state is fixed at build time, and bindState lets the
     * base adapter swap in a stored state.
     */
    private inner class ProductItem(
        val productCode: String,
        val imageSpec: ImageSpec,
        val name: String,
        val productType:String,
        val plpDescription: String,
        val showDescription: Boolean,
        val calories: CaloriesModel?,
        val qualifierPair: Pair<String, String>?,
        val displayPrice: DisplayPriceModel?,
        val qualifierTree: VariantQualifierTree?,
        val productModifiers: List<ModifierModel>,
        val customizable: Boolean,
        val taxable: Boolean,
        val seasonal: Boolean,
        val ageRestricted: Boolean,
        val featured: Boolean,
        val onSale: Boolean,
        val onlineOnly: Boolean,
        val occasionType: String,
        val storeSellingRestrictionMessage: String,
        val sellableHoursCurbside: ProductAvailabilityModel,
        val sellableHoursInStore: ProductAvailabilityModel,
        val sellableHoursDelivery: ProductAvailabilityModel,
        val selectedQuantity: Int,
        val plpCtaText: String,
        val alcoholDeliveryErrorMsg: String,
        override var state: ProductState,
        val sponsoredLabel:String?,
        val visible:Boolean,
        val analyticsCategories: StringPair,
    ) : StatefulAdapterItem<ProductState>() {

        override fun bindState(state: ProductState) {
            this.state = state
        }

        private val modifierListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected( parent: AdapterView<*>?, view: View?, position: Int, id: Long ) {
                // The position indexes modifierOptions, which is also the spinner adapter's list.
                // An option without a payload stores a null code.
                state.selectedModifierCode = modifierOptions[position].payload?.modifierCode
                states[this@ProductItem.productCode] = state
                // Rebinding the row refreshes any views that depend on the chosen modifier.
                notifyItemChanged(items.indexOf(this@ProductItem), this)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        private val quantityListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Spinner positions map to quantities through QuantityStep's next; bindViewHolder
                // uses previous for the reverse mapping. The row is not renotified, only the state
                // is stored.
                state.quantity =
                    with(QuantitySpinnerAdapter.QuantityStep) { position.next() }
                states[this@ProductItem.productCode] = state
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        /**
         * Spinner options are built once per item from its modifiers.
         */
        override val layoutRes: Int = R.layout.plp_product

        private val modifierOptions: List<OptionSpinnerAdapter.SpinnerOption>

        init {
            val list = ArrayList<OptionSpinnerAdapter.SpinnerOption>()
            for (modifier in productModifiers) {
                // A price appears in the label only when it is present and above zero; a modifier
                // priced at 0 shows just its name.
                val formattedPrice =
                    if (modifier.price != null && modifier.price > BigDecimal.ZERO)
                        modifier.displayPrice?.serviceFormattedValue
                    else null
                val label =
                    if (!formattedPrice.isNullOrBlank())
                        appContext.getString(R.string.coupon_description, modifier.modifierName, formattedPrice)
                    else {
                        modifier.modifierName
                    }
                list.add(
                    OptionSpinnerAdapter.SpinnerOption(
                        label,
                        modifier
                    )
                )
            }
            // The default option is appended after the modifiers only when there is at least one
            // modifier, so a product without modifiers has no options.
            if (productModifiers.isNotEmpty()) {
                list.add(OptionSpinnerAdapter.SpinnerOption.default)
            }
            modifierOptions = list
        }

        /**
         * Falls back to the product's price when no variant is selected or the variant has no base
         * price.
         */
        val currentPrice: DisplayPriceModel?
            get() = state.selector.selectedVariant?.displayBasePrice ?: displayPrice

        override fun createViewHolder(view: View) = ProductViewHolder(view)

        /**
         * Reads only the pizza-crust and pizza-size groups. The last match in each group wins, and
         * a missing group leaves an empty string.
         */
        private fun pizzaLabels(list: List<VariantQualifierModel>?): Pair<String, String> {
            var size = ""
            var crust = ""
            list?.forEach { q ->
                when (q.groupId) {
                    "pizza-crust" -> crust = q.displayName
                    "pizza-size" -> size = q.displayName
                }
            }
            return Pair(size, crust)
        }
        private fun bindPrice(
            vh: ProductViewHolder,
            variant: ProductVariantModel?,
            viewHolder: RecyclerView.ViewHolder,
            sellableOnline: Boolean,
            outOfStock: Boolean
        ): DisplayPriceModel? {
            // A variant's base price takes precedence over the product price. The returned value
            // feeds the missing-price error check.
            val displayPrice =
                variant?.displayBasePrice ?: this.displayPrice
            priceText = viewHolder.itemView.context.buildPriceText(
                displayPrice,
                this.showDescription
            )
                vh.binding.discountText.text = priceText
            // The price group shows only for non-blank price text on a sellable, in-stock product
            // without an alcohol message.
            vh.binding.priceGroup.visibility = if(shouldShowPrice(priceText,onSale,sellableOnline,outOfStock,alcoholDeliveryErrorMsg)) View.VISIBLE else View.GONE
            return displayPrice
        }
        /**
         * Joins the labels only when the tree has exactly one child, for example giving "size
         * crust". Otherwise it returns null and the caller shows the size alone.
         */
        private fun joinQualifier(size: String, crust: String): String? {
            val q = qualifierTree?.takeIf { it.children?.size == 1 }
            return if (q == null) null else "$size $crust"
        }
        /**
         * Order matters: bindPrice must run before the calorie visibility, which reads priceText,
         * and the occasion message visibility is set before bindOccasionAvailability may hide it.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val vh = holder as ProductViewHolder
            val b = vh.binding
            setImageSpec(b.badgeImage, imageSpec)
            b.titleText.text = name
            b.tvSponserProductLabel.visibility = if(sponsoredLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
            val variant = state.selector.selectedVariant
            // The taxable flag alone is enough to treat the row as out of stock, in addition to
            // the variant's stock flag.
            val outOfStock = taxable || variant?.isOutOfStock == true
            // true when there is no selected variant or its online flag is not explicitly false.
            val sellableOnline = (state.selector.selectedVariant)?.isSellableOnline != false
            var isProductVisible = isProductVisible(visible,outOfStock,onSale,sellableOnline,ageRestricted)
            var tree = qualifierTree
            // Each spinner manager gets the tree one level below the previous one, following the
            // selected qualifiers, so spinner 2 offers options under spinner 1's choice.
            vh.qualifierManagers.forEachIndexed { i, m ->
                // Every spinner after the first is always bound with the flag set
                if (i > 0) {
                    isProductVisible = true
                }
                m.bindTree(tree, variant, this, isProductVisible)
                tree = tree?.traverseOneLevel(state.selector.selectedQualifiers)
            }
            // The listener is detached while the stored option is set, so the programmatic
            // selection does not write back into the state; it is reattached below.
            b.modifierSpinner.onItemSelectedListener = null
            vh.modifierAdapter.items = modifierOptions
            if (modifierOptions.isNotEmpty()) {
                val stateCode = state.selectedModifierCode
                // The stored modifier code is matched first. Otherwise the first option without a
                // payload is used, and a position of -1 leaves the spinner unchanged.
                val selectedOption = when {
                    stateCode != null -> modifierOptions.firstOrNull { it.payload?.modifierCode == stateCode }
                    else -> null
                }.let { it ?: modifierOptions.firstOrNull { it.payload == null } }
                val idx = vh.modifierAdapter.getPosition(selectedOption)
                if(idx >= 0) {
                    b.modifierSpinner.setSelection(idx)
                }
            }
            b.modifierSpinner.onItemSelectedListener = modifierListener
            b.modifierSpinner.visibility = if(shouldShowModifiers(modifierOptions,taxable)) View.VISIBLE else View.GONE
            b.modifierSpinnersLayout.visibility=if(modifierOptions.isNotEmpty()) View.VISIBLE else View.GONE

            // Left unchanged when null, so a recycled view can keep older text; its visibility is
            // set afterwards.
            val description = getProductDescription(featured, qualifierPair, taxable, calories, variant)
            description?.let { b.calorieText.text = it }

            b.plpDescription.visibility = if(showDescription) View.VISIBLE else View.GONE
            b.plpDescription.text = plpDescription.replace("|","\n")
            val displayPrice = bindPrice(vh, variant, holder, sellableOnline, outOfStock)

            b.calorieText.visibility = getPriceVisibility(description,priceText,showDescription)

            // Shown only in store mode and outside read-only when neither the variant nor the
            // product has a display price.
            val showError = isStoreMode && !isReadOnly && displayPrice == null
            b.errorMessage.visibility = if (showError) View.VISIBLE else View.GONE
            b.inStoreAvailability.visibility = if (isNotBothFlags(onSale,sellableOnline)) View.VISIBLE else View.GONE
            // Reads the cart's current load result. With no loaded order the occasion is null, and
            // pickSellableHours falls back to delivery hours.
            val fState = CartRepository.getInstance().result.value
            val order = fState?.valueOrNull
            val occasion = order?.orderFulfillmentValue?.occasion
            val sellableHours = pickSellableHours(occasion,order?.orderFulfillmentValue?.carryOutType,sellableHoursCurbside, sellableHoursInStore, sellableHoursDelivery)
            bindTimeRestriction(vh,storeSellingRestrictionMessage,sellableHours,onlineOnly)
            b.timeRestrictionMessagePlp.text =  storeSellingRestrictionMessage
            // Shown for any occasion type other than "all"; bindOccasionAvailability below may
            // hide it again.
            b.occasionAvailabilityMessage.visibility = if(occasionType != "all")View.VISIBLE else View.GONE
            bindOccasionAvailability(vh,occasion,occasionType)
            b.occasionAvailabilityMessage.text=getOccasionText(occasionType)
            b.quantitySpinner.visibility = if(shouldShowQuantity(customizable,ageRestricted,onSale,alcoholDeliveryErrorMsg))View.VISIBLE else View.GONE
// Runs after the qualifier managers so it can override their visibility of the second spinner.
bindSecondQualifier(vh,taxable)
            // The quantity spinner is editable only for sellable, on-sale products outside
            // read-only. As with the modifier spinner, its listener is detached while the stored
            // quantity is restored.
            if (onSale && sellableOnline && !isReadOnly) {
                b.quantitySpinner.apply {
                    isEnabled = true
                    alpha = 1.0f
                    onItemSelectedListener = null
                    setSelection(with(QuantitySpinnerAdapter.QuantityStep) { state.quantity.previous() })
                    onItemSelectedListener = quantityListener
                }
                // The limit comes from the product's maxQuantity and is set only for editable
                // rows.
                vh.quantityAdapter.maxQuantity = selectedQuantity
            } else {
                b.quantitySpinner.apply {
                    isEnabled = false
                    alpha = 0.5f
                }
            }
            b.outOfStockMessage.visibility = if (shouldShowInStore(outOfStock,showError)) View.VISIBLE else View.GONE
            b.startOrderButton.setText(if (!isStoreMode) R.string.button_order else R.string.edit_button_label)
            // Requires both customizable and ageRestricted to be true, together with on-sale and
            // no stock or price error.
            b.customizeButton.visibility = if (customizable && !outOfStock && !showError && ageRestricted && onSale) View.VISIBLE else View.GONE
            b.startOrderButton.isEnabled = !onlineOnly
            b.confirmButton.visibility = getAddToCartVisibility(outOfStock,showError,ageRestricted,customizable,onSale,sellableOnline,plpCtaText, state)
            bindChooseSauce(vh,outOfStock,showError,ageRestricted,customizable,sellableOnline,onSale,state, this.plpCtaText)
            // Tied to the selected flag, so updateProductSelection can show this view while the
            // confirm button turns invisible.
            b.addToCartProgress.visibility =  if(shouldShowOutOfStock(outOfStock,showError,state,onSale,sellableOnline))View.VISIBLE else View.GONE

            b.productNewBanner.visibility = if(seasonal) View.VISIBLE else View.GONE
            val (size, crust) = pizzaLabels(variant?.qualifiers)

            // Example: with one qualifier child, size "Large" and crust "Thin" give "Large Thin";
            // otherwise just "Large", and an empty result is hidden.
            val showQualifier =joinQualifier(size, crust) ?: size

            b.productInfo.setTextOrHide(showQualifier)
            b.tvAlcoholDeliveryErrorMsg.text = alcoholDeliveryErrorMsg
            b.tvAlcoholDeliveryErrorMsg.visibility = if(alcoholDeliveryErrorMsg.isNotEmpty()) View.VISIBLE else View.GONE
            // An alcohol delivery message replaces the start-order button.
            b.startOrderButton.visibility = if(alcoholDeliveryErrorMsg.isEmpty()) View.VISIBLE else View.GONE

        }
    }

    /**
     * Two qualifier managers are created in a fixed order: the crust spinner first, then the
     * second qualifier spinner. Clicks are routed by which view was tapped.
     */
    private inner class ProductViewHolder(view: View) : ItemViewHolder<ProductItem>(view),
        View.OnClickListener {
        val binding = FulfillmentOptionsBinding.bind(view)
        val qualifierManagers = ArrayList<QualifierSpinnerManager<ProductItem>>(2)
        val quantityAdapter = (QuantitySpinnerAdapter(view.context))
        val modifierAdapter = (OptionSpinnerAdapter(view.context))

        init {
            qualifierManagers.add(
                QualifierSpinnerManager(
                    binding.crustSpinner, itemStateChangeListener))
            qualifierManagers.add(
                QualifierSpinnerManager(
                    binding.qualifierSpinnerSecond, itemStateChangeListener))
            binding.quantitySpinner.adapter = quantityAdapter
            binding.modifierSpinner.adapter = modifierAdapter
            binding.badgeImage.setOnClickListener(this)
            binding.customizeButton.setOnClickListener(this)
            binding.startOrderButton.setOnClickListener(this)
            binding.confirmButton.setOnClickListener(this)
            binding.chooseSauceButton.setOnClickListener(this)
            binding.timeAvailabilityInfoBtn.setOnClickListener(this)
            binding.rowContainer.setOnClickListener(this)

        }

        override fun onClick(v: View?) {
            // Clicks that arrive while no item is bound are dropped.
            val item = adapterItem ?: return
            val b = binding
            when (v) {
                b.badgeImage,b.rowContainer -> notifyDetailsClicked(item)
                b.customizeButton,b.confirmButton,b.chooseSauceButton -> notifyOrderClicked(item)
                b.startOrderButton -> notifyNameClicked(item)
                b.timeAvailabilityInfoBtn-> notifyAddClicked(item,v)
            }
        }
    }



        private inner class MessageItem(
            val message: String,
        ) : AdapterItem() {
            override val layoutRes: Int = AppResources.LayoutIds.single_text_2
            override fun createViewHolder(view: View) = MessageViewHolder(view)
            override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
                val vh = holder as MessageViewHolder
                vh.binding.textView.text = message
            }
        }

        private class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding = SingleTextBinding2.bind(itemView)
        }

        /**
         * Built only for sections with non-blank banner text; the text is still hidden here when
         * it is empty.
         */
        private inner class CrossStateLineErrorItem(val menu: PlpMenuModel?) : AdapterItem() {
            override val layoutRes: Int = R.layout.cross_state_line_error_layout
            override fun createViewHolder(view: View) = CrossStateLineErrorViewHolder(view)
            override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
                val vh = holder as? CrossStateLineErrorViewHolder

                if (vh != null) {
                    vh.binding.textView.visibility = if(menu?.bannerText.isNullOrEmpty()) View.GONE else View.VISIBLE
                    vh.binding.textView.text = menu?.bannerText
                }

            }

        }

        private inner class CrossStateLineErrorViewHolder(view: View) : ItemViewHolder<CrossStateLineErrorItem>(view) {
            val binding = TextLayoutBinding2.bindView(view)
        }
        private inner class GarneVioHeaderItem(val garneVioHeaderModel: GarneVioHeaderModel) : AdapterItem() {
            override val layoutRes: Int = AppResources.LayoutIds.text_image
            override fun createViewHolder(view: View) = GarneVioHeaderViewHolder(view)
            override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
                val vh = holder as GarneVioHeaderViewHolder
                vh.bindHeader(garneVioHeaderModel)
            }
        }

        private inner class GarneVioHeaderViewHolder(view: View) :
            ItemViewHolder<GarneVioHeaderItem>(view) {
            val binding = TextImageBinding.bind(view)
            fun bindHeader(garneVioHeaderModel: GarneVioHeaderModel) {
                val binding = this.binding
                binding.labelText.setTextOrHide(
                    this@PlpAdapter.context.resources.getString(
                        R.string.guided_selling_current_step_label,
                        garneVioHeaderModel.currentStep
                    )
                )
                binding.valueText.setTextOrHide(
                    this@PlpAdapter.context.resources.getString(
                        R.string.guided_selling_steps_to_complete_label,
                        garneVioHeaderModel.totalSteps
                    )
                )
                binding.titleText.setTextOrHide(
                    TextFormatters.styleCurrencyText(
                        context = binding.titleText.context,
                        inputText = garneVioHeaderModel.name,
                        textStyle = R.style.deal_title_primary,
                        symbolStyle = R.style.deal_title_secondary
                    )
                )
                binding.subtitleText.setTextOrHide(garneVioHeaderModel.description)
            }
        }


      private inner class CitrusBannerViewHolder(view: View) : ItemViewHolder<CitrusBannerItem>(view) {
        val binding = ShapeableImageLayoutBinding.bindView(view)

    }
    /**
     * Binds only the first banner of the section. An empty banners list gives a null image URL and
     * an empty content description.
     */
    private inner class CitrusBannerItem(val citrusAdBanner: CitrusBannerSection) : AdapterItem() {
        override val layoutRes: Int = R.layout.citrus_ad_banner_home_layout
        override fun createViewHolder(view: View) = CitrusBannerViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val vh = holder as CitrusBannerViewHolder
            val citrusbannerImage=vh.binding.shapeableImageView
            setImageSpec(citrusbannerImage,
                CommonConverter.urlToImageSpec(
                    citrusAdBanner.banners.getOrNull(0)?.imageUrl
                )
            )
            citrusbannerImage.contentDescription = citrusAdBanner.banners.getOrNull(0)?.altText ?:""
            citrusbannerImage.setOnClickListener {
                citrusBannerClickListener?.invoke(citrusAdBanner)

            }
            // Small banners use the helper's default arguments, and every other slot passes 0 and
            // 0. The returned triple supplies stroke width, stroke colour and shape, in that
            // order.
            val shaped = if (citrusAdBanner.slotId == "Small_Banner") {
                getCitrusBannerBackground(citrusbannerImage.context)
            } else {
                getCitrusBannerBackground(citrusbannerImage.context, 0, 0)
            }
            citrusbannerImage.strokeWidth = shaped.first
            citrusbannerImage.strokeColor = shaped.second
            citrusbannerImage.shapeAppearanceModel = shaped.third

        }

    }


    private inner class SimpleBannerViewHolder(view: View) : ItemViewHolder<SimpleBannerItem>(view),
        View.OnClickListener {
        val binding = ImagePairBinding.bind(view)

        init {
            binding.rightImage.setOnClickListener(this)
        }

        /**
         * A tap forwards the icon banner's text to onLoadFailed; it is ignored when no listener is
         * set.
         */
        override fun onClick(v: View?) {
            val productListener = listener ?: return
            productListener.onLoadFailed(adapterItem?.plpSimpleBannerSectionModel?.text)
        }
    }


    private inner class SimpleBannerItem(val plpSimpleBannerSectionModel: PlpIconModel) : AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.IMAGE_PAIR
        override fun createViewHolder(view: View) = SimpleBannerViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val vh = holder as SimpleBannerViewHolder
            setImageSpec(vh.binding.rightImage, plpSimpleBannerSectionModel.iconUrl)
        }
    }
    /**
     * Used for section footers, which come after all products and messages.
     */
    private inner class TextItem(
        val text: CharSequence,
        ) : AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.TEXT_VIEW_2
        override fun createViewHolder(view: View) = TextViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as TextViewHolder).binding.labelText.text = text
        }
    }
    private inner class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = TextViewBinding2.bind(view)
    }

    /**
     * Updates the first product row with that code in place. The flag switches the confirm button
     * and loading container to invisible and shows the progress view. Unknown codes do nothing.
     */
    fun updateProductSelection(productCode: String, isSelected: Boolean) {
        val item = items.find { it is ProductItem && it.productCode == productCode } as ProductItem?
        if (item != null) {
            item.state.selected = isSelected
            val position = items.indexOf(item)
            if (position >= 0) {
                notifyItemChanged(position, true)
            }
        }
    }

    /**
     * Precedence: featured with a qualifier pair uses the qualifier format, then a non-empty
     * product calorie text when taxable, then the variant's calorie text, then the product's
     * calorie text. For example, a non-featured, non-taxable product with a variant calorie gets
     * that text.
     */
    private fun getProductDescription(
        featured: Boolean,
        qualifierPair: Pair<String, String>?,
        taxable: Boolean,
        calories: CaloriesModel?,
        variant: ProductVariantModel?,
    ): String? {
        return when {
        featured && qualifierPair != null -> appContext.getString(
            R.string.product_qualifier_format,
               qualifierPair.first,
               qualifierPair.second

             )
            taxable && (calories?.formattedCalorie != null && calories.formattedCalorie?.isNotEmpty() == true) -> {
                calories.formattedCalorie
            }
            variant?.calorieInfo?.formattedCalorie != null -> {
               variant.calorieInfo?.formattedCalorie
            }
            calories?.formattedCalorie != null -> calories.formattedCalorie
            else -> null
        }
    }

    /**
     * Occasion types other than carryout and delivery give an empty string.
     */
    private fun getOccasionText(occasionType: String): String {
        return when (occasionType) {
            "carryout" -> appContext.getString(R.string.carryout_only)
            "delivery" -> appContext.getString(R.string.delivery_only)
            else -> ""
        }
    }

    /**
     * true only when all six conditions hold, including store mode and the age-restricted flag
     * being true. Only the first qualifier spinner receives this value.
     */
    private fun isProductVisible( isVisible:Boolean,
                                  isOutOfStock: Boolean,
                                  isOnSale: Boolean,
                                  isSellableOnline: Boolean,
                                  isAgeRestricted: Boolean): Boolean {
        return(isVisible && !isOutOfStock && storeMode && isOnSale && isAgeRestricted && isSellableOnline)

    }

    /**
     * Curbside hours apply only to carryout orders whose type is "CURBSIDE", and in-store hours to
     * other carryout orders. Every other occasion, including null, uses delivery hours.
     */
    private fun pickSellableHours(occasion: Occasion?,fulfillmentOption: String?,curbsideHours: ProductAvailabilityModel, inStoreHours:ProductAvailabilityModel,deliveryHours:ProductAvailabilityModel):ProductAvailabilityModel {
        return  if (  occasion ==Occasion.Carryout){
            if( fulfillmentOption=="CURBSIDE" ) { curbsideHours } else {
                inStoreHours
            }
        }else{
            deliveryHours
        }
    }

    /**
     * Drives the add-to-cart progress view, which is visible only for a selected, sellable,
     * on-sale product with no stock or price error.
     */
    private fun shouldShowOutOfStock(outOfStock:Boolean,showError:Boolean ,state: ProductState,onSale:Boolean,sellableOnline: Boolean):Boolean{
        return(!outOfStock && !showError && state.selected && onSale && sellableOnline)
    }

    /**
     * A shown description hides this view. Otherwise a description makes it visible, price text
     * alone keeps its space as invisible, and with neither it is gone.
     */
    private fun getPriceVisibility(description:String?,priceText: SpannableStringBuilder?,showDescription: Boolean): Int{
        return if(showDescription) View.GONE else if(description != null)View.VISIBLE else if(priceText != null)View.INVISIBLE else View.GONE
    }

    /**
     * Shown only for a customizable, non-age-restricted, sellable row without CTA text. While the
     * row is selected it stays invisible so the layout keeps its space.
     */
    private fun getAddToCartVisibility( outOfStock:Boolean,showError:Boolean,ageRestricted:Boolean,customizable:Boolean,onSale:Boolean,sellableOnline: Boolean, plpCtaText:String,state: ProductState):Int{
        return if(!outOfStock && !showError && !ageRestricted && customizable && onSale && sellableOnline && plpCtaText.length<=0) {
            if(state.selected) View.INVISIBLE else View.VISIBLE} else View.GONE
    }

    /**
     * true when the product is not on sale or not sellable online, which shows the in-store
     * availability note.
     */
    private fun isNotBothFlags(onSale: Boolean,sellableOnline: Boolean):Boolean{
        return(!onSale || !sellableOnline)
    }

    private fun shouldShowModifiers(modifierOptions: List<OptionSpinnerAdapter.SpinnerOption>,taxable:Boolean):Boolean{
        return(modifierOptions.isNotEmpty() && !taxable)
    }

    private fun shouldShowInStore(outOfStock:Boolean,showError:Boolean):Boolean{
        return(outOfStock && !showError)
    }

    private fun shouldShowPrice(priceText:SpannableStringBuilder?,onSale: Boolean,sellableOnline: Boolean,outOfStock:Boolean,alcoholDeliveryErrorMsg:String):Boolean{
        return( priceText?.isNotBlank() == true && onSale && sellableOnline && !outOfStock && alcoholDeliveryErrorMsg.isEmpty() )
    }

    /**
     * Quantity is offered only in store mode, for on-sale products that are not customizable or
     * are age restricted, and without an alcohol message.
     */
    private fun shouldShowQuantity(customizable: Boolean,ageRestricted:Boolean,onSale: Boolean,alcoholDeliveryErrorMsg: String):Boolean{
        return((!customizable || ageRestricted) && onSale && storeMode && alcoholDeliveryErrorMsg.isEmpty())
    }
    /**
     * Outside store mode, any restriction text shows the layout and message and hides the info
     * button. In store mode, hours equal to a "24/7" value with an empty second list hide only the
     * layout. In all other cases the info button and layout show when the product is online-only
     * and has restriction text.
     */
    private fun bindTimeRestriction(vh:ProductViewHolder, errorText:String,sellableHours: ProductAvailabilityModel,onlineOnly:Boolean){
        val b=vh.binding
        if(!storeMode && errorText.isNotEmpty()){
            b.timeRestrictedLayout.visibility=View.VISIBLE
            b.timeRestrictionMessagePlp.visibility = View.VISIBLE
            b.timeAvailabilityInfoBtn.visibility = View.GONE
        }else if(storeMode && sellableHours == ProductAvailabilityModel(listOf("24/7"),listOf())){
                b.timeRestrictedLayout.visibility=View.GONE

        }else{
            b.timeAvailabilityInfoBtn.visibility=if (storeMode && onlineOnly && errorText.isNotEmpty()) View.VISIBLE else View.GONE
            b.timeRestrictedLayout.visibility=if (storeMode && onlineOnly && errorText.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
    /**
     * Only hides the message, and only in store mode when the lowercased name of the current order
     * type equals the product's occasion type; it never makes the message visible.
     */
    private fun bindOccasionAvailability(vh:ProductViewHolder,currentFulfillmentOption:Occasion?,occasionType:String){
        if(storeMode) {
            if (OrderHelper.orderTypeName(currentFulfillmentOption).lowercase(Locale.getDefault()) == occasionType) {
                vh.binding.occasionAvailabilityMessage.visibility = View.GONE

            }
        }
    }
    /**
     * Only hides the second spinner; when not taxable its visibility is left as the qualifier
     * manager set it.
     */
    private fun bindSecondQualifier(vh:ProductViewHolder, taxable:Boolean){
        if(taxable) {
            vh.binding.qualifierSpinnerSecond.visibility =View.GONE
        }
    }
    /**
     * The loading container is gone for unavailable rows or customizable non-age-restricted
     * products, and invisible while selected. The choose-sauce button needs CTA text, and
     * underscores in that text are shown as spaces.
     */
    private fun bindChooseSauce(vh: ProductViewHolder, outOfStock:Boolean,showError:Boolean,ageRestricted:Boolean,customizable:Boolean,sellableOnline:Boolean,onSale:Boolean,state: ProductState, plpCtaText:String){
        val b = vh.binding
        b.loadingContainer.visibility=if (outOfStock || showError || (!ageRestricted && customizable) || !sellableOnline || !onSale) View.GONE else if(state.selected) View.INVISIBLE else View.VISIBLE
        b.chooseSauceButton.visibility=if (customizable && !ageRestricted && plpCtaText.isNotEmpty() && !outOfStock && onSale)  View.VISIBLE else View.GONE
        b.chooseSauceButton.text = plpCtaText.replace("_"," ")

    }

    companion object {
        private val TAG = PlpAdapter::class.java.simpleName
    }
}
