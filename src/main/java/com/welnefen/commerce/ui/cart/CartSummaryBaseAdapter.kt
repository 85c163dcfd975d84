/*
 * Turns a cart display model into a mixed list of deal headers and product rows, binds those rows,
 * and decorates the list with dividers and deal borders. Subclasses supply buildItemList and the
 * concrete item types. setData ignores models that are still in progress, then replaces all items
 * at once. Each product row holder owns a nested offer adapter, but all of them share one recycled
 * view pool from the outer adapter. The deals decoration walks the visible children in order,
 * groups runs of deal rows (and any header before them) into DealInfo spans, then draws left,
 * right and bottom borders over each span.
 */
package com.welnefen.commerce.ui.cart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.converter.CartConverter
import app.cart.CartDealEntryModel
import app.cart.CartProductEntryModel
import app.format2.TextFormatters
import com.welnefen.commerce.ui.util.setImage
import kotlin.math.roundToInt

/**
 * Base adapter for cart list items.
 */
abstract class CartSummaryBaseAdapter(
    context: Context,
) : HeterogeneousAdapter(context) {

    /**
     * Every CartItemViewHolder attaches this pool to its nested offer list in its init block, so
     * offer row views can be reused across different cart rows.
     */
    val recycledViewPool = RecyclerView.RecycledViewPool()

    private fun buildAndNotify(displayModel: CartDisplayModel) {
        // The whole list is swapped and notifyDataSetChanged rebinds every visible row; no diffing
        // happens, so the decorations also recompute from scratch on the next draw.
        items = buildItemList(displayModel)
        notifyDataSetChanged()
    }

    /**
     * Rebuilds the adapter items from the display model, unless it is still in progress.
     */
    fun setData(displayModel: CartDisplayModel) {
        // While inProgress is true the call does nothing, so the list keeps showing the previous
        // items until a finished model arrives.
        if (!displayModel.inProgress) {
            buildAndNotify(displayModel)
        }
    }

    /**
     * The order returned here is the on-screen order the deals decoration walks, so deal rows
     * meant to share one border must be adjacent, after their header.
     */
    abstract fun buildItemList(displayModel: CartDisplayModel): List<AdapterItem>

    /**
     * Renders a deal header as a tinted star icon followed by the deal description.
     */
    protected abstract inner class DealBaseHeaderItem(
        val context: Context,
        val cartEntryModel: CartDealEntryModel,
    ) : AdapterItem() {

        override fun createViewHolder(view: View): DealHeaderViewHolder {
            return DealHeaderViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as DealHeaderViewHolder
            val starDrawable =
                context.resources.getDrawable(
                    R.drawable.ic_chalk_star,
                    null,
                ).apply {
                    setTint(ResourcesCompat.getColor(context.resources, R.color.dirty_purple, null))
                    // ImageSpan sizes and draws the drawable from its bounds, so without this call
                    // the star would take up no space.
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
            // The leading space is a placeholder that the span over index 0..1 replaces with the
            // star, so "Buy 2" becomes " Buy 2" with the icon drawn over the space.
            val textWithIcon = SpannableString(" ${cartEntryModel.dealDescription}").apply {
                setSpan(
                    ImageSpan(starDrawable, ImageSpan.ALIGN_BOTTOM),
                    0,
                    1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )
            }
            holder.dealHeaderText.text = textWithIcon
        }
    }

    /**
     * The deals decoration checks for this holder type to close any open deal group and remember
     * where the next deal's header sits.
     */
    protected inner class DealHeaderViewHolder(view: View) :
        ItemViewHolder<DealBaseHeaderItem>(view) {
        val dealHeaderText: TextView = view.findViewById(R.id.dealHeaderText)
    }

    /**
     * Shows a cart entry item
     */
    protected abstract inner class BaseCartItem(
        open val context: Context,
        open val entry: CartProductEntryModel,
        open val isDeal: Boolean = false,
        open val dealId: String? = null,
    ) : AdapterItem() {

        /**
         * Every field is reassigned on each bind because holders are recycled between different
         * entries.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as CartItemViewHolder

            holder.itemImage.setImage(entry.image)
            holder.itemName.text = entry.name
            holder.itemQualifierValue.text = entry.qualifierDescription
            // The qualifier row is hidden when its text is null, empty or whitespace only.
            holder.itemQualifierValue.isVisible = !entry.qualifierDescription.isNullOrBlank()
            holder.itemPrice.text = TextFormatters.styleDollarSigns(
                context,
                entry.displayPrice.serviceFormattedValue,
                R.style.TextAppearance_Hometown_Chalk_Regular16,
            )

            // A struck-through original price appears for deal entries or when at least one offer
            // is applied. Its text is only set when shown; when hidden, the view may keep old
            // text, but it is not visible.
            val showOriginalValue = entry.isDeal || !entry.appliedOffers.isNullOrEmpty()
            if (showOriginalValue) {
                holder.itemPriceOriginal.text = TextFormatters.styleDollarSigns(
                    context,
                    entry.originalDisplayPrice?.serviceFormattedValue,
                )
            }
            // Both the original price and its strikethrough image take the same flag, so the
            // strike line appears exactly when the original price does.
            holder.itemPriceOriginal.isVisible = showOriginalValue
            holder.itemPriceOriginalStrikethrough.isVisible = showOriginalValue

            // Clear out the last details first.
            holder.detailsContainer.removeAllViews()
            // Each summary line built from the added and removed modifiers becomes one inflated
            // row in the details container.
            val summaryLines = CartConverter.convertSummaryLines(entry.modifiers, entry.removedModifiers)
            summaryLines.forEach {
                // attachToRoot is false so the inflated view gets the container's layout params
                // but is added explicitly below.
                val item = inflater.inflate(R.layout.cart_customization_line, holder.detailsContainer, false)
                item.findViewById<ImageView>(R.id.lineIcon).setImage(it.icon)
                // An icon only shows when the line has one and there are at least two lines; a
                // single line shows text alone even if it has an icon.
                item.findViewById<ImageView>(R.id.lineIcon).isVisible = it.icon != null && summaryLines.count() > 1
                item.findViewById<TextView>(R.id.text).text = TextFormatters.buildLineItemText(
                    context,
                    it,
                    R.style.TextAppearance_Hometown_Chalk_Bold14,
                )

                holder.detailsContainer.addView(item)
            }

            // The nested adapter created by this holder receives this entry's applied offers on
            // every bind.
            holder.cartOfferAdapter.setData(entry.appliedOffers)
        }
    }

    protected open inner class CartItemViewHolder(view: View) :
        ItemViewHolder<BaseCartItem>(view) {
        val itemImage: ImageView = view.findViewById(R.id.cartItemImage)
        val itemName: TextView = view.findViewById(R.id.cartItemName)
        val itemQualifierValue: TextView = view.findViewById(R.id.cartQualifierValue)
        val itemPrice: TextView = view.findViewById(R.id.cartItemPrice)
        val itemPriceOriginal: TextView = view.findViewById(R.id.cartItemOriginalPrice)
        val itemPriceOriginalStrikethrough: ImageView = view.findViewById(R.id.cartItemOriginalPriceStrikethrough)
        val detailsContainer: ViewGroup = view.findViewById<LinearLayout>(R.id.cartItemDetailsContainer)
        val cartOfferList: RecyclerView = view.findViewById(R.id.offers_list)
        /**
         * Created once per holder and reused across binds; only its data changes in
         * bindViewHolder.
         */
        val cartOfferAdapter = CartOfferAdapter()

        /**
         * Runs once per holder creation, wiring the nested list to its own adapter and the outer
         * adapter's shared pool.
         */
        init {
            cartOfferList.adapter = cartOfferAdapter
            cartOfferList.setRecycledViewPool(recycledViewPool)
        }
    }

    /**
     * Reserves space above each row equal to the intrinsic height of the drawable the subclass
     * returns for that holder, then paints the drawable in that gap.
     */
    abstract class CartBaseItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
        abstract fun getAboveDrawable(holder: RecyclerView.ViewHolder): Drawable?

        fun getDrawable(@DrawableRes resId: Int) =
            ResourcesCompat.getDrawable(context.resources, resId, null)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val holder = parent.getChildViewHolder(view)

            outRect.apply {
                // Clearing first leaves left, right and bottom at 0, so only the top gap applies.
                // A null drawable gives a 0 gap.
                setEmpty()
                top = getAboveDrawable(holder)?.intrinsicHeight ?: 0
            }
        }

        /**
         * onDraw runs before the children are drawn, so the divider sits beneath the rows.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            parent.children.forEach { child ->
                val holder = parent.getChildViewHolder(child)
                getAboveDrawable(holder)?.apply {
                    // With translationY 0, a child whose top is 100 and a 2px drawable gives a
                    // divider from 98 to 100, filling the gap set by getItemOffsets across the
                    // full parent width.
                    val dividerBottom = child.top - child.translationY.roundToInt()
                    val dividerTop = dividerBottom - intrinsicHeight
                    setBounds(0, dividerTop, parent.width, dividerBottom)
                    // The divider fades with its row. For example, a child alpha of 0.5 gives
                    // 127.5, which rounds to 128.
                    alpha = (child.alpha * 255).roundToInt()
                    draw(c)
                }
            }
        }
    }

    /**
     * Draws a border around each group of deal rows: a vertical strip on each side and a
     * horizontal strip under the last row. Subclasses supply the margins, the border width and the
     * two drawables.
     */
    abstract class CartBaseDealsDecoration(val context: Context) : RecyclerView.ItemDecoration() {
        abstract val cartItemMarginStart: Int
        abstract val cartItemMarginEnd: Int
        abstract val cartGroupBorderWidth: Int
        abstract val horizontalDrawable: Drawable
        abstract val verticalDrawable: Drawable

        /**
         * The result is asserted non-null, so a resource that fails to load throws instead of
         * drawing nothing.
         */
        protected fun getDrawable(@DrawableRes resId: Int) =
            ResourcesCompat.getDrawable(context.resources, resId, null)!!

        /**
         * Runs after the children are drawn, so the borders lie on top of the rows.
         */
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Positions tracked here are indices among the currently attached children, not
            // adapter positions.
            var currentDealId: String? = null
            var currentDealHeaderPosition: Int? = null
            var currentDealStartPosition = 0
            var dealIsBeingDrawn = false
            val dealsToDraw = ArrayList<DealInfo>()

            // Used to detect the last visible child, where an open deal has no later row to close
            // it.
            val childCount = parent.childCount
            // Example: [header, deal, deal, plain] records header 0 and start 1, picks up the
            // dealId at index 2, and closes at index 3 with DealInfo(id, 0, 1, 2).
            parent.children.forEachIndexed { index, child ->
                val holder = parent.getChildViewHolder(child)
                if (holder is DealHeaderViewHolder) {
                    // if this is the start of a deal, and there is a previous deal that isn't closed, close the deal
                    if (dealIsBeingDrawn) {
                        // The open deal ends at the child just before this header.
                        dealsToDraw.add(
                            DealInfo(
                                currentDealId,
                                currentDealHeaderPosition,
                                currentDealStartPosition,
                                index - 1,
                            ),
                        )
                        dealIsBeingDrawn = false
                    }

                    // Start drawing header
                    currentDealHeaderPosition = index
                } else {
                    // pull out our item, deal values, etc.
                    var thisItemIsDeal = false
                    var thisDealId: String? = null

                    if (holder is CartItemViewHolder) {
                        // Only CartItemViewHolder rows can be deal rows. A deal row's dealId is
                        // kept, and other rows get null.
                        val item = holder.adapterItem
                        thisItemIsDeal = item?.isDeal == true
                        thisDealId = if (thisItemIsDeal) item?.dealId else null
                    }

                    // if we're drawing a deal
                    if (dealIsBeingDrawn) {
                        // if this isn't a deal...
                        if (!thisItemIsDeal) {
                            // Draw the last item as a deal item (without this one, because those might be added to the next drawn deal)
                            // End the deal drawing.
                            dealsToDraw.add(
                                DealInfo(
                                    currentDealId,
                                    currentDealHeaderPosition,
                                    currentDealStartPosition,
                                    index - 1,
                                ),
                            )
                            // The non-deal row is left out so it is not drawn inside the border.
                            dealIsBeingDrawn = false
                        } else if (thisDealId != null) {
                            // start a new deal
                            if (childCount - 1 == index) {
                                // we reached the end of the list so there will be no next item, draw this one as a deal.
                                dealsToDraw.add(
                                    DealInfo(
                                        thisDealId,
                                        currentDealHeaderPosition,
                                        currentDealStartPosition,
                                        index,
                                    ),
                                )
                                dealIsBeingDrawn = false
                            } else {
                                // this item is the deal ID specified, so it should draw the deal.
                                currentDealId = thisDealId
                            }
                        }
                    } else {
                        // not drawing a deal
                        // if this is a deal
                        if (thisItemIsDeal) {
                            // if this is the last item in the list
                            if (childCount - 1 == index) {
                                // A lone deal row that is also the last visible child becomes a
                                // one-row group, starting and ending at its own index.
                                dealsToDraw.add(
                                    DealInfo(
                                        currentDealId,
                                        currentDealHeaderPosition,
                                        index,
                                        index,
                                    ),
                                )
                            }
                            // draw a deal left border at this point
                            currentDealStartPosition = index
                            // mark the deal as being drawn, so that the next item knows if it should keep grouping it.
                            dealIsBeingDrawn = true
                        }
                    }
                }
            }
            // The border starts at the header when one was recorded, otherwise at the first deal
            // row.
            dealsToDraw.forEach { deal ->
                // draw deal border.
                val aboveItemView = parent.getChildAt(deal.headerPosition ?: deal.dealStartPosition)
                // Pushes the border's top down by margin_standard when it starts at a header.
                val headerMargin = fetchMarginIfHeader(deal.headerPosition)
                val lowerItemView = parent.getChildAt(deal.dealEndPosition)
                drawLeftLine(canvas, aboveItemView, lowerItemView, headerMargin)
                drawRightLine(canvas, parent, aboveItemView, lowerItemView, headerMargin)
                drawBottomLine(canvas, parent, lowerItemView)
            }
        }

        /**
         * A header adds the margin; a group with no header starts flush with its first row.
         */
        private fun fetchMarginIfHeader(headerPosition: Int?): Int =
            if (headerPosition != null) {
                appResources.getDimensionPixelOffset(R.dimen.margin_standard)
            } else {
                0
            }

        /**
         * Draws a vertical strip from the top row, shifted by its translationY and the header
         * margin, down to the bottom of the lower row. For example, a start margin of 16 and a
         * border width of 2 put it at x 16..18.
         */
        private fun drawLeftLine(
            canvas: Canvas,
            aboveItemView: View,
            lowerItemView: View,
            headerMargin: Int,
        ) {
            // left side line
            val top: Int = aboveItemView.top + headerMargin + aboveItemView.translationY.toInt()
            val bottom: Int = lowerItemView.bottom + lowerItemView.translationY.toInt()

            val left: Int = cartItemMarginStart
            val right = cartItemMarginStart + cartGroupBorderWidth

            // The canvas is translated so the drawable's bounds start at 0,0. Restoring in finally
            // returns the canvas to its saved state even if draw throws.
            val saveCount = canvas.save()
            canvas.translate(left.toFloat(), top.toFloat())
            try {
                verticalDrawable.setBounds(0, 0, right - left, bottom - top)
                verticalDrawable.draw(canvas)
            } finally {
                canvas.restoreToCount(saveCount)
            }
        }

        private fun drawRightLine(
            canvas: Canvas,
            parent: RecyclerView,
            aboveItemView: View,
            lowerItemView: View,
            headerMargin: Int,
        ) {
            // right side line
            val top: Int = aboveItemView.top + headerMargin + aboveItemView.translationY.toInt()
            val bottom: Int = lowerItemView.bottom + lowerItemView.translationY.toInt()

            // Example: above row right edge 1000, border width 2, parent right 1016 and end margin
            // 16 give a strip from x 998 to 1000.
            val left: Int = aboveItemView.right - cartGroupBorderWidth + aboveItemView.translationX.toInt()
            val right: Int = parent.right - cartItemMarginEnd

            val saveCount = canvas.save()
            canvas.translate(left.toFloat(), top.toFloat())
            try {
                verticalDrawable.setBounds(0, 0, right - left, bottom - top)
                verticalDrawable.draw(canvas)
            } finally {
                canvas.restoreToCount(saveCount)
            }
        }

        private fun drawBottomLine(
            canvas: Canvas,
            parent: RecyclerView,
            lowerItemView: View,
        ) {
            // draw underline
            val top: Int = lowerItemView.bottom - cartGroupBorderWidth + lowerItemView.translationY.toInt()
            val bottom: Int = lowerItemView.bottom + lowerItemView.translationY.toInt()

            // The bottom strip is inset by the border width at both ends so it meets the vertical
            // strips. For example, margins 16 and 16, border 2 and parent right 1080 give x
            // 18..1062.
            val left: Int = cartItemMarginStart + cartGroupBorderWidth
            val right: Int = parent.right - cartItemMarginEnd - cartGroupBorderWidth

            val saveCount = canvas.save()
            canvas.translate(left.toFloat(), top.toFloat())
            try {
                horizontalDrawable.setBounds(0, 0, right - left, bottom - top)
                horizontalDrawable.draw(canvas)
            } finally {
                canvas.restoreToCount(saveCount)
            }
        }
    }
}
