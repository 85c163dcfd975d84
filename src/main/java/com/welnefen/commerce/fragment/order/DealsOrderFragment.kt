/*
 * Shows the deals tab of the ordering flow: it loads the deal list for the current store and
 * occasion, drops private deals and hands the rest to a list adapter. Both view models are taken
 * from the activity, so they are shared with other fragments of that activity. Each successful
 * store id result reloads the deals, and each deal list update runs onStateUpdated. Tapping a deal
 * opens guided selling when an order is already started; otherwise the deal is remembered and a
 * popup is requested, and the next list update either replays that selection or warns that the
 * deal is unavailable.
 */
package com.welnefen.commerce.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.GarneVioActivityArgs
import com.welnefen.commerce.analytics.AnalyticsTracker as Analytics
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.core.AppResources
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.fragment.BaseCartNavFragment
import com.welnefen.commerce.fragment.GarneVioContainerFragmentArgs
import com.welnefen.commerce.fragment.OccasionSelectorFragment.PopupViewModel
import com.welnefen.commerce.fragment.OrderRootFragment.OrderTab
import com.welnefen.commerce.repo.GarneVioRepository
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.service.DealsLiveData
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.order.deals.adapter.DealsAdapter
import com.welnefen.commerce.ui.order.garnevio.model.GarneVioDealModel
import com.welnefen.commerce.ui.util.requestDrawingRectangleOnScreen
import com.welnefen.commerce.ui.util.view.TabBarManager

class DealsOrderFragment : BaseCartNavFragment(), TabBarManager.OnTabSelectedListener {

    private var views: Views? = null
    private lateinit var viewModel: DealsViewModel
    private lateinit var popupViewModel: PopupViewModel
    private var selectedDealModel: GarneVioDealModel? = null

    /**
     * Returns early on a null list or while no order is started, so the remembered deal stays
     * pending for a later update. If any offered deal has the same code, onDealSelected is
     * replayed; because an order is now started, that call clears the remembered deal and
     * navigates.
     */
    private fun checkDealValidity(dealList: List<GarneVioDealModel>?) {
        val selectedDealCode = selectedDealModel?.dealCode
        val dealList = dealList ?: return
        if (CartRepository.getInstance().isOrderStarted.not()) return
        // The selected deal may not be offered in the current deal list
        val isDealAvailable = dealList.any { it.dealCode == selectedDealCode }

        if (isDealAvailable.not()) {
            val deal_unavailable = AppResources.getString(R.string.deal_unavailable)
            // The positive button only dismisses the dialog and leaves the user on this list. The
            // negative button opens the occasion editor.
            val  dialog = AlertDialogFragment.newInstance(deal_unavailable,null,
                AppResources.getString(R.string.view_deals),
                AppResources.getString(R.string.change_store))

            dialog.setListener(object : AlertDialogFragment.AlertDialogListener {
                override fun onPositiveClick() {
                    dialog.dismiss()
                }

                override fun onNegativeClick() {
                    dialog.dismiss()
                    findNavController().navigate(R.id.nav_edit_selected_occasion)
                }

                override fun onDismiss() {
                }
            })

            dialog.show(childFragmentManager, FRAG_TAG_DEAL_UNAVAILABLE)

        } else {
           selectedDealModel?.run {
               onDealSelected(this)
           }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity()).get(DealsViewModel::class.java)
        popupViewModel = ViewModelProviders.of(requireActivity()).get(PopupViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_order_deals, container, false)
        // The Views holder is kept only between onCreateView and onDestroyView, and onStateUpdated
        // does nothing while it is null.
        val views = Views(root).also { this.views = it }

        val tabBarManager = TabBarManager(
            root.findViewById(R.id.chalk_tab_bar) as RadioGroup, OrderTab.getLabels(), this)
            .apply { ensureTabs() }
        // Marks the deals tab as selected, because this screen is the deals tab, and asks for the
        // rectangle of that tab's view to be drawn on screen.
        tabBarManager.selectTab(OrderTab.DEALS.ordinal)
        tabBarManager.selectedTabView?.requestDrawingRectangleOnScreen(true)

        val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
        // Reading the arguments can throw. In that case the options menu is turned off.
        setHasOptionsMenu(try { args.isFromOrderTab } catch (e: Exception) { false })
        views.adapter = DealsAdapter(recyclerView.context).apply {
            setDealSelectedListener(::onDealSelected)
        }
        recyclerView.adapter = views.adapter

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views = null
    }

