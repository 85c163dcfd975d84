/*
 * Shows an editable custom tip field during checkout and keeps the tip percentage, the new total
 * and the limit messages in step with the checkout display model. Typed text goes through a text
 * watcher into the activity-scoped tip view model and the checkout view model. Each onDataReady
 * call then rewrites the field, with the watcher detached, and recomputes the labels. Submitting
 * copies the tip into AmountSettings and pops the back stack.
 */
package com.welnefen.commerce.ui.checkout.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.CheckoutFormBinding
import com.welnefen.commerce.navigation.PromptViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CustomTipViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import app.cart.AmountParser
import app.checkout.state.CheckoutStateLogic
import app.format2.TextFormatters
import java.math.BigDecimal
import kotlin.math.roundToLong
import payment.AmountSettings
import payment.CheckoutDisplayModel

@Instrumented
class CheckoutCustomTipFragment : BaseCheckoutFragment() {
    companion object {
        /**
         * Text the field is reset to, with five characters, which is why setDefaultTipText places
         * the cursor at index 5.
         */
        private const val ZERO_AMOUNT_TEXT = "$0.00"
        /**
         * When the field reads exactly this text, the watcher resets it to ZERO_AMOUNT_TEXT
         * instead of parsing it.
         */
        private const val ZERO_DECIMAL_TEXT = "$0.0"
    }

    /**
     *  Publishes the current title text on the internal [PromptViewModel].
     */
    private fun publishTipText() {
        // The view model comes from the activity, so this value is shared with the activity's
        // other fragments. onStart calls this again so the value carries this title each time the
        // fragment starts.
        navigationViewModel.messages.value = tipText
    }

    /**
     *  Holds the title text shown for this fragment.
     */
    private var tipText: CharSequence? = null
    private fun setTipText(value: CharSequence?) {
        tipText = value
        publishTipText()
    }

    /**
     * Binding object associated with this tip entry fragment.
     */
    private var binding: CheckoutFormBinding? = null
    /**
     * Throws IllegalStateException before onCreateView sets the binding and after onDestroyView
     * clears it.
     */
    private fun getBinding(): CheckoutFormBinding = checkNotNull(binding)

    /**
     * Navigation view model
     */
    private lateinit var navigationViewModel: PromptViewModel

    /**
     * View model associated with this tip entry field.
     */
    private lateinit var customTipViewModel: CustomTipViewModel

    /**
     * Returns the title for this fragment.
     */
    fun getTipTitle(): String {
        return getString(AppResources.StringRes.tipTitle)
    }

    @SuppressLint("SetTextI18n")
    override fun onDataReady(displayModel: CheckoutDisplayModel) {
        // A subtotal that does not parse falls back to zero.
        val amount = AmountParser.parse(displayModel.cart.subTotal) ?: BigDecimal.ZERO
        val tipAmount = displayModel.customTipValue ?: BigDecimal.ZERO
        val isTipDisabled = !checkoutViewModel.isTippingAllowed()
        // Converts maxTip through toLong into a whole-number BigDecimal, or null when there is no
        // maxTip.
        val maxTipValue = displayModel.maxTip?.let { BigDecimal.valueOf(it.toLong()) }

        customTipViewModel.tipAmount.value = tipAmount

        // Update the tip input field
        getBinding().inputField.apply {
            // The watcher is detached while the text is set from code. Otherwise this setText
            // would run updateTip and push the value back into the checkout view model.
            removeTextChangedListener(tipTextWatcher)
            val t = CheckoutStateLogic.formatTip(tipAmount)
            setText(TextFormatters.styleFirstChar(requireContext(), t, AppResources.StyleRes.currencyStyle))
            // BigDecimal equality depends on scale, so both 0 and 0.00 are checked. Any other tip
            // is shown in the accent colour.
            if(tipAmount != BigDecimal.ZERO && tipAmount != BigDecimal.ZERO.setScale(2)) {
                setTextColor(ContextCompat.getColor(requireContext(), AppResources.ColorRes.accentColor))
            }
            else{
                setTextColor(ContextCompat.getColor(requireContext(), android.R.color.darker_gray))
            }
            if (isFocused) {
                // Keeps the cursor at the end of the rewritten text while the user is typing.
                setSelection(text.length)
            }
            addTextChangedListener(tipTextWatcher)
        }
        getBinding().primaryLabel.visibility = if(!isTipDisabled) View.VISIBLE else View.GONE
        // Drops the first character, the currency sign, and strips commas before parsing. For
        // example, "$1,250.00" becomes 1250.0.
        val tip = getBinding().inputField.text.toString().substring(1)
        val tipAmt = tip.replace(",","").toFloat()
        if(BigDecimal(tipAmt.toString()) != BigDecimal.ZERO && BigDecimal(tipAmt.toString()) != BigDecimal.ZERO.setScale(2)) {
            // Tip as a rounded percentage of the subtotal. For example, a 5.00 tip on a 20.00
            // subtotal gives 25%. For a zero tip the label keeps its previous text.
            getBinding().primaryLabel.text = "${((tipAmt/amount.toFloat())*100).roundToLong()}%"
        }
        // Update other UI elements
        getBinding().hintLabel.text = TextFormatters.styleFirstChar(getBinding().hintLabel.context,
            TextFormatters.formatPrice(amount).toString(),
            AppResources.StyleRes.amountStyle
        )
        getBinding().totalLabel.text =  TextFormatters.styleFirstChar(getBinding().totalLabel.context,
            TextFormatters.formatPrice(amount.add(tipAmount)).toString(),
            AppResources.StyleRes.amountStyle
        )
        // Shows the restriction message only when the tip exceeds the limit. submitTip reads this
        // visibility to refuse submission.
        getBinding().secondaryLabel.visibility = if (tipAmount > maxTipValue!!) View.VISIBLE else View.GONE
        getBinding().actionButton.isEnabled = tipAmount <= maxTipValue
        getBinding().apply {
            // Warns when the tip is larger than the subtotal, provided tipping is allowed and the
            // tip is still within the limit.
            tertiaryLabel.visibility = if (tipAmount > amount && !isTipDisabled && tipAmount <= maxTipValue) View.VISIBLE else View.GONE
            tertiaryLabel.text = getString(AppResources.StringRes.tipWarningText)
            secondaryLabel.text = getString(AppResources.StringRes.tipRestrictionText, maxTipValue)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to the activity, so the tip amount outlives this fragment's
        // view.
        navigationViewModel = ViewModelProvider(requireActivity()).get(PromptViewModel::class.java)
        customTipViewModel = ViewModelProvider(requireActivity())[CustomTipViewModel::class.java]
        setTipText(getTipTitle())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.checkout_form, container, false)
        val view = getBinding().root
        // Forces the soft keyboard open while the view is being created.
        showKeyboard(view)
        return view
    }

