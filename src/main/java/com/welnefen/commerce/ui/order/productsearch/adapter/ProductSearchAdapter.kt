/*
 * Keeps the search list as two parts, the sponsored message rows first and then the result rows,
 * and joins them into items on every refresh. applyDisplayModel and setCarouselSections each
 * replace one part, so either can arrive first without losing the other. Product rows read two
 * pieces of shared state at bind time: the cart-ready flag for the button text and the set of
 * product codes being added for the spinner. Click handlers are installed once per view holder and
 * look up the holder's current item when tapped.
 */
package com.welnefen.commerce.ui.order.productsearch.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.model4.MultivariantProductModel
import app.model4.ProductModel
import app.search.Breadcrumb
import app.search.FacetOption
import app.search.Pagination
import app.search.item.CitrusBannerSection
import app.search.item.SectionSpec
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.MessageTextBinding
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import deeplink.DeepLinkRoute
import deeplinks.DeepLinkHandler

/**
 * The product search screen's list: the sponsored messages of the carousel sections, then one row
 * per product found, or the empty-search message when a search found none.
 */
class ProductSearchAdapter(private val context: Context) : HeterogeneousAdapter(context) {

    /** One page of search results as the screen shows it: its products, facets and breadcrumbs, with the facet filter in force. */
    class DisplayModel(
        val products: List<ProductModel>,
        val facets: List<FacetOption>,
        val currentFilter: String?,
        val breadcrumbs: List<Breadcrumb>,
        val title: String?,
        val pagination: Pagination,
        val redirectUrl: String? = null
    )

    /** A sponsored message's id, on a tap of it. */
    var onLinkClick: ((String) -> Unit)? = null
    /**
     * Hooks the host assigns; a null hook makes its tap do nothing.
     */
    var onCustomizeClick: ((SearchProductItem) -> Unit)? = null
    var onProductClick: ((SearchProductItem) -> Unit)? = null
    var onAddToCartClick: ((SearchProductItem) -> Unit)? = null
    var onItemActionClick: ((SearchProductItem) -> Unit)? = null
    var onMessageLinkClick: (() -> Unit)? = null

    /**
     * Until a handler is set, a message's link is not followed, though its id is still reported
     * through onLinkClick.
     */
    private var deepLinkHandler: DeepLinkHandler? = null
    private var banners: List<MessageItem> = emptyList()
    private var results: List<AdapterItem> = emptyList()
    private var cartReady = false
    /**
     * Product codes with an add in progress; adding the same code twice leaves one entry.
     */
    private val adding = mutableSetOf<String>()

    fun setDeepLinkHandler(handler: DeepLinkHandler) {
        deepLinkHandler = handler
    }

    /**
     * Of the display model, only the products are read here. An empty page becomes a single
     * message with no id and no link, so tapping it does nothing.
     */
    fun applyDisplayModel(displayModel: DisplayModel) {
        results = if (displayModel.products.isEmpty()) {
            listOf(MessageItem(null, context.getString(R.string.no_results_title), null))
        } else {
            displayModel.products.map { ProductItem(it) }
        }
        refresh()
    }

    /**
     * Only banner sections are used. A banner's text falls back to its altText, and then to empty
     * text.
     */
    fun setCarouselSections(sections: List<SectionSpec>) {
        banners = sections.filterIsInstance<CitrusBannerSection>()
            .flatMap { it.banners }
            .map { MessageItem(it.id, it.text ?: it.altText.orEmpty(), it.linkUrl) }
        refresh()
    }

    /** The ids of the sponsored messages between the two positions (both included). */
    fun getMessagesInRange(first: Int, last: Int): List<String> =
        if (first < 0 || last < first) emptyList()
        else items.subList(first, minOf(last + 1, items.size)).mapNotNull { (it as? MessageItem)?.adId }

