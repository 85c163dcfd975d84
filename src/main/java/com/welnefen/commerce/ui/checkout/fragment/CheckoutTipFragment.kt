/*
 * Shows the checkout tip section: three preset percentage tips priced from the cart subtotal, a
 * "no tip" checkbox, and a row that opens custom tip entry. Checkout data arrives through
 * onDataReady, which sets visibility, prices each preset and marks the preset that matches the
 * current tip. Click handlers write the choice into the shared checkout view model and reset the
 * tip view model's custom amount fields. Observers on two activity-scoped view models keep the
 * checkbox and the custom amount row in sync. The view holder exists only while the view does, and
 * each method that touches it returns early without it.
 */
package com.welnefen.commerce.ui.checkout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.cart.AmountParser
import app.format2.TextFormatters
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.databinding.ExpandableFormBinding
import com.welnefen.commerce.logic.PricingLogic
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutTipViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CustomTipViewModel
import payment.AmountSettings
import payment.CheckoutDisplayModel
import tip.TipSize
import java.math.BigDecimal
import store.finder.Occasion

/**
 * Allows users to add a tip to their order.
 *
 * This fragment:
 * - Displays preset tip options and calculates their amounts from the cart subtotal
 * - Provides a "No Tip" checkbox for a zero tip
 * - Navigates to custom tip entry
 *
 * The fragment is only shown when tipping is allowed and the cart is not pickup-only.
 *
 * @see BaseCheckoutFragment
 * @see CheckoutViewModel
 * @see CheckoutTipViewModel
 */
class CheckoutTipFragment : BaseCheckoutFragment() {

    private lateinit var binding: ExpandableFormBinding
    private lateinit var checkoutTipViewModel: CheckoutTipViewModel
    private lateinit var customTipViewModel: CustomTipViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView. Methods that can run outside that window
     * read it with a null check and do nothing when it is null.
     */
    private var tipViews: TipViewHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to the activity, so the custom tip screen reached by
        // navigation reads and updates the same instances, and their state outlives this
        // fragment's view.
        checkoutTipViewModel = ViewModelProvider(requireActivity())[CheckoutTipViewModel::class.java]
        customTipViewModel = ViewModelProvider(requireActivity())[CustomTipViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ExpandableFormBinding.inflateView(inflater)
        tipViews = TipViewHolder(binding)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Asks the checkout view model to refresh once the tip view is torn down, for example when
        // leaving for custom tip entry.
        checkoutViewModel.refreshCheckoutState()
        tipViews = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers use viewLifecycleOwner, so they stop with the view. A null amount setting
        // is ignored, and customSelected alone decides whether the no-tip checkbox is checked.
        tipViews?.let { views ->
            customTipViewModel.amountSettings.observe(viewLifecycleOwner) { it?.let { onCustomTipChanged(it) } }
            checkoutTipViewModel.customSelected.observe(viewLifecycleOwner) { setNoTipChecked(views, it) }

            views.noTipCheckbox.setOnClickListener { onNoTipClick(views, it) }
            views.noTipButton.setOnClickListener { onCustomTipClick(it) }

            // Percent labels are set once here; the money values depend on the subtotal, so
            // onDataReady fills them in.
            views.tipOptions.forEach { option ->
                option.percentView.text = getString(
                    AppResources.StringRes.tipPercent, option.tipSize.percent
                )
                option.button.setOnClickListener { onTipOptionClick(option, it) }
            }
        }
    }

