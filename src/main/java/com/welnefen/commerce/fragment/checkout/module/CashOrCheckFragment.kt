/*
 * Shows the cash-or-check choice for in-person payment and reports taps on it. Tapping either logo
 * asks the checkout view model to switch the method and logs an analytics event. Each
 * display-model update sets the views' visibility, enabled state and selected state. Views are
 * bound in onViewCreated, and every access is null-safe, so updates that arrive earlier change
 * nothing.
 */
package com.welnefen.commerce.fragment.checkout.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsTracker as Analytics
import com.welnefen.commerce.analytics.ButtonClickEvent
import store.finder.Occasion
import payment.CheckoutDisplayModel
import com.welnefen.commerce.ui.checkout.InPersonPayment
import com.welnefen.commerce.ui.checkout.InPersonPaymentMethod
import com.welnefen.commerce.ui.checkout.OnlinePayment

class CashOrCheckFragment : CheckoutModuleFragment() {
    private var views: Views? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_checkout_cash_or_check, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views = Views(view as ViewGroup)

        // The view model decides whether the switch applies, but the analytics event is logged on
        // every tap.
        views?.cashLogoContainer?.setOnClickListener {
            checkoutViewModel.tryUpdateCashClicked()
            fireTabClickEvent(getString(R.string.cash))
        }
        // When the store refuses checks, this container is disabled, so taps on it never reach
        // this listener.
        views?.checkLogoContainer?.setOnClickListener {
            checkoutViewModel.tryUpdateCheckClicked()
            fireTabClickEvent(getString(R.string.check))
        }
    }

    override fun onDisplayModelUpdated(displayModel: CheckoutDisplayModel) {
        // With no payment yet, the views keep whatever state they last had.
        val payment = displayModel.payment ?: return
        when (payment) {
            is OnlinePayment -> updateOnlinePayment()
            is InPersonPayment -> updateInPersonPayment(payment, displayModel)
        }
    }

    private fun updateOnlinePayment() {
        views?.root?.let { it.isVisible = false }
    }

    private fun updateInPersonPayment(payment: InPersonPayment, displayModel: CheckoutDisplayModel) =
        with(displayModel) {
            val store = fulfillment.store
            // The module is shown only for delivery, even when the payment is in person.
            views?.root?.visibility = if (fulfillment.occasion == Occasion.Delivery) View.VISIBLE else View.GONE
            views?.checkLogoContainer?.isEnabled = store.acceptsChecks
            views?.checksNotAccepted?.visibility = if (!store.acceptsChecks) View.VISIBLE else View.GONE
            // Selection relies on equality with freshly built InPersonPayment values, so any other
            // method leaves both logos unselected.
            views?.cashLogoContainer?.isSelected = (payment == InPersonPayment(InPersonPaymentMethod.CASH))
            views?.checkLogoContainer?.isSelected = (payment == InPersonPayment(InPersonPaymentMethod.CHECK))
            views?.cashSelected?.visibility =
                if (payment == InPersonPayment(InPersonPaymentMethod.CASH)) View.VISIBLE else View.GONE
            views?.checkSelected?.visibility =
                if (payment == InPersonPayment(InPersonPaymentMethod.CHECK)) View.VISIBLE else View.GONE
        }

    private class Views(val root: View) {
        val cashLogoContainer: View = root.findViewById(R.id.cash_logo_container)
        val checkLogoContainer: View = root.findViewById(R.id.check_logo_container)
        val checksNotAccepted: TextView = root.findViewById(R.id.noChecksAccepted)
        /**
         * The indicators are searched inside their own logo containers, not the whole root.
         */
        val cashSelected: ImageView = cashLogoContainer.findViewById(R.id.cashSelectedIndicator)
        val checkSelected: ImageView = checkLogoContainer.findViewById(R.id.checkSelectedIndicator)
    }

    /**
     * The tab label is localized, so the logged name changes with the device language.
     */
    private fun fireTabClickEvent(name: String) =
            Analytics.logEvent(ButtonClickEvent("Checkout", name))
}
