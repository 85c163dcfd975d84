/*
 * Runs the gift card step of checkout: the shopper opens an entry form, types a card number and
 * PIN, sends them for validation, and then sees an applied-card summary, an input error, or the
 * collapsed entry row again. setupListeners wires taps and text edits that either update
 * checkoutViewModel state or call submitGiftCard. Each resulting display model comes back through
 * onDataReady, which sets the visibility of the entry row (rootView), the form (footerBinding),
 * the summary (headerBinding) and the progress bar. The typed number is kept without separators in
 * giftCardViewModel.pendingKey, and submitGiftCard reads it from there. onCreateView must assign
 * dataBinding before any other method runs.
 */
package com.welnefen.commerce.ui.checkout.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.format2.TextFormatters
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.databinding.FrameProgressBinding
import com.welnefen.commerce.extensions.addAfterTextChanged
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.remote.json.checkout.request.GiftCardRequestTypeJson
import com.welnefen.commerce.remote.json.checkout.request.GiftCardValidationRequestJson
import com.welnefen.commerce.ui.checkout.viewmodel.SelectionViewModel
import com.welnefen.commerce.util.GooglePayConfig
import payment.CheckoutDisplayModel
import payment.GiftCardInputErrorState
import payment.calculateApplicableAmount
import payment.calculateRemainingBalance
import payment.calculateRemainingDue
import payment.calculateTotal
import java.math.BigDecimal

class CheckoutGiftCardFragment : BaseCheckoutFragment() {
    companion object {
        /**
         * Inserted after each group of four digits in the card number field.
         */
        private const val SEPARATOR: Char = '-'
        /**
         * The submit button is enabled only when the stored number, separators removed, has
         * exactly this many characters.
         */
        private const val MAX_CARD_NUMBER_LENGTH: Int = 15

        private const val LAST_DIGITS_COUNT: Int = 4

        /**
         * The request always carries exactly one card type entry, built from this code and the
         * name below.
         */
        private const val GIFT_CARD_TYPE_CODE = "gc"
        private const val GIFT_CARD_TYPE_NAME = "gift card"
    }

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: FrameProgressBinding
    /**
     * Fragment-scoped, so pendingKey and scrollPosition written by formatCardNumber are still
     * there when submitGiftCard reads them.
     */
    private val giftCardViewModel: SelectionViewModel by viewModels()

