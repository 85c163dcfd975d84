/*
 * Lets the user switch the checkout payment channel between online and in-person tabs.
 * onCreateView reads the fulfillment occasion from the view model's current display model and
 * builds a two-tab bar. onViewCreated then disables any tab the cart forbids and moves to the
 * other channel. Each display model update selects the tab matching the payment type and may show
 * the expired-offers dialog. Tab taps and dialog choices go back to checkoutViewModel, and every
 * way of closing the dialog clears its flag there.
 */
package com.welnefen.commerce.fragment.checkout.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsTracker as Analytics
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.logic.CartDisplayLogic
import store.finder.Occasion
import payment.CheckoutDisplayModel
import app.checkout.state.CheckoutStateLogic
import com.welnefen.commerce.ui.checkout.InPersonPayment
import com.welnefen.commerce.ui.checkout.OnlinePayment
import com.welnefen.commerce.dialog.AlertDialogFragment
import app.cart.CartModel
import com.welnefen.commerce.ui.util.view.TabBarManager

/**
 * Interface displayed on the checkout screen that allows the user to toggle between payment channels.
 */
class CheckoutChannelTabsFragment : CheckoutModuleFragment() {

    /**
     * Set only between onCreateView and onDestroyView; while it is null, display model updates and
     * tab enabling are skipped.
     */
    private var views: Views? = null

