package com.welnefen.commerce.ui.checkout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import app.cart.CartModel2
import app.checkout.state.CheckoutStateLogic
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.databinding.SingleIncludeBinding2
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.ui.util.view.TabBarManager
import payment.CheckoutDisplayModel
import payment.InPersonPayment
import payment.OnlinePayment
import store.finder.Occasion

/**
 * A fragment that holds the tabs for selecting Online or In Person payment methods.
 * Also shows a dialog when offers of the order have expired.
 *
 * @constructor Creates a [CheckoutChannelTabsFragment] instance.
 */
class CheckoutChannelTabsFragment : BaseCheckoutFragment() {

    /**
     * Holds the views of the tabs.
     *
     * @property radioGroup The tabs
     */
    private class TabsHolder(root: View) {

        /**
         * channel_tabs must exist in the layout. A null from findViewById fails on assignment to
         * this non-null type.
         */
        val radioGroup: RadioGroup = root.findViewById(R.id.option_group)
    }

    /** Reference to the view binding.  Initialized in onCreateView */
    private lateinit var binding: SingleIncludeBinding2

    /** The fulfillment type of the order.  Initialized in onCreate */
    var fulfillmentType: Occasion? = null

    /** The manager for the tabs view element.  Initialized in onCreateView */
    lateinit var tabBarManager: TabBarManager

    /**
     * This is nullable so the views can be released in onDestroyView.
     */
    private var tabsHolder: TabsHolder? = null

    /**
     * The listener for when a tab is selected.  We execute the method applyTabSelection
     *
     * onlineTabElement => applyTabSelection(0)
     * inStoreTabElement => applyTabSelection(1)
     */
    private val tabSelectionListener = object : TabBarManager.OnTabSelectedListener {
        override fun onTabSelected(index: Int) = applyTabSelection(index)
    }

    /**
     * The model is read once here. If it has not loaded yet, fulfillmentType stays null and no
     * tabs are built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get the fulfillment type of the order
        fulfillmentType = checkoutViewModel.checkoutState.value?.valueOrNull?.fulfillment?.occasion
    }

    /** Inflates the layout for this fragment.  Sets up the tabs */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment.
        binding = SingleIncludeBinding2.inflate(inflater)
        val holder = TabsHolder(binding.root)

        // populate the tabs, only if we know the type
        if (fulfillmentType != null) {
            // tabBarManager stays uninitialized when fulfillmentType is null; onViewCreated and
            // onDataReady then leave the tabs as they are. The elvis fallbacks exist only because
            // a var cannot be smart-cast.
            tabBarManager = TabBarManager(
                tabBarRoot = holder.radioGroup,
                tabLabels = listOf(
                    getTabLabel(0, fulfillmentType ?: Occasion.Carryout),
                    getTabLabel(1, fulfillmentType ?: Occasion.Delivery)
                ),
                onTabSelectedListener = tabSelectionListener
            ).apply { updateTabs() }
        }

        tabsHolder = holder

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabsHolder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cart is read synchronously. If it has not loaded yet, the tab flags are not applied.
        val cart = checkoutViewModel.checkoutState.value?.valueOrNull?.cart

