package com.welnefen.commerce.ui.home.futureorder.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.withTranslation
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartDealEntryModel
import app.cart.CartProductEntryModel
import app.format2.TextFormatters
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.ConstraintTextBinding2
import com.welnefen.commerce.databinding.ImageLabelBinding
import com.welnefen.commerce.databinding.ImageTextRecyclerBinding
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.order.cart.adapter.CartItemSummary
import com.welnefen.commerce.ui.order.cart.adapter.CartOfferAdapter
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import kotlin.math.roundToInt
import payment.FutureOrderSummaryResult

/**
 * Adapter for rendering deal and offer line items in the cart.
 * Manages a heterogeneous list of items including deals and individual offers within those deals.
 *
 * @param context The application context for resource access.
 */
abstract class FutureOrderSummaryBaseAdapter(context: Context) : HeterogeneousAdapter(context) {

    val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Updates the adapter with a new display model, rebuilds the adapter items, and notifies observers.
     *
     * @param displayModel The new cart display model to render.
     */
    fun setDisplayModel(displayModel: FutureOrderSummaryResult) {
        rebuildItems(displayModel)
    }

    /**
     * Rebuilds the adapter items from the given display model.
     * Replaces existing items and notifies the adapter of data changes.
     *
     * @param displayModel The cart display model to build items from.
     */
    private fun rebuildItems(displayModel: FutureOrderSummaryResult) {
        val items = createCartItems(displayModel)
        this.items = items
        // The whole list is rebound on each update. No diff is computed between the old and new
        // items.
        notifyDataSetChanged()
    }

    /**
     * Creates a list of cart items (deals and offers) based on the given display model.
     * This method is intended to be overridden by subclasses to customize how cart items are built.
     *
     * @param displayModel The cart display model to build items from.
     * @return A list of adapter items representing deals and offers.
     */
    abstract fun createCartItems(displayModel: FutureOrderSummaryResult): List<AdapterItem>