    private inner class CustomTipTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // No-op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // No-op
        }

        override fun afterTextChanged(editable: Editable) {
            // Calling setDefaultTipText fires this watcher again with "$0.00", and that text then
            // goes through updateTip.
            if (editable.toString() == ZERO_DECIMAL_TEXT)
                setDefaultTipText()
            else updateTip(editable.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        setupClickListeners()
    }

    override fun onStart() {
        super.onStart()
        publishTipText()
    }

    override fun onStop() {
        super.onStop()
        // The binding still exists here because onStop runs before onDestroyView.
        hideKeyboard(getBinding().inputField)
    }

    private fun bindViewModel() {
        // 10 is the binding variable id of the view model
        getBinding().setVariable(10, customTipViewModel)
        getBinding().lifecycleOwner = viewLifecycleOwner
    }

    private fun setDefaultTipText() {
        getBinding().inputField.apply {
            setText(TextFormatters.styleFirstChar(requireContext(), ZERO_AMOUNT_TEXT, AppResources.StyleRes.currencyStyle))
            // Puts the cursor after the last character of "$0.00".
            setSelection(5)
        }
    }


    /**
     * Internal text changed handler for the custom tip input field.
     */
    private val tipTextWatcher = CustomTipTextWatcher()

    private fun setupClickListeners() {
        getBinding().actionButton.setOnClickListener {
            submitTip()
        }
    }

    private fun showKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    private fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun updateTip(tip: String) {
        // Every edit updates both the local tip view model and the checkout view model.
        val t = CheckoutStateLogic.parseTipAmount(tip)
        customTipViewModel.tipAmount.value = t
        checkoutViewModel.updateTipValue(t)
    }

    private fun submitTip() {
        // Does nothing while the over-limit message is showing.
        if(!(getBinding().secondaryLabel.visibility == View.VISIBLE)){
            val tipText = customTipViewModel.tipAmount.value
            tipText?.let {
                checkoutViewModel.updateTipAmount(tipText)
            }
            // A zero tip, at either scale, gets the three-argument AmountSettings with a third
            // true flag. Any other tip gets the two-argument form.
            customTipViewModel.amountSettings.value = customTipViewModel.tipAmount.value?.let {
                if (it != BigDecimal.ZERO && it != BigDecimal.ZERO.setScale(2))
                    AmountSettings(it, true)
                else
                    AmountSettings(it, true, true)
            }
            findNavController().let {
                // A NavHostController is popped through the instrumented NavigationController, and
                // any other controller through its own popBackStack.
                if (it is NavHostController) {
                    NavigationController.popBackStack(it)
                } else {
                    it.popBackStack()
                }
            }
        }
    }
}
