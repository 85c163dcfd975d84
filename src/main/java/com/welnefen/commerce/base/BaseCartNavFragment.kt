/*
 * Adds a cart badge and a store-locations action to the options menu of any fragment that extends
 * this class, and keeps the badge in step with CartRepository's shared result. onCreateOptionsMenu
 * inflates the menu, binds the action views and registers one cart observer that feeds
 * updateCartBadge. onOptionsItemSelected navigates and logs analytics for both actions. onStart
 * refreshes a stale cart and registers one error observer that shows a load-error dialog, with two
 * flags keeping either observer from being added twice.
 */
package com.welnefen.commerce.base

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.cart.CartModel2
import app.format2.TextFormatters
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.order.cart.CartActivityArgs
import com.welnefen.commerce.ui.order.cart.fragment.CartFragmentArgs
import java.util.concurrent.TimeUnit

abstract class BaseCartNavFragment : BaseNavFragment() {

    private var cartCountView: TextView? = null
    private var cartLabelView: TextView? = null
    private var cartIconView: ImageView? = null
    /**
     * Set once the cart observer is registered, so that later menu recreations apply the current
     * value instead of observing again.
     */
    private var cartObserverAdded = false
    private var errorObserverAdded = false

    /**
     * Logs the tapped item's title as the button text under the "Cart" category.
     */
    private fun trackMenuItemSelected(item: MenuItem) {
        val label = item.title.toString()
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                category = "Cart",
                buttonText = label,
                destinationPageTitle = getString(R.string.cart_menu_title),
            ),
        )
    }

    /**
     * A null model hides the count and icon but leaves the label's content description as it was.
     * A count of 5 shows the formatted count and a description built from "5".
     */
    private fun updateCartBadge(cartModel: CartModel2?) {
        if (cartModel == null) {
            cartCountView?.isVisible = false
            cartIconView?.isVisible = false
            return
        }

        val totalEntries = OrderHelper.countEntries(cartModel.productEntries)
        if (totalEntries == 0) {
            cartCountView?.isVisible = false
            cartIconView?.isVisible = false
            cartLabelView?.contentDescription = getString(R.string.cart_empty_description)
            return
        }

        cartCountView?.text = TextFormatters.clampToTwoDigits(totalEntries)
        cartCountView?.isVisible = true
        cartIconView?.isVisible = true
        cartLabelView?.contentDescription =
            getString(R.string.cart_items_description, totalEntries.toString())
    }

    /**
     * The custom action views take the taps, so each listener forwards to onOptionsItemSelected
     * with its own menu item.
     */
    private fun bindCartMenuViews(menu: Menu) {
        val cartItem = menu.findItem(R.id.action_cart)
        val cartActionView = cartItem.actionView
        cartActionView?.setOnClickListener {
            onOptionsItemSelected(cartItem)
        }
        // If any of the three views is missing, the method returns early, which also skips the
        // locations listener set below.
        val count = cartActionView?.findViewById<TextView>(R.id.cart_count) ?: return
        cartCountView = count
        val icon = cartActionView.findViewById<ImageView>(R.id.cart_icon) ?: return
        cartIconView = icon
        val label = cartActionView.findViewById<TextView>(R.id.cart_label) ?: return
        cartLabelView = label
        // The badge starts hidden until updateCartBadge reports a non-empty cart.
        count.isVisible = false
        icon.isVisible = false
        val locItem = menu.findItem(R.id.action_locations)
        locItem.actionView?.setOnClickListener {
            onOptionsItemSelected(locItem)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.cart_nav_menu, menu)
        bindCartMenuViews(menu)
        // The observer from an earlier call still delivers changes, so a recreated menu only needs
        // the current value applied to its new views.
        if (cartObserverAdded) {
            updateCartBadge(CartRepository.getInstance().result.value?.valueOrNull?.cartModelValue)
            return
        }
        cartObserverAdded = true
        CartRepository.getInstance().result.observe(this) { cartState ->
            val cartModel = cartState?.valueOrNull?.cartModelValue
            updateCartBadge(cartModel)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            R.id.action_cart -> {
                // The cart fragment args are bundled, then wrapped inside the cart activity args.
                val cartNavArgs = CartFragmentArgs(
                    fromCartIconClick = true,
                )
                    .toBundle().let { cartFragmentArgs ->
                        CartActivityArgs(
                            fragmentArgs = cartFragmentArgs
                        ).toBundle()
                    }
                findNavController().navigate(R.id.action_cart, cartNavArgs)
                trackMenuItemSelected(item)
                true
            }
            // Unlike the cart branch, this one logs the analytics event before navigating.
            R.id.action_locations -> {
                AnalyticsTracker.logEvent(
                    ButtonClickEvent(
                        category = "Locations",
                        buttonText = getString(R.string.locations),
                        destinationPageTitle = getString(R.string.store_locations),
                    ),
                )
                findNavController().navigate(R.id.action_select_store_occasion)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(true)

    }

    override fun onStart() {
        super.onStart()
        val cartRepo = CartRepository
        val cartState = cartRepo.getInstance().result.value
        // When no cart is loaded the timestamp falls back to 0, so the staleness check always
        // passes and a refresh is requested.
        val updatedAt = cartState?.valueOrNull?.cartModelValue?.updatedTimestampMillis ?: 0L
        // Reload the cart when it was last updated longer ago than STALE_AFTER_MS.
        if (System.currentTimeMillis() > updatedAt + STALE_AFTER_MS) {
            // For example, a cart updated at 100,000 ms is refreshed from 160,001 ms on, but not
            // at exactly 160,000 ms.
            cartRepo.getInstance().refresh()
        }
        if (errorObserverAdded) return
        errorObserverAdded = true
        cartRepo.getInstance().errorLiveData.observe(this) { errorEvent ->
            val loadError = errorEvent?.take()
            // The dialog is shown only when the event yields an error and no fragment with
            // ERROR_DIALOG_TAG is already attached to the child fragment manager.
            if (loadError != null && childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null) {
                LoadErrorDialogFragment.newInstance(loadError)
                    .show(childFragmentManager, ERROR_DIALOG_TAG)
            }
        }
    }

    companion object {
        /**
         * Used both to show the error dialog and to find one already showing.
         */
        protected const val ERROR_DIALOG_TAG = "errorDialog"
        /**
         * One minute, which is 60,000 ms, since the cart's last update before onStart refreshes
         * it.
         */
        private val STALE_AFTER_MS = TimeUnit.MINUTES.toMillis(1L)
    }


}