    /**
     * Item for a cart deal entry.
     * @property context The context in which the view is displayed.
     * @property cartEntryModel The deal entry to display.
     */
    protected abstract inner class CartEntryItem(val context: Context, val cartEntryModel: CartDealEntryModel) : AdapterItem() {

        override fun createViewHolder(view: View): CartEntryViewHolder {
            return CartEntryViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // The holder must be the one built by createViewHolder above. Any other type throws
            // ClassCastException.
            val viewHolder = holder as CartEntryViewHolder

            val itemBinding = viewHolder.binding

            val drawable = context.resources.getDrawable(R.drawable.baseline_arrow_right_alt_24, null).apply {
                setTint(ResourcesCompat.getColor(context.resources, R.color.cart_item_duplicate_green, null))
                // ImageSpan measures and draws using the drawable's bounds, so without setBounds
                // the arrow would take no space.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            // The leading space is a placeholder character. The span over index 0..1 replaces it
            // with the arrow, so the description text starts after the image.
            val textWithImage = SpannableString(" ${cartEntryModel.dealDescription}").apply {
                setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            itemBinding.textView.text = textWithImage
        }
    }

    /**
     * Item view holder for a cart entry.
     * @param view The item view.
     */
    protected inner class CartEntryViewHolder(view: View) : HeterogeneousAdapter.ItemViewHolder<CartEntryItem>(view) {
        val binding = ConstraintTextBinding2.bind(view)
    }

    /**
     * The base item for a cart product entry.
     * @param context The context in which the view is displayed.
     * @param entry  The product entry to display.
     * @param highlighted True if the deal is being highlighted.
     * @param dealKey The key of the deal that this item represents.
     */
    protected abstract inner class BaseCartItem(
        open val context: Context,
        /**
         * Retrieves the cart product entry model.
         *
         * @return The cart product entry model containing the details of the cart product.
         */
        open val entry: CartProductEntryModel,
        /**
         * Indicates whether the item is highlighted.
         *
         * @return The highlighted state of the item.
         */
        open val highlighted: Boolean = false,
        /**
         * Retrieves the key identifier for the deal.
         *
         * @return The unique key identifying the deal. If the deal is not applicable, returns null.
         */
        open val dealKey: String? = null,
    ) : AdapterItem() {

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // BaseCartItem does not create its own holder. A subclass must supply an
            // OffersViewHolder or this cast throws ClassCastException.
            val viewHolder = holder as OffersViewHolder
            val itemBinding = viewHolder.binding
            with(itemBinding) {
                setImageSpec(imageView, entry.image)
                titleText.text = entry.name
                cartQualifierValue.text = entry.qualifierDescription
                cartQualifierValue.visibility = if (entry.qualifierDescription.isNullOrBlank()) View.GONE else View.VISIBLE
                priceText.text =
                    TextFormatters.styleFirstChar(context, entry.displayPrice.serviceFormattedValue, R.style.CartItemPrice)

                // Show original price if this is a deal/bundle OR if offers are applied
                val showOriginalPrice = entry.isDeal || entry.appliedOffers?.isNotEmpty() == true
                // The original price text is only set when it will be shown. When hidden, the view
                // may still hold text from an earlier binding.
                if (showOriginalPrice) {
                    cartItemOriginalPrice.text =
                        TextFormatters.styleDollarSigns(context, entry.originalDisplayPrice?.serviceFormattedValue)
                }
                cartItemOriginalPrice.visibility = if (showOriginalPrice) View.VISIBLE else View.GONE
                cartItemOriginalPriceStrikethrough.visibility = if (showOriginalPrice) View.VISIBLE else View.GONE

                // add the modifiers
                rootLayout.removeAllViews()
                val modifiers = CartConverter.buildCartModifierSections(entry.modifiers, entry.removedModifiers)

                modifiers.forEach { mod ->
                    val modView =
                        DataBindingUtil.inflate<ImageLabelBinding>(
                            LayoutInflater.from(context),
                            com.welnefen.commerce.AppResources.LayoutIds.imageLabel,
                            rootLayout,
                            false
                        ).apply {
                            setImageSpec(iconImage, mod.icon)
                            if (!mod.name.isNullOrBlank()) {
                                iconImage.contentDescription = iconImage.context.getString(R.string.picked_modifier_item, mod.name)
                            }
                            // icons are only shown when there is more than one modifier
                            iconImage.visibility = if (mod.icon != null && modifiers.size > 1) View.VISIBLE else View.GONE
                            labelText.text = TextFormatters.buildLineItemText(context, mod, R.style.CartModifierLabel)
                        }
                    rootLayout.addView(modView.root)
                }
                val cartOfferAdapter = viewHolder.offersAdapter
                val dummyItems = entry.appliedOffers
                cartOfferAdapter.setItems(dummyItems)
            }
        }
    }

    /**
     * Item view holder for a deal item.
     * @param view The item view.
     */
    protected open inner class OffersViewHolder(view: View) : HeterogeneousAdapter.ItemViewHolder<BaseCartItem>(view) {
        val binding = ImageTextRecyclerBinding.bind(view)
        private val offersList = binding.offersList
        val offersAdapter = CartOfferAdapter()

        init {
            offersList.adapter = offersAdapter
            // Every offers list shares the outer adapter's pool. Offer rows scrolled out of one
            // cart row can then be reused by another.
            offersList.setRecycledViewPool(viewPool)
        }
    }

    /**
     * Abstract class for drawing custom dividers and borders around clusters
     * of highlighted cart items in a [RecyclerView].
     *
     * Subclasses are responsible for providing drawables such as the edge divider,
     * bottom divider, and values for insets (spacing).
     *
     * @constructor Creates an instance of `CartBaseDealsDecoration`.
     * @param context The context for loading and accessing resources.
     */
    public abstract class CartBaseDealsDecoration(val context: Context) : RecyclerView.ItemDecoration() {

        /** Drawable used to draw the edge dividers. */
        abstract val edgeDivider: Drawable

        /** Drawable used to draw the bottom divider. */
        abstract val bottomDivider: Drawable

        /** Spacing in pixels used for dividers. */
        abstract val spacing: Int

        /** Left inset (padding) in pixels for dividers. */
        abstract val leftInset: Int

        /** Right inset (padding) in pixels for dividers. */
        abstract val rightInset: Int

        /**
         * Loads a drawable resource by its resource ID.
         *
         * @param resId The resource ID of the drawable.
         * @return A [Drawable] instance corresponding to the resource ID.
         */
        protected fun loadDrawable(@DrawableRes resId: Int): Drawable {
            // Throws NullPointerException if the resource resolves to no drawable.
            return ResourcesCompat.getDrawable(context.resources, resId, null)!!
        }

        /**
         * Draws all configured dividers and borders around the view clusters.
         *
         * @param canvas The drawing canvas.
         * @param parent The [RecyclerView] being drawn.
         * @param state  The current state of the [RecyclerView].
         */
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val clusters = mutableListOf<CartItemSummary>()
            var insideCluster = false
            // index of the child that opened the current cluster
            var groupStart = 0
            var clusterDealKey: String? = null
            var clusterStart: Int? = null

            val itemCount = parent.childCount
            // The pass walks only the attached children, so every index here is a child index for
            // getChildAt, not an adapter position. Because itemCount is parent.childCount, "last"
            // means the last visible child. A highlighted run that continues off screen is closed
            // at that child.
            parent.children.forEachIndexed { i, currentChild ->
                val currentVH = parent.getChildViewHolder(currentChild)
                // Only offer rows carry a BaseCartItem. For all other holders item is null, so
                // highlighted is false and groupId is null.
                val item = (currentVH as? OffersViewHolder)?.adapterItem
                val groupId = filterDealKey(item?.highlighted == true, item?.dealKey)

                when {
                    // A deal header closes any open cluster at the child before it (i - 1) and
                    // records its own index as clusterStart. That index is later used as the top
                    // of the next cluster's border.
                    currentVH is CartEntryViewHolder -> {
                        if (insideCluster) {
                            createPreviousGroup(insideCluster, clusterDealKey, clusterStart, groupStart, i)?.let {
                                insideCluster = it.first
                                clusters.add(it.third)
                            }
                        }
                        clusterStart = i
                    }
                    currentVH !is OffersViewHolder -> {
                        // draw the current cluster if separated by something else.
                        if (insideCluster) {
                            // use current i to stop at the view before this one
                            createPreviousGroup(insideCluster, clusterDealKey, clusterStart, groupStart, i)?.let {
                                insideCluster = it.first
                                clusters.add(it.third)
                            }
                        }
                    }
                    // this is the (start) cartOfferViewHolder
                    !insideCluster -> {
                        if (item?.highlighted == true) {
                            createLastGroup(clusterStart, i, i, itemCount, clusterDealKey)?.let { clusters.add(it.third) }
                            groupStart = i
                        }
                        insideCluster = item?.highlighted == true
                    }
                    // this is the previously opened viewHolder
                    item?.highlighted == true -> {
                        // if the cluster already was open AND this item is highlighted we will only set the lastViewInCluster
                        resolveGroup(clusterStart, groupStart, i, groupId, itemCount).let {
                            // Only highlighted rows after the first one in a cluster supply the
                            // deal key. A null key leaves the previous key in place.
                            clusterDealKey = it.first ?: clusterDealKey
                            it.second?.let { pair ->
                                insideCluster = pair.first
                                clusters.add(pair.third)
                            }
                        }
                    }
                    // this is the last view for the cluster which is not highlighted (i.e., not part of the deal) it's a regular offer
                    else -> {
                        // Cluster is open but this is a subsequent CartOfferViewHolder that is NOT highlighted.
                        // This indicates the end of the previously added highlighted item. Close the cluster.
                        insideCluster = false
                        // clusterStart used for creating the lastItem
                        clusters.add(CartItemSummary(clusterDealKey, clusterStart, groupStart, i - 1))
                    }
                }
            }
            // Clusters are collected during the full pass and drawn afterwards. A border can then
            // span from its start child to its end child without drawing partial segments.
            clusters.forEach { cluster ->
                // start and end of the cluster
                val startChild: View = parent.getChildAt(cluster.count ?: cluster.position)
                val padding = getGroupSpacing(cluster.count)
                val endChild: View = parent.getChildAt(cluster.quantity)
                //left border
                //draw the border from the top of the first to the bottom of the last
                drawLeftBorder(canvas, startChild, endChild, padding)
                //right border
                drawRightBorder(canvas, parent, startChild, endChild, padding)
                //bottom edge
                //draw at the bottom edge of the last
                drawBottomDivider(canvas, parent, endChild)
            }
        }

        /**
         * Filters the dealKey to be processed only if the item is highlighted.
         *
         * @param highlighted true if the item is highlighted.
         * @param dealKey The current deal key.
         * @return The `dealKey` if the item is highlighted, `null` otherwise.
         */
        private fun filterDealKey(highlighted: Boolean, dealKey: String?): String? {
            return if (highlighted) dealKey else null
        }

        /**
         * Returns the top padding to apply to the item group.
         *
         * @param start The starting index of the group.
         * @return The padding in pixels (0 if start is null).
         */
        private fun getGroupSpacing(start: Int?): Int =
            if (start != null) appResources.getDimensionPixelOffset(R.dimen.cart_deal_cluster_padding) else 0

        /**
         * Resolves the end of a group for clustering items.
         *
         * @param start The starting index of the group.
         * @param groupStart The index of the child that opened the group.
         * @param index Current child index.
         * @param dealKey Current deal key.
         * @param count Total number of children.
         * @return Pair with updated deal key and the closing group, if any.
         */
        private fun resolveGroup(
            start: Int?,
            groupStart: Int,
            index: Int,
            dealKey: String?,
            count: Int
        ): Pair<String?, Triple<Boolean, Int, CartItemSummary>?> {
            return if (dealKey != null) {
                // A group is closed here only for the last attached child with a non-null deal
                // key. Otherwise the caller keeps the cluster open.
                dealKey to if (index == count - 1) {
                    Triple(false, index, CartItemSummary(dealKey, start, groupStart, index))
                } else null
            } else {
                null to null
            }
        }

        private fun createPreviousGroup(insideCluster: Boolean, clusterDealKey: String?, clusterStart: Int?, groupStart: Int, index: Int): Triple<Boolean, Int, CartItemSummary>? {
            return if (insideCluster) {
                // The closing index is index - 1, so the child at index (the one that ended the
                // cluster) is excluded from it.
                Triple(false, index - 1, CartItemSummary(clusterDealKey, clusterStart, groupStart, index - 1))
            } else null
        }

        private fun createLastGroup(clusterStart: Int?, groupStart: Int, index: Int, count: Int, clusterDealKey: String?): Triple<Boolean, Int, CartItemSummary>? =
            if (index == count - 1) {
                Triple(false, index, CartItemSummary(clusterDealKey, clusterStart, groupStart, index))
            } else null

        /**
         * Draws the bottom divider at the end of the group.
         *
         * @param canvas The canvas to draw on.
         * @param parent The RecyclerView.
         * @param endChild The last child of the group.
         */
        private fun drawBottomDivider(canvas: Canvas, parent: RecyclerView, endChild: View) {
            // The divider is a band spacing pixels tall ending at the child's bottom. Example:
            // bottom 200, spacing 4, leftInset 16, translationY 0. The band covers y 196..200 and
            // starts at x 20.
            val bottom = endChild.bottom - spacing + endChild.translationY.toInt()
            val bottomBottom = endChild.bottom + endChild.translationY.toInt()
            val bottoLeft = leftInset + spacing
            val bottomRight = parent.width - rightInset - spacing
            // Bounds are relative to (0, 0) because the canvas is translated to the band's corner.
            // withTranslation restores the canvas afterwards.
            canvas.withTranslation(bottoLeft.toFloat(), bottom.toFloat()) {
                bottomDivider.setBounds(0, 0, bottomRight - bottoLeft, bottomBottom - bottom)
                bottomDivider.draw(canvas)
            }
        }

        /**
         * Draws the left vertical border of the group.
         *
         * @param canvas The canvas to draw on.
         * @param startChild The first child of the group.
         * @param endChild The last child of the group.
         */
        private fun drawLeftBorder(canvas: Canvas, startChild: View, endChild: View, padding: Int) {
            // translationY is added so the border follows item animations. The top is pushed down
            // by padding so it clears the header spacing.
            val top = startChild.top + padding + startChild.translationY.toInt()
            val bottom = endChild.bottom + endChild.translationY.toInt()
            val left = leftInset
            // The left border is a strip spacing pixels wide starting at leftInset.
            val right = leftInset + spacing
            canvas.withTranslation(left.toFloat(), top.toFloat()) {
                edgeDivider.setBounds(0, 0, right - left, bottom - top)
                edgeDivider.draw(canvas)
            }
        }

        /**
         * Draws the right vertical border of the group.
         *
         * @param canvas The canvas to draw on.
         * @param parent The RecyclerView.
         * @param startChild The first child of the group.
         * @param endChild The last child of the group.
         */
        private fun drawRightBorder(canvas: Canvas, parent: RecyclerView, startChild: View, endChild: View, padding: Int) {
            val top = startChild.top + padding + startChild.translationY.toInt()
            val bottom = endChild.bottom + endChild.translationY.toInt()
            val rightLeft = startChild.right - spacing + startChild.translationX.toInt()
            // The right border reaches to the list's own width minus rightInset.
            val rightRight =  parent.width - (rightInset)
            canvas.withTranslation(rightLeft.toFloat(), top.toFloat()) {
                edgeDivider.setBounds(0, 0, rightRight - rightLeft, bottom - top)
                edgeDivider.draw(canvas)
            }
        }
    }

