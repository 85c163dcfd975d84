/*
 * Feeds a RecyclerView with cart summary rows that a subclass builds from a CartPromotionsModel,
 * and supplies two decorations that paint around those rows. updateDisplayModel replaces the whole
 * item list through buildCartItems and records the page the summary is shown on. BaseCartItem
 * reads that page while binding to choose its detail text. CartBaseItemDecoration reserves and
 * paints a divider above each child whose holder gets one from the subclass.
 * CartBaseDealsDecoration scans the attached children after they are drawn, groups runs of
 * prefixed product rows under their deal header into ranges, and frames each range with two
 * vertical bars and a bottom line.
 */
package com.welnefen.commerce.ui.carwash.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.withTranslation
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartDealEntryModel
import app.cart.CartProductEntryModel
import app.cart.CartPromotionsModel
import app.format2.TextFormatters
import app.order.timeslots.StoreAddress
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.order.cart.adapter.CartItemSummary
import kotlin.math.roundToInt

abstract class CarWashCartSummaryBaseAdapter(context: Context) : HeterogeneousAdapter(context) {

    val viewPool = RecyclerView.RecycledViewPool()
    lateinit var storeModel: StoreAddress
    /**
     * Compared with "CHECKOUT" in BaseCartItem binding; it stays null until the first accepted
     * updateDisplayModel call.
     */
    var fromPage: String? = null

    /**
     * Called by refreshItems on each accepted update; its result becomes the whole item list, in
     * display order.
     */
    abstract fun buildCartItems(displayModel: CartPromotionsModel): List<AdapterItem>

    fun updateDisplayModel(displayModel: CartPromotionsModel, fromPage: String) {
        // Only a model whose available flag is false is applied; otherwise the items and fromPage
        // stay as they were.
        if (!displayModel.available) {
            refreshItems(displayModel)
            this.fromPage = fromPage
        }
    }

