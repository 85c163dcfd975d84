/*
 * Lists delivery stores for the customer's chosen delivery address and lets the customer pick one.
 * Two activity-scoped view models feed it: DeliveryViewModel supplies the address, and
 * DeliveryOrderViewModel, built from that model's searchLatLng, supplies the store result.
 * Whenever the address or the store result changes, updateSelectedAddress rebuilds the search
 * query and showStores redraws the list according to the result state. Picking a store writes the
 * destination and the store into the shared StoreOccasionViewModel. The retry action opens the
 * occasion selection screen and finishes the host activity.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.timeslots.StoreDetailsModel
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.LocationSelectedEvent
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.FunctionViewModelFactory
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.ListContainerBinding
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.order.occasion.delivery.adapter.DeliveryAdapter
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddressDetails
import com.welnefen.commerce.ui.order.occasion.delivery.viewmodel.DeliveryViewModel
import com.welnefen.commerce.ui.order.occasion.delivery.viewmodel.DeliveryOrderViewModel
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivity
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivityArgs
import viewmodel.StoreOccasionViewModel
import payment.toDestination

class DeliveryStoreSearchFragment : BaseNavFragment() {

    private lateinit var binding: ListContainerBinding
    private lateinit var adapter: DeliveryAdapter
    private lateinit var viewModel: DeliveryViewModel
    private val navArgs: DeliveryStoreSearchFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so store and destination choices made here are visible to other
     * screens of that activity.
     */
    private val searchViewModel by activityViewModels<StoreOccasionViewModel>()

    /**
     * Holds the last query built by updateSelectedAddress, and is overwritten on every address or
     * store change.
     */
    private var addressKey: String? = null

    private lateinit var deliveryOrderViewModel: DeliveryOrderViewModel

    override var pageName: String = "NearByDeliveryPage"

    override fun getTitle(): String {
        return getString(R.string.delivery_store_fragment_title)
    }

    /**
     * Track the location selected
     */
    private fun trackStoreSelection(storeId: String) {
        AnalyticsTracker.logEvent(LocationSelectedEvent(storeId))
    }

    /**
     * Update the selected address
     */
    private fun updateSelectedAddress() {
        val deliverToAddress = viewModel.deliverToAddress.value?.valueOrNull
        // Joins the address parts with commas; for example, line1 "5 Elm St", city "Troy", state
        // "NY", zip "12180" and country "US" give "5 Elm St,Troy,NY,12180,US".
        addressKey = deliverToAddress?.line1 + "," +
                deliverToAddress?.city + "," +
                deliverToAddress?.state + "," +
                deliverToAddress?.zip + "," +
                deliverToAddress?.countryName
        deliveryOrderViewModel.setSearchQuery(addressKey)
        // Page index 2 is passed on every refresh made from the observers, while the cross-store
        // case uses navArgs.pageType instead.
        showStores(deliverToAddress, 2)
    }

    private fun showStores(address: DeliveryAddressDetails?, pageIndex: Int) {
        // Reads the current store state rather than taking it as a parameter, so either observer
        // can call it; a null state means nothing has loaded yet and leaves the view unchanged.
        when (val stores = deliveryOrderViewModel.stores.value) {
            is SuccessState -> {
                binding.contentView.frameContainer.visibility = View.GONE
                val sortedStores = stores.data
                with(binding.recyclerView) {
                    visibility = View.VISIBLE
                }
                // Stores go in the second list, and the first and third lists stay empty.
                adapter.submitItems(
                    emptyList(),
                    sortedStores,
                    emptyList(),
                    address,
                    pageIndex
                )
            }
            is EmptyState -> {
                // Only reveals the container; the list's visibility and its items are left as they
                // were.
                binding.contentView.frameContainer.visibility = View.VISIBLE
            }
            is ErrorResult -> {
                binding.contentView.frameContainer.visibility = View.GONE
                // Submits no stores but passes the extra trailing argument 2, which the adapter
                // receives only on this error path.
                adapter.submitItems(
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    address,
                    pageIndex,
                    2
                )
            }
            null -> {
                return
            }
            else -> {
                binding.contentView.frameContainer.visibility = View.GONE
                Toast.makeText(appContext, R.string.an_error_occurred, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Does nothing unless both a store and a resolved delivery address exist; the destination is
     * set before the store, and then the store code is logged.
     */
    private val onStoreSelected: (storeDetails: StoreDetailsModel?) -> Unit =
        { storeDetails ->
            val address = viewModel.deliverToAddress.value?.valueOrNull
            if (storeDetails != null && address != null) {
                searchViewModel.selectDestination(address.toDestination())
                searchViewModel.selectStore(storeDetails.identifier)
                trackStoreSelection(storeDetails.identifier.code)
            }
        }

    /**
     * Starts the new screen first and then finishes the host activity, so the occasion screen
     * replaces it.
     */
    private val onChangeOccasion: () -> Unit = {
        val intent = Intent(activity, SelectStoreOccasionActivity::class.java)
        SelectStoreOccasionActivityArgs(
            "Carryout",
            null,
            0,
            false
        ).also {
            intent.putExtras(it.toBundle())
        }
        startActivity(intent)
        activity?.finish()
    }

    companion object {

        const val REQUEST_CODE = 101
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models come from the activity's store, so they outlive this fragment and are
        // shared with its siblings. The factory lambda runs only when no DeliveryOrderViewModel
        // exists there yet, so searchLatLng is read once, at creation.
        viewModel = ViewModelProvider(requireActivity())[DeliveryViewModel::class.java]
        val factory = FunctionViewModelFactory {
            DeliveryOrderViewModel(viewModel.searchLatLng)
        }
        deliveryOrderViewModel = ViewModelProvider(requireActivity(), factory )[DeliveryOrderViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delivery_order,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The observer ignores the emitted value and rebuilds everything from the current view
        // model state.
        deliveryOrderViewModel.stores.observe(viewLifecycleOwner) {
            updateSelectedAddress()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // check for cross store error message
        val crossLineStoreError = CartRepository.getInstance().crossLineStoreError.value
        // The lateinit adapter must be set before the observers first fire; LiveData delivers only
        // after the view lifecycle starts, which happens after this method returns.
        adapter = DeliveryAdapter(requireActivity(), crossLineStoreError).apply {
            onStoreAddressClick = onStoreSelected
            onRetryClick = onChangeOccasion
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(adapter.createItemDecoration())

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // With this particular cross-store error code and an address passed in the navigation
        // arguments, the list shows only that address and no stores. Missing text fields become
        // empty strings, and defaultAddress falls back to false.
        if (crossLineStoreError?.errorCode == "300050" && navArgs.address != null) {
            val addressDetails = DeliveryAddressDetails(
                navArgs.address?.nickName,
                navArgs.address?.line1 ?: "",
                navArgs.address?.line2 ?: "",
                navArgs.address?.city ?: "",
                navArgs.address?.state ?: "",
                navArgs.address?.zip ?: "",
                navArgs.address?.countryIsoCode ?: "",
                navArgs.address?.countryName ?: "",
                navArgs.address?.id,
                navArgs.address?.latLng,
                navArgs.address?.defaultAddress ?: false
            )
            with(binding.recyclerView) {
                visibility = View.VISIBLE
            }
            binding.contentView.frameContainer.visibility = View.GONE
            // Uses navArgs.pageType as the page index; a later observer refresh through showStores
            // can replace these items once a store state exists.
            adapter.submitItems(
                emptyList(),
                emptyList(),
                emptyList(),
                addressDetails,
                navArgs.pageType
            )
        }

        // Address changes rerun the same refresh as store changes, so the query and the list
        // follow the newest address.
        viewModel.deliverToAddress.observe(viewLifecycleOwner) {
            updateSelectedAddress()
        }
    }
}
