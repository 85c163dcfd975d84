/*
 * Shows and drives the gift card section of the car wash checkout, which has three views: a
 * request button that opens an entry form, the form with card number and PIN fields, and a view
 * that describes a gift card once it is applied. The CheckoutDisplayModel passed to
 * onWalletDataLoaded decides which of these views is visible, fills in the applied amounts and
 * marks fields for input errors. User actions go the other way, into checkoutViewModel. As the
 * card number is typed, formatCardNumber inserts separators and keeps the bare digits in the
 * fragment's own viewModel. submitGiftCard later reads those digits together with the PIN to build
 * the validation request.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.format2.TextFormatters
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.databinding.FormEntryBinding
import com.welnefen.commerce.databinding.FrameProgressBinding
import com.welnefen.commerce.databinding.ProductDetailBinding4
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.extensions.addAfterTextChanged
import com.welnefen.commerce.remote.json.checkout.request.GiftCardRequestTypeJson
import com.welnefen.commerce.remote.json.checkout.request.GiftCardValidationRequestJson
import com.welnefen.commerce.ui.checkout.fragment.CheckoutWelnefenCashFragment
import com.welnefen.commerce.ui.checkout.viewmodel.SelectionViewModel
import com.welnefen.commerce.util.GooglePayConfig
import java.math.BigDecimal
import payment.CheckoutDisplayModel
import payment.GiftCardInputErrorState
import payment.calculateApplicableAmount
import payment.calculateRemainingBalance
import payment.calculateRemainingDue
import payment.calculateTotal

class CarWashCheckoutGiftCardFragment : CarWashCheckoutModuleFragment() {

    companion object {
        private const val GIFT_CARD_SEPARATOR = '-'
        /**
         * Counts digits only, with separators excluded: submit is enabled when the stripped card
         * number has exactly this many digits, as in "1234-5678-9012-345".
         */
        private const val CARD_NUMBER_LENGTH = 15
        private const val LAST_DIGITS_COUNT = 4

        /**
         * This code and name are sent together as the single request type entry in every
         * validation request.
         */
        private const val GIFT_CARD_TYPE_CODE = "gc"
        private const val GIFT_CARD_TYPE_NAME = "gift card"
    }

    /**
     * Set in onCreateView; because it is lateinit, reading it before then, including from
     * onWalletDataLoaded, throws UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: FrameProgressBinding
    /**
     * Scoped to this fragment; pendingKey holds the card number digits that formatCardNumber
     * stores and submitGiftCard sends.
     */
    private val viewModel: SelectionViewModel by viewModels()

    // Render the gift card section from the display model
    override fun onWalletDataLoaded(displayModel: CheckoutDisplayModel) {
        // Subscription car washes hide the whole section and return before any other view state is
        // touched.
        if (displayModel.cart.carWashCategoryCode == "subscriptionCarWash") {
            dataBinding.root.visibility = View.GONE
            return
        }

        val requestViews = dataBinding.rootView
        val addViews = dataBinding.footerBinding
        val removeViews = dataBinding.headerBinding
        with(displayModel) {

            // All three amounts are derived from the same cart total and are null when there is no
            // giftCardResult; later uses fall back to zero.
            val remainingBalance = giftCardResult?.calculateRemainingBalance(displayModel.calculateTotal())
            val remainingDue = giftCardResult?.calculateRemainingDue(displayModel.calculateTotal())
            val cardAmount = giftCardResult?.calculateApplicableAmount(displayModel.calculateTotal())

            val cardNumber = giftCardResult?.cardNumber ?: ""
            dataBinding.root.visibility = if (checkoutViewModel.isGiftCardEnabled()) View.VISIBLE else View.GONE
            // Only an open state of true shows the form, and only false shows the request button,
            // so a null open state hides both.
            addViews.root.visibility = if (giftCardOpenState == true) View.VISIBLE else View.GONE
            // set button visibility
            requestViews.apply { visibility = if (giftCardOpenState == false) View.VISIBLE else View.GONE }
            when {
                // An applied card takes precedence over the open state: the form is hidden and the
                // applied view is shown.
                giftCardApplied -> {
                    dataBinding.progressBar.visibility = View.GONE
                    addViews.root.visibility = View.GONE
                    removeViews.root.visibility = View.VISIBLE
                    removeViews.quantity.text = getString(
                        R.string.gift_applied,
                        lastFourDigits(cardNumber)
                    )
                    removeViews.subtitle.text = TextFormatters.styleFirstChar(
                        removeViews.subtitle.context,
                        TextFormatters.formatPrice(cardAmount ?: BigDecimal.ZERO).toString(),
                        R.style.M_Bold
                    )

                    removeViews.price.text =
                        TextFormatters.buildPriceText(
                            removeViews.price.context, null,
                            remainingBalance ?: BigDecimal.ZERO,
                            getString(R.string.cash_available),
                            CheckoutWelnefenCashFragment.amountTextColorRes,
                            CheckoutWelnefenCashFragment.cashTextColorRes,
                            CheckoutWelnefenCashFragment.highlightTextColorRes
                        )
                    // BigDecimal equality includes scale, so zero is checked both as 0 and as
                    // 0.00; a due amount of 0.00 hides the pay in store line, while 0.01 shows it.
                    removeViews.title.visibility =
                        if (remainingDue == BigDecimal.ZERO || remainingDue == BigDecimal.ZERO.setScale(2)) View.GONE else View.VISIBLE
                    removeViews.title.text =
                        getString(R.string.pay_in_store, remainingDue)
                }
                !giftCardApplied && giftCardInputErrorState != null -> {
                    dataBinding.progressBar.visibility = View.GONE
                    // The error code decides which field is marked: "300025" marks only
                    // emailInput, "468" marks only nameInput, and any other code marks both.
                    if (giftCardInputErrorState.errorCode == "300025") {
                        addViews.emailInput.setBackgroundResource(R.drawable.et_bg_input_error)
                        addViews.nameInput.setBackgroundResource(R.drawable.et_bg_input)
                    } else if (giftCardInputErrorState.errorCode == "468") {
                        addViews.emailInput.setBackgroundResource(R.drawable.et_bg_input)
                        addViews.nameInput.setBackgroundResource(R.drawable.et_bg_input_error)
                    } else {
                        addViews.emailInput.setBackgroundResource(R.drawable.et_bg_input_error)
                        addViews.nameInput.setBackgroundResource(R.drawable.et_bg_input_error)
                    }
                    // The message is resolved from the error code and message, with
                    // gift_card_validation_standard passed as the default text.
                    addViews.totalText.text = GooglePayConfig.resolveErrorMessage(giftCardInputErrorState.errorCode, giftCardInputErrorState.errorMessage, getString(R.string.gift_card_validation_standard))
                    addViews.totalText.visibility = View.VISIBLE
                }
                else -> {
                    dataBinding.progressBar.visibility = View.GONE
                    addViews.totalText.visibility = View.GONE
                }
            }
            // reset UI
            if (giftCardReset) {
                requestViews.visibility = View.VISIBLE
                addViews.root.visibility = View.GONE
                removeViews.root.visibility = View.GONE
                addViews.emailInput.setBackgroundResource(R.drawable.et_bg_input)
                addViews.nameInput.setBackgroundResource(R.drawable.et_bg_input)
                addViews.nameInput.text.clear()
                addViews.emailInput.text.clear()
                addViews.totalText.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the returned root is what the fragment manager places in the
        // container.
        dataBinding = FrameProgressBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are bound again for each new view, because each inflation creates fresh
        // widgets.
        bindListeners()
    }

    // Bind Listeners to the UI
    private fun bindListeners() {
        val requestViews = dataBinding.rootView
        val addViews = dataBinding.footerBinding
        val removeViews = dataBinding.headerBinding

        // Show the gift card entry form
        requestViews.setOnClickListener {
            onAddGiftCardClicked(requestViews, addViews, removeViews, this, it)
        }

        // clearButton does not clear the fields; it navigates to giftCardDestination with the
        // enter and exit animations.
        addViews.clearButton.setOnClickListener {
            onNavigateClicked(this@CarWashCheckoutGiftCardFragment, it)
        }

        addViews.nameInput.addAfterTextChanged {
            onCardNumberChanged(it)
        }
        addViews.emailInput.addAfterTextChanged {
            onPinChanged(it)
        }

        // Submit on the IME done action
        addViews.emailInput.setOnEditorActionListener { v, actionId, event ->
            onPinEditorAction(this@CarWashCheckoutGiftCardFragment, v, actionId, event)
        }

        // Call the view model to validate the gift card
        addViews.submitButton.setOnClickListener { onPinFieldClicked(this@CarWashCheckoutGiftCardFragment, it) }

        // Remove applied gift card
        removeViews.action.setOnClickListener {
            onRemoveGiftCardClicked(this@CarWashCheckoutGiftCardFragment, it)
        }
    }

    private fun trackAddGiftCard() {
        AnalyticsTracker.logEvent(ButtonClickEvent("Checkout", "Add gift card"))
    }

    private fun trackRemoveGiftCard() {
        AnalyticsTracker.logEvent(ButtonClickEvent("Checkout", "Remove gift card"))
    }

    private fun submitGiftCard() {
        // Call the view model to validate the gift card
        var addViews = dataBinding.footerBinding
        // The keyboard is hidden before the check, so both the local rejection and the request
        // path dismiss it.
        activity?.hideKeyboard()
        // An empty PIN, or one the request's number cannot hold (too long, not digits), is
        // rejected locally and no request is sent. Only the PIN field is marked.
        if (addViews.emailInput.text.toString().toIntOrNull() == null) {
            addViews.apply {
                totalText.visibility = View.VISIBLE
                totalText.text = getString(R.string.gift_card_validation)
                emailInput.setBackgroundResource(R.drawable.et_bg_input_error)
                nameInput.setBackgroundResource(R.drawable.et_bg_input)
            }
            return
        }
        // A PIN that parses clears the earlier error message and field marks before the request
        // goes out.
        addViews.totalText.visibility = View.GONE
        addViews.emailInput.setBackgroundResource(R.drawable.et_bg_input)
        addViews.nameInput.setBackgroundResource(R.drawable.et_bg_input)
        // Construct the validation request
        val validationRequest = GiftCardValidationRequestJson(
            viewModel.pendingKey ?: "",
            Integer.parseInt(addViews.emailInput.text.toString()),
            listOf(GiftCardRequestTypeJson(GIFT_CARD_TYPE_CODE, GIFT_CARD_TYPE_NAME)),
        )
        // The request carries pendingKey, or an empty string while it is null, and the PIN as an
        // Int. The PIN is parsed from the same text that passed toIntOrNull, so parseInt does not
        // throw here.
        checkoutViewModel.validateGiftCard(validationRequest)
        // The spinner stays until the next onWalletDataLoaded, and every branch there hides it.
        dataBinding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Returns the final four characters, so "123456789012345" gives "2345". Exactly four
     * characters are returned unchanged, and fewer throw IllegalArgumentException.
     */
    private fun lastFourDigits(s: String): String = when {
        s.length == LAST_DIGITS_COUNT -> s
        s.length > LAST_DIGITS_COUNT -> s.substring(s.length - LAST_DIGITS_COUNT)
        else -> throw IllegalArgumentException("Card Number has fewer than four characters!")
    }

    private fun onAddGiftCardClicked(
        requestViews: View,
        addViews: FormEntryBinding,
        removeViews: ProductDetailBinding4,
        fragment: CarWashCheckoutGiftCardFragment,
        v: View
    ) {
        // The views switch at once, and the open and applied flags are also stored, so the next
        // display model keeps the form shown instead of the applied view.
        requestViews.visibility = View.GONE
        addViews.root.visibility = View.VISIBLE
        removeViews.root.visibility = View.GONE
        fragment.checkoutViewModel.setGiftCardOpen(true)
        fragment.checkoutViewModel.setGiftCardApplied(false)
        fragment.trackAddGiftCard()
    }

    private fun onNavigateClicked(view: CarWashCheckoutGiftCardFragment, v: View) {
        NavHostFragment.findNavController(view).navigate(
            R.id.giftCardDestination,
            null,
            navOptions {
                anim {
                    enter = R.anim.nav_enter_anim
                    exit = R.anim.nav_exit_anim
                }
            }
        )
    }

    private fun onPinEditorAction(
        fragment: CarWashCheckoutGiftCardFragment,
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Only the done action submits and is consumed; returning false for other actions leaves
        // them to the default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.submitGiftCard() // Call submitGiftCard to proceed
            return true
        }
        return false
    }



    private fun onPinFieldClicked(
        fragment: CarWashCheckoutGiftCardFragment,
        v: View
    ) {
        fragment.submitGiftCard()
    }

    private fun onRemoveGiftCardClicked(
        fragment: CarWashCheckoutGiftCardFragment,
        v: View
    ) {
        // Clears the applied card, the reset flag and the input error, then logs the removal. This
        // handler changes no views itself; what is shown next comes from onWalletDataLoaded.
        fragment.checkoutViewModel.resetGiftCard()
        fragment.checkoutViewModel.setGiftCardReset(false)
        fragment.checkoutViewModel.setGiftCardInputError(GiftCardInputErrorState(null, null))
        fragment.trackRemoveGiftCard()
    }

    private fun CarWashCheckoutGiftCardFragment.onCardNumberChanged(
        it: Editable?
    ) {
        // A null Editable is ignored.
        it?.let(::formatCardNumber)
    }

    private fun onPinChanged(
        it: Editable?
    ) {
        // Editing the PIN unmarks only its own field; the error message stays until the next
        // submit or display model.
        clearPinError()
    }

    private fun clearPinError() {
        dataBinding.footerBinding.emailInput.setBackgroundResource(R.drawable.et_bg_input)
    }

    private fun formatCardNumber(s: Editable) {
        // Deleting back leaves a separator as the fifth, tenth or fifteenth character, and it is
        // removed, so "1234-" becomes "1234".
        if (s.isNotEmpty() && s.length % 5 == 0 && GIFT_CARD_SEPARATOR == s[s.length - 1]) {
            s.delete(s.length - 1, s.length)
        }
        // When a digit lands in a separator slot, a separator is put before it, so typing 5 after
        // "1234" gives "1234-5". The split limit stops insertion once three separators exist,
        // giving at most four groups.
        if (s.isNotEmpty() && s.length % 5 == 0 && Character.isDigit(s[s.length - 1]) && TextUtils.split(
                s.toString(), GIFT_CARD_SEPARATOR.toString()
            ).size <= 3
        ) {
            s.insert(s.length - 1, GIFT_CARD_SEPARATOR.toString())
        }

        // Process number
        val userText = s.toString().replace(GIFT_CARD_SEPARATOR.toString(), "")
        // Only digits are kept, so "1234-5678-9012-345" yields a 15 digit pendingKey.
        // scrollPosition records that count, and submit is enabled only when it equals
        // CARD_NUMBER_LENGTH.
        viewModel.pendingKey = userText
        viewModel.scrollPosition = userText.length
        dataBinding.footerBinding.apply {
            // Any edit to the card number clears its error mark.
            nameInput.setBackgroundResource(R.drawable.et_bg_input)
            submitButton.isEnabled = viewModel.scrollPosition == CARD_NUMBER_LENGTH
        }
    }
}
