/*
 * Shows a list of past orders under an order tab bar, and lets a tap reorder an order, sign in,
 * create an account, view all orders or start a new order. The ViewModel's past-orders LiveData
 * feeds the adapter through onStateUpdated. A merged progress LiveData, built from the past-orders
 * result and a reorder-in-progress flag, drives the full-screen loading and error helper. Reorder
 * and login calls return LiveData that single-shot observers watch; the reorder observer sets and
 * clears the flag and opens the cart on both success and error. Views exist only between
 * onCreateView and onDestroyView, so view code must null-check views.
 */
package com.welnefen.commerce.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.CartActivityArgs
import com.welnefen.commerce.analytics.AnalyticsTracker as Analytics
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.switchMap
import com.welnefen.commerce.fragment.BaseCartNavFragment
import com.welnefen.commerce.fragment.CartFragmentArgs
import com.welnefen.commerce.fragment.OrderRootFragment.OrderTab
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity
import com.welnefen.commerce.myprofile.OrderHistoryRepository
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.TransactionsRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.common.LoadErrorDialogFragment
import com.welnefen.commerce.ui.common.SingleShotObserver
import com.welnefen.commerce.ui.converter.OrderHistoryConverter
import com.welnefen.commerce.ui.model.account.OrderHistoryModel
import com.welnefen.commerce.ui.model.account.PastOrder
import com.welnefen.commerce.ui.order.ReorderAdapter
import com.welnefen.commerce.ui.util.requestDrawingRectangleOnScreen
import com.welnefen.commerce.ui.util.view.TabBarManager
import com.welnefen.commerce.util.GigyaDialogOperation
import com.welnefen.commerce.util.GigyaManager

/**
 * Fragment used to display past orders and reorder the ones we are interested in.
 */
