/*
 * Adds a cart menu item whose badge shows the item count of the cart held by CartRepository, and
 * opens the cart screen when it is tapped. Menu creation wires the badge view and starts observing
 * the repository's order result, so every new result re-renders the badge. Each onStart asks the
 * repository to refresh the order when the cached cart is older than CART_STALE_TIMEOUT_MS and
 * observes its unrecoverable-error stream, showing each error at most once in a child dialog
 * tagged FRAG_TAG_ERROR.
 */
package com.welnefen.commerce.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.CartActivityArgs
import com.welnefen.commerce.analytics.AnalyticsTracker as Analytics
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.logic.OrderLogic
import com.welnefen.commerce.repo.CartRepository
import app.checkout.OrderModel
import com.welnefen.commerce.ui.common.LoadErrorDialogFragment
import app.cart.CartModel
import app.format2.TextFormatters
import java.util.concurrent.TimeUnit

/**
 * Fragments that show the cart in the navigation bar should inherit from this fragment.
 * Common cart navigation bar related code can live here.
 */
abstract class BaseCartNavFragment : BaseNavFragment() {

    /**
     * Stays null until setupCardBadgeView finds the badge view, so badge updates made before that
     * are skipped.
     */
    private var txtCartBadgeCount: TextView? = null

    // One instance, so registering it again with the same owner on a later onStart is a no-op.
    private val errorObserver =
        Observer<ConsumableData<LoadError>> { dataEvent: ConsumableData<LoadError>? ->
            val event = dataEvent?.tryConsume() ?: return@Observer
            if (childFragmentManager.findFragmentByTag(FRAG_TAG_ERROR) != null) {
                // Already showing an error dialog
                return@Observer
            }
            LoadErrorDialogFragment.newInstance(event).show(childFragmentManager, FRAG_TAG_ERROR)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main_menu, menu)
        setupCardBadgeView(menu)
        // A result without successful data passes a null cart, which hides the badge.
        CartRepository.getInstance().liveData.observe(
            this,
            Observer<StatefulResult<OrderModel>> { orderResult ->
                setCartBadge(orderResult?.successfulData?.cartModel)
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_cart -> {
                // Navigation happens before the click event is logged; returning true marks the
                // item as handled here.
                val cartFragmentArgs = CartFragmentArgs.Builder("", "").build()
                val cartActivityArgs = CartActivityArgs.Builder(cartFragmentArgs.toBundle()).build()
                findNavController().navigate(R.id.nav_cart, cartActivityArgs.toBundle())
                fireCartClickEvent(item)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        val cartModel = CartRepository.getInstance().liveData.value?.successfulData?.cartModel
        // With no cached cart the timestamp is 0, so the check is true and a refresh runs; with a
        // cart updated at 1,000,000 ms, a refresh runs once the clock passes 1,060,000 ms.
        val cartLastUpdated = cartModel?.updatedTimestampMillis ?: 0L
        val beenAWhile = System.currentTimeMillis() > cartLastUpdated + CART_STALE_TIMEOUT_MS
        if (beenAWhile) {
            CartRepository.getInstance().refreshOrder()
        }
        // Show each unrecoverable load error once in a dialog
        CartRepository.getInstance()
            .lastUnrecoverableErrorLd
            .observe(this, errorObserver)
    }

    /**
     * The menu item's title becomes the button text of the logged event.
     */
    private fun fireCartClickEvent(item: MenuItem) =
        item.title.toString().let { buttonText ->
            val cartScreenEvent = ButtonClickEvent(
                "Cart", buttonText, getString(R.string.navigation_label_your_order)
            )
            Analytics.logEvent(cartScreenEvent)
        }

    private fun setCartBadge(cart: CartModel?) {
        if (cart == null) {
            txtCartBadgeCount?.isVisible = false
        } else {
            val count = OrderLogic.countCartItems(cart.productEntries)
            // An empty cart hides the badge rather than showing 0.
            if (count == 0) {
                txtCartBadgeCount?.isVisible = false
            } else {
                txtCartBadgeCount?.text = TextFormatters.clampToTwoDigits(count)
                txtCartBadgeCount?.isVisible = true
            }
        }
    }

    private fun setupCardBadgeView(menu: Menu) {
        val menuItem = menu.findItem(R.id.nav_cart)
        menuItem.actionView?.let { actionView ->
            actionView.setOnClickListener {
                onOptionsItemSelected(menuItem)
            }

            val cartBadgeView = actionView.findViewById<TextView?>(R.id.cart_badge)
            if (cartBadgeView != null) {
                txtCartBadgeCount = cartBadgeView
                txtCartBadgeCount?.isVisible = false
            }
        }
    }

    companion object {
        /**
         * One minute, that is 60,000 ms.
         */
        private val CART_STALE_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(1)
        protected const val FRAG_TAG_ERROR = "errorDialog"
    }
}
