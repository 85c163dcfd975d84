package com.welnefen.commerce.fragment.checkout.module

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.Analytics
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.core.appResources
import store.finder.Occasion
import payment.CheckoutDisplayModel
import com.welnefen.commerce.ui.checkout.InPersonPayment
import com.welnefen.commerce.ui.checkout.OnlinePayment
import com.welnefen.commerce.ui.checkout.totalPlusTip
import com.welnefen.commerce.ui.util.TextAppearanceCompat
import app.format2.TextFormatters
import com.welnefen.commerce.ui.util.hideKeyboard
import com.welnefen.commerce.customview.CtaButton

class CheckoutSubmitOrderFragment : CheckoutModuleFragment() {
    private var views: Views? = null

    private fun fireSubmitClickEvent(buttonLabel: String) {
        Analytics.logEvent(ButtonClickEvent(
            "Checkout",
            buttonLabel,
            getString(R.string.navigation_label_order_confirmation)))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_checkout_submit_order, container, false)
        val views = Views(view).also {
            // The inflater's themed context resolves the text appearance spans. It must be set
            // before any display model update reads it.
            it.inflaterContext = inflater.context
        }
        views.submitButton.setOnClickListener {
            activity?.let { hideKeyboard(it) }
            checkoutViewModel.trySubmitOrder()
            // This logs the label shown at click time, which reflects the occasion from the last
            // display model update.
            fireSubmitClickEvent(views.submitButton.text.toString())
        }
        this.views = views
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the view references so they do not outlive the fragment's view.
        views = null
    }

    override fun onDisplayModelUpdated(displayModel: CheckoutDisplayModel) {
        // The views are null before onCreateView and after onDestroyView, so updates arriving then
        // are dropped.
        val views = this.views ?: return

        val occasion = displayModel.fulfillment.occasion
        val payment = displayModel.payment
        val carryOutType = displayModel.cart.carryOutType
        val totalPlusTip = totalPlusTip(displayModel)

        val onlinePayment = payment is OnlinePayment
        val paymentInstructions = if (onlinePayment) {
            TextFormatters.formatPriceStringAppearance(
                views.inflaterContext,
                appResources.getString(R.string.your_credit_card_will_be_charged_),
                totalPlusTip,
                appResources.getString(R.string.full_stop),
                TEXT_APPEARANCE_MESSAGE_BASE,
                TEXT_APPEARANCE_MESSAGE_PRICE_CURRENCY,
                TEXT_APPEARANCE_MESSAGE_PRICE
            )
        } else if (payment is InPersonPayment) {
            TextFormatters.formatPriceStringAppearance(
                views.inflaterContext,
                appResources.getString(R.string.your_total_due_is_),
                totalPlusTip,
                appResources.getString(R.string.full_stop),
                TEXT_APPEARANCE_MESSAGE_BASE,
                TEXT_APPEARANCE_MESSAGE_PRICE_CURRENCY,
                TEXT_APPEARANCE_MESSAGE_PRICE
            )
        } else {
            null
        }

        // The disclaimer applies only to InPersonPayment. Online and any other payment type get
        // none, so the when on occasion runs only for in-person orders.
        val submitDisclaimer = if (onlinePayment || payment !is InPersonPayment) {
            null
        } else when (occasion) {
            Occasion.Carryout -> appResources.getString(R.string.checkout_submit_message_carryout_inperson)
            Occasion.Delivery -> appResources.getString(R.string.checkout_submit_message_delivery_inperson)
        }?.let {
            // Styling the whole disclaimer with the base appearance keeps it consistent with the
            // non-price text of the instructions.
            SpannableString.valueOf(it).apply {
                TextAppearanceCompat.setSpan(views.inflaterContext, this,
                    TEXT_APPEARANCE_MESSAGE_BASE, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Either part may be missing. When both exist they are joined with the sentence separator,
        // and when neither exists the message is cleared to empty text.
        val message = if (paymentInstructions == null && submitDisclaimer == null)
            null
        else if (paymentInstructions == null)
            submitDisclaimer
        else if (submitDisclaimer == null)
            paymentInstructions
        else {
            SpannableStringBuilder().apply {
                append(paymentInstructions)
                append(appResources.getString(R.string.sentence_separator))
                append(submitDisclaimer)
            }
        }

        views.paymentInstructionsMessage.text = message ?: ""

        views.submitButton.text = appResources.getString(
            when (occasion) {
                // Only an exact "CURBSIDE" match gives the curbside label. Any other carryOutType,
                // including null, falls back to the pickup label.
                Occasion.Carryout -> if (carryOutType == "CURBSIDE")
                    R.string.place_curbside_order else R.string.place_pickup_order
                Occasion.Delivery -> R.string.place_delivery_order
            }
        )
    }

    private class Views(root: View) {
        lateinit var inflaterContext: Context
        val paymentInstructionsMessage: TextView = root.findViewById(R.id.payment_instructions_message)
        val submitButton: Button = root.findViewById<CtaButton>(R.id.submit_button)
    }

    companion object {
        private val TEXT_APPEARANCE_MESSAGE_BASE = R.style.TextAppearance_Hometown_Chalk_Regular16
        private val TEXT_APPEARANCE_MESSAGE_PRICE = R.style.TextAppearance_Hometown_Chalk_Black16
        private val TEXT_APPEARANCE_MESSAGE_PRICE_CURRENCY =
            R.style.TextAppearance_Hometown_Chalk_Regular16
    }
}