class ReorderOrderFragment :
    BaseCartNavFragment(),
    ReorderAdapter.OnReOrderInteractionListener,
    TabBarManager.OnTabSelectedListener {
    // region Views

    private var views: Views? = null

    /**
     * Holds the view references for one view lifecycle; adapter is lateinit and is assigned in
     * onCreateView before anything reads it.
     */
    private class Views(view: View) {
        val loadingErrorView: View =
            view.findViewById<ScrollView>(R.id.full_screen_loading_helper_root)
        val reOrderRecyclerView: RecyclerView = view.findViewById(R.id.reorder_recycler_view)
        lateinit var adapter: ReorderAdapter
    }

    // endregion Views
    // region ViewModel

    private lateinit var viewModel: ReOrderViewModel

    /**
     * The ViewModel outlives view recreation, so the past-orders source and the reorder flag
     * persist while the fragment stays alive.
     */
    class ReOrderViewModel : ViewModel() {
        val pastOrdersListLd = OrderHistoryRepository.instance.createPastOrdersListLd()
        /**
         * Starts as false, so the merged progress maps to SuccessfulResult until a reorder reports
         * that it is in progress.
         */
        val reorderInProgressLd = MutableLiveData<Boolean>().apply { value = false }
        /**
         * Passes the past-orders result through the data package's switchMap into a map over the
         * reorder flag, so one LiveData covers both loading the list and a running reorder.
         */
        val mergedProgressLd = pastOrdersListLd.switchMap {
            // inProgress == true also treats a null flag as not in progress, which maps to
            // SuccessfulResult(Unit).
            Transformations.map<Boolean, StatefulResult<Unit>>(reorderInProgressLd) { inProgress ->
                if (inProgress == true) InProgressResult<Unit>() else SuccessfulResult(Unit)
            }
        }
    }

    // endregion ViewModel
    // region Overrides: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same ReOrderViewModel comes back after the view is
        // rebuilt.
        viewModel = ViewModelProviders.of(this).get<ReOrderViewModel>(ReOrderViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_order_reorder, container, false)
        val views = Views(root)
        this.views = views
        // Marks the REORDER tab as current; if selectTab reports back through onTabSelected,
        // REORDER maps to a null direction there, so no navigation happens.
        TabBarManager(
            root.findViewById<View>(R.id.chalk_tab_bar) as RadioGroup,
            OrderTab.labels,
            this
        )
            .apply {
                ensureTabs()
                selectTab(OrderTab.REORDER.ordinal)
                // Asks the screen to bring the selected tab into view, for when the tab bar is
                // wider than the screen.
                selectedTabView?.let { it.requestDrawingRectangleOnScreen(true) }
            }
        views.reOrderRecyclerView.apply {
            val reorderAdapter = ReorderAdapter(context).apply {
                views.adapter = this@apply
                setInteractionListener(this@ReorderOrderFragment)
            }
            addItemDecoration(views.adapter.createItemDecoration(appResources.getDimensionPixelOffset(R.dimen.margin_standard)))
            adapter = reorderAdapter
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views is null only if onCreateView did not run for this view, and then nothing is wired.
        val views = this.views ?: return
        // listen for order list updates
        viewModel.pastOrdersListLd.observe(viewLifecycleOwner, Observer { onStateUpdated() })
        // make sure transactions are up to date
        TransactionsRepository.instance.refreshTransactions()
        // The helper observes the merged progress with the view's lifecycle, so it stops when the
        // view is destroyed.
        FullScreenLoadStateViewHelper.attach(viewModel.mergedProgressLd, viewLifecycleOwner, views.loadingErrorView, findNavController())
    }

    override fun onDestroyView() {
        // Drops the view references so callbacks that arrive later find null and skip their view
        // updates.
        this.views = null
        super.onDestroyView()
    }

    // endregion Overrides: Fragment
    // region Overrides: ReorderAdapter.OnReOrderInteractionListener

    override fun onReorderClick(order: PastOrder) {
        // The observer registers itself through its SingleShotObserver constructor, so it does not
        // need to be stored; viewLifecycleOwner requires a live view.
        ReorderObserver(CartRepository.instance.reorder(order, null), viewLifecycleOwner)
        fireReorderClickEvent()
    }

    override fun onSignInClick(buttonText: String) {
        // Only failures are handled here; a successful login brings no change from this fragment.
        LoginObserver(GigyaManager.launchGigyaScreen(GigyaManager.GigyaScreen.Login), viewLifecycleOwner)
        fireSignInClickEvent(buttonText)
    }

    override fun onCreateAccountClick(buttonText: String) {
        LoginObserver(GigyaManager.launchGigyaScreen(GigyaManager.GigyaScreen.Registration), viewLifecycleOwner)
        fireCreateAccountClickEvent(buttonText)
    }

    override fun onViewAllClick() {
        MyProfileSubItemsActivity.launch(requireActivity(), "2")
        fireViewAllClickEvent()
    }

    override fun onStartOrderClick() {
        findNavController().navigate(R.id.nav_tab_order_menu)
        fireStartOrderClickEvent()
    }

    // endregion Overrides: ReorderAdapter.OnReOrderInteractionListener
    // region Helpers

    private fun onStateUpdated() {
        // Only SuccessfulResult and NotStartedResult change the list; any other state leaves the
        // adapter showing its previous data.
        when (viewModel.pastOrdersListLd.value) {
            is SuccessfulResult -> {
                val orderHistory =
                    (viewModel.pastOrdersListLd.value as SuccessfulResult<OrderHistoryModel>).successfulData
                // A null history or a null order list becomes an empty list before sorting, so
                // setData always gets a non-null list.
                views?.adapter?.setData(OrderHistoryConverter.sortPastOrders(orderHistory?.orders ?: emptyList(), true))
            }
            is NotStartedResult -> views?.adapter?.setData(emptyList(), true)
        }
    }

    // endregion Helpers
    // region OnTabSelectedListener

    override fun onTabSelected(tabIndex: Int) {
        val direction = when (OrderTab.values()[tabIndex]) {
            OrderTab.MENU -> ReorderOrderFragmentDirections.actionOrderMenu("", false)
            OrderTab.REORDER -> null
            OrderTab.DEALS -> ReorderOrderFragmentDirections.actionOrderDeals().setIsFromOrderTab(true)
        }
        // A null direction means the user tapped the current tab, so the fragment stays.
        direction?.let { findNavController().navigate(it) }
    }

    // endregion OnTabSelectedListener
    // region Analytics

    override var analyticsPageName: String = "ReorderPage"

    override fun getInitialNavTitle(): String = getString(R.string.navigation_label_order)

    /**
     * Every event in this block uses "Reorder" as its first argument, then a button label and a
     * destination label, both taken from string resources.
     */
    private fun fireReorderClickEvent() { Analytics.logEvent(ButtonClickEvent("Reorder", getString(R.string.reorder), getString(R.string.navigation_label_your_order))) }
    private fun fireSignInClickEvent(buttonText: String) { Analytics.logEvent(ButtonClickEvent("Reorder", buttonText, getString(R.string.sign_in))) }
    private fun fireCreateAccountClickEvent(buttonText: String) { Analytics.logEvent(ButtonClickEvent("Reorder", buttonText, getString(R.string.create_account))) }
    private fun fireViewAllClickEvent() { Analytics.logEvent(ButtonClickEvent("Reorder", getString(R.string.view_all), getString(R.string.orders))) }
    private fun fireStartOrderClickEvent() { Analytics.logEvent(ButtonClickEvent("Reorder", getString(R.string.start_an_order), getString(R.string.navigation_label_order))) }

    // endregion Analytics
    // region Inner Types

    companion object {
        /**
         * A fixed tag lets LoginObserver find an error dialog that is already showing.
         */
        private const val FRAG_TAG_ERROR = "errorDialog"
    }

    private inner class ReorderObserver(
        liveData: LiveData<StatefulResult<Unit>>,
        lifecycleOwner: LifecycleOwner
    ) : SingleShotObserver<Unit>(liveData, lifecycleOwner) {
        /**
         * Setting the flag switches the merged progress to InProgressResult, and the full-screen
         * helper shows it as loading.
         */
        override fun onInProgress() {
            viewModel.reorderInProgressLd.value = true
        }
        /**
         * Clears the flag first, then opens the cart with empty arguments.
         */
        override fun onSuccess(result: Unit) {
            viewModel.reorderInProgressLd.value = false
            val cartFragSettings =
                CartFragmentArgs.Builder("", "").build().toBundle()
            val cartActSettings =
                CartActivityArgs.Builder(cartFragSettings).build().toBundle()
            findNavController().navigate(R.id.nav_cart, cartActSettings)
        }
        /**
         * Also goes to the cart, passing the error's displayMessage as the second argument of
         * CartFragmentArgs.Builder so the cart can show it.
         */
        override fun onError(error: LoadError) {
            viewModel.reorderInProgressLd.value = false
            val cartFragSettings =
                CartFragmentArgs.Builder("", error.displayMessage).build().toBundle()
            val cartActSettings =
                CartActivityArgs.Builder(cartFragSettings).build().toBundle()
            findNavController().navigate(R.id.nav_cart, cartActSettings)
        }
    }

    private inner class LoginObserver(
        liveData: LiveData<StatefulResult<Unit>>,
        lifecycleOwner: LifecycleOwner
    ) : SingleShotObserver<Unit>(liveData, lifecycleOwner) {
        override fun onError(error: LoadError) {
            // A user who cancels the login screen sees no error dialog.
            if (error !is GigyaDialogOperation.UserCanceledError) {
                // Shows a new dialog only when none with this tag exists, so repeated errors do
                // not stack dialogs.
                if (null == childFragmentManager.findFragmentByTag(FRAG_TAG_ERROR)) {
                    LoadErrorDialogFragment.newInstance(error).show(childFragmentManager, FRAG_TAG_ERROR)
                }
            }
        }
    }

    // endregion Inner Types
}