    /**
     * Abstract class for decorating RecyclerView items.
     * @param context The context in which operations are performed.
     */
    public abstract class CartBaseItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
        /**
         * Sets the item offsets for the given view.
         * @param outRect Rect to receive the output.
         * @param view The child view to decorate.
         * @param parent The RecyclerView to which the decoration is attached.
         * @param state The current state of RecyclerView.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val viewHolder = parent.getChildViewHolder(view)
            // Offsets are reset first, so only the drawable's height is reserved above the view.
            // The same intrinsic height sets the band drawn in onDraw, so getItemDrawable must
            // give the same answer for a holder in both calls.
            outRect.setEmpty()
            val drawable = getItemDrawable(viewHolder)
            outRect.top += drawable?.intrinsicHeight ?: 0
        }

        /**
         * Draws the item decoration on the canvas.
         * @param c The canvas on which to draw.
         * @param parent The RecyclerView to which the decoration is attached.
         * @param state The current state of RecyclerView.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            parent.children.forEach { view ->
                val viewHolder = parent.getChildViewHolder(view)
                getItemDrawable(viewHolder)?.also { drawable ->
                    val top = view.top + view.translationY.roundToInt()
                    // The drawable fills the gap reserved by getItemOffsets directly above the
                    // view, spanning the full width of the parent.
                    drawable.setBounds(0, top - drawable.intrinsicHeight, parent.width, top)
                    // The divider fades with its view. Example: view.alpha 0.5 gives 127.5,
                    // rounded to 128.
                    drawable.alpha = (view.alpha * 255).roundToInt()
                    drawable.draw(c)
                }
            }
        }

        /**
         * Gets the drawable for the specified ViewHolder.
         * @param viewHolder The ViewHolder for which to get the drawable.
         * @return The drawable or null if none.
         */
        abstract fun getItemDrawable(viewHolder: RecyclerView.ViewHolder): Drawable?

        /**
         * Gets a drawable by its ID.
         * @param id The resource ID of the drawable.
         * @return The drawable or null if none.
         */
        fun getDrawableById(@DrawableRes id: Int): Drawable? =
            ResourcesCompat.getDrawable(context.resources, id, null)
    }
}
