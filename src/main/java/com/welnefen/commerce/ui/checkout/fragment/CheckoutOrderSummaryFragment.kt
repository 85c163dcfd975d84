/*
 * Shows a collapsible checkout order summary with an item count, a total reduced by any applicable
 * gift card amount, and a detail list fed by CheckoutOrderSummaryAdapter. onCreateView asks the
 * view model to refresh and inflates the binding. onViewCreated wraps that binding in an
 * OrderSummaryViews holder, sets up the adapter and makes a tap on the root toggle the details.
 * Each onDataReady call rebuilds the cart state and pushes it into the adapter and the text views.
 * onDestroyView clears the holder, so data that arrives while no view exists is dropped.
 */
package com.welnefen.commerce.ui.checkout.fragment

import app.cart.PromotionalMessagesModel
import app.cart.totalWithAdjustment
import app.checkout.state.CheckoutStateLogic
import app.format2.TextFormatters
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.databinding.RecyclerContentBinding2
import com.welnefen.commerce.dialog.GenericDialogFragment
import com.welnefen.commerce.logic.CartDisplayLogic
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.ui.checkout.adapter.CheckoutOrderSummaryAdapter
import java.math.BigDecimal
import payment.CheckoutDisplayModel
import payment.OrderSubmissionResult
import payment.calculateApplicableAmount
import payment.calculateTotal

class CheckoutOrderSummaryFragment : BaseCheckoutFragment() {

    private lateinit var binding: RecyclerContentBinding2
    private var views: OrderSummaryViews? = null
    /**
     * Opens a dialog with the promotion's title and description, shown under a fixed tag in the
     * child fragment manager.
     */
    private val promotionClickListener: (PromotionalMessagesModel) -> Unit = { item ->
        GenericDialogFragment.newInstance(item.title, item.description)
            .show(childFragmentManager, promotionTag)
    }

    override fun onDataReady(displayModel: CheckoutDisplayModel) {
        bindDisplayModel(displayModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The refresh starts before any view exists; bindDisplayModel returns early until
        // onViewCreated has set views.
        checkoutViewModel.refresh()

        binding = RecyclerContentBinding2.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click listener captures this holder, so each toggle acts on the views of this view
        // instance.
        val orderViews = OrderSummaryViews(binding)
        views = orderViews

        binding.root.setOnClickListener {
            toggleSummaryDetails(orderViews, this, it)
        }

        // The adapter must be set here before any bind runs, because the holder's adapter is
        // lateinit and bindDisplayModel reads it.
        orderViews.adapter = CheckoutOrderSummaryAdapter(promotionClickListener, requireActivity())
        orderViews.detailList.adapter = orderViews.adapter
        orderViews.detailList.addItemDecoration(orderViews.adapter.createDividerDecoration())
        orderViews.detailList.addItemDecoration(orderViews.adapter.createSpacingDecoration())
        orderViews.detailList.layoutManager = LinearLayoutManager(requireActivity())
        orderViews.detailList.isNestedScrollingEnabled = false
    }

    private fun bindDisplayModel(displayModel: CheckoutDisplayModel) {
        // Returns without binding when no view exists, either before onViewCreated or after
        // onDestroyView.
        val bound = views ?: return
        // When a submission status exists, the cart and occasion come from it and the tip is
        // dropped; otherwise all three come from the display model.
        val status = displayModel.submissionStatus.valueOrNull
        val cart = if (status != null) {
            CartDisplayLogic.toCartModel(status)
        } else {
            displayModel.cart
        }
        val occasion = if (status != null) status.occasion else displayModel.fulfillment.occasion
        val tip: BigDecimal? = if (status != null) null else displayModel.tipValue
        // Only the ONLINE channel applies a gift card, measured against the full calculated total;
        // a missing result or a null applicable amount counts as zero.
        val giftAmount = if (displayModel.currentPaymentChannel == CheckoutStateLogic.FulfillmentChannel.ONLINE) {
            displayModel.giftCardResult?.let { result ->
                result.calculateApplicableAmount(displayModel.calculateTotal()) ?: BigDecimal.ZERO
            } ?: BigDecimal.ZERO
        } else {
            BigDecimal.ZERO
        }
        // The tip is passed as savings and the gift amount as associatedWithCoupons.
        val model = CartDisplayLogic.buildCartState(
            isValidPromiseTime = false,
            cart = cart,
            nextSlot = occasion,
            savings = tip,
            recommendedProduct = null,
            associatedWithCoupons = giftAmount
        )
        bound.adapter.setDisplayModel(model)
        val itemCount = OrderHelper.countEntries(cart.productEntries)
        // The count fills the plural form and its placeholder; with no context attached the text
        // is set to null.
        bound.itemsView.text = context?.resources?.getQuantityString(AppResources.PluralIds.orderSummaryItems, itemCount, itemCount)
        val total = model.totalWithAdjustment()
        // For example, an adjusted total of 40 and a gift amount of 15 shows 25.
        val totalAfterGift = total.subtract(giftAmount)
        bound.totalValueView.text = TextFormatters.styleFirstChar(
            requireContext(),
            TextFormatters.formatPrice(totalAfterGift).toString(),
            AppResources.StyleIds.orderSummaryTotal
        )
    }

    private fun trackExpandCollapse(expanded: Boolean) {
        val action = if (expanded) "Expand Summary" else "Collapse Summary"
        AnalyticsTracker.logEvent(
            ButtonClickEvent("Checkout", action)
        )
    }

    /**
     * Maps the generic binding's views to their roles in the summary.
     */
    private class OrderSummaryViews(
        val rootBinding: RecyclerContentBinding2
    ) {
        val detailList: RecyclerView = rootBinding.recyclerView
        val totalValueView: TextView = rootBinding.priceView
        val itemsView: TextView = rootBinding.titleView
        val collapseCaret: ImageView = rootBinding.imageView
        val expandCaret: ImageView = rootBinding.iconView
        lateinit var adapter: CheckoutOrderSummaryAdapter
    }

    companion object {
        private const val promotionTag = "FRAG_TAG_PROMOTION"

        private fun toggleSummaryDetails(
            bound: OrderSummaryViews,
            fragment: CheckoutOrderSummaryFragment,
            clicked: View
        ) {
            // Toggle the visibility.
            bound.detailList.visibility = when (bound.detailList.visibility == View.VISIBLE) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            // The collapse button shows when the detail is visible, gone otherwise.
            bound.collapseCaret.visibility = when (bound.detailList.visibility == View.VISIBLE) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            // The expand button shows when the detail is gone, gone otherwise.
            bound.expandCaret.visibility = when (bound.detailList.visibility == View.VISIBLE) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            // Logs an expand event when the list is now visible, otherwise a collapse event.
            fragment.trackExpandCollapse(bound.detailList.visibility == View.VISIBLE)
        }
    }
}
