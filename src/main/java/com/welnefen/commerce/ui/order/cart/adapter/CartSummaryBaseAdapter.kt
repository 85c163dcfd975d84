/*
 * Base RecyclerView adapter for the cart summary. Subclasses turn a CartPromotionsModel into
 * adapter items that bind either deal header rows or product rows. Product rows show an image, a
 * name, prices and inflated modifier lines, and host a nested offers list whose RecyclerView uses
 * one view pool owned by the adapter. Two abstract decorations draw around the rows. One reserves
 * and paints a drawable above any row a subclass picks. The other walks the attached rows on each
 * draw to find runs of selectable products after a deal header, then frames each run with two side
 * bars and a bottom divider, telling headers from products by the holder types declared here.
 */
package com.welnefen.commerce.ui.order.cart.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartDealEntryModel
import app.cart.CartProductEntryModel
import app.cart.CartPromotionsModel
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.ImageLabelBinding
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.order.cart.CartActivity
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import app.format2.TextFormatters
import kotlin.math.roundToInt

abstract class CartSummaryBaseAdapter(context: Context) : HeterogeneousAdapter(context) {

    /**
     * Passed to every CartItemViewHolder's nested offers list, so offer rows from one cart row can
     * be reused by another instead of each nested list keeping its own pool.
     */
    val recycledViewPool = RecyclerView.RecycledViewPool()

    abstract fun createItems(displayModel: CartPromotionsModel): List<AdapterItem>

    private fun updateItems(displayModel: CartPromotionsModel) {
        // Replaces the whole list and redraws every row; there is no diffing, so every visible
        // holder is rebound.
        items = createItems(displayModel)
        notifyDataSetChanged()
    }

    fun setDisplayModel(displayModel: CartPromotionsModel) {
        // Items are rebuilt only when `available` is false; for any model with `available` true
        // the current rows stay as they are.
        if (!displayModel.available)
            updateItems(displayModel)
    }

    abstract inner class BaseCartEntryItem(
        val context: Context,
        val cartEntryModel: CartDealEntryModel,
        private val showTitle: Boolean = false,
    ) : AdapterItem() {
        override fun createViewHolder(view: View): CartEntryViewHolder {
            return CartEntryViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val h = holder as CartEntryViewHolder

            // showTitle picks the deal name for the header; otherwise the description is shown.
            val label =
                if (showTitle) cartEntryModel.dealName
                else cartEntryModel.dealDescription

            // While the activity is flagged as recreating, the header gets a background drawable
            // and plain text; otherwise the text starts with a tinted tag icon.
            if (CartActivity.isRecreating) {
                h.container.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.deal_header_background, null)
                h.labelText.text = label
            } else {
                val ic = context.resources.getDrawable(R.drawable.ic_deal_tag, null)
                ic.setTint(ResourcesCompat.getColor(context.resources, R.color.deal_icon_tint, null))
                // An ImageSpan needs bounds to draw, so the icon is sized to its intrinsic
                // dimensions.
                ic.setBounds(0, 0, ic.intrinsicWidth, ic.intrinsicHeight)
                // The leading space is the placeholder character that the span over range 0..1
                // replaces with the icon, leaving the label after it; e.g. "Combo" becomes the
                // icon followed by "Combo".
                val start = SpannableString(" $label")
                val p = ImageSpan(ic, DynamicDrawableSpan.ALIGN_BOTTOM)
                start.setSpan(p, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                h.labelText.text = start
            }
        }
    }

    inner class CartEntryViewHolder(view: View) : ItemViewHolder<BaseCartEntryItem>(view) {
        val labelText: TextView = itemView.findViewById(R.id.deal_label)
        val container: ConstraintLayout = itemView.findViewById(R.id.deal_container)
    }

