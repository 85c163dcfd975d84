/*
 * Shows the reorder tab of the ordering area: a list of the user's past orders, a search bar and a
 * tab bar that switches to the deals or menu tabs. Orders come from the fragment-scoped
 * ReOrderViewModel's reorderItems and are pushed into ReorderAdapter whenever that LiveData emits.
 * The adapter's listener calls start login, registration, product search or reorder flows. Login
 * and reorder results are tracked by the inner LiveDataObserver subclasses, which show an error
 * dialog or move on to the cart. onResume leaves the screen whenever the cart has no usable store.
 */
package com.welnefen.commerce.ui.order.reorder.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.awaitValue
import com.welnefen.commerce.databinding.SearchResultsBinding
import com.welnefen.commerce.darky.presentation.viewmodel.LdViewModel
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.account.repository.TransactionsRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.common.LiveDataObserver
import com.welnefen.commerce.ui.order.cart.CartActivityArgs
import com.welnefen.commerce.ui.order.cart.fragment.CartFragmentArgs
import com.welnefen.commerce.ui.order.productsearch.fragment.ProductSearchFragmentArgs
import com.welnefen.commerce.ui.order.reorder.adapter.ReorderAdapter
import com.welnefen.commerce.ui.util.view.TabBarManager
import com.welnefen.commerce.util.GigyaManager
import com.welnefen.commerce.viewmodel.SharedViewModel
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.welnefen.commerce.ui.converter.OrderHistoryConverter
import com.welnefen.commerce.ui.model.account.OrderHistoryModel
import com.welnefen.commerce.ui.model.account.PastOrder
import order.tabs.OrderTabs
import app.reorder.viewmodel.ReOrderViewModel