    /** Until the cart has a store and an occasion, the add buttons ask for them first. */
    fun setAddToCartProgress(ready: Boolean) {
        // Every product row's button text depends on this flag, so all rows are rebound.
        cartReady = ready
        notifyDataSetChanged()
    }

    fun setItemAddingToCart(productCode: String, isAdding: Boolean) {
        // The set is updated even when the product is not shown, so its row shows progress once it
        // appears.
        if (isAdding) adding.add(productCode) else adding.remove(productCode)
        // Only the first row with that code is refreshed.
        val index = items.indexOfFirst { it is ProductItem && it.product.code == productCode }
        if (index >= 0) notifyItemChanged(index)
    }

    fun createItemDecoration(): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every row, including the last, gets the same bottom gap.
            outRect.bottom = parent.resources.getDimensionPixelOffset(R.dimen.facet_spacing)
        }
    }

    private fun refresh() {
        // Messages always come before results, whichever part changed.
        items = banners + results
        notifyDataSetChanged()
    }

    /**
     * Both sponsored banners and the empty-search message use this layout.
     */
    private inner class MessageItem(val adId: String?, val text: String, val linkUrl: String?) : AdapterItem() {
        override val layoutRes: Int get() = R.layout.no_products_for_search

        override fun createViewHolder(view: View): RecyclerView.ViewHolder = MessageViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as MessageViewHolder).binding.messageText.text = text
        }
    }

    private inner class MessageViewHolder(view: View) : ItemViewHolder<MessageItem>(view) {
        val binding: MessageTextBinding = MessageTextBinding.bind(view)

        init {
            // Set once per holder; the item is read at tap time, so a recycled row reports the
            // message it currently shows. A message can report its id and follow its link in the
            // same tap.
            binding.messageText.setOnClickListener {
                val item = adapterItem ?: return@setOnClickListener
                item.adId?.let { id -> onLinkClick?.invoke(id) }
                item.linkUrl?.let { deepLinkHandler?.onDeepLinkReceived(DeepLinkRoute(it), item.adId) }
            }
        }
    }

    private inner class ProductItem(val product: ProductModel) : AdapterItem() {
        override val layoutRes: Int get() = R.layout.product_search_item

        override fun createViewHolder(view: View): RecyclerView.ViewHolder = ProductViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val vh = holder as ProductViewHolder
            vh.name.text = product.name
            vh.price.text = product.displayPrice?.serviceFormattedValue
            // While an add is in progress, the button is swapped for the spinner, so the same
            // product cannot be added again from this row.
            val isAdding = product.code in adding
            vh.add.setText(if (cartReady) R.string.eligible_button else R.string.ineligible_button)
            vh.add.isVisible = !isAdding
            vh.progress.isVisible = isAdding
        }

        /**
         * The variant group name is filled in only for multivariant products and is null
         * otherwise; anchor is the view passed in.
         */
        fun toSearchItem(anchor: View?) = SearchProductItem(
            product.name, product.code, null, (product as? MultivariantProductModel)?.variantGroupName,
            1, product.price, anchor, null
        )
    }

    private inner class ProductViewHolder(view: View) : ItemViewHolder<ProductItem>(view) {
        val name: TextView = view.findViewById(R.id.productName)
        val price: TextView = view.findViewById(R.id.productPrice)
        val add: Button = view.findViewById(R.id.addToCartButton)
        val progress: ProgressBar = view.findViewById(R.id.addToCartProgress)

        init {
            // The tapped row view is passed as the anchor for both row and button taps.
            view.setOnClickListener { adapterItem?.let { onProductClick?.invoke(it.toSearchItem(view)) } }
            add.setOnClickListener {
                adapterItem?.let {
                    // A product with options is customized on its details page first.
                    if (it.product.modifiers.any { m -> m.required }) onCustomizeClick?.invoke(it.toSearchItem(view))
                    else onAddToCartClick?.invoke(it.toSearchItem(view))
                }
            }
        }
    }
}