    abstract inner class BaseCartItem(
        open val context: Context,
        open val entry: CartProductEntryModel,
        open val isSelectable: Boolean = false,
        open val label: String? = null
    ) : AdapterItem() {

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val h = holder as CartItemViewHolder

            setImageSpec(h.productImage, entry.image)

            h.nameText.text = entry.name

            h.detailText.text = entry.qualifierDescription

            // Hidden when the qualifier is null, empty or whitespace only, so no blank line takes
            // up space.
            h.detailText.visibility =
                if (entry.qualifierDescription.isNullOrBlank())
                    View.GONE
                else
                    View.VISIBLE

            h.unitPriceText.text = TextFormatters.styleFirstChar(
                context,
                entry.displayPrice.serviceFormattedValue,
                R.style.CartItemPrice
            )

            // Compared as formatted strings; without an original price the right side is null, so
            // the prices count as different unless the current formatted value is also null.
            val sameTotal =
                entry.displayPrice.serviceFormattedValue == entry.originalDisplayPrice?.serviceFormattedValue
            // Text is set only when it will be shown; when sameTotal is true the view is hidden
            // below, so older text from a recycled holder stays invisible.
            if (!sameTotal) {
                h.totalPriceText.text = TextFormatters.styleDollarSigns(
                    context, entry.originalDisplayPrice?.serviceFormattedValue
                )
            }

            h.totalPriceText.visibility = if (!sameTotal) View.VISIBLE else View.GONE
            h.infoIcon.visibility = if (!sameTotal) View.VISIBLE else View.GONE

            // Holders are recycled, so modifier lines from the previous binding are dropped before
            // new ones are inflated.
            h.dealsContainer.removeAllViews()
            val groups = CartConverter.buildCartModifierSections(
                entry.modifiers, entry.removedModifiers, entry.isNewWingProduct
            )
            for (section in groups) {
                // Inflated with attachToRoot false and added explicitly below, one fresh line per
                // section, so no icon or description state carries over between bindings.
                val itemBinding = DataBindingUtil.inflate<ImageLabelBinding>(
                    LayoutInflater.from(context),
                    R.layout.cart_customization_line,
                    h.dealsContainer,
                    false
                )

                val ivIcon = itemBinding.iconImage
                setImageSpec(ivIcon, section.icon)
                if (!section.name.isNullOrBlank()) {
                    ivIcon.contentDescription =
                        ivIcon.context.getString(R.string.modifier_icon_content_description, section.name)
                }
                // The icon shows only when the section has one and there are at least two
                // sections; with a single icon-bearing section the icon stays hidden.
                ivIcon.visibility =
                    if (section.icon != null && groups.size > 1)
                        View.VISIBLE else View.GONE

                itemBinding.labelText.text =
                    TextFormatters.buildLineItemText(context, section, R.style.CartModifierLine)

                h.dealsContainer.addView(itemBinding.root)
            }
            // Hands the applied offers to the nested list, whose adapter was created with the
            // holder.
            h.dealsAdapter.setItems(entry.appliedOffers)
        }
    }

    open inner class CartItemViewHolder(view: View) : ItemViewHolder<BaseCartItem>(view) {
        val productImage: ImageView = itemView.findViewById(R.id.cart_item_image)
        val nameText: TextView = itemView.findViewById(R.id.cart_item_name)
        val detailText: TextView = itemView.findViewById(R.id.cart_item_detail)
        val unitPriceText: TextView = itemView.findViewById(R.id.cart_item_unit_price)
        val totalPriceText: TextView = itemView.findViewById(R.id.cart_item_total_price)
        val infoIcon: ImageView = itemView.findViewById(R.id.cart_item_info_icon)
        val dealsContainer: ViewGroup = itemView.findViewById(R.id.cart_item_modifiers)
        private val dealsRecycler: RecyclerView = itemView.findViewById(R.id.cart_item_offers)

        /**
         * This initializer reads infoIcon, so infoIcon must stay declared above it; when the
         * activity is recreating, it swaps the info icon image once, at holder creation, not on
         * each bind.
         */
        val dealsAdapter =
            CartOfferAdapter().apply {
                if (CartActivity.isRecreating) infoIcon.setImageResource(R.drawable.cart_info_icon_alternate)
            }


        /**
         * Runs after the property initializers above, so the adapter already exists when it is
         * attached to the nested list.
         */
        init {
            dealsRecycler.adapter = dealsAdapter
            dealsRecycler.setRecycledViewPool(recycledViewPool)
        }
    }

    abstract class CartBaseItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val holder = parent.getChildViewHolder(view)

            // Clears any offsets left in the reused Rect, so only the top inset below is applied.
            outRect.setEmpty()

            val decorated: Drawable? = getItemDrawable(holder)

            // Reserves exactly the drawable's height above the row, or nothing when the subclass
            // returns null for this holder.
            outRect.top = decorated?.intrinsicHeight ?: 0
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            parent.children.forEach { child ->
                val holder = parent.getChildViewHolder(child)
                // Rows without a drawable are skipped, matching the zero offset given to them in
                // getItemOffsets.
                val item = getItemDrawable(holder) ?: return@forEach
                // Includes translationY so the drawable follows the row during item animations.
                val top = child.top + child.translationY.roundToInt()
                // Fills the gap reserved above the child, across the full width of the list.
                item.setBounds(0, top - item.intrinsicHeight, parent.width, top)

                // Fades with the row; e.g. a child alpha of 0.5 gives 127.5, which rounds to 128.
                val alpha = (child.alpha * 255).roundToInt()
                item.alpha = alpha
                item.draw(c)
            }
        }

        abstract fun getItemDrawable(holder: RecyclerView.ViewHolder): Drawable?

        fun getResourceDrawable(@DrawableRes id: Int): Drawable? {
            // Returns null when the resource cannot be loaded, which a subclass can pass straight
            // back from getItemDrawable to mean no drawable.
            return ResourcesCompat.getDrawable(context.resources, id, null)
        }
    }

    abstract class CartBaseDealsDecoration(val context: Context) : RecyclerView.ItemDecoration() {
        /**
         * Non-selectable items never contribute a label to a deal group.
         */
        private fun labelIfVisible(isSelectable: Boolean, label: String?): String? {
            return if (isSelectable) label else null
        }

        private fun buildDealGroup(
            state: Boolean,
            label: String?,
            position: Int?,
            quantity: Int,
            index: Int
        ): Triple<Boolean, Int, CartItemSummary>? {
            // With no open deal there is nothing to close; otherwise the group ends at the child
            // just before this one, and the returned false marks the deal as closed.
            if (!state) return null
            val endIndex = index - 1
            return Triple(false, endIndex, CartItemSummary(label, position, quantity, endIndex))
        }

        private fun buildLabeledDealGroup(
            position: Int?,
            quantity: Int,
            index: Int,
            label: String?,
            childCount: Int
        ): Pair<String?, Triple<Boolean, Int, CartItemSummary>?> {
            // A null label emits nothing, even on the last child, and leaves the current label
            // unchanged.
            if (label == null) return Pair(null, null)

            // On the last attached child the open group ends here, because no later row can close
            // it.
            if (index == childCount - 1) {
                val result = Triple(
                    false,
                    index,
                    CartItemSummary(label, position, quantity, index)
                )
                return Pair(label, result)
            }
            return Pair(label, null)
        }

        private fun buildLastDealGroup(
            position: Int?,
            quantity: Int,
            index: Int,
            childCount: Int,
            label: String?
        ): Triple<Boolean, Int, CartItemSummary>? {
            // Closes a group that opened on the very last attached child, so a single trailing
            // selectable row still gets a frame.
            return if (index == childCount - 1)
                Triple(false, index, CartItemSummary(label, position, quantity, index))
            else null
        }


        // Collects the ranges of selectable items that follow a deal header and frames each range
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // State for one pass over the attached children in child order; indices are child
            // positions, not adapter positions, so a group partly off screen is framed only over
            // its visible rows.
            var currentLabel: String? = null
            var startIndex: Int? = null
            var quantity = 0
            var dealStarted = false
            val summaries: MutableList<CartItemSummary> = mutableListOf()
            val childCount = parent.childCount

            // E.g. for children header, selectable, selectable, plain at 0..3: the header sets
            // startIndex 0, child 1 opens the deal with quantity 1, child 2 updates the label, and
            // child 3 adds a summary built from the label, 0, 1 and end index 2, then closes the
            // deal.
            parent.children.forEachIndexed { index, view ->
                val holder = parent.getChildViewHolder(view)

                val result: Triple<Boolean, Int, CartItemSummary>? = when (holder) {
                    is CartEntryViewHolder -> {
                        // The group is built with the previous header's index before startIndex
                        // moves to this header.
                        buildDealGroup(dealStarted, currentLabel, startIndex, quantity, index)
                            .also { startIndex = index }
                    }
                    is CartItemViewHolder -> {
                        // An item whose adapterItem is null counts as not selectable.
                        val isSelectable = holder.adapterItem?.isSelectable ?: false
                        val label = labelIfVisible(isSelectable, holder.adapterItem?.label)
                        when {
                            !dealStarted -> {
                                dealStarted = isSelectable
                                if (isSelectable) {
                                    // Records the child index of the first selectable row in the
                                    // group.
                                    quantity = index
                                    buildLastDealGroup(startIndex, quantity, index, childCount, currentLabel)
                                } else {
                                    null
                                }
                            }
                            isSelectable ->
                                buildLabeledDealGroup(startIndex, quantity, index, label, childCount)
                                    .apply { currentLabel = first ?: currentLabel }.second
                            else -> {
                                // A non-selectable row ends the open group at the previous child;
                                // the summary is added here directly rather than through result.
                                summaries.add(
                                    CartItemSummary(currentLabel, startIndex, quantity, index - 1)
                                )
                                dealStarted = false
                                null
                            }
                        }
                    }
                    else -> {
                        // Any other row type closes an open group but, unlike a header, does not
                        // move startIndex.
                        buildDealGroup(dealStarted, currentLabel, startIndex, quantity, index)
                    }
                }

                result?.let {
                    // Every builder returns false as the first value, so emitting a summary always
                    // leaves the deal closed.
                    dealStarted = it.first
                    summaries.add(it.third)
                }
            }

            // draw the frame of each collected range
            summaries.forEach { summary ->
                val startView = parent.getChildAt(summary.count ?: summary.position)
                // The start view is the child at the summary's count, or at its position when
                // count is null; the header offset applies only when count is non-null.
                val offset = getDealOffset(summary.count)
                // The frame ends at the child whose index is held in the summary's quantity.
                val endView = parent.getChildAt(summary.quantity)
                drawLeftBar(canvas, startView, endView, offset)
                drawRightBar(canvas, parent, startView, endView, offset)
                drawBottomDivider(canvas, parent, endView)
            }
        }

        private fun getDealOffset(count: Int?): Int {
            // Any non-null count, including zero, gives the full offset from resources; null gives
            // 0.
            return count?.let { appResources.getDimensionPixelOffset(R.dimen.deal_header_offset) } ?: 0
        }

        private fun drawLeftBar(
            canvas: Canvas,
            firstView: View,
            lastView: View,
            offset: Int
        ) {
            // Both ends include translationY so the bar tracks animated rows, and the top is moved
            // down by the offset.
            val top = firstView.top + offset + firstView.translationY.toInt()
            val bottom = lastView.bottom + lastView.translationY.toInt()
            val left = startInset
            val right = startInset + barWidth

            // The canvas is translated so the bounds start at 0,0; restoring in finally keeps the
            // translation from leaking into later drawing even if draw throws.
            val checkpoint = canvas.save()
            canvas.translate(left.toFloat(), top.toFloat())
            try {
                getBarDrawable().setBounds(0, 0, right - left, bottom - top)
                getBarDrawable().draw(canvas)
            } finally {
                canvas.restoreToCount(checkpoint)
            }
        }

        private fun drawRightBar(
            canvas: Canvas,
            container: RecyclerView,
            firstView: View,
            lastView: View,
            offset: Int
        ) {
            val top = firstView.top + offset + firstView.translationY.toInt()
            val bottom = lastView.bottom + lastView.translationY.toInt()
            // The bar starts at the first view's right edge minus barWidth and runs to the list's
            // right edge minus endInset; e.g. right 1000, barWidth 4, list right 1016 and endInset
            // 16 give 996 to 1000.
            val left = firstView.right - barWidth + firstView.translationX.toInt()
            val right = container.right - endInset

            val checkpoint = canvas.save()
            canvas.translate(left.toFloat(), top.toFloat())
            try {
                getBarDrawable().setBounds(0, 0, right - left, bottom - top)
                getBarDrawable().draw(canvas)
            } finally {
                canvas.restoreToCount(checkpoint)
            }
        }

        private fun drawBottomDivider(
            canvas: Canvas,
            container: RecyclerView,
            lastView: View
        ) {
            // A strip barWidth tall that ends at the last view's bottom.
            val top = lastView.bottom - barWidth + lastView.translationY.toInt()
            val bottom = lastView.bottom + lastView.translationY.toInt()
            // Spans only the space between the two bars; e.g. startInset 16, barWidth 4, list
            // right 1080 and endInset 16 give 20 to 1060.
            val left = startInset + barWidth
            val right = container.right - endInset - barWidth

            val checkpoint = canvas.save()
            canvas.translate(left.toFloat(), top.toFloat())
            try {
                getDividerDrawable().setBounds(0, 0, right - left, bottom - top)
                getDividerDrawable().draw(canvas)
            } finally {
                canvas.restoreToCount(checkpoint)
            }
        }


        /**
         * Subclasses supply these in pixels: startInset places the left bar, endInset ends the
         * right bar and the divider, and barWidth sets the bar thickness and the divider height.
         */
        abstract val startInset: Int
        abstract val endInset: Int
        abstract val barWidth: Int
        abstract fun getDividerDrawable(): Drawable
        abstract fun getBarDrawable(): Drawable

        protected fun loadDrawable(@DrawableRes id: Int): Drawable {
            // Unlike getResourceDrawable, this throws NullPointerException when the resource
            // cannot be loaded, because of the non-null assertion.
            return ResourcesCompat.getDrawable(context.resources, id, null)!!
        }
    }
}