    override fun onDataReady(displayModel: CheckoutDisplayModel) {
        val views = tipViews ?: return
        // Any occasion other than Delivery counts as pickup-only here.
        val isPickupOnly = displayModel.fulfillment.occasion != Occasion.Delivery
        // Under the store's delivery minimum the small-total module offers fixed amounts instead.
        val shouldShow = checkoutViewModel.isTippingAllowed() && !isPickupOnly && !displayModel.cart.subTotalLow
        binding.root.visibility = if (shouldShow) View.VISIBLE else View.GONE

        // A subtotal that cannot be parsed falls back to zero, which prices every preset at zero
        // instead of failing.
        val subtotal = AmountParser.parse(displayModel.cart.subTotal) ?: BigDecimal.ZERO
        val currentTip = displayModel.tipValue ?: BigDecimal.ZERO
        checkoutTipViewModel.tipAmount = currentTip

        views.tipOptions.forEach { option ->
            val percentageTip = with(PricingLogic) { option.tipSize.calculateTip(subtotal).roundToCents() }
            option.valueView.text = TextFormatters.styleFirstChar(
                option.valueView.context,
                TextFormatters.formatPrice(percentageTip).toString(),
                AppResources.StyleIds.extraText
            )
            // BigDecimal equality also compares scale, so a preset is marked only when the current
            // tip has the same value and scale as the rounded preset. No preset is marked while a
            // custom amount is enabled.
            option.button.isSelected = currentTip == percentageTip && !checkoutTipViewModel.isEnabled
        }

        refreshTipDisplay()
    }

    /**
     * Sets both checked and selected so the checkbox state and its selected styling change
     * together.
     */
    private fun setNoTipChecked(holder: TipViewHolder, checked: Boolean) {
        holder.noTipCheckbox.apply {
            isChecked = checked
            isSelected = checked
        }
    }

    /**
     * Toggles on the view's selected flag, not on isChecked. Turning it on records a zero tip and
     * sets customSelected to true, which checks the box through the observer. It also deselects
     * the custom row and every preset.
     */
    private fun onNoTipClick(holder: TipViewHolder, view: View) {
        val disabledTip = BigDecimal.ZERO
        checkoutTipViewModel.apply {
            tipAmount = disabledTip
            isEnabled = false
            isRequired = false
        }

        if (!view.isSelected) {
            view.isSelected = true
            checkoutViewModel.updateTipAmount(disabledTip)
            checkoutViewModel.updateTip(disabledTip)
            checkoutTipViewModel.customSelected.value = true
            holder.noTipButton.isSelected = false
            holder.tipOptions.forEach { option -> option.button.isSelected = false }
            return
        }

        // Turning it off falls back to the second preset size, passes zero to updateTip and
        // unchecks the box through customSelected.
        view.isSelected = false
        checkoutViewModel.updateTipSize(TipSize.TIP_SIZE_2)
        checkoutViewModel.updateTip(disabledTip)
        checkoutTipViewModel.customSelected.value = false
    }

    private fun onCustomTipClick(view: View) {
        checkoutTipViewModel.customSelected.value = false

        // If the custom row is already selected, the current custom amount is passed on so
        // reopening entry keeps it. Otherwise the tip is reset to zero before navigating.
        val preservedTip = if (view.isSelected) {
            checkoutTipViewModel.tipAmount ?: BigDecimal.ZERO
        } else {
            BigDecimal.ZERO
        }
        checkoutViewModel.updateTip(preservedTip)

        findNavController().navigate(AppResources.ViewIds.customTipDestination)
    }

    private fun onTipOptionClick(option: TipViewHolder.TipOption, view: View) {
        checkoutTipViewModel.customSelected.value = false
        val disabledTip = BigDecimal.ZERO
        // Setting this LiveData notifies the observer registered in onViewCreated, so
        // onCustomTipChanged resets the custom fields and refreshes the custom row.
        customTipViewModel.amountSettings.value = AmountSettings(disabledTip, false, false)

        // Clicking the preset that is already selected sets the tip amount to zero. Clicking
        // another preset records its size and logs an analytics event named from its percent
        // label.
        if (view.isSelected) {
            checkoutViewModel.updateTipAmount(disabledTip)
        } else {
            checkoutViewModel.updateTipSize(option.tipSize)
            trackTipSelection(option.percentView.text.toString())
        }

        checkoutTipViewModel.apply {
            tipAmount = disabledTip
            isEnabled = false
            isRequired = false
        }
        checkoutViewModel.updateTip(disabledTip)
    }

    private fun clearTipSelections() {
        tipViews?.tipOptions?.forEach { option -> option.button.isSelected = false }
    }

