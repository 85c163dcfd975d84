package com.welnefen.commerce.ui.futureorder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.core.appResources
import payment.FutureOrderSummaryResult
import app.cart.CartDealEntryModel
import com.welnefen.commerce.ui.model.CartLedgerEntry
import app.cart.CartLedgerLine
import app.cart.CartProductEntryModel
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.welnefen.commerce.ui.model.priceValue
import app.format2.TextFormatters
import java.math.BigDecimal

class FutureOrderSummaryAdapter(val context: Context): FutureOrderSummaryBaseAdapter(context)  {

  fun createItemDecoration(): RecyclerView.ItemDecoration {
    return CartItemDecoration()
  }

  fun createDealItemsDecoration(): RecyclerView.ItemDecoration {
    return CartDealsDecorator()
  }

  override fun buildItemList(displayModel: FutureOrderSummaryResult): List<AdapterItem> = mutableListOf<AdapterItem>().apply {
    displayModel.run {
      // The footer shows grandTotalExactPrice as given and does not take the Casey's Cash
      // subtraction into account.
      val footerTotalView = grandTotalExactPrice.let {
        TextFormatters.formatExactPrice(it).toString()
      }.let {
        TextFormatters.applyStyleAndShrinkDollarSign(context,
          it,
          R.style.TextAppearance_Hometown_Chalk_Regular16)
      }
      // Entries that are neither products nor deals add no rows.
      entries.forEach { entryModel ->
        if(entryModel is CartProductEntryModel) {
          val cartItem = CartItem(entryModel)
          add(cartItem)
        } else if(entryModel is CartDealEntryModel) {
          // Each deal header is followed by its products, flagged as deal items with the deal's
          // id, so the deal decorations can group them.
          add(DealHeaderItem(context, entryModel))
          entryModel.products.forEach { productEntryModel ->
            add(CartItem(productEntryModel, true, entryModel.dealId))
          }
        }
      }
      // The order total and Casey's Cash rows are added only for a positive amount. Null or zero
      // adds neither row. The order total row must come right before the cash row so the
      // decoration draws the right dividers.
      appliedWelnefenCash?.takeIf { it > BigDecimal.ZERO }?.let { welnefenCash ->
        val totalItem = CartTotalSummaryItem(CartLedgerLine(CartLedgerEntry.TOTAL_PRICE, appResources.getString(
          R.string.cart_order_total), subTotal))
        add(totalItem)
        val caseyCashValue = TextFormatters.formatExactPrice(welnefenCash).let {
          // Carries the formatted text, the raw decimal string and the dollar symbol.
          DisplayPriceModel(it.toString() , welnefenCash.toString(), "$")
        }
        val caseyCashItem = WelnefenCashItem(CartLedgerLine(CartLedgerEntry.WELNEFEN_CASH, appResources.getString(R.string.cart_welnefen_cash), caseyCashValue))
        add(caseyCashItem)
      }
      updateLedgerEntries(this).forEach {
       if(it.entry == CartLedgerEntry.SUBTOTAL) {
         // Only the SUBTOTAL line is reduced by the applied cash, e.g. 12.50 minus 2.00 shows
         // 10.50. Other ledger lines are added unchanged.
         val lessWelnefenCashEntry = updateSubtotalLegderEntry(it, appliedWelnefenCash)
         add(CartTotalSummaryItem(lessWelnefenCashEntry))
       } else {
         add(CartTotalSummaryItem(it))
       }
      }

      val footerTotalItem = FooterTotalItem(footerTotalView)
      add(footerTotalItem)
    }
  }

  private inner class CartTotalSummaryViewHolder(view: View) : AdapterItemViewHolder<AdapterItem>(view) {
    val summaryItemText: TextView = view.findViewById(R.id.orderSummaryItem)
    val summaryItemValue: TextView = view.findViewById(R.id.orderSummaryItemValue)
  }

