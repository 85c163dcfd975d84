/*
 * Shows the order tab's food menu as a two-column grid. The data comes from a view model that
 * rebuilds the menu whenever the environment changes. onCreateView builds the tab bar with the
 * menu tab selected. onViewCreated wires the adapter, observes the menu LiveData and attaches a
 * full-screen load-state helper to that same data. Each successful result refills the adapter and
 * then checks the arguments for a deep link, which opens a matching sub-menu once. Tapping a
 * sub-menu opens a nested sub-menu or a product list, depending on hasSubMenus, and logs a click
 * event either way.
 */
package com.welnefen.commerce.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsTracker as Analytics
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.map
import com.welnefen.commerce.data.switchMap
import com.welnefen.commerce.fragment.BaseCartNavFragment
import com.welnefen.commerce.fragment.OrderRootFragment.OrderTab
import com.welnefen.commerce.fragment.PlpFragmentArgs
import com.welnefen.commerce.fragment.SubMenuFragmentArgs
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.service.environment.EnvironmentRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.converter.FoodMenuModelConverter
import com.welnefen.commerce.ui.order.menu.adapter.FoodMenuAdapter
import com.welnefen.commerce.ui.menu.FoodMenuModel
import com.welnefen.commerce.ui.menu.FoodSubMenuModel
import com.welnefen.commerce.ui.menu.PromoBannerModel
import com.welnefen.commerce.ui.util.requestDrawingRectangleOnScreen
import com.welnefen.commerce.ui.view.SideMarginGridItemDecoration
import com.welnefen.commerce.ui.util.view.TabBarManager

class FoodMenuFragment : BaseCartNavFragment(), FoodMenuAdapter.OnFoodMenuInteractionListener, TabBarManager.OnTabSelectedListener {

    override var analyticsPageName = "OrderTabLandingPage"
    override var analyticsCategory = "Menu"

    private lateinit var viewModel: FoodMenuViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the view model to this fragment lets it outlive configuration changes, so the
        // menu is not reloaded when the view is recreated.
        viewModel = ViewModelProviders.of(this).get(FoodMenuViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.simple_recyclerview_with_loading, container, false)
        // Tab positions are OrderTab ordinals both here and in onTabSelected, so OrderTab.labels
        // must list labels in the enum's declaration order.
        TabBarManager(rootView.findViewById<View>(R.id.chalk_tab_bar) as RadioGroup, OrderTab.labels, this).also {
            // This initializes the tab button elements
            it.ensureTabs()
            it.selectTab(OrderTab.MENU.ordinal)
        }.selectedTabView?.also {
            requestDrawingRectangleOnScreen(it, true)
        }
        return rootView
    }

    override fun onSubMenuClicked(menu: FoodSubMenuModel) {
        // Codes with further levels open nav_sub_menu with the code as its argument, and leaf
        // codes open the product list. In both cases the click event fires after navigation
        // starts.
        if (menu.hasSubMenus)
            findNavController()
                .navigate(R.id.nav_sub_menu, SubMenuFragmentArgs.Builder(menu.code).build().toBundle(), DEFAULT_NAV_OPTIONS)
        else
            navigateToPlp(menu.code)
        firePlpClickEvent(menu.title)
    }

    override fun onPromoBannerClicked(promoBannerModel: PromoBannerModel) {

    }

    override fun onTabSelected(tabIndex: Int) {
        // The index is used directly as an enum position, so a value outside OrderTab's range
        // throws ArrayIndexOutOfBoundsException.
        when (OrderTab.values()[tabIndex]) {
            // Already on the menu tab, nothing to navigate to
            OrderTab.MENU -> null
            // Navigate out of current context
            OrderTab.REORDER -> FoodMenuFragmentDirections.actionOrderReorder()
            OrderTab.DEALS -> FoodMenuFragmentDirections.actionOrderDeals().setIsFromOrderTab(true)
        }?.also {
            findNavController().navigate(it)
        }
    }

    override fun getInitialNavTitle(): String = getString(R.string.navigation_label_order)

    private fun navigateToPlp(menuCode: String) {
        findNavController().navigate(
            R.id.nav_plp_menu,
            PlpFragmentArgs.Builder(menuCode).build().toBundle(),
            DEFAULT_NAV_OPTIONS
        )
    }

    private fun firePlpClickEvent(text: String) {
        // The menu title is sent as both text fields of the event under the "Menu" category.
        Analytics.logEvent(ButtonClickEvent("Menu", text, text))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.order_tab).visibility = View.VISIBLE
        val menuAdapter = FoodMenuAdapter(requireActivity())
        menuAdapter.setMenuInteractionListener(this)
        // Observing with viewLifecycleOwner drops this observer when the view is destroyed.
        // Non-successful results are ignored here and left to the load-state helper.
        viewModel.subMenusLd.observe(viewLifecycleOwner, Observer { result ->
            if (result is SuccessfulResult) {
                menuAdapter.setData(result.data)
                handleDeepLink(result.data)
            }
        })

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = menuAdapter
            val gridLayoutManager = GridLayoutManager(requireActivity(), COLUMN_COUNT).apply {
                // The adapter's lookup decides how many of the COLUMN_COUNT columns each item
                // spans, so banners or headers can take the full width.
                spanSizeLookup = menuAdapter.spanSizeLookup
            }
            addItemDecoration(
                SideMarginGridItemDecoration(
                    gridLayoutManager,
                    appResources.getDimensionPixelOffset(R.dimen.margin_standard_half)
                )
            )
            layoutManager = gridLayoutManager
        }

        // The helper watches the same LiveData as the adapter observer, so loading and error
        // states track the same result.
        FullScreenLoadStateViewHelper.attach(viewModel.subMenusLd, viewLifecycleOwner, view, findNavController())
    }

    private fun handleDeepLink(foodMenuModel: FoodMenuModel) {
        // Arguments are null once a deep link has been consumed, which keeps later menu refreshes
        // from navigating again.
        val args = arguments?.let { FoodMenuFragmentArgs.fromBundle(it) }
        if (args != null && args.fromDeepLink) {
            val subMenus = foodMenuModel.subMenus
            val subMenuCode: String = FoodMenuFragmentArgs.fromBundle(arguments!!).subMenuCode
            subMenus?.forEach {
                // The match ignores case, so a code of "Burgers" matches "burgers". Every matching
                // sub-menu triggers a navigation and a click event.
                if (it.code.toLowerCase() == subMenuCode.toLowerCase()) {
                    onSubMenuClicked(it)
                }
            }
            // Consume the deep link so it is handled only once
            arguments = null
        }
    }

    class FoodMenuViewModel : ViewModel() {
        /**
         * Each new environment replaces the menu source with a fresh mapping of
         * menuCategoriesJsonLd, converted for that environment. A null conversion becomes an
         * ErrorResult, so the load-state helper can show the failure.
         */
        val subMenusLd: LiveData<StatefulResult<FoodMenuModel>> = switchMap(EnvironmentRepository.environmentLd) {
            environment ->
            map(MenuRepository.get().menuCategoriesJsonLd) {
                FoodMenuModelConverter.convertMenu(it, environment)
                    ?.let { SuccessfulResult(it) }
                    ?: ErrorResult(LoadError(detail = "Error converting food menu"))
            }
        }
    }

    companion object {
        /**
         * This grid width is shared by the layout manager and the adapter's span lookup.
         */
        private const val COLUMN_COUNT = 2
    }
}
