/*
 * Shows the deals of the activity-scoped shared view model's deals section in a two-column grid,
 * and uses the section's group name as the screen message. Tapping a deal opens the GarneVio
 * activity for that deal's code when the cart already has a store. Otherwise the deal is kept in
 * the view model and an activity-scoped event is fired. A store-identifier observer remembers the
 * first store code it sees and pops back when a different code arrives later, unless the deep-link
 * flag was set. Both view models are obtained in onCreate, so the observers and the click handler
 * set up later can rely on them.
 */
package com.welnefen.commerce.ui.order.deals.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseCartNavFragment
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.ProgressListBinding
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.GarneVioRepository
import com.welnefen.commerce.ui.order.deals.adapter.DealsSectionPanelAdapter
import com.welnefen.commerce.ui.order.deals.viewmodel.DealsSelectionViewModel
import com.welnefen.commerce.ui.order.garnevio.GarneVioActivityArgs
import com.welnefen.commerce.ui.order.garnevio.fragment.GarneVioContainerFragmentArgs
import com.welnefen.commerce.ui.order.garnevio.model.DealsGroupSectionModel
import com.welnefen.commerce.ui.order.garnevio.model.DealsItemModel
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.ui.util.view.GridItemSpacingDecoration
import com.welnefen.commerce.viewmodel.EventViewModel
import com.welnefen.commerce.viewmodel.SharedViewModel

class ViewAllDealsFragment : BaseCartNavFragment() {

    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val args: ViewAllDealsFragmentArgs by navArgs()

    private lateinit var simpleRecyclerWithLoadingBinding: ProgressListBinding
    private lateinit var viewModel: DealsSelectionViewModel
    private lateinit var popupViewModel: EventViewModel
    private lateinit var dealsSectionPanelAdapter: DealsSectionPanelAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the remembered store code and pending deal last only as long
        // as this screen's back-stack entry.
        viewModel = ViewModelProvider(this).get(DealsSelectionViewModel::class.java)
        // Scoped to the activity, so an event triggered here reaches observers outside this
        // fragment.
        popupViewModel = ViewModelProvider(requireActivity()).get(EventViewModel::class.java)
        // isExpanded holds only the deep-link flag, and its only use is to stop the automatic pop
        // on a store change.
        viewModel.isExpanded = ViewAllDealsFragmentArgs.fromBundle(requireArguments()).isFromDeepLink
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        simpleRecyclerWithLoadingBinding =
            DataBindingUtil.inflate(inflater, AppResources.LayoutIds.PROGRESS_LIST, container, false)
        return simpleRecyclerWithLoadingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dealsSectionPanelAdapter = DealsSectionPanelAdapter(view.context)
        dealsSectionPanelAdapter.onDealSelected = {
            onViewAllDealSelected(it)
        }

        simpleRecyclerWithLoadingBinding.itemList.apply {
            adapter = dealsSectionPanelAdapter
            val gridLayoutManager = GridLayoutManager(requireActivity(), SPAN_COUNT)
            // The adapter's lookup decides how many of the SPAN_COUNT columns each item takes.
            gridLayoutManager.spanSizeLookup = dealsSectionPanelAdapter.spanSizeLookup
            // The decoration gets the same span count so that its spacing lines up with the grid's
            // columns.
            addItemDecoration(GridItemSpacingDecoration(appResources.getDimensionPixelOffset(R.dimen.grid_item_spacing), SPAN_COUNT))
            layoutManager = gridLayoutManager

        }

        // Leave the screen when the selected store changes, unless it was opened from a deep link
        MenuRepository.getInstance().storeIdentifier.observe(viewLifecycleOwner, Observer {
            if (it is SuccessState) {
                val storeIdentifier = it.data as StoreIdentifier?
                val storeId = storeIdentifier?.code
                when {
                    // On the first emission the store code is only recorded. For example, with
                    // code A followed later by B, A is stored and B differs, so the screen pops
                    // unless isExpanded is set. A null code leaves selectedItemId null, so the
                    // next non-null code is recorded instead of causing navigation.
                    null == viewModel!!.selectedItemId -> {
                        viewModel!!.selectedItemId = storeId
                    }

                    null != viewModel!!.selectedItemId -> {
                        if (viewModel!!.selectedItemId != storeId) {
                            if (viewModel!!.isExpanded) {
                                // don't navigate back
                            } else {
                                viewModel!!.isExpanded= false
                                findNavController().popBackStack()
                            }
                        }
                    }
                }
            }
        })

        // Each emission replaces the adapter's items and the message text with the new section.
        sharedViewModel.dealsSection.observe(viewLifecycleOwner, Observer {
            populateDealsSection(it)
        })

    }

    private fun populateDealsSection(dealsGroupSectionModel: DealsGroupSectionModel) {
        dealsSectionPanelAdapter.setDealItems(dealsGroupSectionModel.dealList)
        messageText = dealsGroupSectionModel.groupName
    }

    /**
     * Returns null, so this screen supplies no title of its own.
     */
    override fun getTitle(): CharSequence? {
        return null
    }

    private fun onViewAllDealSelected(selectedItem: DealsItemModel) {
        // With a store already chosen, any pending deal is cleared and the GarneVio repository is
        // reset before navigating. The deal code and false are wrapped as fragment arguments
        // inside the activity's argument bundle.
        if (CartRepository.instance.isStoreSelected()) {
            viewModel.selectedItem = null
            GarneVioRepository.instance.reset()
            findNavController().navigate(
                R.id.action_viewDealsFragment_to_garneVioActivity,
                GarneVioActivityArgs(
                    fragmentArgs = GarneVioContainerFragmentArgs(selectedItem.code, false).toBundle()
                ).toBundle()
            )

            return
        }
        // With no store chosen, the deal is kept so that it is still available after the event is
        // handled.
        viewModel.selectedItem = selectedItem
        popupViewModel.triggerEvent()
    }

    companion object {
        /**
         * Shared by the layout manager and the spacing decoration.
         */
        private const val SPAN_COUNT = 2
    }
}