    /** Analytics */
    private fun trackAddGiftCard() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Checkout",
                "Add gift card",
            )
        )
    }
    private fun trackRemoveGiftCard() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                category = "Checkout",
                buttonText = "Remove gift card",
            )
        )
    }

    /**
     * An empty PIN, or one the request's number cannot hold, is caught here without any request. Otherwise the request is sent and the
     * progress bar stays visible until onDataReady hides it in every branch.
     */
    private fun submitGiftCard() {
        dataBinding.footerBinding.run {
            activity?.hideKeyboard()
            // The PIN must parse as an Int. For example, "0042" passes and is sent as 42, while
            // "12345678901" is above Int.MAX_VALUE and shows the required-PIN error.
            if (emailInput.text.toString().toIntOrNull() == null) {
                errorText.visibility = View.VISIBLE
                errorText.text = getString(AppResources.StringRes.gift_card_pin_required)
                emailInput.setBackgroundResource(AppResources.DrawableRes.input_error_background)
                // Only the PIN field is flagged, so the number field's error state is cleared
                // here.
                nameInput.setBackgroundResource(AppResources.DrawableRes.input_background)
            } else {
                errorText.visibility = View.GONE
                emailInput.setBackgroundResource(AppResources.DrawableRes.input_background)
                nameInput.setBackgroundResource(AppResources.DrawableRes.input_background)
                checkoutViewModel.validateGiftCard(
                    GiftCardValidationRequestJson(
                        cardNumber = giftCardViewModel.pendingKey ?: "",
                        giftCardPinNumber = emailInput.text.toString().toInt(),
                        cardType = listOf(
                            GiftCardRequestTypeJson(
                                code = GIFT_CARD_TYPE_CODE,
                                name = GIFT_CARD_TYPE_NAME,
                            )
                        ),
                    )
                )
                dataBinding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns the last four characters, for example "123456789012345" gives "2345". Input shorter
     * than four characters throws, so callers must pass at least four.
     */
    private fun getLastFourDigits(cardId: String): String {
        return when {
            cardId.length == LAST_DIGITS_COUNT -> cardId
            cardId.length > LAST_DIGITS_COUNT -> cardId.substring(cardId.length - LAST_DIGITS_COUNT)
            else -> throw IllegalArgumentException("Card Number has fewer than four characters!")
        }
    }
    /**
     * Called on every edit of the number field. Example: typing a fifth digit into "1234" gives
     * "12345" (length 5), so "-" is inserted before the last digit to make "1234-5". Backspacing
     * from "1234-5" leaves "1234-" (length 5, ending in "-"), which is trimmed to "1234".
     */
    private fun formatCardNumber(text: Editable) = text.run {
        // Manage the '-' (delete)
        if (length > 0 && length % 5 == 0) {
            if (text[length - 1] == SEPARATOR) {
                text.delete(length - 1, length)
            }
        }
        // Manage the '-' (add)
        if (length > 0 && length % 5 == 0) {
            if (Character.isDigit(text[length - 1])) {
                // Ensure there are no more than 3 '-' characters
                if (TextUtils.split(text.toString(), "-").size <= 3)
                    text.insert(length - 1, "-")
            }
        }
        // Stores the digits without separators. Their count is kept in scrollPosition, which
        // drives the submit button below.
        val cardNumber = text.toString().replace("-", "")
        giftCardViewModel.pendingKey = cardNumber
        giftCardViewModel.scrollPosition = cardNumber.length

        dataBinding.footerBinding.run {
            // Any edit to the number clears its error highlight.
            nameInput.setBackgroundResource(AppResources.DrawableRes.input_background)
            submitButton.isEnabled = giftCardViewModel.scrollPosition == MAX_CARD_NUMBER_LENGTH
        }
    }
    /**
     * Clears the PIN error highlight on each PIN edit, matching how number edits clear theirs.
     */
    private fun resetPinBackground() {
        dataBinding.footerBinding.emailInput.setBackgroundResource(AppResources.DrawableRes.input_background)
    }
    private fun setupListeners() = dataBinding.run {
        // Opening the form marks the card as open and not applied. onDataReady then keeps the form
        // visible and the summary hidden.
        rootView.setOnClickListener {
            rootView.visibility = View.GONE
            footerBinding.root.visibility = View.VISIBLE
            headerBinding.root.visibility = View.GONE
            checkoutViewModel.setGiftCardOpen(true)
            checkoutViewModel.setGiftCardApplied(false)
            trackAddGiftCard()
        }
        // Opens the gift card info destination with enter and exit animations and no arguments.
        footerBinding.clearButton.setOnClickListener {
            val builder = NavOptions.Builder()
                .setEnterAnim(AppResources.AnimRes.enter_anim)
                .setExitAnim(AppResources.AnimRes.exit_anim)

            NavHostFragment.findNavController(this@CheckoutGiftCardFragment).navigate(
                AppResources.ViewIds.gift_card_info,
                null, // No arguments
                builder.build()
            )
        }
        // A null Editable is ignored, so formatCardNumber always gets real text.
        footerBinding.nameInput.addAfterTextChanged { text -> text?.let { formatCardNumber(it) } }
        footerBinding.emailInput.addAfterTextChanged { resetPinBackground() }
        // Submit on the IME "done" action
        footerBinding.emailInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    submitGiftCard()
                    true
                }
                else -> false
            }
        }
        footerBinding.submitButton.setOnClickListener {
            submitGiftCard()
        }

        // Removes the applied card: resets it in the view model, lowers the reset flag and stores
        // an error state with both fields null.
        headerBinding.action.setOnClickListener {
            checkoutViewModel.resetGiftCard()
            checkoutViewModel.setGiftCardReset(false)
            checkoutViewModel.setGiftCardError(GiftCardInputErrorState(null, null))
            trackRemoveGiftCard()
        }
    }

    /**
     * Steps run in a fixed order: derive amounts, set base visibility, pick one of three branches,
     * then let the reset flag override everything. Each branch hides the progress bar shown by
     * submitGiftCard.
     */
    override fun onDataReady(
        displayModel: CheckoutDisplayModel
    ) = dataBinding.run {
        // All three amounts compare the card result with the order total. They are null when there
        // is no result and are then shown as zero.
        val appliedAmount = displayModel.giftCardResult?.let {
            it.calculateRemainingBalance(displayModel.calculateTotal())
        }
        val currentDue = displayModel.giftCardResult?.let {
            it.calculateRemainingDue(displayModel.calculateTotal())
        }
        val availableToApply = displayModel.giftCardResult?.let {
            it.calculateApplicableAmount(displayModel.calculateTotal())
        }
        val cardNumberAlias = displayModel.giftCardResult?.cardNumber ?: ""

        // The whole section is hidden when gift cards are not allowed.
        root.visibility =
            if (checkoutViewModel.isGiftCardAllowed()) View.VISIBLE else View.GONE
        // The form and the entry row show only when the open state is exactly true and exactly
        // false respectively, so they never show together.
        footerBinding.root.visibility =
            if (displayModel.giftCardOpenState == true) View.VISIBLE else View.GONE
        rootView.visibility =
            if (displayModel.giftCardOpenState == false) View.VISIBLE else View.GONE

        val resultError = displayModel.giftCardInputErrorState

        // An applied card overrides the visibility above: the form is hidden and the summary is
        // shown.
        if (displayModel.giftCardApplied) {
            dataBinding.progressBar.visibility = View.GONE
            footerBinding.root.visibility = View.GONE
            headerBinding.root.visibility = View.VISIBLE

            headerBinding.quantity.text = getString(
                AppResources.StringRes.gift_card_ending_in,
                getLastFourDigits(cardNumberAlias),
            )

            headerBinding.subtitle.text = TextFormatters.styleFirstChar(
                headerBinding.subtitle.context,
                TextFormatters.formatPrice(
                    availableToApply ?: BigDecimal.ZERO
                ).toString(),
                AppResources.StyleIds.gift_card_amount_style
            )
            headerBinding.price.text = TextFormatters.buildPriceText(
                headerBinding.price.context,
                null,
                appliedAmount ?: BigDecimal.ZERO,
                getString(AppResources.StringRes.gift_card_applied_label),
                CheckoutWelnefenCashFragment.amountTextColorRes,
                CheckoutWelnefenCashFragment.cashTextColorRes,
                CheckoutWelnefenCashFragment.highlightTextColorRes
            )
            // BigDecimal.equals counts scale, so 0 and 0.00 are unequal. Both are checked so that
            // a due of either form hides the remaining-due line.
            headerBinding.title.visibility =
                if (currentDue != BigDecimal.ZERO && currentDue != BigDecimal.ZERO.setScale(2)) View.VISIBLE else View.GONE
            headerBinding.title.text = getString(
                AppResources.StringRes.gift_card_remaining_due,
                currentDue
            )
        } else if (!displayModel.giftCardApplied && resultError != null) {
            dataBinding.progressBar.visibility = View.GONE
            val code = resultError.errorCode

            // Code "300025" flags only the PIN field, "468" flags only the number field, and any
            // other code flags both.
            if (code == "300025") {
                footerBinding.emailInput.setBackgroundResource(AppResources.DrawableRes.input_error_background)
                footerBinding.nameInput.setBackgroundResource(AppResources.DrawableRes.input_background)
            } else if (code == "468") {
                footerBinding.emailInput.setBackgroundResource(AppResources.DrawableRes.input_background)
                footerBinding.nameInput.setBackgroundResource(AppResources.DrawableRes.input_error_background)
            } else {
                footerBinding.emailInput.setBackgroundResource(AppResources.DrawableRes.input_error_background)
                footerBinding.nameInput.setBackgroundResource(AppResources.DrawableRes.input_error_background)
            }
            // The default error string is passed as the fallback message argument.
            footerBinding.errorText.text = GooglePayConfig.resolveErrorMessage(code, resultError.errorMessage, getString(AppResources.StringRes.gift_card_error_default))
            footerBinding.errorText.visibility = View.VISIBLE
        } else {
            dataBinding.progressBar.visibility = View.GONE
            footerBinding.errorText.visibility = View.GONE
        }

        // Checked last so it overrides every visibility set above. It returns the section to the
        // collapsed row and clears both inputs and all error styling.
        if (displayModel.giftCardReset) {
            rootView.visibility = View.VISIBLE
            footerBinding.root.visibility = View.GONE
            headerBinding.root.visibility = View.GONE
            footerBinding.emailInput.setBackgroundResource(AppResources.DrawableRes.input_background)
            footerBinding.nameInput.setBackgroundResource(AppResources.DrawableRes.input_background)
            footerBinding.nameInput.text.clear()
            footerBinding.emailInput.text.clear()
            footerBinding.errorText.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        dataBinding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_GIFT_CARD, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set here because they need the views inflated in onCreateView.
        setupListeners()
    }
}
