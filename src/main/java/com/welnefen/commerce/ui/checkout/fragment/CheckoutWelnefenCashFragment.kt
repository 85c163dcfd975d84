/*
 * Shows or hides the rewards-cash section of checkout and fills its texts from the cart's cash
 * wallet each time onDataReady receives a display model. The binding exists only between
 * onCreateView and onDestroyView, and the click listeners set in onViewCreated log a link-click
 * event and then navigate to the cash-rewards or points-redemption screen. onDestroy marks the
 * section inactive in the shared checkout view model and resets it. Visibility depends on guest
 * status, wallet balance, cart subtotal and redeemable points, and each zero test is repeated for
 * scales 0, 1 and 2.
 */
package com.welnefen.commerce.ui.checkout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.cart.AmountParser
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.LinkClickEvent
import com.welnefen.commerce.databinding.GroupedButtonsBinding
import app.format2.TextFormatters
import java.math.BigDecimal
import payment.CheckoutDisplayModel

/**
 * This fragment is the view for the rewards cash.  The view updates to match the data
 *
 * (For example, If the user has points and has the ability to use them it will show)
 *
 * It has buttons for modifying the rewards cash relative to the cart
 */
class CheckoutWelnefenCashFragment : BaseCheckoutFragment() {

    companion object {

        /** @return the fragment's tag. */
        private val TAG: String = CheckoutWelnefenCashFragment::class.java.simpleName

        /**
         * Style resources passed to TextFormatters; cashTextColorRes reuses amountTextColorRes, so
         * the currency symbol and the amount are styled the same.
         */
        val amountTextColorRes: Int = R.style.CheckoutAmountText
        val cashTextColorRes: Int = amountTextColorRes
        val highlightTextColorRes: Int = R.style.CheckoutHighlightText
    }