    /**
     * Chooses the custom row text from three cases. An enabled, nonzero custom amount is shown and
     * also pushed to the checkout view model. Otherwise, if hasTip is true, the amount is shown
     * without pushing it. In every other case the text is empty.
     */
    private fun refreshTipDisplay() {
        val views = tipViews ?: return
        val zero = BigDecimal.ZERO

        // A custom amount counts only when enabled and not zero (at scale 0 or 2)
        when {
            // Example: a tipAmount of 0.00 passes the first test but fails the second, so this
            // case falls through to hasTip.
            checkoutTipViewModel.tipAmount != zero &&
                    checkoutTipViewModel.tipAmount != zero.setScale(2) &&
                    checkoutTipViewModel.isEnabled -> {
                views.customTipAmount.text = TextFormatters.styleFirstChar(
                    views.customTipAmount.context,
                    TextFormatters.formatPrice(checkoutTipViewModel.tipAmount ?: zero).toString(),
                    AppResources.StyleIds.extraText
                )
                checkoutViewModel.updateTipAmount(checkoutTipViewModel.tipAmount ?: zero)
            }
            checkoutTipViewModel.hasTip -> {
                views.customTipAmount.text = TextFormatters.styleFirstChar(
                    views.customTipAmount.context,
                    TextFormatters.formatPrice(checkoutTipViewModel.tipAmount ?: zero).toString(),
                    AppResources.StyleIds.extraText
                )
            }
            else -> views.customTipAmount.text = EMPTY_TEXT
        }

        // The custom row is selected under the same conditions that make it show an amount above.
        views.noTipButton.isSelected = (checkoutTipViewModel.tipAmount != zero &&
                checkoutTipViewModel.tipAmount != zero.setScale(2) &&
                checkoutTipViewModel.isEnabled) || checkoutTipViewModel.hasTip
    }

    /**
     * The event label is "Tip" followed by the displayed percent text, so changing that label's
     * format changes the logged event name.
     */
    private fun trackTipSelection(percentText: String) {
        AnalyticsTracker.logEvent(
            ButtonClickEvent("Checkout", "Tip$percentText")
        )
    }

    /**
     * Copies the custom screen's settings into the tip view model, taking a null amount as zero.
     * An enabled custom amount clears the preset selections so only one choice appears selected.
     */
    private fun onCustomTipChanged(settings: AmountSettings) {
        checkoutTipViewModel.apply {
            tipAmount = settings.amount ?: BigDecimal.ZERO
            isEnabled = settings.isEnabled
            isRequired = settings.isRequired
        }
        if (checkoutTipViewModel.isEnabled) {
            clearTipSelections()
        }
        refreshTipDisplay()
    }

    /**
     * Maps the generic form binding's views to tip roles. rowFour is the custom tip row, and the
     * preset order TIP_SIZE_1, TIP_SIZE_2, TIP_SIZE_3 is fixed.
     */
    private class TipViewHolder(rootBinding: ExpandableFormBinding) {
        val noTipButton: LinearLayout = rootBinding.rowFour
        val customTipAmount: TextView = rootBinding.valueText
        val noTipCheckbox: CheckBox = rootBinding.optionCheckBox
        val tipOptions: List<TipOption> = listOf(
            TipOption(
                tipSize = TipSize.TIP_SIZE_1,
                button = rootBinding.rowOne,
                percentView = rootBinding.amountText,
                valueView = rootBinding.detailText
            ),
            TipOption(
                tipSize = TipSize.TIP_SIZE_2,
                button = rootBinding.rowTwo,
                percentView = rootBinding.totalText,
                valueView = rootBinding.footerText
            ),
            TipOption(
                tipSize = TipSize.TIP_SIZE_3,
                button = rootBinding.rowThree,
                percentView = rootBinding.summaryText,
                valueView = rootBinding.noteText
            )
        )

        /**
         * Groups one preset's size with its clickable row, its percent label and its price label.
         */
        class TipOption(
            val tipSize: TipSize, val button: View, val percentView: TextView, val valueView: TextView
        )
    }

    companion object {
        private const val EMPTY_TEXT = ""
    }
}
