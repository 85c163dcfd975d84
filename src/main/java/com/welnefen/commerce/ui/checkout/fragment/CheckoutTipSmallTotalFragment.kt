package com.welnefen.commerce.ui.checkout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.format2.TextFormatters
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.BR
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.databinding.ButtonCheckBoxBinding
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutTipSmallTotalViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CustomTipViewModel
import java.math.BigDecimal
import payment.AmountSettings
import payment.CheckoutDisplayModel
import store.finder.Occasion

/**
 * A tip selection fragment for the checkout flow.
 *
 * This fragment displays three predefined tip amounts (small, medium, and large) as selectable
 * buttons, along with an option for custom tip selection. It includes analytics tracking.
 */
class CheckoutTipSmallTotalFragment : BaseCheckoutFragment() {
    private var binding: ButtonCheckBoxBinding? = null
    /**
     * The four amounts are first set in onDataReady. Clicking a tip button before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tipValue: BigDecimal
    private lateinit var tipDollarAmount1: BigDecimal
    private lateinit var tipDollarAmount2: BigDecimal
    private lateinit var tipDollarAmount3: BigDecimal
    private lateinit var checkoutSmallTipViewModel: CheckoutTipSmallTotalViewModel
    private lateinit var customTipViewModel: CustomTipViewModel

    /**
     * Resets the tip value to default.
     */
    private fun resetTip() {
        checkoutSmallTipViewModel.setTipValue(BigDecimal.ZERO)
        checkoutSmallTipViewModel.setEnabled(false)
        checkoutSmallTipViewModel.setRequired(false)
        checkoutViewModel.updateTip(BigDecimal.ZERO)
        // Assigning this value notifies the settings observer in observeViewModels, which copies
        // the zeroed settings back and refreshes the custom tip label.
        customTipViewModel.settingsLiveData().value = AmountSettings(BigDecimal.ZERO, false, false)
    }

    /**
     * Tracks tip selection analytics events.
     *
     * @param tipAmount The tip amount as a string to include in the analytics event
     */
    private fun trackTipSelection(tipAmount: String) {
        AnalyticsTracker.logEvent(
            event = ButtonClickEvent("Checkout", "Tip$tipAmount"),
        )
    }

    /**
     * Accesses the binding instance safely.
     *
     * @return The binding instance
     * @throws NullPointerException if accessed outside the view lifecycle
     */
    private fun getBinding(): ButtonCheckBoxBinding = binding!!

    /**
     * Initializes the required ViewModels for the fragment.
     *
     * This method retrieves the CheckoutTipSmallTotalViewModel and the CustomTipViewModel from the activity scope.
     */
    private fun initViewModels() {
        // Get the parent activity scoped ViewModels
        checkoutSmallTipViewModel = ViewModelProvider(requireActivity()).get(CheckoutTipSmallTotalViewModel::class.java)
        customTipViewModel = ViewModelProvider(requireActivity()).get(CustomTipViewModel::class.java)
    }

    /**
     * Clears all small tip button selections.
     *
     * Deselects all three predefined tip buttons, which is used when
     * a different tip option (enabled/custom) is selected.
     */
    private fun clearSmallTipSelections() {
        getBinding().firstButton.isSelected = false
        getBinding().secondButton.isSelected = false
        getBinding().thirdButton.isSelected = false
    }

    /**
     * Updates the text of the tip buttons with their amounts.
     */
    private fun setSmallTipButtonLabels() {
        setTipButtonText(button = getBinding().firstButton, tipAmount = tipDollarAmount1)
        setTipButtonText(button = getBinding().secondButton, tipAmount = tipDollarAmount2)
        setTipButtonText(button = getBinding().thirdButton, tipAmount = tipDollarAmount3)
    }

    /**
     * Sets the text of the provided button with the formatted tip amount.
     *
     * @param button The button to update
     * @param tipAmount The tip amount to display
     */
    private fun setTipButtonText(
        button: Button,
        tipAmount: BigDecimal,
    ) {
        button.text =
            TextFormatters.styleFirstChar(
                context = button.context,
                s = TextFormatters.formatPrice(exactPrice = tipAmount, omitZeroCents = true).toString(),
                style = AppResources.StyleIds.tipButtonLabel,
            )
    }

