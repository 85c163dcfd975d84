/*
 * Builds the payment message shown above order submission and starts submission when events
 * arrive. On each wallet load it composes styled text: online payments show the total minus any
 * applicable gift card amount, and in-person payments show the full total, a suffix and
 * instructions that depend on the occasion. That load also records whether in-person payment is
 * chosen, which forces canSubmit to false whenever the saved-card flag changes. Observers set up
 * in onViewCreated react to Google Pay tokens, validation events and error events. Three of the
 * view models are activity-scoped, so their state is shared across the activity's fragments.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.format2.TextAppearanceHelper
import app.format2.TextFormatters
import com.welnefen.commerce.activity.ModelPaymentActivity
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.databinding.SingleTextBinding
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutGooglePayViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutResultViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutSavedCardsViewModel
import com.welnefen.commerce.data.OneShot as OneTimeEvent
import payment.AciCardParamModel
import payment.CheckoutDisplayModel
import payment.GooglePaySuccessResult
import payment.InPersonPayment
import payment.OnlinePayment
import payment.calculateApplicableAmount
import payment.calculateTotal
import store.finder.Occasion
import java.math.BigDecimal

class CarWashCheckoutSubmitOrderFragment : CarWashCheckoutModuleFragment() {

    //<editor-fold desc="Inner Types">
    private class MessageViewHolder(root: SingleTextBinding) {
        /**
         * Set from the inflater in onCreateView. It is used for every text appearance applied to
         * the message.
         */
        lateinit var inflaterContext: Context
        val messageView: TextView = root.titleText
    }
    //</editor-fold>

    //<editor-fold desc="View Model Properties">
    private val viewModel: CheckoutResultViewModel by activityViewModels()
    /**
     * Both are created in onCreate from the activity's ViewModelProvider, so they must not be read
     * before onCreate.
     */
    private lateinit var savedCardsViewModel: CheckoutSavedCardsViewModel
    private lateinit var checkoutGooglePayViewModel: CheckoutGooglePayViewModel
    //</editor-fold>

    //<editor-fold desc="Fields">
    private lateinit var checkoutSubmitOrderBinding: SingleTextBinding
    /**
     * Built in onCreateView, so it already exists when onViewCreated and wallet loads run. It is
     * cleared in onDestroyView.
     */
    private var viewHolder: MessageViewHolder? = null
    /**
     * Set on each wallet load and read by updateSavedCardsEnabled to decide canSubmit.
     */
    private var isSavedCardSelected: Boolean = false
    //</editor-fold>

    //<editor-fold desc="Lifecycle Methods">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedCardsViewModel = ViewModelProvider(requireActivity())[CheckoutSavedCardsViewModel::class.java]
        checkoutGooglePayViewModel = ViewModelProvider(requireActivity())[CheckoutGooglePayViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        checkoutSubmitOrderBinding = DataBindingUtil.inflate(
            inflater,
            com.welnefen.commerce.AppResources.LayoutIds.singleText,
            container,
            false,
        )
        val holder = MessageViewHolder(checkoutSubmitOrderBinding).apply {
            inflaterContext = inflater.context
        }
        viewHolder = holder
        return checkoutSubmitOrderBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewHolder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three observers are bound to viewLifecycleOwner, so they are dropped with the view
        // and added again when a new view is created.
        checkoutGooglePayViewModel.googlePayTokens.observe(viewLifecycleOwner) { result -> handleGooglePayState(this, result) }
        checkoutViewModel.errorEvents.observe(viewLifecycleOwner) { event -> handleCartRedirect(this, event) }
        viewModel.validationEvents.observe(viewLifecycleOwner, { event -> handleOrderStatus(this, event) })
    }
    //</editor-fold>

    //<editor-fold desc="Wallet Methods">
    override fun onWalletDataLoaded(displayModel: CheckoutDisplayModel) {
        val holder = viewHolder ?: return
        val occasion: Occasion = displayModel.fulfillment.occasion
        val paymentMethod = displayModel.payment
        val totalAmount: BigDecimal = displayModel.calculateTotal()
        // True for any OnlinePayment, whether or not a gift card result exists.
        val giftCardApplied: Boolean = paymentMethod is OnlinePayment
        val paymentText: CharSequence? = when {
            giftCardApplied -> {
                // The discount is taken off the displayed total. For example, a total of 40 with
                // an applicable amount of 15 shows 25. Without a gift card result the full total
                // shows.
                val giftCardDiscount = displayModel.giftCardResult?.let { it.calculateApplicableAmount(displayModel.calculateTotal()) } ?: BigDecimal.ZERO
                TextFormatters.buildPriceText(holder.inflaterContext, appResources.getString(com.welnefen.commerce.AppResources.StringRes.onlinePaymentLabel), totalAmount.subtract(giftCardDiscount), "", TEXT_COLOR_RES, TEXT_ACCENT_RES, TEXT_STYLE_RES)
            }
            paymentMethod is InPersonPayment -> {
                val paySuffix = appResources.getString(com.welnefen.commerce.AppResources.StringRes.inPersonPaymentSuffix)
                TextFormatters.buildPriceText(holder.inflaterContext, appResources.getString(com.welnefen.commerce.AppResources.StringRes.inPersonPaymentLabel), totalAmount, paySuffix, TEXT_COLOR_RES, TEXT_ACCENT_RES, TEXT_STYLE_RES)
            }
            else -> null
        }
        // True only for an in-person payment that is not an OnlinePayment. While true, canSubmit
        // is forced to false.
        isSavedCardSelected = !giftCardApplied && paymentMethod is InPersonPayment
        val instructionsText: String? = if (giftCardApplied || paymentMethod !is InPersonPayment) {
            null
        } else when (occasion) {
            Occasion.Delivery -> appResources.getString(com.welnefen.commerce.AppResources.StringRes.deliveryPaymentInstructions)
            Occasion.Carryout -> appResources.getString(com.welnefen.commerce.AppResources.StringRes.carryoutPaymentInstructions)
        }
        // onWalletDataLoaded can run many times per view. Removing first keeps only one saved-card
        // observer, rather than one per load. This also removes any other observer this owner has
        // on saveCardFlag.
        savedCardsViewModel.saveCardFlag.removeObservers(viewLifecycleOwner)
        savedCardsViewModel.saveCardFlag.observe(viewLifecycleOwner) { enabled ->
            updateSavedCardsEnabled(this, enabled)
        }
        // The color appearance spans the whole instruction string.
        val instructionsSpannable: Spannable? = instructionsText?.let {
            SpannableString.valueOf(it).also { span -> TextAppearanceHelper.applyTextAppearanceSpan(holder.inflaterContext, span, TEXT_COLOR_RES, 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        // With both parts present, the message is payment text, the separator, then the
        // instructions. With one part, that part alone is shown. With neither, the view gets an
        // empty string.
        val messageText: CharSequence? = when {
            paymentText != null && instructionsSpannable != null -> SpannableStringBuilder().apply {
                append(paymentText)
                append(appResources.getString(com.welnefen.commerce.AppResources.StringRes.paymentMessageSeparator))
                append(instructionsSpannable)
            }
            paymentText != null -> paymentText
            instructionsSpannable != null -> instructionsSpannable
            else -> null
        }
        holder.messageView.text = messageText ?: ""
    }
    //</editor-fold>

    //<editor-fold desc="Order Status Handlers">
    companion object {
        //<editor-fold desc="Styling">
        private val TEXT_COLOR_RES: Int = com.welnefen.commerce.AppResources.StyleIds.paymentMessageColor

        /**
         * Accent and base color share one resource, so the price is not styled apart from the
         * label.
         */
        private val TEXT_ACCENT_RES: Int = TEXT_COLOR_RES

        private val TEXT_STYLE_RES: Int = com.welnefen.commerce.AppResources.StyleIds.paymentMessageStyle
        //</editor-fold>

        //<editor-fold desc="Validation Handlers">
        private fun updateSavedCardsEnabled(fragment: CarWashCheckoutSubmitOrderFragment, enabled: Boolean?) {
            // When in-person payment is chosen, submission stays disabled whatever the flag says.
            // Otherwise the flag is copied through, including null.
            if (!fragment.isSavedCardSelected) {
                fragment.checkoutViewModel.canSubmit.value = enabled
            } else {
                fragment.checkoutViewModel.canSubmit.value = false
            }
        }
        //</editor-fold>

        //<editor-fold desc="Checkout Handlers">
        private fun handleOrderStatus(fragment: CarWashCheckoutSubmitOrderFragment, event: OneTimeEvent<LoadResult<Boolean>>) {
            // Only whether take() returns a value matters. The LoadResult inside is not inspected,
            // so any non-null payload places the order.
            if (event.take() != null) {
                fragment.checkoutViewModel.placeOrder()
            }
        }

        private fun handleCartRedirect(fragment: CarWashCheckoutSubmitOrderFragment, event: OneTimeEvent<Boolean>) {
            if (event.take() != null) {
                // Without a session id nothing is requested.
                val sessionId = fragment.checkoutViewModel.sessionId ?: return
                // If the activity is not a payment activity, the cast gives null and the call is
                // skipped.
                val paymentActivity: ModelPaymentActivity? = fragment.activity as? ModelPaymentActivity
                paymentActivity?.requestCheckoutInfo(AciCardParamModel(false, sessionId, null))
            }
        }
        //</editor-fold>

        //<editor-fold desc="Payment Handlers">
        private fun handleGooglePayState(fragment: CarWashCheckoutSubmitOrderFragment, result: GooglePaySuccessResult) {
            // Unsuccessful results are ignored, and canSubmit is not changed here.
            if (result.isSuccessful) {
                fragment.checkoutViewModel.setGooglePayResponse(result.responseData)
                // With ACI, the CVV is checked first instead of the order being submitted here.
                if (result.isACI) {
                    // Passes the current Google Pay error message, which may be null, to the CVV
                    // check.
                    fragment.checkoutViewModel.validateCvv(fragment.checkoutGooglePayViewModel.errorMessage.value)
                } else {
                    fragment.checkoutViewModel.placeOrder()
                }
            }
        }
        //</editor-fold>
    }
    //</editor-fold>
}
