/*
 * Shows a two-option row for paying cash or check in person and passes the customer's choice on.
 * onCreateView inflates the layout, onViewCreated wraps it in CashOrCheckViews and attaches click
 * listeners, and onDataReady redraws the row from each CheckoutDisplayModel it receives. A click
 * only tells checkoutViewModel which method was picked and logs an analytics event. The
 * highlighted option is drawn only from the payment in a display model passed to onDataReady.
 */
package com.welnefen.commerce.ui.checkout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.widget.ImageView
import android.widget.TextView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.databinding.DualSectionRowBinding
import payment.CheckoutDisplayModel
import payment.InPersonPayment
import payment.OnlinePayment
import payment.PaymentType
import store.finder.Occasion

/**
 * Lets the customer choose cash or check as the in-person payment.
 * The options are only shown for delivery orders.
 */
class CashOrCheckFragment : BaseCheckoutFragment() {
    private lateinit var binding: DualSectionRowBinding
    /**
     * Null until onViewCreated, so onDataReady calls that arrive before then change nothing.
     */
    private var views: CashOrCheckViews? = null

    /**
     * Gives the binding fields the roles this fragment uses: the first section is the cash option,
     * and the second is the check option with its no-checks note.
     */
    private class CashOrCheckViews(val rootBinding: DualSectionRowBinding) {
        val cashContainer: View = rootBinding.firstText
        val checkContainer: View = rootBinding.secondLayout
        val noChecksAccepted: TextView = rootBinding.secondTextVal
        val cashSelectedIndicator: ImageView = rootBinding.firstTextVal
        val checkSelectedIndicator: ImageView = rootBinding.secondText
    }

    /**
     * Logs a button click under the "Checkout" category, with the option's label as the button
     * text.
     */
    private fun trackEvent(feature: String) {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(category = "Checkout", buttonText = feature)
        )
    }

    /**
     * Records the choice in the view model and logs it. The row's selected look is set only by
     * applyPaymentState, not here.
     */
    private fun onCashSelected(container: View) {
        checkoutViewModel.selectCashPayment()
        trackEvent(getString(AppResources.StringRes.cashPayment))
    }

    private fun onCheckSelected(container: View) {
        checkoutViewModel.selectCheckPayment()
        trackEvent(getString(AppResources.StringRes.checkPayment))
    }

    /**
     * Redraws the row for an in-person payment. Its visibility follows the fulfillment occasion,
     * the check option's availability follows the current checkout, and the selected look follows
     * paymentMethod.
     */
    private fun applyPaymentState(
        paymentMethod: InPersonPayment,
        displayModel: CheckoutDisplayModel
    ) {
        val fulfillmentType = displayModel.fulfillment.occasion
        val isDelivery = fulfillmentType == Occasion.Delivery

        views?.let { v ->
            v.rootBinding.root.visibility = if (isDelivery) View.VISIBLE else View.GONE
            // A null checkout counts as checks not allowed, so the check option is disabled and
            // the no-checks note is shown.
            val isAcceptedMethod = checkoutViewModel.checkout?.isCheckAllowed == true
            v.checkContainer.isEnabled = isAcceptedMethod
            v.noChecksAccepted.visibility = if (isAcceptedMethod) View.GONE else View.VISIBLE
            // Compared by equals against newly built instances. A payment type other than CASH or
            // CHECK leaves both options unselected with no indicator shown.
            val isCashMethod = paymentMethod == InPersonPayment(PaymentType.CASH)
            val isCheckMethod = paymentMethod == InPersonPayment(PaymentType.CHECK)
            v.cashContainer.isSelected = isCashMethod
            v.checkContainer.isSelected = isCheckMethod
            v.cashSelectedIndicator.visibility = if (isCashMethod) View.VISIBLE else View.GONE
            v.checkSelectedIndicator.visibility = if (isCheckMethod) View.VISIBLE else View.GONE
        }
    }

    /**
     * Online payments hide the whole row. The selection stored in the view model is not touched
     * here.
     */
    private fun hidePaymentOptions() {
        views?.let { v ->
            v.rootBinding.root.visibility = View.GONE
        }
    }

    override fun onDataReady(displayModel: CheckoutDisplayModel) {
        // Any other payment subtype leaves the views as they were last drawn.
        when (val payment = displayModel.payment) {
            is InPersonPayment -> applyPaymentState(payment, displayModel)
            is OnlinePayment -> hidePaymentOptions()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With attachToParent set to false, the returned root is added to the container by the
        // fragment machinery, not by this call.
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_CASH_OR_CHECK, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views = CashOrCheckViews(binding).also { v ->
            v.cashContainer.setOnClickListener { onCashSelected(it) }
            v.checkContainer.setOnClickListener { onCheckSelected(it) }
        }
    }
}