    /** This is the binding to the views of the grouped_buttons.xml layout */
    private var _viewBinding: GroupedButtonsBinding? = null
    /**
     * Non-null view of _viewBinding; it throws if read before onCreateView or after onDestroyView.
     */
    private val viewBinding: GroupedButtonsBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_welnefen_cash, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means onDataReady must not run while the view is destroyed, or
        // viewBinding throws.
        _viewBinding = null
    }

    /**
     * Runs all the steps below on every update, so each visibility and text is set again from the
     * current cart rather than relying on its previous state.
     */
    override fun onDataReady(displayModel: CheckoutDisplayModel) {
        val cart = displayModel.cart
        val cashWallet = cart.welnefenCashWallet

        // A missing wallet turns every amount into zero and the points into 0, which leads to the
        // zero-balance branch below.
        val totalWalletBalance = cashWallet?.totalWalletBalance ?: BigDecimal.ZERO
        val appliedCash = cashWallet?.appliedWelnefenCash ?: BigDecimal.ZERO
        val availableCash =
            cashWallet?.availableWelnefenCash ?: BigDecimal.ZERO
        val availablePoints = cashWallet?.maxRedeemablePoints ?: 0
        val tentative = cashWallet?.tentativeWelnefenCashAmt ?: BigDecimal.ZERO
        // A subtotal that AmountParser cannot parse counts as zero, which keeps the section
        // visible in the zero-balance branch.
        val cartBalance = AmountParser.parse(cart.subTotal) ?: BigDecimal.ZERO


        // If the cart is a guest user then no rewards cash will be shown.
        if (displayModel.isGuestUser) {
            viewBinding.root.visibility = View.GONE
        } else if (totalWalletBalance == BigDecimal.ZERO || totalWalletBalance == BigDecimal.ZERO.setScale(1) || totalWalletBalance == BigDecimal.ZERO.setScale(2)) {
            // With an empty wallet, the section shows only if the cart is free or there are points
            // to redeem; for example, a subtotal of 12.50 with 0 points hides it.
            if (cartBalance != BigDecimal.ZERO && availablePoints == 0) {
                viewBinding.root.visibility = View.GONE
            } else {
                viewBinding.root.visibility = View.VISIBLE
                // Track
                AnalyticsEvents.viewContent(
                    "Checkout Rewards Prompt",
                    getString(R.string.checkout_screen_name),
                    TAG
                ).send()
            }
        } else {
            // A non-zero wallet balance always shows the section for signed-in users and sends the
            // view event.
            viewBinding.root.visibility = View.VISIBLE
            // Track
            AnalyticsEvents.viewContent(
                "Checkout Rewards Prompt",
                getString(R.string.checkout_screen_name),
                TAG
            ).send()
        }

        // If they put any rewards cash into the order we add an icon so it looks different
        if (appliedCash == BigDecimal.ZERO || appliedCash == BigDecimal.ZERO.setScale(1) || appliedCash == BigDecimal.ZERO.setScale(
                2
            )
        ) {
            // The zero tests are repeated because BigDecimal equality compares scale as well, so 0
            // == 0.00 is false; only scales 0, 1 and 2 are treated as zero.
            viewBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        } else {
            viewBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_cash_applied,
                0
            )
        }

        // The title of the applied rewards cash
        viewBinding.titleText.text = TextFormatters.styleFirstChar(
            viewBinding.titleText.context,
            TextFormatters.formatPrice(appliedCash).toString(),
            R.style.CheckoutCashTitleText
        )


        // Set up the different elements so the texts update properly
        if ((availablePoints != 0) && (totalWalletBalance == BigDecimal.ZERO || totalWalletBalance == BigDecimal.ZERO.setScale(
                1
            ) || totalWalletBalance == BigDecimal.ZERO.setScale(2))
        ) {
            // Points can be redeemed only from 250 upward; 300 points shows the details group
            // instead of the button group, while 200 points hides the whole section even if it was
            // made visible above.
            if (availablePoints >= 250) {
                viewBinding.detailsGroup.visibility = View.VISIBLE
                viewBinding.group.visibility = View.GONE
            } else {
                viewBinding.root.visibility = View.GONE
            }
        } else {
            // Reached when the wallet has a balance or there are no points; the button group is
            // shown, but the root may still be hidden by the branch above.
            viewBinding.detailsGroup.visibility = View.GONE
            viewBinding.group.visibility = View.VISIBLE
        }

        // The subtitle is hidden when no cash is available, so its text is only built for a
        // non-zero amount.
        if (availableCash == BigDecimal.ZERO || availableCash == BigDecimal.ZERO.setScale(
                1
            )
            || availableCash == BigDecimal.ZERO.setScale(2)
        ) {
            viewBinding.subtitleText.visibility = View.GONE
        } else {
            viewBinding.subtitleText.visibility = View.VISIBLE
            // The label reads as available before any cash is applied and as remaining once some
            // is applied, with the same availableCash amount in both cases.
            val suffix = if (appliedCash == BigDecimal.ZERO || appliedCash == BigDecimal.ZERO.setScale(
                    1
                ) || appliedCash == BigDecimal.ZERO.setScale(2)
            ) {
                getString(R.string.available_label_short)
            } else {
                getString(R.string.remaining_label_short)
            }

            viewBinding.subtitleText.text = TextFormatters.buildPriceText(
                viewBinding.subtitleText.context,
                sequence = null,
                price = availableCash,
                sequence1 = suffix,
                amountStyle = amountTextColorRes,
                currencyStyle = cashTextColorRes,
                labelStyle = highlightTextColorRes
            )
        }

        // The points text is always set, even when its group is hidden, so it is current whenever
        // the group becomes visible.
        viewBinding.priceText.text = TextFormatters.buildPointsText(
            viewBinding.priceText.context,
            getString(R.string.reward_points_label_prefix),
            availablePoints,
            getString(R.string.reward_points_label_suffix),
            pointsStyle = amountTextColorRes,
            sequenceStyle = highlightTextColorRes
        )

        // Shows the tentative cash amount with its suffix label; a missing wallet shows zero.
        viewBinding.detailText.text = TextFormatters.buildPriceText(
            viewBinding.detailText.context,
            sequence = null,
            price = tentative,
            sequence1 = getString(R.string.tentative_label_suffix),
            amountStyle = amountTextColorRes,
            currencyStyle = cashTextColorRes,
            labelStyle = highlightTextColorRes
        )

    }

    /**
     * Changes the view to the rewards cash screen.
     */
    private fun onChangeRewardsClick() {
        // Track the link
        trackChangeRewardsPrompt()

        // Navigate to the rewards cash screen
        findNavController().navigate(R.id.action_checkout_to_cash_rewards)
    }

    /**
     * The reset runs in onDestroy, not onDestroyView, so recreating the view alone keeps the cash
     * section state.
     */
    override fun onDestroy() {
        super.onDestroy()
        checkoutViewModel.setCashSectionActive(false)
        checkoutViewModel.resetCashSection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the binding exists only from onCreateView onward.
        viewBinding.button.setOnClickListener { onChangeRewardsClick() }
        viewBinding.secondaryButton.setOnClickListener { onRedeemPointsClick() }
    }

    /**
     * Changes the view to the points redemption screen.
     */
    private fun onRedeemPointsClick() {
        // Track the link
        trackRedeemPoints()

        // Navigate to the points screen
        findNavController().navigate(R.id.action_checkout_to_redeem_points)
    }

    /**
     * Tracks the change rewards prompt on the checkout screen.
     */
    private fun trackChangeRewardsPrompt() {
        // TAG, the class's simple name, is sent as the event's source.
        AnalyticsTracker.logEvent(
            LinkClickEvent(
                "Change Rewards Prompt",
                getString(R.string.checkout_screen_name),
                CheckoutWelnefenCashFragment.TAG
            )
        )
    }

    /**
     * Tracks the redeem points on the checkout screen.
     */
    private fun trackRedeemPoints() {
        AnalyticsTracker.logEvent(
            LinkClickEvent(
                "Redeem Points",
                getString(R.string.checkout_screen_name),
                CheckoutWelnefenCashFragment.TAG
            )
        )
    }
}
