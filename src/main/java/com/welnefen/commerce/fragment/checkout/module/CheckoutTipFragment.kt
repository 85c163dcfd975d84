/*
 * Shows three tip choices on the checkout screen, each with its percent and an amount worked out
 * from the cart subtotal, and marks the chosen one as selected. onViewCreated sets the percent
 * labels and click listeners once. A click asks checkoutViewModel to change the tip size and then
 * logs an analytics event named from that button's label. onDisplayModelUpdated redraws
 * visibility, selection and amounts from each display model it is given.
 */
package com.welnefen.commerce.fragment.checkout.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsTracker as Analytics
import com.welnefen.commerce.analytics.ButtonClickEvent
import payment.CheckoutDisplayModel
import tip.TipSize
import com.welnefen.commerce.ui.model.calculateTipAmount
import com.welnefen.commerce.ui.model.priceValue
import app.format2.TextFormatters

import java.math.BigDecimal

class CheckoutTipFragment : CheckoutModuleFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_checkout_tip, container, false)
    }

    override fun onDisplayModelUpdated(displayModel: CheckoutDisplayModel) {
        // Visibility is checked again on every update, so the whole module hides or shows as
        // checkoutViewModel.isTipEnabled changes.
        view?.let { it.isVisible = checkoutViewModel.isTipEnabled }

        // The cart subtotal is the base for all three amounts. If priceValue gives null, the base
        // is zero.
        val preTaxPreNegativePriceValue = displayModel.cart.subTotal.priceValue() ?: BigDecimal.ZERO
        val tipSize = displayModel.tipSize

        // At most one button is selected. If tipSize matches none of the three constants, none
        // are.
        requireView().findViewById<LinearLayout>(R.id.tip_button_1).apply {
            isSelected = tipSize == TipSize.TIP_SIZE_1
        }
        requireView().findViewById<LinearLayout>(R.id.tip_button_2).apply {
            isSelected = tipSize == TipSize.TIP_SIZE_2
        }
        requireView().findViewById<LinearLayout>(R.id.tip_button_3).apply {
            isSelected = tipSize == TipSize.TIP_SIZE_3
        }
        // Amounts are recomputed on every update because the subtotal can change between updates.
        displayTipAmount(requireView().findViewById(R.id.tip_amount_1), TipSize.TIP_SIZE_1, preTaxPreNegativePriceValue)
        displayTipAmount(requireView().findViewById(R.id.tip_amount_2), TipSize.TIP_SIZE_2, preTaxPreNegativePriceValue)
        displayTipAmount(requireView().findViewById(R.id.tip_amount_3), TipSize.TIP_SIZE_3, preTaxPreNegativePriceValue)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The percent labels depend only on the TipSize constants, so they are set once here and
        // not on each update.
        requireView().findViewById<TextView>(R.id.tip_percent_1).text =
            getString(R.string.checkout_tip_percent, TipSize.TIP_SIZE_1.percent)

        requireView().findViewById<TextView>(R.id.tip_percent_2).text =
            getString(R.string.checkout_tip_percent, TipSize.TIP_SIZE_2.percent)

        requireView().findViewById<TextView>(R.id.tip_percent_3).text =
            getString(R.string.checkout_tip_percent, TipSize.TIP_SIZE_3.percent)

        // The view model is asked to change the tip size first. The event name is then built from
        // the label text, so it follows the localized checkout_tip_percent string.
        requireView().findViewById<LinearLayout>(R.id.tip_button_1).setOnClickListener {
            checkoutViewModel.trySetTipSize(TipSize.TIP_SIZE_1)
            fireTipClickEvent(requireView().findViewById<TextView>(R.id.tip_percent_1).text.toString())
        }

        requireView().findViewById<LinearLayout>(R.id.tip_button_2).setOnClickListener {
            checkoutViewModel.trySetTipSize(TipSize.TIP_SIZE_2)
            fireTipClickEvent(requireView().findViewById<TextView>(R.id.tip_percent_2).text.toString())
        }

        requireView().findViewById<LinearLayout>(R.id.tip_button_3).setOnClickListener {
            checkoutViewModel.trySetTipSize(TipSize.TIP_SIZE_3)
            fireTipClickEvent(requireView().findViewById<TextView>(R.id.tip_percent_3).text.toString())
        }
    }

    /**
     * calculateTipAmount works out the amount for this tip size from the base. formatPrice formats
     * it, and styleDollarSigns applies the tip currency text style. requireContext throws if the
     * fragment is detached.
     */
    private fun displayTipAmount(view: TextView, tipSize: TipSize, preTaxPrice: BigDecimal) {
        val context = requireContext()
        view.text = TextFormatters.styleDollarSigns(
            context,
            TextFormatters.formatPrice(tipSize.calculateTipAmount(preTaxPrice)).toString(),
            R.style.TextAppearance_Hometown_Chalk_Regular14_TipCurrency
        )
    }

    /**
     * Firing Event
     */
    private fun fireTipClickEvent(name: String) {
        // The label becomes "Tip" followed by the displayed percent text.
        Analytics.logEvent(ButtonClickEvent("Checkout", "Tip$name"))
    }
}
