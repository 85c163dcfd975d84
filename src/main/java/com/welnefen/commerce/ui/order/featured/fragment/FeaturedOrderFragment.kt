/*
 * Shows a screen with an order tab bar above a vertical list of content sections loaded by
 * OffersViewModel. onCreate gets the view model, onCreateView inflates the layout and builds the
 * tab bar, and onViewCreated attaches a fresh adapter and observes the offers LiveData. Each
 * emission replaces the adapter's sections, and any result other than SuccessState shows an empty
 * list. A load-state helper watches the same LiveData for the full-screen state. Choosing a tab
 * navigates through FeaturedOrderFragmentDirections, and onDestroyView detaches the adapter from
 * the list.
 */
package com.welnefen.commerce.ui.order.featured.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseCartNavFragment
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.RecyclerListBinding4
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.home.dynamic.adapter.DynamicContentAdapter
import com.welnefen.commerce.ui.util.view.TabBarManager
import app.offers.OffersViewModel
import app.search.item.SectionSpec
import order.tabs.OrderTabs

/**
 * Featured order screen.
 *
 * Shows featured content sections below the order tab bar.
 */
internal class FeaturedOrderFragment : BaseCartNavFragment(), TabBarManager.OnTabSelectedListener {

    /**
     * Set in onCreate and scoped to the fragment, not its view, so it outlives view recreation and
     * keeps the loaded offers.
     */
    private lateinit var viewModel: OffersViewModel

    /** Fragment view binding. */
    private lateinit var fragmentOrderFeaturedBinding: RecyclerListBinding4

    /**
     * Replaced in every onViewCreated, so it always points at the adapter of the current view;
     * reading it before the first onViewCreated throws.
     */
    lateinit var adapter: DynamicContentAdapter

    override fun getTitle() = getString(R.string.featured_order_title)

    /** Navigates to the destination of the selected order tab. */
    override fun onTabSelected(tabPosition: Int) {
        // The position indexes OrderTab in declaration order, so position 0 maps to the first
        // declared constant; a position past the last constant throws.
        val orderTab = OrderTabs.OrderTab.values()[tabPosition]
        // This when is an expression over the enum, so adding an OrderTab constant fails to
        // compile until it gets a branch here.
        val action = when (orderTab) {
            OrderTabs.OrderTab.MENU -> FeaturedOrderFragmentDirections.actionMenu()
            OrderTabs.OrderTab.REORDER -> FeaturedOrderFragmentDirections.actionReorder()
            // Only the deals action passes isFromOrderTab = true; menu and reorder leave their
            // arguments at the defaults.
            OrderTabs.OrderTab.DEALS -> FeaturedOrderFragmentDirections.actionDeals(isFromOrderTab = true)
        }
        findNavController().navigate(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[OffersViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        fragmentOrderFeaturedBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_order_featured, container, false
        )
        // Initialize Tab bar.
        val tabRadioGroup = fragmentOrderFeaturedBinding.root.findViewById<RadioGroup>(R.id.tab_radio_group)!!
        val tabBarManager = TabBarManager(
            tabBarRoot = tabRadioGroup,
            tabLabels = OrderTabs.OrderTab.labels,
            onTabSelectedListener = this,
        )

        // update order tab bar.
        tabBarManager.updateTabs()
        // Marks the selected tab as an accessibility heading; nothing is marked when no tab is
        // selected.
        tabBarManager.selectedTab?.let { ViewCompat.setAccessibilityHeading(it, true) }


        return fragmentOrderFeaturedBinding.root
    }


    override fun onDestroyView() {
        // Detaches the adapter before the view is torn down; onViewCreated creates a new one for
        // the next view.
        fragmentOrderFeaturedBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // also stores the new adapter in the field before the observer below can fire, so
        // updateAdapterFromResult never reads an unset field.
        fragmentOrderFeaturedBinding.recyclerView.adapter = DynamicContentAdapter(view.context).also { adapter = it }
        fragmentOrderFeaturedBinding.recyclerView.layoutManager =
            LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        // Bound to viewLifecycleOwner, so the load-state display stops along with the view.
        FullScreenLoadStateViewHelper.attach(viewModel.offers, viewLifecycleOwner, fragmentOrderFeaturedBinding.root)

        // On view recreation LiveData delivers the latest value again, which refills the new
        // adapter without a reload.
        viewModel.offers.observe(viewLifecycleOwner) { result ->
            updateAdapterFromResult(result)
        }
    }

    private fun updateAdapterFromResult(result: LoadResult<List<SectionSpec>>) {

        // A reload after a success empties the list until the next SuccessState arrives.
        val sectionSpecs = when (result) {
            is SuccessState<List<SectionSpec>> -> result.data
            else -> emptyList()
        }
        adapter.submitSections(sectionSpecs)
    }
}
