package com.welnefen.commerce.fragment.checkout.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.Analytics
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.logic.CartDisplayLogic
import com.welnefen.commerce.logic.OrderLogic
import com.welnefen.commerce.ui.cart.totalPlusTip
import payment.CheckoutDisplayModel
import com.welnefen.commerce.ui.checkout.CheckoutOrderSummaryAdapter
import app.format2.TextFormatters

class CheckoutOrderSummaryFragment : CheckoutModuleFragment() {

	private class Views(val root: View) {
		val orderSummaryDetail: RecyclerView = root.findViewById(R.id.checkoutOrderSummaryDetail)
		val orderTotal: TextView = root.findViewById(R.id.order_summary_total_value)
		val numberOfItems: TextView = root.findViewById(R.id.order_summary_items)
		val orderSummaryCollapseIcon: ImageView = root.findViewById(R.id.order_summary_collapse_caret)
		val orderSummaryExpandIcon: ImageView = root.findViewById(R.id.order_summary_expand_caret)

		lateinit var adapter: CheckoutOrderSummaryAdapter
	}

	private var views: Views? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		checkoutViewModel.buildAndPublishModel()

		return inflater.inflate(R.layout.checkout_order_summary, container, false)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Clearing views makes setDataToView ignore model updates that arrive while no view
		// exists.
		views = null
	}

	override fun onDisplayModelUpdated(displayModel: CheckoutDisplayModel) {
		setDataToView(displayModel)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		views = Views(view).apply {
			root.setOnClickListener {
				// Toggle the detail list first. The caret lines below read its new visibility, so
				// they must follow it.
				orderSummaryDetail.visibility = if (orderSummaryDetail.isVisible) View.GONE else View.VISIBLE
				orderSummaryCollapseIcon.visibility = if (orderSummaryDetail.isVisible) View.VISIBLE else View.GONE
				orderSummaryExpandIcon.visibility = if (orderSummaryDetail.isVisible) View.GONE else View.VISIBLE

				// Reports the state after the toggle, so true means the summary was just expanded.
				fireExpandClickEvent(orderSummaryDetail.isVisible)
			}

			adapter = CheckoutOrderSummaryAdapter(requireActivity())
			orderSummaryDetail.adapter = adapter
			orderSummaryDetail.addItemDecoration(adapter.createItemDecoration())
			orderSummaryDetail.addItemDecoration(adapter.createDealItemsDecoration())
			orderSummaryDetail.layoutManager = LinearLayoutManager(requireActivity())
			orderSummaryDetail.isNestedScrollingEnabled = false
		}
	}

	private fun fireExpandClickEvent(isBeingExpanded: Boolean) {
		Analytics.logEvent(
			ButtonClickEvent(
				"Checkout",
				if (isBeingExpanded) {
					"Expand Summary"
				} else {
					"Collapse Summary"
				}
			)
		)
	}

	private fun setDataToView(model: CheckoutDisplayModel) {
		views?.run {
			// Use the submitted order's data when available
			val pageOrder = model.submissionStatus.successfulData

			// Once an order has been submitted, the cart, occasion and tip all come from that
			// order rather than the live checkout model, so the summary keeps matching what was
			// placed.
			val cartData = if (pageOrder != null) CartDisplayLogic.buildCartModel(pageOrder) else model.cart
			val fulfillmentOccasion = if (pageOrder != null) pageOrder.occasion else model.fulfillment.occasion
			// After submission the tip is passed as null, so the total is not built from the
			// checkout model's tip size.
			val tipSize = if (pageOrder != null) null else model.tipSize
			val displayModel = CartDisplayLogic.buildDisplayModel(
				false,
				cartData,
				fulfillmentOccasion,
				tipSize,
				null)
			adapter.setData(displayModel)
			val itemCount = OrderLogic.countCartItems(cartData.productEntries)
			// itemCount is passed twice: once to pick the plural form and once as the format
			// argument.
			numberOfItems.text = context?.resources?.getQuantityString(R.plurals.items_in_order, itemCount, itemCount)

			// The total includes the tip, if one is set.
			val total = TextFormatters.formatExactPrice(displayModel.totalPlusTip()).toString()
			orderTotal.run {
				text = TextFormatters.applyStyleAndShrinkDollarSign(
					requireContext(), total, R.style.TextAppearance_Hometown_Chalk_Regular16
				)
			}
		}
	}
}