    override fun onTabSelected(tabIndex: Int) {
        // The tab index is read as an OrderTab ordinal. DEALS maps to null, so selecting the
        // current tab does nothing. Other tabs navigate only while the deals destination is
        // current.
        when (OrderTab.values()[tabIndex]) {
            OrderTab.MENU -> DealsOrderFragmentDirections.actionOrderMenu("", false)
            OrderTab.REORDER -> DealsOrderFragmentDirections.actionOrderReorder()
            OrderTab.DEALS -> null
        }?.run {
            with(findNavController()) {
                if (currentDestination?.id == R.id.nav_tab_order_deals) {
                    navigate(this@run)
                }
            }
        }

        // Only a switch to the menu tab is logged.
        if (OrderTab.values()[tabIndex] == OrderTab.MENU) {
            fireMenuClickEvent(OrderTab.DEALS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.dealsListLd.observe(viewLifecycleOwner, Observer { onStateUpdated() })

        // The occasion is read once, when the view is created. Later changes are not observed
        // here, but every store id reload uses this captured value.
        val selectedOccasion = CartRepository.getInstance().lastStableOrderLd.value?.successfulData?.orderFulfillment?.occasion

        MenuRepository.get().storeIdLd.observe(viewLifecycleOwner, Observer { result ->
            if (result is SuccessfulResult) {
                viewModel.dealsListLd.apply {
                    loadDealList(result.data.code , selectedOccasion)
                }
            }
        })
    }

    /**
     * A successful result fills the adapter with public deals. An in-progress result attaches the
     * full-screen loading helper, and a not-started result empties the list. Any other result
     * leaves the adapter as it is.
     */
    private fun onStateUpdated() {
        val views = views ?: return
        val allDeals = viewModel.dealsListLd.value

        if (allDeals is SuccessfulResult) {
            var publicDeals: ArrayList<GarneVioDealModel>? = null

            allDeals.successfulData?.let { deals ->
                publicDeals = arrayListOf()
                // The comparison with false also drops deals whose privateDeal is null. For
                // example, deals marked false, true and null leave only the first one.
                deals.filter { it.privateDeal == false }.forEach {
                    publicDeals?.add(it)
                }
            }

            publicDeals?.run {
                views.adapter.setData(this)
            }

            // The pending deal is checked only against public deals, so a remembered private deal
            // code counts as unavailable.
            if (selectedDealModel != null) {
                checkDealValidity(publicDeals)
            }
        } else if (allDeals is InProgressResult) {
            FullScreenLoadStateViewHelper.attach(
                viewModel.dealsListLd, viewLifecycleOwner, views.loadingErrorView, findNavController()
            )
        } else if (allDeals is NotStartedResult) {
            views.adapter.setData(emptyList())
        }
    }

    private fun fireMenuClickEvent(tab: OrderTab) {
        Analytics.logEvent(ButtonClickEvent("Deals",
            tab.name, getString(R.string.navigation_label_order)))
    }

    /**
     * With an order started, the pending selection and the guided-selling repository are cleared
     * first. The container arguments are then built and wrapped inside the activity arguments
     * bundle before navigating.
     */
    private fun onDealSelected(garneVioDealModel: GarneVioDealModel) {
        if (CartRepository.getInstance().isOrderStarted) {
            selectedDealModel = null
            GarneVioRepository.instance.clear()
            val containerArgs = GarneVioContainerFragmentArgs.Builder(garneVioDealModel.dealCode, false).build().toBundle()
            val args = GarneVioActivityArgs.Builder(containerArgs).build().toBundle()
            findNavController().navigate(R.id.nav_guided_selling, args)
        } else {
            // Kept until checkDealValidity sees a list update while an order is started.
            selectedDealModel = garneVioDealModel
            popupViewModel.requestPopup()
        }
    }

    override fun getInitialNavTitle() = getString(R.string.navigation_label_order)

    /**
     * Looks up the loading view once per inflated root. The adapter is assigned right after
     * construction in onCreateView.
     */
    private class Views(root: View) {
        lateinit var adapter: DealsAdapter
        val loadingErrorView: View = root.findViewById(R.id.full_screen_loading_helper_root)
    }

    /**
     * Resolved from the fragment arguments on first access.
     */
    private val args : DealsOrderFragmentArgs by navArgs()

    class DealsViewModel : ViewModel() {
        val dealsListLd = DealsLiveData()
    }

    companion object{
        /**
         * Tag under which the unavailable-deal dialog is shown in childFragmentManager.
         */
        private const val FRAG_TAG_DEAL_UNAVAILABLE = "WARNING_DIALOG"
    }
}