    private lateinit var occasion: Occasion

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_checkout_channel_tabs, container, false)

        // The !! throws if the display model has no successful data, fulfillment or occasion at
        // view creation; onViewCreated reads occasion afterwards, so it must be set here first.
        occasion = checkoutViewModel.displayModelLd.value?.successfulData?.fulfillment?.occasion!!

        val views = Views(view)
        // Label order must match TAB_INDEX_ONLINE (0) and TAB_INDEX_IN_PERSON (1), because the
        // same indices select, enable and name the tabs.
        views.tabBarManager = TabBarManager(
            views.tabBar,
            listOf(getTabLabel(TAB_INDEX_ONLINE, occasion), getTabLabel(TAB_INDEX_IN_PERSON, occasion)),
            tabSelectedListener
        ).apply {
            ensureTabs()
        }
        this.views = views

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views = null
    }

    override fun onDisplayModelUpdated(displayModel: CheckoutDisplayModel) {
        // A payment that is neither OnlinePayment nor InPersonPayment leaves the selection as it
        // is, but the expired-offers check still runs.
        views?.tabBarManager?.let { tabBarManager ->
            when (displayModel.payment) {
                is OnlinePayment -> tabBarManager.selectTab(TAB_INDEX_ONLINE)
                is InPersonPayment -> tabBarManager.selectTab(TAB_INDEX_IN_PERSON)
            }
            checkForExpiredOffers(displayModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no cart in the display model, both tabs stay enabled.
        checkoutViewModel.displayModelLd.value?.successfulData?.cart?.let { cart ->
            setTabEnabledStates(cart, occasion)
        }
    }

    /**
     * Views held while the fragment's view exists.
     */
    private class Views(root: View) {
        val tabBar = root.findViewById<View>(R.id.tab_bar) as RadioGroup
        lateinit var tabBarManager: TabBarManager
    }

    /* ****************************************************** *
     *
     *   Methods
     *
     * ****************************************************** */

    private fun checkForExpiredOffers(state: CheckoutDisplayModel) {
        // The flag stays set until a dialog button or dismissal clears it through the view model,
        // so repeated updates reach here and the tag lookup keeps only one dialog showing.
        if (state.displayExpiredOffersDialog) {
            val fm = childFragmentManager
            val existing = fm.findFragmentByTag(EXPIRED_OFFERS_DIALOG_TAG)
            if (existing != null) {
                // Fragment already shown, reattach the listener but don't call show again.
                (existing as? AlertDialogFragment)?.setListener(expiredOffersDialogListener)
                return
            }
            val title = getString(R.string.checkout_expired_offers_dialog_message)
            val positiveText = getString(R.string.checkout_expired_offers_dialog_positive_button)
            val negativeText = getString(R.string.checkout_expired_offers_dialog_negative_button)
            val fragment = AlertDialogFragment.newInstance(
                title,
                positiveButtonText = positiveText,
                negativeButtonText = negativeText
            )
            fragment.setListener(expiredOffersDialogListener)
            fragment.show(fm, EXPIRED_OFFERS_DIALOG_TAG)
        }
    }

    private fun fireTabClickEvent(tabIndex: Int) {
        // The name is blank once the views are gone.
        val tabName = views?.tabBarManager?.tabLabels?.get(tabIndex) ?: ""
        Analytics.logEvent(ButtonClickEvent("Checkout", tabName))
    }

    private fun selectPaymentMethod(tabIndex: Int) {

        // Only indices 0 and 1 are valid; any other index throws.
        val paymentChannel = when (tabIndex) {
            TAB_INDEX_ONLINE -> CheckoutStateLogic.PaymentChannel.ONLINE
            TAB_INDEX_IN_PERSON -> CheckoutStateLogic.PaymentChannel.IN_PERSON
            else -> throw IllegalArgumentException("unknown tab index: $tabIndex")
        }

        checkoutViewModel.trySetPaymentChannel(paymentChannel)

        // The click event is logged for every call, including the forced switches from
        // setTabEnabledStates and the dialog's negative button, not only for user taps.
        fireTabClickEvent(tabIndex)
    }

    private fun setTabEnabledStates(cart: CartModel, occasion: Occasion) {
        views?.tabBarManager?.let { tabBarManager ->
            if (!CartDisplayLogic.isOnlinePaymentAllowed(cart) || cart.payOnlineDisabled) {
                tabBarManager.enableTab(TAB_INDEX_ONLINE, false)
                selectPaymentMethod(TAB_INDEX_IN_PERSON)
            }
            if (!CartDisplayLogic.isInStorePaymentAllowed(cart, occasion) || cart.payAtStoreDisabled) {
                tabBarManager.enableTab(TAB_INDEX_IN_PERSON, false)
                selectPaymentMethod(TAB_INDEX_ONLINE)
            }
        }
    }

    /* ****************************************************** *
     *
     *   Delegates
     *
     * ****************************************************** */

    private val tabSelectedListener = object : TabBarManager.OnTabSelectedListener {
        override fun onTabSelected(tabIndex: Int) {
            selectPaymentMethod(tabIndex)
        }
    }

    private val expiredOffersDialogListener = object : AlertDialogFragment.AlertDialogListener {
        override fun onNegativeClick() {
            // The negative button also switches the channel to online before the flag is cleared.
            selectPaymentMethod(TAB_INDEX_ONLINE)
            onDismissed()
        }

        override fun onPositiveClick() {
            onDismissed()
        }

        override fun onDismiss() {
            onDismissed()
        }

        private fun onDismissed() {
            // All three dialog outcomes end here, asking the view model to clear the flag that
            // checkForExpiredOffers reads.
            checkoutViewModel.tryClearDisplayExpiredOffersDialog()
        }
    }

    companion object {

        private const val FRAG_TAG_ERROR = "errorDialog"

        private const val TAB_INDEX_ONLINE = 0
        private const val TAB_INDEX_IN_PERSON = 1

        private const val EXPIRED_OFFERS_DIALOG_TAG = "ExpiredOffersDialog"

        /**
         * The in-person label depends on the occasion: Carryout gives the pay-at-store text and
         * Delivery the pay-at-delivery text. Because the inner when is used as a value, those two
         * cases must cover every Occasion.
         */
        private fun getTabLabel(tabIndex: Int, occasion: Occasion): String {
            return when (tabIndex) {
                TAB_INDEX_ONLINE -> appResources.getString(R.string.pay_online)
                TAB_INDEX_IN_PERSON -> when (occasion) {
                    Occasion.Carryout -> appResources.getString(R.string.pay_at_store)
                    Occasion.Delivery -> appResources.getString(R.string.pay_at_delivery)
                }
                else -> throw IllegalArgumentException("unknown tab index: $tabIndex")
            }
        }
    }
}
