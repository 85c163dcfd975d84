/*
 * Shows the checkout's final payment message and drives order submission from the events that
 * reach this screen. onCreate gets view models scoped to the host activity, and onCreateView wraps
 * the single text view in a holder. onDataReady writes the price line and occasion instructions
 * into that holder, and onViewCreated observes Google Pay tokens, submit events and validation
 * events to call checkoutViewModel. The holder is cleared in onDestroyView, so onDataReady does
 * nothing while no view exists. isDeliveryOrder is written in onDataReady and read later by the
 * saveCardFlag observer.
 */
package com.welnefen.commerce.ui.checkout.fragment

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.SingleTextBinding
import com.welnefen.commerce.ui.checkout.CheckoutActivity
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutGooglePayViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutResultViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutSavedCardsViewModel
import app.format2.TextAppearanceHelper
import app.format2.TextFormatters
import store.finder.Occasion
import java.math.BigDecimal
import payment.AciCardParamModel
import payment.CheckoutDisplayModel
import payment.InPersonPayment
import payment.OnlinePayment
import payment.calculateApplicableAmount
import payment.calculateTotal

class CheckoutSubmitOrderFragment : BaseCheckoutFragment() {

    private lateinit var binding: SingleTextBinding
    private val placeOrderViewModel: CheckoutResultViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; onDataReady returns early when it is
     * null.
     */
    private var holder: PaymentInstructionsHolder? = null
    /**
     * True only when the payment is an OnlinePayment and not an InPersonPayment; the saveCardFlag
     * observer reads it on each emission.
     */
    private var isDeliveryOrder: Boolean = false
    private lateinit var savedCardsViewModel: CheckoutSavedCardsViewModel
    private lateinit var checkoutGooglePayViewModel: CheckoutGooglePayViewModel

    companion object {
        private val headerColor = AppResources.StyleIds.instructionsEmphasisStyle
        private val txtColor = AppResources.StyleIds.instructionsTextStyle
        /**
         * The highlight span reuses the header style.
         */
        private val spanHighlight = headerColor
    }