@AndroidEntryPoint
class ReorderOrderFragment : ReorderOrderFragmentBase(), ReorderAdapter.ReorderActionListener,
    TabBarManager.OnTabSelectedListener {

    /**
     * Fragment-scoped model that holds the order list, its load state and the reorder loading
     * flag; it is created in onCreate, so it exists before any view callback reads it.
     */
    private lateinit var reOrderViewModel: ReOrderViewModel
    private lateinit var recyclerviewSearchWithProgressBinding: SearchResultsBinding
    private lateinit var reorderAdapter: ReorderAdapter
    /**
     * Set only by openProductSearch and reset in onViewCreated; while true, the searchButtonValid
     * observer does nothing.
     */
    private var awaitingLoginResult: Boolean = false
    private val ldViewModel: LdViewModel by viewModels()
    /**
     * Activity-scoped, so the search-button validity it exposes is shared with other screens of
     * the same activity.
     */
    private val reorderViewModel: SharedViewModel by activityViewModels()
    /**
     * Returned by pageName; setCurrentPage is the only thing that changes it.
     */
    private var currentPageName = "ReorderPage"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reOrderViewModel = ViewModelProvider(this).get(ReOrderViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        recyclerviewSearchWithProgressBinding =
            DataBindingUtil.inflate(inflater, R.layout.recyclerview_search_with_progress, container, false)
        // Builds the tab radio buttons from the OrderTab labels, with this fragment receiving tab
        // changes; the rg_tabs view must exist in the layout or `!!` throws.
        val tabBar = TabBarManager(
            recyclerviewSearchWithProgressBinding.root.findViewById<RadioGroup>(R.id.rg_tabs)!!,
            OrderTabs.OrderTab.labels,
            this
        )
        tabBar.updateTabs()
        // Marks REORDER as the selected tab so the bar matches the screen being shown.
        tabBar.selectTab(OrderTabs.OrderTab.REORDER.ordinal)
        // Lets accessibility services announce the selected tab as a heading.
        tabBar.selectedTab?.let { ViewCompat.setAccessibilityHeading(it, true) }
        recyclerviewSearchWithProgressBinding.root
            .setPadding(
                0,
                appResources.getDimensionPixelOffset(R.dimen.search_indicator_padding),
                0, 0)

        recyclerviewSearchWithProgressBinding.resultsList.apply {
            setPadding(0, 0, 0, 0)
            layoutManager = LinearLayoutManager(requireActivity())
            // The adapter reports its clicks back to this fragment through the
            // ReorderActionListener overrides below.
            reorderAdapter = ReorderAdapter(context)
            reorderAdapter.listener = this@ReorderOrderFragment
            addItemDecoration(
                reorderAdapter.createItemDecoration(
                    appResources.getDimensionPixelOffset(
                        R.dimen.padding_medium
                    )
                )
            )
            adapter = reorderAdapter
        }
        return recyclerviewSearchWithProgressBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Any null step in the cart result chain yields null, which sends the screen back below.
        val storeInfo = CartRepository.instance.result.value?.valueOrNull?.orderFulfillmentValue?.storeInfo
        // The screen leaves if any one of these holds: no store code, the cart is not ready, or
        // there is no store info.
        if (CartRepository.instance.storeCode == null ||
            !CartRepository.instance.isReady ||
            storeInfo == null
        ) {
            val nav = findNavController()
            // A NavHostController is popped through the instrumentation's NavigationController;
            // any other controller is popped directly.
            if (nav is NavHostController) {
                NavigationController.popBackStack(nav)
            } else {
                nav.popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emission rebuilds the list from the current value, not from the emitted one.
        reOrderViewModel.reorderItems.observe(viewLifecycleOwner) {
            updateOrderList()
        }

        setUpSearchView(view, false)

        // Activity-scoped LiveData from SharedViewModel that decides whether results are shown.
        val searchButtonValid = reorderViewModel.isValidToShowSearchButton

        // While awaitingLoginResult is true, changes to searchButtonValid leave the results
        // visibility untouched, so the list keeps its state while leaving for product search. The
        // `!!` means searchButtonValid must never emit null.
        awaitingLoginResult = false
        searchButtonValid.observe(viewLifecycleOwner) { valid ->
            // While leaving for the product search, the result list keeps its state
            if (!awaitingLoginResult) {
                setResultsVisible(valid!!)
                awaitingLoginResult = false
            }
        }

        // Reloads transactions each time the view is created.
        TransactionsRepository.getInstance().reload()

        val loadState = reOrderViewModel.reorderState
        val fullscreenContent = recyclerviewSearchWithProgressBinding.root
        // Ties reorderState to full-screen load-state handling on the root view for as long as the
        // view lifecycle lasts.
        FullScreenLoadStateViewHelper.attach(
            loadState,
            viewLifecycleOwner,
            fullscreenContent,
            findNavController()
        )
    }

    /**
     * Only success and idle states change the list; any other state leaves what is shown in place.
     */
    private fun updateOrderList() {
        val reorderValue = reOrderViewModel.reorderItems.value
        if (reorderValue is SuccessfulResult<*>) {
            with(recyclerviewSearchWithProgressBinding) {
                val orderHistory = (reOrderViewModel.reorderItems.value as SuccessfulResult<OrderHistoryModel>).data
                // A null model or a null past-order list both give an empty list.
                val orders = orderHistory?.pastOrders.orEmpty()
                // Orders are sorted by OrderHistoryConverter before the adapter sees them.
                reorderAdapter.submitOrders(
                    OrderHistoryConverter.sortPastOrders(
                        orders,
                        true
                    )
                )
            }
        } else if (reorderValue is IdleState) {
            // Idle clears the list.
            reorderAdapter.submitOrders(emptyList(), true)
        }
    }

    override fun onViewAllClick() {
        MyProfileSubItemsActivity.launch(
            requireActivity(),
            "2"
        )
        trackMyProfileClick()
    }

    /**
     * A null or empty query is ignored, so the search screen never opens without text.
     */
    override fun onSearchBtnClicked(query: String?) {
        if (!query.isNullOrEmpty()) {
            openProductSearch(query)
        }
    }

    /**
     * Starts the login screen and observes its result for as long as the view lives; the click is
     * logged right away, whatever the outcome.
     */
    override fun onPrimaryNameClick(buttonText: String) {
        LoginObserver(
            GigyaManager.showScreen(GigyaManager.Screen.Login),
            viewLifecycleOwner
        )
        trackLoginClick(buttonText)
    }

    /**
     * Same flow as onPrimaryNameClick, but with the registration screen.
     */
    override fun onSecondaryNameClick(buttonText: String) {
        LoginObserver(
            GigyaManager.showScreen(GigyaManager.Screen.Registration),
            viewLifecycleOwner
        )
        trackRegistrationClick(buttonText)
    }

    override fun onEmptyOrdersClick() {
        findNavController().navigate(R.id.search_global)
        trackOrderPageAction()
    }

    /**
     * Asks the cart to rebuild the given order with no transaction; OrderObserver then handles the
     * loading flag and the move to the cart.
     */
    override fun onOrderClick(order: PastOrder) {
        OrderObserver(
            CartRepository.instance.reorder(order, transaction = null),
            viewLifecycleOwner
        )
        trackReorderClick()
    }

    override fun onTabSelected(index: Int) {
        var directions: NavDirections? = null
        // The index maps to an OrderTab by ordinal; an index outside the enum throws.
        when (OrderTabs.OrderTab.values()[index]) {
            // REORDER is this screen, so it leaves directions null and nothing navigates.
            OrderTabs.OrderTab.REORDER -> {}
            OrderTabs.OrderTab.DEALS -> directions =
                ReorderFragmentDirections.actionOrderDeals(isFromOrderTab = true)
            OrderTabs.OrderTab.MENU -> directions = ReorderFragmentDirections.actionOrderMenu()
        }
        if (directions != null) {
            findNavController().navigate(directions)
        }
    }

    override fun getTitle(): String {
        return getString(R.string.order_tab_reorder)
    }

    /**
     * A chosen suggestion opens product search just as a typed query does.
     */
    override fun onSearchSuggestionItemSelection(selectedText: String) {
        openProductSearch(selectedText)
    }

    override val pageName: String
        get() = currentPageName

    protected fun setCurrentPage(page: String) {
        currentPageName = page
    }

    private fun openProductSearch(query: String) {
        // Set before navigating away so the searchButtonValid observer skips its visibility update
        // until this view is made again.
        awaitingLoginResult = true
        clearSearch()
        hideSuggestions()

        // Shadows the field of the same name; this value is the host activity's page name, not
        // this fragment's.
        var currentPageName: String = ""
        // Any host other than MainActivity leaves the name empty.
        if (getActivity() is MainActivity) {
            currentPageName = (getActivity() as MainActivity).getCurrentPageName()
        }
        // Passes the page name and the query to the product search screen as its arguments.
        findNavController().navigate(
            R.id.search_product,
            ProductSearchFragmentArgs(currentPageName, query).toBundle()
        )
    }

    /**
     * Each track method logs one ButtonClickEvent under "Reorder"; only the label strings differ.
     */
    private fun trackReorderClick() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Reorder",
                getString(R.string.PP986),
                getString(R.string.PP577)
            )
        )
    }

    /**
     * The label comes from the text of the button the user tapped, not from a string resource.
     */
    private fun trackLoginClick(buttonText: String?) {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Reorder",
                buttonText,
                getString(R.string.PP912)
            )
        )
    }

    private fun trackRegistrationClick(buttonText: String?) {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Reorder",
                buttonText,
                getString(R.string.PP638)
            )
        )
    }

    private fun trackMyProfileClick() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Reorder",
                getString(R.string.PP654),
                getString(R.string.PP460)
            )
        )
    }

    private fun trackOrderPageAction() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Reorder",
                getString(R.string.PP338),
                getString(R.string.order_tab_reorder)
            )
        )
    }

    /**
     * Observes the result of a login or registration screen.
     */
    private inner class LoginObserver internal constructor(
        liveData: LiveData<LoadResult<Unit>>,
        lifecycleOwner: LifecycleOwner
    ) : LiveDataObserver<Unit>(liveData, lifecycleOwner) {
        /**
         * Starts a personal info fetch, then waits in a coroutine for the status to emit a value.
         */
        override fun onSuccess(data: Unit) {
            PersonalInfoRepository.instance.fetchPersonalInfo()
            // Wait for PersonalInfo to finish updating
            launch {
                PersonalInfoRepository.instance.status.awaitValue()
            }
        }

        override fun onError(error: LoadError) {
            // Nothing is shown when the user cancels; the tag lookup stops a second error dialog
            // from being stacked on one already open.
            if (error !is GigyaManager.UserCanceledError
                && childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null
            ) {
                LoadErrorDialogFragment.newInstance(error)
                    .show(childFragmentManager, ERROR_DIALOG_TAG)
            }
        }
    }

    /**
     * Observes CartRepository.reorder and keeps reOrderViewModel.isLoading in step with it.
     */
    private inner class OrderObserver(liveData: LiveData<LoadResult<Unit>>, lifecycleOwner: LifecycleOwner) : LiveDataObserver<Unit>(liveData, lifecycleOwner) {
        override fun onLoading() {
            reOrderViewModel.isLoading.value = true
        }

        /**
         * Success and error both clear the loading flag and open the cart; they differ only in the
         * error message passed along.
         */
        override fun onSuccess(data: Unit) {
            reOrderViewModel.isLoading.value = false
            // The order code is left empty in both paths.
            val args = CartFragmentArgs(
                        orderCode = "",
                        errorMessage = ""
                    ).toBundle()

            val extras =  CartActivityArgs(args).toBundle()
            findNavController().navigate(R.id.nav_cart, extras)
        }

        override fun onError(error: LoadError) {
            reOrderViewModel.isLoading.value = false
            // The failure text reaches the cart screen as errorMessage rather than as a dialog
            // here.
            val args = CartFragmentArgs(
                orderCode = "",
                errorMessage = error.displayMessage
            ).toBundle()

            val extras =  CartActivityArgs(args).toBundle()
            findNavController().navigate(R.id.nav_cart, extras)
        }
    }

    companion object {
        /**
         * Tag shared by show and lookup, so at most one login error dialog exists at a time.
         */
        private const val ERROR_DIALOG_TAG = "errorDialog"
    }
}
