/*
 * Shows a future-order summary as a list of rows. Subclasses turn a FutureOrderSummaryResult into
 * AdapterItems, and setData swaps in that whole list. Cart product rows show image, name,
 * qualifier, prices and customization lines, plus a nested offer list; every such list shares one
 * view pool. Deal header rows show a tinted star icon before the deal text. Two abstract
 * decorations draw on top of the list. One reserves and paints a strip above chosen rows. The
 * other scans the visible rows for runs of deal items, read through each holder's isDeal and
 * dealId, and draws a border around each run.
 */
package com.welnefen.commerce.ui.futureorder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.withTranslation
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.ui.order.cart.adapter.CartOfferAdapter
import com.welnefen.commerce.ui.cart.DealInfo
import payment.FutureOrderSummaryResult
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.converter.CartConverter
import app.cart.CartDealEntryModel
import app.cart.CartProductEntryModel
import app.format2.TextFormatters
import com.welnefen.commerce.ui.util.setImage
import kotlin.math.roundToInt

abstract class FutureOrderSummaryBaseAdapter(context: Context) :
    HeterogeneousAdapter(context) {

    // Shared by the offer lists of all cart items
    val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Called on every setData; the returned list replaces the current items outright rather than
     * being merged.
     */
    abstract fun buildItemList(displayModel: FutureOrderSummaryResult): List<AdapterItem>

    fun setData(displayModel: FutureOrderSummaryResult) {
        buildAndNotify(displayModel)
    }

    private fun buildAndNotify(displayModel: FutureOrderSummaryResult) {
        items = buildItemList(displayModel)
        // A full refresh with no diffing, so every visible row is rebound after each setData.
        notifyDataSetChanged()
    }

    /**
     * Subclasses pick, per holder, a drawable to show above that row or null for none.
     */
    abstract class CartBaseItemDecoration(val context: Context) :
        RecyclerView.ItemDecoration() {

        abstract fun getAboveDrawable(holder: RecyclerView.ViewHolder): Drawable?

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val holder = parent.getChildViewHolder(view)
            // The Rect is reused between calls, so it is cleared first; only top is then set, and
            // a null drawable leaves no gap at all.
            outRect.setEmpty()

            outRect.top = getAboveDrawable(holder)?.intrinsicHeight ?: 0
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            parent.children.forEach { view ->
                val holder = parent.getChildViewHolder(view)
                getAboveDrawable(holder)?.let { drawable ->
                    val top = view.top + view.translationY.roundToInt()
                    // Fills the gap reserved by getItemOffsets across the full parent width.
                    // Example: view top 300, translationY 12.4 and drawable height 8 give bounds
                    // from 304 to 312, so the strip follows the row while it animates.
                    drawable.setBounds(0, top - drawable.intrinsicHeight, parent.width, top)
                    // Matches the row's fade. Example: view alpha 0.5 gives 127.5, which rounds to
                    // 128.
                    drawable.alpha = (view.alpha * 255).roundToInt()
                    drawable.draw(c)
                }
            }
        }

        fun getDrawable(resId: Int): Drawable? {
            return ResourcesCompat.getDrawable(context.resources, resId, null)
        }
    }


    /**
     * Subclasses supply the drawables and pixel sizes. onDrawOver runs after the children are
     * drawn, so the borders sit on top of the rows.
     */
    abstract class CartBaseDealsDecoration(val context: Context) :
        RecyclerView.ItemDecoration() {

        /**
         * Used only for the bottom edge; verticalDrawable is used for both side edges.
         */
        abstract val horizontalDrawable: Drawable
        abstract val verticalDrawable: Drawable
        abstract val cartGroupBorderWidth: Int
        abstract val cartItemMarginStart: Int
        abstract val cartItemMarginEnd: Int

        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Holds child indices within the parent, not adapter positions, so only deals among
            // the visible children are found.
            val deals = ArrayList<DealInfo>()

            // Find the endpoints of the deal if any
            var insideDeal = false
            var currentDealId: String? = null
            // Child index of the latest deal header seen; a deal that follows it uses it as the
            // top of its border.
            var headerPosition: Int? = null
            var currentDealStartPosition = 0
            // Used to close a deal that runs through the last visible child, since no later row
            // would end it.
            val childCount = parent.childCount
            parent.children.forEachIndexed { index, view ->
                val holder = parent.getChildViewHolder(view)

                // Deal header element found
                if (holder is DealHeaderViewHolder) {
                    // Identify previous deal
                    if (insideDeal) {
                        // A new header ends any open deal at the child just before it.
                        deals.add(DealInfo(currentDealId, headerPosition, currentDealStartPosition, index - 1))
                        insideDeal = false
                    }
                    headerPosition = index
                }
                // This is a cart item element
                else if (holder is CartItemViewHolder) {
                    with(holder) {
                        val isDeal = adapterItem?.isDeal == true
                        // A deal id is read only from deal items; other items yield null.
                        val itemDealId = if (isDeal) { adapterItem?.dealId } else null

                        if (insideDeal) {
                            if(!isDeal) {
                                // A non-deal item ends the open deal at the previous child.
                                deals.add(DealInfo(currentDealId, headerPosition, currentDealStartPosition, index - 1))
                                insideDeal = false
                            } else if (itemDealId != null && childCount - 1 == index) {
                                // The last visible child is part of the deal, so the deal is
                                // closed including it. Example: childCount 5 at index 4 ends the
                                // deal at 4.
                                deals.add(DealInfo(itemDealId, headerPosition, currentDealStartPosition, index))
                                insideDeal = false
                            } else {
                                // Keeps the earlier id when this item has none.
                                currentDealId = itemDealId ?: currentDealId
                                insideDeal = isDeal
                            }
                        } else {
                            if(isDeal) {
                                if(childCount - 1 == index) {
                                    // A deal item that is also the last visible child is recorded
                                    // as a one-row deal, with start and end both at this index.
                                    deals.add(DealInfo(currentDealId, headerPosition, index, index))
                                }

                                currentDealStartPosition = index
                            }
                            insideDeal = isDeal
                        }
                    }
                }
                // Anything else outside a cart item ends the previous deal
                else if (insideDeal) {
                    // End previous deal

                    deals.add(DealInfo(currentDealId, headerPosition, currentDealStartPosition, index - 1))
                    // Any other kind of row ends the open deal at the previous child.
                    insideDeal = false
                }
            }

            // Draw all the deals found
            deals.forEach { deal ->
                val startTabPosition = deal.headerPosition ?: deal.dealStartPosition
                // The border starts at the header row when the deal has one, otherwise at its
                // first item.
                val startTab = parent.getChildAt(startTabPosition)

                // With a header, the side lines start margin_standard below the header's top.
                val headerMargin = fetchMarginIfHeader(deal.headerPosition)
                // The last deal item sets where the side lines end and where the bottom line sits.
                val focusView = parent.getChildAt(deal.dealEndPosition)
                drawLeftLine(canvas, startTab, focusView, headerMargin)
                drawRightLine(canvas, parent, startTab, focusView, headerMargin)
                drawBottomLine(canvas, parent, focusView)
            }
        }

        private fun fetchMarginIfHeader(headerLine: Int?): Int {
            // Returns margin_standard in pixels when a header index exists, and 0 for null.
            return headerLine?.let { appResources.getDimensionPixelOffset(R.dimen.margin_standard) } ?: 0
        }

        /**
         * A strip cartGroupBorderWidth tall at the bottom of the last item, inset by the border
         * width so it fits between the side lines. Example: width 1080, margins 32 and border 4
         * give left 36, right 1044.
         */
        private fun drawBottomLine(c: Canvas, parent: RecyclerView, endTabAtDistance: View) {
            //bottom
            val top = endTabAtDistance.bottom - cartGroupBorderWidth + endTabAtDistance.translationY.toInt()
            val bottom = endTabAtDistance.bottom + endTabAtDistance.translationY.toInt()
            val left = cartItemMarginStart + cartGroupBorderWidth
            val right = parent.width - cartItemMarginEnd - cartGroupBorderWidth
            // The canvas is shifted so bounds can start at 0,0, and it is restored after the
            // block.
            c.withTranslation(left.toFloat(), top.toFloat()) {
                horizontalDrawable.setBounds(0, 0, right - left, bottom - top)
                horizontalDrawable.draw(this)
            }
        }

        /**
         * Spans from the start row's right edge, minus the border width, to the parent width minus
         * cartItemMarginEnd. Example: parent 1080, margin 32, start right 1048 and border 4 give a
         * strip from 1044 to 1048.
         */
        private fun drawRightLine(
            c: Canvas,
            parent: RecyclerView,
            startTabAtDistance: View,
            endTabAtDistance: View,
            headerLine: Int
        ) {
            //right
            val top = startTabAtDistance.top + headerLine + startTabAtDistance.translationY.toInt()
            val bottom = endTabAtDistance.bottom + endTabAtDistance.translationY.toInt()
            val left = startTabAtDistance.right - cartGroupBorderWidth + startTabAtDistance.translationX.toInt()
            val right = parent.width - cartItemMarginEnd
            c.withTranslation(left.toFloat(), top.toFloat()) {
                verticalDrawable.setBounds(0, 0, right - left, bottom - top)
                verticalDrawable.draw(this)
            }
        }

        /**
         * A strip from cartItemMarginStart to that plus the border width, running from the start
         * row's top, plus any header margin, to the end row's bottom.
         */
        private fun drawLeftLine(
            c: Canvas,
            startTabAtDistance: View,
            endTabAtDistance: View,
            headerLine: Int
        ) {
            // left
            val top = startTabAtDistance.top + headerLine + startTabAtDistance.translationY.toInt()
            val bottom = endTabAtDistance.bottom + endTabAtDistance.translationY.toInt()
            val left = cartItemMarginStart
            val right = cartItemMarginStart + cartGroupBorderWidth

            c.withTranslation(left.toFloat(), top.toFloat()) {
                verticalDrawable.setBounds(0, 0, right - left, bottom - top)
                verticalDrawable.draw(this)
            }
        }

        protected fun getDrawable(resId: Int): Drawable {
            // Non-null asserted, so a null result throws here rather than at draw time.
            return ResourcesCompat.getDrawable(context.resources, resId, null)!!
        }
    }

    /**
     * The isDeal and dealId read here through the holder's adapterItem drive the deal grouping in
     * CartBaseDealsDecoration.
     */
    protected abstract inner class BaseCartItem constructor(
        open val context: Context,
        open val entry: CartProductEntryModel,
        open val isDeal: Boolean = false,
        open val dealId: String? = null
    ) : AdapterItem() {

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // The holder must be a CartItemViewHolder, or the cast throws.
            with(holder as CartItemViewHolder) {
                itemImage.setImage(entry.image)
                itemName.text = entry.name
                itemQualifierValue.text = entry.qualifierDescription
                // Hidden when the qualifier is null, empty or blank.
                itemQualifierValue.isVisible = entry.qualifierDescription.isNullOrBlank().not()
                itemPrice.text = TextFormatters.styleDollarSigns(
                    context,
                    entry.displayPrice.serviceFormattedValue,
                    R.style.TextAppearance_Hometown_Chalk_Regular16
                )

                // Only show Original price if product on offer/deal
                val showOriginalPrice =
                    entry.isDeal || entry.appliedOffers?.isNotEmpty() == true
                if (showOriginalPrice) {
                    // Set only when shown; otherwise any old text stays but is hidden by the next
                    // lines.
                    itemPriceOriginal.text =
                        TextFormatters.styleDollarSigns(context, entry.originalDisplayPrice?.serviceFormattedValue)
                }
                itemPriceOriginal.isGone = showOriginalPrice.not()
                // The strikethrough is a separate image, so it is toggled together with the
                // original price.
                itemPriceOriginalStrikethrough.isGone = showOriginalPrice.not()

                // Holders are recycled, so lines from a previously bound item must be cleared
                // first or they would pile up.
                detailsContainer.removeAllViews()
                val lines = CartConverter.convertSummaryLines(entry.modifiers, entry.removedModifiers)
                lines.forEach {
                    val line =
                        inflater.inflate(R.layout.cart_customization_line, detailsContainer, false)
                    line.findViewById<ImageView>(R.id.lineIcon).setImage(it.icon)
                    // The icon shows only when the line has one and there is more than one line; a
                    // single line shows text alone.
                    line.findViewById<ImageView>(R.id.lineIcon).isVisible =
                        (it.icon != null) && (lines.size > 1)
                    line.findViewById<TextView>(R.id.text).text =
                        TextFormatters.buildLineItemText(
                            context,
                            it,
                            R.style.TextAppearance_Hometown_Chalk_Bold14
                        )
                    detailsContainer.addView(line)
                }

                // Each bind hands the current item's offers to this holder's own nested adapter.
                cartOfferAdapter.setData(entry.appliedOffers)
            }
        }
    }

    /**
     * Each holder creates its own CartOfferAdapter once, and binding only swaps that adapter's
     * data.
     */
    protected open inner class CartItemViewHolder(
        view: View
    ) : ItemViewHolder<BaseCartItem>(view) {

        val itemImage: ImageView = view.findViewById(R.id.cartItemImage)
        val itemName: TextView = view.findViewById(R.id.cartItemName)
        val itemQualifierValue: TextView = view.findViewById(R.id.cartQualifierValue)
        val itemPrice: TextView = view.findViewById(R.id.cartItemPrice)
        val itemPriceOriginal: TextView = view.findViewById(R.id.cartItemOriginalPrice)
        val itemPriceOriginalStrikethrough: ImageView = view.findViewById(R.id.cartItemOriginalPriceStrikethrough)
        val detailsContainer: ViewGroup = view.findViewById<LinearLayout>(R.id.cartItemDetailsContainer)
        val cartOfferList: RecyclerView = view.findViewById(R.id.offers_list)
        val cartOfferAdapter: CartOfferAdapter = CartOfferAdapter()

        init {
            cartOfferList.adapter = cartOfferAdapter

            // Reuse same viewpool across all offers recyclerview
            cartOfferList.setRecycledViewPool(recycledViewPool)
        }
    }

    protected abstract inner class DealBaseHeaderItem constructor(
        val context: Context,
        val cartEntryModel: CartDealEntryModel
    ) : AdapterItem() {

        /**
         * Builds the header text as a leading space, which the star icon replaces, followed by the
         * deal description.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as DealHeaderViewHolder
            val dealIcon = context.resources.getDrawable(R.drawable.ic_chalk_star, null)
            dealIcon.setTint(ResourcesCompat.getColor(context.resources, R.color.dirty_purple, null))
            // ImageSpan draws with the drawable's bounds, so without this the icon would have no
            // size.
            dealIcon.setBounds(0, 0, dealIcon.intrinsicWidth, dealIcon.intrinsicHeight)
            val spanned = SpannableString(" ${cartEntryModel.dealDescription}")
            // The span covers only index 0, the leading space, so the icon replaces that
            // character.
            spanned.setSpan(ImageSpan(dealIcon, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.dealHeaderText.text = spanned
        }

        override fun createViewHolder(view: View): DealHeaderViewHolder {
            // Rows made here are what the deals decoration treats as headers.
            return DealHeaderViewHolder(view)
        }
    }

    protected inner class DealHeaderViewHolder(view: View) :
        ItemViewHolder<DealBaseHeaderItem>(view) {
        val dealHeaderText: TextView = view.findViewById(R.id.dealHeaderText)
    }
}