    override fun onDataReady(displayModel: CheckoutDisplayModel) {
        // No view means nothing to update, so the model is ignored.
        val view = holder ?: return
        val fulfil = displayModel.fulfillment.occasion
        val services = displayModel.payment
        val grandTotal = displayModel.calculateTotal()

        // The name says pickup, but the test is only on the payment type.
        val isPickUpInStore = (services is InPersonPayment)

        //Price line: remaining amount after the gift card, or the full total.
        val onlineTitle: CharSequence? =
            when {
                // Shows the total minus the gift card's applicable amount. For example, a total of
                // 50 with 20 applicable gives 30; with no gift card, zero is subtracted and the
                // full total shows.
                isPickUpInStore -> TextFormatters.buildPriceText(
                    view.inflaterContext,
                    appResources.getString(AppResources.StringRes.remainingAmountLabel),
                    grandTotal.subtract(
                        displayModel.giftCardResult?.let {
                            it.calculateApplicableAmount(displayModel.calculateTotal())
                        } ?: BigDecimal.ZERO
                    ),
                    appResources.getString(AppResources.StringRes.amountSuffix),
                    headerColor, spanHighlight, txtColor
                )
                services is OnlinePayment -> TextFormatters.buildPriceText(
                    view.inflaterContext,
                    appResources.getString(AppResources.StringRes.totalAmountLabel),
                    grandTotal,
                    appResources.getString(AppResources.StringRes.amountSuffix),
                    headerColor, spanHighlight, txtColor
                )
                else -> null
            }

        isDeliveryOrder = !isPickUpInStore && services is OnlinePayment
        // onDataReady can run more than once, so earlier observers are removed first to keep them
        // from piling up on the same owner.
        savedCardsViewModel.saveCardFlag.removeObservers(viewLifecycleOwner)
        savedCardsViewModel.saveCardFlag.observe(viewLifecycleOwner) {
            // Outside the delivery case, submitting mirrors the flag; in the delivery case it is
            // forced to false whatever the flag says.
            if (!isDeliveryOrder)
                checkoutViewModel.submitting.value = it
            else
                checkoutViewModel.submitting.value = false
        }

        //Instructions for the chosen occasion.
        val stringTitle: String? =
            if (!isPickUpInStore && services is OnlinePayment) {
                // Each occasion maps to its own instruction string.
                when (fulfil) {
                    Occasion.Carryout -> appResources.getString(AppResources.StringRes.carryoutPaymentInstructions)
                    Occasion.Delivery -> appResources.getString(AppResources.StringRes.deliveryPaymentInstructions)
                }
            } else {
                null
            }

        val titleSpan: SpannableString? =
            stringTitle?.let {
                // The header style spans the whole text, from index 0 to its length.
                SpannableString.valueOf(it).also { text ->
                    (TextAppearanceHelper.applyTextAppearanceSpan(
                        view.inflaterContext,
                        text,
                        headerColor,
                        0,
                        text.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    ))
                }
            }

        //Building final string, which will include the price line and the instructions.
        val s: CharSequence? =
            when {
                // Both null gives null, which becomes an empty text below. One alone is shown as
                // is, and both are joined as price line, separator, then instructions.
                onlineTitle == null && titleSpan == null -> null
                onlineTitle == null -> titleSpan
                titleSpan == null -> onlineTitle
                else -> {
                    val titleMsg = appResources.getString(AppResources.StringRes.instructionsSeparator)
                    SpannableStringBuilder()
                        .append(onlineTitle)
                        .append(titleMsg)
                        .append(titleSpan)
                }
            }

        //update UI
        val title: CharSequence = s ?: ""
        // Setting an empty string also clears a message left by an earlier call.
        view.paymentInstructionsMessage.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built with the activity as owner, so it is the same instance for every component that
        // asks this activity for this type.
        savedCardsViewModel = ViewModelProvider(requireActivity()).get(
            CheckoutSavedCardsViewModel::class.java
        )
        checkoutGooglePayViewModel = ViewModelProvider(requireActivity()).get(
            CheckoutGooglePayViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SingleTextBinding.inflate(inflater)
        // The inflater's context is kept so onDataReady can build styled spans.
        holder = PaymentInstructionsHolder(binding).apply {
            inflaterContext = inflater.context
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the holder makes later onDataReady calls return early until a new view exists.
        holder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkoutGooglePayViewModel.googlePayTokens.observe(viewLifecycleOwner) {
            // Failed token results are ignored. On success the response is submitted, then ACI
            // results go through CVV validation with the current error message and the rest place
            // the order directly.
            if (it.isSuccessful) {
                checkoutViewModel.submitGooglePayResponse(it.responseData)
                if (it.isACI)
                    checkoutViewModel.validateCvv(checkoutGooglePayViewModel.errorMessage.value)
                else
                    checkoutViewModel.placeOrder()
            }
        }
        checkoutViewModel.submitEvent.observe(viewLifecycleOwner) {
            // Acts only when take() yields a value and a checkoutId is set; the host activity, if
            // it is a CheckoutActivity, is then asked for checkout info with that id.
            it.take()?.let {
                checkoutViewModel.checkoutId?.let {
                    (activity as? CheckoutActivity)
                        ?.requestCheckoutInfo(AciCardParamModel(false, it, null))
                }
            }
        }
        placeOrderViewModel.validationEvents.observe(viewLifecycleOwner) {
            // The earlier submit result is reset before the order is placed again.
            if (it.take() != null) {
                checkoutViewModel.resetSubmitResult()
                checkoutViewModel.placeOrder()
            }
        }
    }

    /**
     * Holds the view references that are valid only while the fragment has a view.
     */
    private class PaymentInstructionsHolder(rootBinding: SingleTextBinding) {
        val paymentInstructionsMessage: TextView = rootBinding.titleText

        /**
         * Set in onCreateView right after construction; reading it before that would throw.
         */
        lateinit var inflaterContext: Context
    }
}