    /**
     * Binds the ViewModel to the data binding layout.
     */
    private fun bindViewModel() {
        getBinding().setVariable(BR.viewModel, checkoutSmallTipViewModel)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        getBinding().lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Sets up click listeners for the tip buttons, the check box and the custom tip layout.
     *
     * Tip button clicks update the selected tip amount in the ViewModel and track analytics.
     */
    private fun setupClickListeners() {
        // First tip button click handler
        getBinding().firstButton.setOnClickListener {
            // Setting this false unchecks the check box through the selectedState observer.
            checkoutSmallTipViewModel.selectedState().value = false
            // Handlers never select their own button. isSelected comes only from onDataReady, so
            // tapping the preset that matches the current tip clears the tip to zero.
            if (it.isSelected) {
                // If already selected, clear tip
                checkoutViewModel.updateTipAmount(BigDecimal.ZERO)
            } else {
                // Otherwise, update and track tip amount
                checkoutViewModel.updateTipAmount(tipDollarAmount1)
                // Analytics fire only on selection, never on deselection. The event name uses the
                // scale-2 string, for example "Tip2.00".
                trackTipSelection(tipDollarAmount1.toString())
            }
            // Runs in every branch, so choosing or clearing a preset always discards any custom
            // tip.
            resetTip()
        }

        // Second tip button click handler
        getBinding().secondButton.setOnClickListener {
            checkoutSmallTipViewModel.selectedState().value = false
            if (it.isSelected) {
                checkoutViewModel.updateTipAmount(BigDecimal.ZERO)
            } else {
                checkoutViewModel.updateTipAmount(tipDollarAmount2)
                trackTipSelection(tipDollarAmount2.toString())
            }
            resetTip()
        }

        // Third tip button click handler
        getBinding().thirdButton.setOnClickListener {
            checkoutSmallTipViewModel.selectedState().value = false
            if (it.isSelected) {
                checkoutViewModel.updateTipAmount(BigDecimal.ZERO)
            } else {
                checkoutViewModel.updateTipAmount(tipDollarAmount3)
                trackTipSelection(tipDollarAmount3.toString())
            }
            resetTip()
        }

        // Check box click handler
        getBinding().checkBox.setOnClickListener {
            // Clears any custom tip first. Unchecking then falls back to the second preset, not to
            // the tip that was active before.
            resetTip()
            if (!it.isSelected) {
                it.isSelected = true
                checkoutViewModel.updateTipAmount(BigDecimal.ZERO)
                checkoutSmallTipViewModel.selectedState().value = true
                // Reset individual tip buttons
                getBinding().layout.isSelected = false
                getBinding().firstButton.isSelected = false
                getBinding().secondButton.isSelected = false
                getBinding().thirdButton.isSelected = false
            } else {
                it.isSelected = false
                checkoutViewModel.updateTipAmount(tipDollarAmount2)
                checkoutSmallTipViewModel.selectedState().value = false
            }
        }

        // Custom tip navigation click handler
        getBinding().layout.setOnClickListener {
            checkoutSmallTipViewModel.selectedState().value = false
            // The layout is selected only while a custom amount is active, so that amount is
            // pushed to the checkout; otherwise the tip is zeroed before opening the custom tip
            // screen.
            if (it.isSelected) {
                checkoutViewModel.updateTip(checkoutSmallTipViewModel.getTipValue() ?: BigDecimal.ZERO)
            } else {
                checkoutViewModel.updateTip(BigDecimal.ZERO)
            }
            // Navigate to custom tip fragment
            this.findNavController().navigate(AppResources.ViewIds.actionToCustomTip)
        }
    }

    /**
     * Observes changes in the ViewModels that affect UI updates.
     *
     * This method sets up listeners for custom tip amount changes and toggle state changes.
     */
    private fun observeViewModels() {
        // Observe custom tip settings changes
        customTipViewModel.settingsLiveData().observe(viewLifecycleOwner) { amountSettings: AmountSettings? ->
            amountSettings ?: return@observe
            checkoutSmallTipViewModel.setTipValue(amountSettings.amount ?: (BigDecimal.ZERO))
            checkoutSmallTipViewModel.setEnabled(amountSettings.isEnabled)
            checkoutSmallTipViewModel.setRequired(amountSettings.isRequired)
            // Clear small tip selections if custom tip is enabled
            if (checkoutSmallTipViewModel.isEnabled()) {
                clearSmallTipSelections()
            }
            // Update UI to reflect any custom tip selection
            updateSelectionState()
        }

        // Observe toggle selection state changes
        checkoutSmallTipViewModel.selectedState().observe(viewLifecycleOwner) { selected: Boolean ->
            getBinding().checkBox.isChecked = selected
            getBinding().checkBox.isSelected = selected
        }
    }

    /**
     * Updates the UI to reflect the current tip selection state.
     *
     * This method handles various scenarios for custom tip display:
     * - Custom tip amount entered
     * - Custom tip present
     * - No custom tip
     */
    private fun updateSelectionState() {
        // Custom tip amount selected
        if (checkoutSmallTipViewModel.getTipValue() != BigDecimal.ZERO &&
            checkoutSmallTipViewModel.getTipValue() != BigDecimal.ZERO.setScale(2) &&
            checkoutSmallTipViewModel.isEnabled()
        ) {
            // Show custom tip text
            getBinding().thirdText.text =
                TextFormatters.styleFirstChar(
                    context = getBinding().thirdText.context,
                    s =
                        TextFormatters
                            .formatPrice(
                                exactPrice = checkoutSmallTipViewModel.getTipValue() ?: (BigDecimal.ZERO),
                            ).toString(),
                    style = AppResources.StyleIds.customTipLabel,
                )

            // Update the tip amount in the parent ViewModel
            checkoutViewModel.updateTipAmount(checkoutSmallTipViewModel.getTipValue() ?: BigDecimal.ZERO)
        } else if (checkoutSmallTipViewModel.hasCustomTip()) {
            // Custom tip
            getBinding().thirdText.text =
                TextFormatters.styleFirstChar(
                    context = getBinding().thirdText.context,
                    s =
                        TextFormatters
                            .formatPrice(
                                exactPrice = checkoutSmallTipViewModel.getTipValue() ?: BigDecimal.ZERO,
                            ).toString(),
                    style = AppResources.StyleIds.customTipLabel,
                )
        } else {
            // No custom tip
            getBinding().thirdText.text = EMPTY_TEXT
        }

        // Highlight the active custom tip UI
        getBinding().layout.isSelected =
            if (checkoutSmallTipViewModel.getTipValue() != BigDecimal.ZERO &&
                checkoutSmallTipViewModel.getTipValue() != BigDecimal.ZERO.setScale(2) &&
                checkoutSmallTipViewModel.isEnabled()
            ) {
                // Highlight when custom amount is selected
                true
            } else {
                // Highlight when any custom tip option is selected
                checkoutSmallTipViewModel.hasCustomTip()
            }
    }

    /**
     * Creates view binding for the fragment.
     *
     * Inflates the layout and returns its root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate<ButtonCheckBoxBinding>(inflater, AppResources.LayoutIds.buttonCheckBox, container, false)
        return getBinding().root
    }

    /**
     * Initializes ViewModels when the fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so both ViewModels exist before onViewCreated binds and observes them.
        // Activity scope shares them with the other screens of the same activity.
        initViewModels()
    }

    /**
     * Cleans up resources when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        checkoutViewModel.refreshCheckoutState()
        // Cleared after super so the view is not retained. getBinding() throws from here until the
        // next onCreateView.
        binding = null
    }

    /**
     * Sets up the UI components and listeners after the view is created.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        observeViewModels()
        setupClickListeners()
    }

    override fun onDataReady(displayModel: CheckoutDisplayModel) {
        tipValue = displayModel.tipValue ?: BigDecimal.ZERO
        // The fixed amounts stand in for the percentages when a delivery's subtotal is under the store's minimum.
        val isDeliveryAvailable = displayModel.fulfillment.occasion == Occasion.Delivery && displayModel.cart.subTotalLow
        run {
            // Initialize tip values
            val remainingBalance: BigDecimal = tipValue

            // Show small tip options only when tips are allowed and a delivery's subtotal is low
            getBinding().root.visibility =
                if (checkoutViewModel.isTippingAllowed() && isDeliveryAvailable) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Get predefined tip amounts
            tipDollarAmount1 = BigDecimal.valueOf(displayModel.cart.tipDollarAmount1.toLong()).setScale(2)
            // setScale(2) brings every preset to scale 2 (5 becomes 5.00, 2.5 becomes 2.50), so
            // the scale-sensitive == checks against the current tip can match. A value with more
            // than two decimals would throw here, because no rounding mode is given.
            tipDollarAmount2 = BigDecimal.valueOf(displayModel.cart.tipDollarAmount2.toLong()).setScale(2)
            tipDollarAmount3 = BigDecimal.valueOf((displayModel.cart.tipDollarAmount3.toLong())).setScale(2)

            // Must be set before updateSelectionState, which reads this value.
            checkoutSmallTipViewModel.setTipValue(remainingBalance)

            // Initialize UI with tip button labels and selection state
            setSmallTipButtonLabels()

            // Set button selection states based on the current tip value
            getBinding().firstButton.isSelected =
                (remainingBalance == tipDollarAmount1)
                && (checkoutSmallTipViewModel.isEnabled() == false)
            getBinding().secondButton.isSelected =
                ((remainingBalance == tipDollarAmount2)
                    && (checkoutSmallTipViewModel.isEnabled() == false))
            getBinding().thirdButton.isSelected =
                (remainingBalance == tipDollarAmount3)
                    && (checkoutSmallTipViewModel.isEnabled() == false)

            // Update custom tip display state
            updateSelectionState()
        }
    }

    companion object {
        private const val EMPTY_TEXT = ""
    }
}