        // Disable or enable the tabs based on whether we can submit this cart
        if (cart != null && ::tabBarManager.isInitialized) {
            syncTabsWithOrderFlags(cart)
        }
    }

    /**
     * Disables the tabs the cart doesn't allow and selects the other one
     *
     * @param cart The cart on the view
     */
    private fun syncTabsWithOrderFlags(cart: CartModel2) {
        // If either are disabled, make sure the enabled one is selected
        // It is ok if both are disabled, we are selecting which one looks correct which is the online one
        if (cart.payOnlineDisabled) {
            // Order matters: when both flags are set, the second block runs last and leaves online
            // selected. Each applyTabSelection also updates the view model and logs a tab click.
            tabBarManager.setTabEnabled(0, false)
            applyTabSelection(1)
        }
        if (cart.payAtStoreDisabled) {
            tabBarManager.setTabEnabled(1, false)
            applyTabSelection(0)
        }

    }

    override fun onDataReady(displayModel: CheckoutDisplayModel) {
        // Select the tab matching the payment
        val tabIndex = when (displayModel.payment) {
            is OnlinePayment -> onlineTabIndex
            is InPersonPayment -> inPersonTabIndex

            // Any other payment doesn't select a tab
            else -> null
        }

        // Do this before showing the dialog so it is behind the dialog
        if (tabIndex != null && ::tabBarManager.isInitialized) {
            tabBarManager.selectTab(tabIndex)
        }
        showExpiredOffersDialog(displayModel)
    }


    /**
     * Every dialog button reloads the checkout. Positive first switches to online payment.
     */
    private val dialogListener = object : AlertDialogFragment.AlertDialogListener {

        private fun reloadOrders() {
            checkoutViewModel.reload()
        }

        override fun onNegativeClick() {
            reloadOrders()
        }

        override fun onDismiss() {
            reloadOrders()
        }

        override fun onPositiveClick() {
            applyTabSelection(0)
            reloadOrders()
        }
    }

    private fun showExpiredOffersDialog(displayModel: CheckoutDisplayModel) {
        val existing = childFragmentManager.findFragmentByTag(expiredOffersDialogTag)
        // A dialog restored after recreation gets the listener again; it is not shown twice.
        (existing as? AlertDialogFragment)?.setListener(dialogListener)
        // Show the dialog only if the flag enabled and the dialog isn't showing yet.
        if (displayModel.displayExpiredOffersDialog && existing == null) {

            AlertDialogFragment
                .newInstance(
                    message = getString(R.string.expired_offers_dialog_title),
                    positiveButtonText = getString(R.string.expired_offers_dialog_positive),
                    negativeButtonText = getString(R.string.expired_offers_dialog_negative)
                )
                .also {
                    it.setListener(dialogListener)
                    it.show(childFragmentManager, expiredOffersDialogTag)
                }
        }
    }

    /**
     * Track in analytics that the user changes payment tabs on the checkout screen.
     *
     * @param tabIndex which tab we are tracking
     */
    private fun trackTabSelected(tabIndex: Int) {
        // tabIndex must be 0 or 1 to index the two labels.
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Checkout",
                tabBarManager.tabLabels[tabIndex]
            )
        )
    }

    /**
     * What to do for each tab selection.  Only supports the two labels we have for selections.
     *
     * Updates the fulfillment channel of the checkout
     *
     * @param index 0 = Online, 1 = In Person.  Anything else will crash the app.
     */
    private fun applyTabSelection(index: Int) {
        // Any index other than the two constants throws.
        val fulfillmentChannel = when (index) {
            onlineTabIndex -> CheckoutStateLogic.FulfillmentChannel.ONLINE
            inPersonTabIndex -> CheckoutStateLogic.FulfillmentChannel.IN_PERSON
            // if anything else happens, kill the app!
            else -> throw IllegalArgumentException("unknown tab index: $index")
        }

        // The channel is updated before tracking, so the click is only logged after the selection
        // is applied.
        checkoutViewModel.selectFulfillmentChannel(fulfillmentChannel)
        trackTabSelected(index)
    }

    companion object {
        /**
         * These indices must match the order of tabLabels built in onCreateView.
         */
        private const val onlineTabIndex = 0
        private const val inPersonTabIndex = 1

        /**
         * Resolves label for given tab and order type
         */
        private fun getTabLabel(tabIndex: Int, fulfillmentType: Occasion): String {
            return when (tabIndex) {
                onlineTabIndex -> appContext.getString(R.string.tab_pay_online)
                // This when has no else, so it must cover every Occasion. A new Occasion needs a
                // label branch here.
                inPersonTabIndex -> when (fulfillmentType) {
                    Occasion.Carryout -> appContext.getString(R.string.tab_pay_in_store)
                    Occasion.Delivery -> appContext.getString(R.string.tab_pay_on_delivery)
                }
                else -> throw IllegalArgumentException("unknown tab index: $tabIndex")
            }
        }

        private const val expiredOffersDialogTag = "ExpiredOffersDialog"
        private const val errorDialogTag = "errorDialog"
    }
}
