/*
 * Lets the shopper type a custom Welnefen cash amount during checkout and checks it against the
 * wallet balance and the order total. Each checkout model that reaches onDataReady redraws the
 * balance subtitle and refills the input. It then picks the limit message, input background and
 * submit state. Typing flows through amountWatcher into applyAmount, which stores the parsed value
 * in the activity-scoped CashRewardViewModel and passes it to checkoutViewModel. A submit tap
 * sends the stored value with setCustomWelnefenCash. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.welnefen.commerce.ui.checkout.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.checkout.state.CheckoutStateLogic
import app.format2.TextFormatters
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.FragmentCustomCashBinding
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.extensions.showKeyboard
import com.welnefen.commerce.navigation.PromptViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CashRewardViewModel
import com.welnefen.commerce.util.ExternalIntentHelper
import com.newrelic.agent.android.instrumentation.Instrumented
import payment.CheckoutDisplayModel
import java.math.BigDecimal

@Instrumented
class CheckoutCustomWelnefenCashFragment: BaseCheckoutFragment() {

    companion object {
        /**
         * Written back into the field when an edit leaves ZERO_DECIMAL_TEXT, which is what
         * deleting one digit from this text produces.
         */
        private const val ZERO_AMOUNT_TEXT = "$0.00"
        private const val ZERO_DECIMAL_TEXT = "$0.0"
        private const val VISIT_LINK_DESCRIPTION = "visit the link"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are torn down.
     */
    private var _binding: FragmentCustomCashBinding? = null
    private lateinit var navigationViewModel: PromptViewModel
    private var title: CharSequence? = null
    /**
     * Only afterTextChanged acts, so it sees the full text after each edit, whether typed or set
     * by setText while the watcher is attached.
     */
    private val amountWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { /* no-op */ }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /* no-op */ }
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            // Deleting the last digit from "$0.00" leaves "$0.0"; instead of parsing that, the
            // field is reset to the two-decimal placeholder and no amount is applied for this
            // edit.
            if (text == ZERO_DECIMAL_TEXT) {
                showZeroAmount()
                return
            }
            applyAmount(text)
        }
    }

    private val viewModel: CashRewardViewModel by activityViewModels()

    fun getScreenTitle(): String = getString(AppResources.StringRes.customCashTitle)

    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding: FragmentCustomCashBinding get() = _binding!!

    override fun onDataReady(model: CheckoutDisplayModel) {
        // Missing values count as zero; with a zero order total limit, any positive amount is over
        // it when a wallet balance is present.
        val tipAmount = model.customWelnefenCashValue ?: BigDecimal.ZERO
        val cashWalletResponse = model.cart.welnefenCashWallet
        val totalAmount = model.cart.maxTotalForWelnefenCash ?: BigDecimal.ZERO
        val possibleCashRewardLimit = cashWalletResponse?.totalWalletBalance

        binding.subtitleText.text = TextFormatters.buildPriceText(
            context = binding.subtitleText.context,
            sequence = null,
            price = possibleCashRewardLimit ?: BigDecimal.ZERO,
            sequence1 = getString(AppResources.StringRes.welnefenCashLabel),
            amountStyle = CheckoutWelnefenCashFragment.amountTextColorRes,
            currencyStyle = CheckoutWelnefenCashFragment.cashTextColorRes,
            labelStyle = CheckoutWelnefenCashFragment.highlightTextColorRes
        )

        // Seeds the shared amount from the model so a submit without typing sends the value
        // currently shown.
        viewModel.cashReward.value = tipAmount
        binding.inputField.apply {
            // The watcher is detached while the field is refilled; otherwise setText would run
            // afterTextChanged, and applyAmount would send the same value back to
            // checkoutViewModel.
            removeTextChangedListener(amountWatcher)
            setText(TextFormatters.styleFirstChar(requireContext(), CheckoutStateLogic.formatTip(tipAmount), AppResources.StyleIds.cashAmountStyle))
            updateTextColor(tipAmount)
            // Keeps the cursor after the last character, but only when the field already has
            // focus.
            moveCursorToEnd(this)
            addTextChangedListener(amountWatcher)
        }

        binding.tvEditOrderTotalLimitRestriction.text = getString(
            AppResources.StringRes.limitMessageFormat,
            TextFormatters.styleFirstChar(binding.tvEditOrderTotalLimitRestriction.context, TextFormatters.formatPrice(totalAmount).toString(), AppResources.StyleIds.limitMessageStyle)
        )

        // With no wallet balance in the cart, the limit messages, background and submit enabled
        // state are left as an earlier model set them.
        if (possibleCashRewardLimit != null) {
              // The amount may exceed either the order total or the wallet balance
              if (possibleCashRewardLimit > totalAmount) {
                  // Example with balance 50 and order limit 30: amount 40 shows the order total
                  // message, 60 shows the wallet message, and 20 clears both and enables submit.
                  if (tipAmount > totalAmount && tipAmount <= possibleCashRewardLimit) {
                      binding.submitButton.isEnabled = false
                      binding.tvEditOrderTotalLimitRestriction.isVisible = true
                      binding.tvEditCashLimitRestriction.isGone = true
                      binding.inputField.setBackgroundResource(AppResources.DrawableRes.limitErrorBackground)
                  } else if (tipAmount > possibleCashRewardLimit) {
                      binding.submitButton.isEnabled = false
                      binding.tvEditCashLimitRestriction.isVisible = true
                      binding.tvEditOrderTotalLimitRestriction.isGone = true
                      binding.inputField.setBackgroundResource(AppResources.DrawableRes.limitErrorBackground)
                  } else {
                      binding.submitButton.isEnabled = true
                      binding.tvEditOrderTotalLimitRestriction.isGone = true
                      binding.tvEditCashLimitRestriction.isGone = true
                      binding.inputField.setBackgroundResource(AppResources.DrawableRes.normalInputBackground)
                  }
              } else {
                  // Only the wallet balance can be exceeded
                  if (tipAmount > possibleCashRewardLimit) {
                      binding.submitButton.isEnabled = false
                      binding.tvEditCashLimitRestriction.isVisible = true
                      binding.inputField.setBackgroundResource(AppResources.DrawableRes.limitErrorBackground)
                  } else {
                      binding.submitButton.isEnabled = true
                      binding.tvEditCashLimitRestriction.isGone = true
                      binding.inputField.setBackgroundResource(AppResources.DrawableRes.normalInputBackground)
                  }
                  // Example with balance 20 and order limit 30: amount 25 shows the wallet
                  // message; the order total message is hidden either way because the balance is
                  // the lower cap.
                  binding.tvEditOrderTotalLimitRestriction.isGone = true
              }
        }

        // Each new checkout state allows another submission.
        binding.submitButton.isClickable = true

        // The event flag is reset before popping so a later model delivery does not pop this
        // screen a second time.
        if (checkoutViewModel.popBackStackEvent.value == true) {
            checkoutViewModel.popBackStackEvent.value = false
            findNavController().popBackStack()
        }
    }

    private fun applyAmount(text: String) {
        val value = CheckoutStateLogic.parseTipAmount(text)
        viewModel.cashReward.value = value
        checkoutViewModel.setCustomWelnefenCashValue(value)
    }

    private fun onEditAmountClick(it: View) {
        // While either limit message is shown the tap is ignored and clickable is left untouched.
        if (binding.tvEditOrderTotalLimitRestriction.isVisible || binding.tvEditCashLimitRestriction.isVisible) return
        // The button stays unclickable after the first accepted tap, so repeated taps do not
        // resubmit. It becomes clickable again when checkout data next arrives in onDataReady.
        binding.submitButton.isClickable = false
        val tip = try {
            viewModel.cashReward.value
        } catch (_: NumberFormatException) {
            BigDecimal.ZERO
        }
        activity?.hideKeyboard()
        // A null amount means nothing is submitted, though the keyboard is still hidden and the
        // button stays unclickable until the next model.
        if (tip != null) {
            checkoutViewModel.setCustomWelnefenCash(tip)
        }
    }

    private fun onTermsClick(it: View) {
        ExternalIntentHelper.openUrl("https://www.store.example/rewards-terms-and-conditions#exclusions")
    }

    private fun installAccessibilityDelegate() {
        ViewCompat.setAccessibilityDelegate(
            binding.rootLayout,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Gives the root layout's click action a spoken label, matching its click
                    // listener that opens the rewards terms page.
                    info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, VISIT_LINK_DESCRIPTION))
                }
            }
        )
    }

    private fun pushTitle() {
        navigationViewModel.messages.value = title
    }

    private fun setTitle(title: CharSequence) {
        this.title = title
        pushTitle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationViewModel = ViewModelProvider(requireActivity()).get(PromptViewModel::class.java)
        setTitle(getScreenTitle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.customCashLayout, container, false)
        val root = binding.root
        // The keyboard is requested as soon as the view exists so the amount can be typed at once;
        // onStop hides it again.
        activity?.showKeyboard()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Resending on each start puts this screen's title back into the shared value whenever the
        // fragment becomes visible again.
        pushTitle()
    }

    override fun onStop() {
        super.onStop()
        activity?.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.setOnClickListener { onEditAmountClick(it) }
        binding.rootLayout.setOnClickListener { onTermsClick(it) }
        installAccessibilityDelegate()
    }

    private fun updateTextColor(tipAmount: BigDecimal) {
        // BigDecimal equality includes scale, so 0 and 0.00 get the gray color while 0.0 or 0.000
        // fall to the other branch with every nonzero amount.
        if (tipAmount == BigDecimal.ZERO || tipAmount == BigDecimal.ZERO.setScale(2)) {
            binding.inputField.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.darker_gray))
        } else {
            binding.inputField.setTextColor(ContextCompat.getColor(requireContext(), AppResources.ColorRes.errorTextColor))
        }
    }

    private fun showZeroAmount() {
        // Set while amountWatcher is still attached, so the watcher sees this placeholder as the
        // next edit.
        binding.inputField.setText(TextFormatters.styleFirstChar(requireContext(), ZERO_AMOUNT_TEXT, AppResources.StyleIds.cashAmountStyle))
        // Place the cursor after the placeholder amount
        binding.inputField.setSelection(ZERO_AMOUNT_TEXT.length)
    }

    private fun moveCursorToEnd(editText: EditText) {
        // An unfocused field keeps whatever selection setText left.
        if (editText.isFocused) {
            editText.setSelection(editText.text.length)
        }
    }
}