    /**
     * Divider decoration: a subclass picks a drawable per holder, and a null drawable means no gap
     * and no divider for that row.
     */
    abstract class CartBaseItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Clears any earlier offsets so that only the top edge is set below.
            outRect.setEmpty()
            val dividerDrawable = getDividerDrawable(parent.getChildViewHolder(view))
            // The row is pushed down by the divider's intrinsic height, e.g. a 2 px drawable
            // leaves a 2 px gap, which onDraw then fills.
            outRect.top = dividerDrawable?.intrinsicHeight ?: 0
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // onDraw paints beneath the children, into the gaps reserved by getItemOffsets.
            parent.children.forEach { child ->
                val dividerDrawable = getDividerDrawable(parent.getChildViewHolder(child))
                dividerDrawable?.let {
                    // Adds the child's translationY, so the divider is placed by where the child
                    // currently appears and follows it during item animations.
                    val top = child.top + child.translationY.roundToInt()
                    // Spans the parent's full width and fills the intrinsic-height band just above
                    // the child's top.
                    it.setBounds(
                        0,
                        top - it.intrinsicHeight,
                        parent.width,
                        top
                    )
                    // Maps the child's 0..1 alpha to the drawable's 0..255 range, e.g. 0.5 becomes
                    // 128, so the divider fades with its row.
                    it.alpha = (child.alpha * 255).roundToInt()
                    it.draw(c)
                }
            }
        }

        /**
         * getItemOffsets and onDraw both call this for the same holder, so the reserved gap and
         * the painted band match only if it returns the same drawable each time.
         */
        abstract fun getDividerDrawable(holder: RecyclerView.ViewHolder): Drawable?

        @Suppress("SameParameterValue")
        fun getDrawable(@DrawableRes id: Int) =
            ResourcesCompat.getDrawable(context.resources, id, null)
    }

    /**
     * Frames groups of deal rows; the subclass supplies the outer margins, the bar thickness and
     * the drawables used for the bars and the bottom line.
     */
    abstract class CartBaseDealsDecoration(val context: Context) : RecyclerView.ItemDecoration() {

        abstract val leftInset: Int
        abstract val rightInset: Int
        /**
         * Thickness in pixels of both vertical bars and of the bottom line.
         */
        abstract val inset: Int
        abstract val verticalDrawable: Drawable
        abstract val horizontalDrawable: Drawable

        /**
         * Runs after the children are drawn, so the frames appear over the rows. Indices here are
         * positions among the attached children, not adapter positions, so a group cut off by
         * scrolling is closed at the last attached child.
         */
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val itemRanges = mutableListOf<CartItemSummary>()
            val itemCount = parent.childCount
            // True while a run of prefixed rows is open and waiting for its end.
            var indicateRanges = false
            // Index of the first prefixed row in the open run; it serves as the frame's start when
            // no deal header came before it.
            var rangeEndIdx = 0
            // Index of the most recent deal header; it stays null until one is seen and is never
            // reset, so later runs reuse the last header.
            var rangeStartIdx: Int? = null

            // Parse out items
            var currentLabel: String? = null
            // Trace with child 0 a deal header, children 1 and 2 prefixed rows and child 3 an
            // unprefixed row: 0 sets rangeStartIdx to 0, 1 opens a run with rangeEndIdx 1, 2 only
            // records its label, and 3 closes the run as (label, 0, 1, 2), so the frame covers
            // children 0 through 2.
            parent.children.forEachIndexed { index, view ->
                val viewHolder = parent.getChildViewHolder(view)
                if (viewHolder is CartEntryHolder) {
                    // A header ends any open run at the previous child before it becomes the start
                    // of the next group.
                    val checkRange = buildRange(
                        indicateRanges,
                        currentLabel,
                        rangeStartIdx,
                        rangeEndIdx,
                        index
                    )
                    if (checkRange != null) {
                        indicateRanges = checkRange.first
                        itemRanges.add(checkRange.third)
                    }
                    // Set even when no run was open.
                    rangeStartIdx = index
                } else if (viewHolder !is CartBaseItemHolder) {
                    // Any other kind of row also ends an open run at the previous child, but it
                    // does not move the start.
                    val checkRange = buildRange(
                        indicateRanges,
                        currentLabel,
                        rangeStartIdx,
                        rangeEndIdx,
                        index
                    )
                    if (checkRange != null) {
                        indicateRanges = checkRange.first
                        itemRanges.add(checkRange.third)
                    }
                } else {
                    // Reached only for CartBaseItemHolder. A null item counts as unlabeled.
                    val isLabeledItem = viewHolder.adapterItem?.showPrefix ?: false
                    val nextLabel = viewHolder.adapterItem?.label
                    // Null for unprefixed rows, so only a prefixed row can supply a new label.
                    val pickedLabel = pickLabel(isLabeledItem, nextLabel)
                    if (!indicateRanges) {
                        // A prefixed row opens a run; if it is also the last attached child, the
                        // run is closed at once and covers just this row.
                        if (isLabeledItem) {
                            val checkRange =
                                buildLastRange(rangeStartIdx, index, index, itemCount, currentLabel)
                            checkRange?.let {
                                itemRanges.add(it.third)
                            }
                            // Remembers where this run's first prefixed row sits.
                            rangeEndIdx = index
                        }
                        indicateRanges = isLabeledItem
                    } else if (isLabeledItem) {
                        // Continues an open run: the row's label becomes currentLabel, and the run
                        // closes here only when this is the last attached child.
                        val checkRange = buildRangeWithLabel(
                            rangeStartIdx,
                            rangeEndIdx,
                            index,
                            pickedLabel,
                            itemCount
                        )
                        // A null label keeps the previous one.
                        currentLabel = checkRange.first ?: currentLabel
                        checkRange.second?.let {
                            indicateRanges = it.first
                            itemRanges.add(it.third)
                        }
                    } else {
                        // An unprefixed row ends the run at the row before it, so the row itself
                        // lies outside the frame.
                        itemRanges.add(
                            CartItemSummary(currentLabel, rangeStartIdx, rangeEndIdx, index - 1)
                        )
                        indicateRanges = false
                    }
                }
            }

            // The start prefers count and falls back to position, and the end is quantity. With a
            // header, the frame begins at the header's top plus deal_item_top_spacing; without one
            // it begins flush with the first prefixed row.
            itemRanges.forEach { summary ->
                val start = summary.count
                val fallbackStart = summary.position
                val end = summary.quantity
                val startPos = start ?: fallbackStart
                val startView = parent.getChildAt(startPos)
                val endView = parent.getChildAt(end)
                val offset = getSpacing(start)
                drawLeftBar(canvas, startView, endView, offset)
                drawRightBar(canvas, parent, startView, endView, offset)
                drawBottomDivider(canvas, parent, endView)
            }
        }

        private fun getSpacing(start: Int?): Int {
            return if (start != null) appResources.getDimensionPixelOffset(
                AppResources.AppDimens.deal_item_top_spacing
            ) else 0
        }

        /**
         * Draws an inset-wide strip at leftInset from the start view's top to the end view's
         * bottom, both shifted by translationY so that the frame follows item animations.
         */
        private fun drawLeftBar(canvas: Canvas, startView: View, endView: View, offset: Int) {
            val itemLeft = leftInset
            val itemRight = leftInset + inset

            val top = startView.top + offset + startView.translationY.toInt()
            val bottom = endView.bottom + endView.translationY.toInt()

            // The canvas is moved to the bar's corner, so the bounds carry only the size; e.g.
            // leftInset 16, inset 4, top 100 and bottom 300 give a 4 by 200 strip at (16, 100).
            canvas.withTranslation(itemLeft.toFloat(), top.toFloat()) {
                verticalDrawable.setBounds(0, 0, itemRight - itemLeft, bottom - top)
                verticalDrawable.draw(this)
            }
        }

        private fun drawRightBar(
            canvas: Canvas,
            parent: RecyclerView,
            startView: View,
            endView: View,
            offset: Int
        ) {
            // The right bar starts inset pixels inside the start view's right edge and reaches
            // parent.right minus rightInset; its width is the difference between the two.
            val barLeft = startView.right - inset + startView.translationX.toInt()
            val barRight = parent.right - rightInset

            val top = startView.top + offset + startView.translationY.toInt()
            val bottom = endView.bottom + endView.translationY.toInt()

            canvas.withTranslation(barLeft.toFloat(), top.toFloat()) {
                verticalDrawable.setBounds(0, 0, barRight - barLeft, bottom - top)
                verticalDrawable.draw(this)
            }
        }

        private fun drawBottomDivider(canvas: Canvas, parent: RecyclerView, endView: View) {
            // An inset-high strip whose bottom lines up with the end view's bottom.
            val top = endView.bottom - inset + endView.translationY.toInt()
            val bottom = endView.bottom + endView.translationY.toInt()

            // Spans between the inner edges of the two vertical bars, so the corners are not drawn
            // twice.
            val left = leftInset + inset
            val right = parent.right - rightInset - inset

            canvas.withTranslation(left.toFloat(), top.toFloat()) {
                horizontalDrawable.setBounds(0, 0, right - left, bottom - top)
                horizontalDrawable.draw(this)
            }
        }

        /**
         * The non-null assertion makes a missing resource throw NullPointerException instead of
         * returning null, which fits the non-null abstract drawables.
         */
        @Suppress("SameParameterValue")
        protected fun getDrawable(@DrawableRes id: Int): Drawable =
            ResourcesCompat.getDrawable(context.resources, id, null)!!

        /**
         * Closes a range when the labeled item is the last child.
         *
         * Returns a Triple<Boolean, Int?, CartItemSummary> - where:
         * 1. The boolean value indicates if we're currently indicating ranges
         * 2. The index at which the range ends
         * 3. The summary used to draw this range
         */
        private fun buildLastRange(
            rangeStartIdx: Int?,
            rangeEndIdx: Int,
            itemPos: Int,
            itemCount: Int,
            label: String?
        ): Triple<Boolean, Int?, CartItemSummary>? {
            // Only the last attached child closes the run here; the start and first-row indices
            // come from the open run.
            return if (itemPos == (itemCount - 1)) {
                Triple(
                    false,
                    itemPos,
                    CartItemSummary(label, rangeStartIdx, rangeEndIdx, itemPos)
                )
            } else {
                null
            }
        }

        /**
         * Closes the currently indicated range at the item before [itemPos].
         *
         * Returns a Triple<Boolean, Int?, CartItemSummary> - where:
         * 1. The boolean value indicates if we're currently indicating ranges
         * 2. The index at which the range ends
         * 3. The summary used to draw this range
         */
        private fun buildRange(
            indicateRanges: Boolean,
            label: String?,
            rangeStartIdx: Int?,
            rangeEndIdx: Int,
            itemPos: Int
        ): Triple<Boolean, Int?, CartItemSummary>? {
            return if (indicateRanges) {
                // The row before itemPos is the run's last row; e.g. a header at child 5 closes a
                // run at child 4.
                val currRangeIdx = itemPos - 1
                Triple(
                    false,
                    currRangeIdx,
                    CartItemSummary(label, rangeStartIdx, rangeEndIdx, currRangeIdx)
                )
            } else {
                null
            }
        }

        /**
         * Returns a Pair<String?, Triple<Boolean, Int?, CartItemSummary>?> - where the first
         * parameter indicates the new label for nested items
         *
         * And the second value indicates whether a new CartItemSummary was built:
         * 1. The boolean value indicates if we're currently indicating ranges
         * 2. The index at which the range ends
         * 3. The summary used to draw this range
         */
        private fun buildRangeWithLabel(
            rangeStartIdx: Int?,
            rangeEndIdx: Int,
            itemPos: Int,
            label: String?,
            itemCount: Int
        ): Pair<String?, Triple<Boolean, Int?, CartItemSummary>?> {
            // A null label changes nothing: the caller keeps its current label and the run stays
            // open.
            return if (label != null) {
                // Closes the run as buildLastRange does, but the summary carries the new label.
                return if (itemPos == (itemCount - 1)) {
                    Pair(
                        label,
                        Triple(
                            false,
                            itemPos,
                            CartItemSummary(label, rangeStartIdx, rangeEndIdx, itemPos)
                        )
                    )
                } else {
                    Pair(label, null)
                }
            } else {
                Pair(null, null)
            }
        }

        /**
         * Pick label, if it's known  to be a nested parent
         */
        private fun pickLabel(isLabeledItem: Boolean, label: String?): String? {
            return if (isLabeledItem) label else null
        }
    }

    /**
     * Holder for product rows; the deals decoration tells these apart from headers and other rows
     * by this type and reads showPrefix and label from the bound item.
     */
    protected open inner class CartBaseItemHolder(view: View) : ItemViewHolder<BaseCartItem>(view) {
        val labelText: TextView = view.findViewById(AppResources.ViewIds.item_name)
        val detailText: TextView = view.findViewById(AppResources.ViewIds.item_description)
        val valueText: TextView = view.findViewById(AppResources.ViewIds.item_price)
        val secondaryText: TextView = view.findViewById(AppResources.ViewIds.item_original_price)
        val iconView: ImageView = view.findViewById(AppResources.ViewIds.item_icon)
    }

    /**
     * Holder for deal header rows; the deals decoration treats each one as the start of a group.
     */
    protected inner class CartEntryHolder(view: View) : ItemViewHolder<CartEntryItem>(view) {
        val titleText: TextView = view.findViewById(AppResources.ViewIds.deal_name)
    }

    private fun refreshItems(displayModel: CartPromotionsModel) {
        val input = buildCartItems(displayModel)

        this.items = input
        // Rebinds every row, because no item-level change information is passed.
        notifyDataSetChanged()
    }

    /**
     * Product row item; showPrefix marks rows that belong to a deal group for
     * CartBaseDealsDecoration, and label names that group.
     */
    protected abstract inner class BaseCartItem(
        open val context: Context,
        open val entry: CartProductEntryModel,
        open val showPrefix: Boolean = false,
        open val label: String? = null
    )
        : AdapterItem() {

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // Any holder that is not a CartBaseItemHolder or one of its subclasses throws
            // ClassCastException here.
            val viewHolder = holder as CartBaseItemHolder
            with(viewHolder) {

                labelText.text = entry.name
                // On the checkout page, singleCarWash entries put the display quantity and " - "
                // in front of the qualifier description.
                if(fromPage == "CHECKOUT" && entry.categoryCode == "singleCarWash")
                    detailText.text = "${entry.displayQuantity} - ${entry.qualifierDescription}"
                else
                    detailText.text = entry.qualifierDescription

                // Hidden whenever the description is null or blank, even when the checkout text
                // would have shown a quantity.
                detailText.isGone = entry.qualifierDescription.isNullOrBlank()

                valueText.text =
                    TextFormatters.styleFirstChar(context, entry.displayPrice.serviceFormattedValue, AppResources.StyleId.price_text)
                // Compares formatted strings, so a null original price also counts as different
                // and shows the secondary line.
                val showOriginalPrice =
                    entry.displayPrice.serviceFormattedValue != entry.originalDisplayPrice?.serviceFormattedValue

                // When the prices match, the old text stays in place, but the view is hidden
                // below.
                if (showOriginalPrice) {
                    secondaryText.text = TextFormatters.styleDollarSigns(
                        context,
                        entry.originalDisplayPrice?.serviceFormattedValue
                    )
                }

                secondaryText.isVisible = showOriginalPrice
                // The icon shares the original price's visibility.
                iconView.isVisible = showOriginalPrice
            }
        }
    }

    protected abstract inner class CartEntryItem(
        val context: Context,
        val cartEntryModel: CartDealEntryModel,
        private val showPrefix: Boolean = false
    )
        : AdapterItem() {

        override fun createViewHolder(view: View): CartEntryHolder = CartEntryHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as CartEntryHolder
            with(viewHolder) {
                val message = cartEntryModel.dealName
                // Uses Resources.getDrawable with a null theme.
                val icon = context.resources.getDrawable(AppResources.DrawableRes.ic_deal_tag, null)
                icon.setTint(ResourcesCompat.getColor(context.resources, AppResources.ColorRes.deal_icon_tint, null))
                // ImageSpan takes the image size from the drawable's bounds, so they are set
                // before the span is built.
                icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                // The leading space is a placeholder character that the span below replaces with
                // the icon.
                val builder = SpannableString(" $message")
                val imageSpan = ImageSpan(icon, ImageSpan.ALIGN_BOTTOM)
                // Covers only index 0, the placeholder space, so the deal name keeps its plain
                // text.
                builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                titleText.text = builder
            }
        }
    }

}