  private open inner class CartTotalSummaryItem(val summaryLine: CartLedgerLine): AdapterItem() {
    override val layoutId = R.layout.order_summary_totals_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
      (holder as CartTotalSummaryViewHolder).let { viewHolder ->
        summaryLine.run {
          viewHolder.summaryItemText.text = title
          viewHolder.summaryItemValue.text = value.serviceFormattedValue.let { value ->
            TextFormatters.applyStyleAndShrinkDollarSign(context, value,  R.style.TextAppearance_Hometown_Chalk_Regular16)
          }

        }
      }
    }

    override fun onCreateViewHolder(view: View): CartTotalSummaryViewHolder {
      return CartTotalSummaryViewHolder(view)
    }
  }

  private inner class WelnefenCashItem(summaryLine: CartLedgerLine):
  CartTotalSummaryItem(summaryLine) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
      (holder as CartTotalSummaryViewHolder).let { viewHolder ->
        summaryLine.run {
          viewHolder.summaryItemText.text = title
          // The value goes into the welnefen_cash_value string, and every currency symbol in the
          // result is shrunk, not just a leading dollar sign.
          val casyCashText = appContext.getString(R.string.welnefen_cash_value,value.serviceFormattedValue)
          viewHolder.summaryItemValue.text = TextFormatters.applyTextAppearanceAndShrinkAllCurrencySymbols(
            context,casyCashText, R.style.TextAppearance_Hometown_Chalk_Bold16, R.style.TextAppearance_Hometown_Chalk_Regular16)
        }
      }
    }
  }

  private inner class CartItem(
    override val entry: CartProductEntryModel,
    override val isDeal: Boolean = false,
    override val dealId: String? = null): BaseCartItem(context, entry, isDeal, dealId) {
    override val layoutId
      get() = R.layout.cart_item_non_editable

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
      (holder as CartItemViewHolder).apply {
        // Qualified so the item's entry is read and not a member of the holder receiver.
        this@CartItem.entry.run {
         itemQuantity.text =  displayQuantity.toString()
        }
      }
      // The quantity is set before the shared base binding runs.
      super.onBindViewHolder(holder)
    }
    override fun onCreateViewHolder(view: View): CartItemViewHolder = CartItemViewHolder(view)
  }

  private inner class CartItemViewHolder(view: View): FutureOrderSummaryBaseAdapter.CartItemViewHolder(view) {
   val itemQuantity: TextView = view.findViewById(R.id.cartItemQuantity)
  }

  private inner class DealHeaderItem(context: Context,cartDealEntryModel: CartDealEntryModel):
    DealBaseHeaderItem(context, cartDealEntryModel) {
    override val layoutId: Int = R.layout.deal_header_order_summary
  }

  private inner class FooterTotalItem(
    val footerTextValue: CharSequence): AdapterItem() {
    override val layoutId: Int = R.layout.future_order_summary_footer_total_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
      (holder as FooterViewHolder).let {
        it.footerTextValue.text = footerTextValue
      }
    }
    override fun onCreateViewHolder(view: View) = FooterViewHolder(view)

  }

  private inner class FooterViewHolder(view: View): AdapterItemViewHolder<FooterTotalItem>(view) {
    val footerTextValue: TextView = view.findViewById(R.id.futureOrderSummaryTotalFooterTextValue)

  }

  private fun updateLedgerEntries(result: FutureOrderSummaryResult) = result.ledgerEntries

  // Subtracts the applied Casey's Cash from the subtotal line.
  private fun updateSubtotalLegderEntry(cartLedgerLine: CartLedgerLine, appliedWelnefenCash: BigDecimal?): CartLedgerLine = cartLedgerLine.run {

    // A subtotal with no price value counts as zero, and a null cash amount subtracts nothing.
    val subTotalValue = value.priceValue() ?: BigDecimal.ZERO
    val welnefenCashValue = appliedWelnefenCash ?: BigDecimal.ZERO
    val subTotalLessWelnefenCash:BigDecimal = subTotalValue.subtract(welnefenCashValue)
    val subTotalLessWelnefenCashFormatted = TextFormatters.formatExactPrice(subTotalLessWelnefenCash).let {
      DisplayPriceModel(it.toString() , subTotalLessWelnefenCash.toString(), "$")
    }
    CartLedgerLine(this.entry, this.title, subTotalLessWelnefenCashFormatted)
  }

  private inner class CartItemDecoration: CartBaseItemDecoration(context) {

    private val thinDividerCenterPinkishGreyWithPadding: Drawable = getDrawable(R.drawable.dark_horizontal_middle_pinkish_grey_cart_sides_padded)
    private val thinDividerCenterPinkishGreyWithExtraPadding: Drawable = getDrawable(R.drawable.dark_horizontal_middle_pinkish_grey_cart_extra_padded)
    private val thickDividerCenterDarkWithPadding: Drawable = getDrawable(R.drawable.dark_horizontal_thick_middle_sides_padded)
    private val thinDividerCenterPinkishGreyWithPaddingTopHeightInset: Drawable = getDrawable(R.drawable.dark_horizontal_middle_pinkish_grey_cart_sides_top_padded)

    override fun getAboveDrawable(holder: RecyclerView.ViewHolder): Drawable? {
      // getOrNull also covers NO_POSITION (-1) and the first row, where aboveItem is null.
      val currentItem = items.getOrNull(holder.adapterPosition)
      val aboveItem = items.getOrNull(holder.adapterPosition - 1)
      return when (holder) {
        is CartItemViewHolder -> {
          when {
            aboveItem == null -> thinDividerCenterPinkishGreyWithPadding
            (currentItem as CartItem).isDeal ->
              if(aboveItem is CartItem && aboveItem.isDeal) {
                thinDividerCenterPinkishGreyWithExtraPadding
                } else {
                null
              }
            // A plain item directly after a deal's products uses the top-inset divider to clear
            // the deal border.
            aboveItem is CartItem ->
              if (aboveItem.isDeal) {
                thinDividerCenterPinkishGreyWithPaddingTopHeightInset
              } else {
                thinDividerCenterPinkishGreyWithPadding
              }
            else -> null
          }
        }
        is DealHeaderViewHolder -> {
          if(aboveItem == null) {
            thinDividerCenterPinkishGreyWithPadding
          } else {
            thinDividerCenterPinkishGreyWithPaddingTopHeightInset
          }
        }
        is FooterViewHolder -> {
          thickDividerCenterDarkWithPadding
        }
        is CartTotalSummaryViewHolder -> {
          // Summary rows after a regular summary row join without a divider, the one after the
          // Casey's Cash line gets a thin divider, and the first summary row after the cart items
          // gets a thick one.
          when {
            // WelnefenCashItem extends CartTotalSummaryItem, so it must be tested before the next
            // branch or the row after the Casey's Cash line would get no divider.
            aboveItem is WelnefenCashItem -> {
              thinDividerCenterPinkishGreyWithPadding
            }
            aboveItem is CartTotalSummaryItem -> {
              null
            }
            else -> {
              thickDividerCenterDarkWithPadding
            }
          }
        }
        else -> null
      }
      }
  }
  private inner class CartDealsDecorator: CartBaseDealsDecoration(context = this@FutureOrderSummaryAdapter.context) {

    override val verticalDrawable: Drawable = getDrawable(R.drawable.tiling_deal_border_order_summary_vertical)
    override val horizontalDrawable: Drawable = getDrawable(R.drawable.tiling_deal_border_order_summary_horizontal)
    override val cartGroupBorderWidth: Int = appResources.getDimensionPixelOffset(R.dimen.cart_group_border_width)
    override val cartItemMarginStart: Int = appResources.getDimensionPixelOffset(R.dimen.cart_item_margin_start)
    override val cartItemMarginEnd: Int = appResources.getDimensionPixelOffset(R.dimen.cart_item_margin_end)
  }
}
