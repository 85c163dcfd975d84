/*
 * Shows up to two nearby stores that can deliver to the address chosen elsewhere in the activity,
 * and passes a tapped store on for selection. In onCreate, three view models are taken from the
 * activity scope. DeliveryOrderViewModel is built from the address view model's search location,
 * so it must be obtained after viewModel. Changes to the store list or to the delivery address
 * both go through onStateUpdated. That method re-reads the current values and redraws the list,
 * the loading indicator or the error row.
 */
package com.welnefen.commerce.ui.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.StoreOccasionViewModel
import com.welnefen.commerce.analytics.AnalyticsTracker as Analytics
import com.welnefen.commerce.analytics.LocationClickEvent
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.MockJson
import com.welnefen.commerce.data.SimpleViewModelFactory
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.filterDuplicates
import com.welnefen.commerce.data.map
import com.welnefen.commerce.data.switchMap
import com.welnefen.commerce.fragment.BaseNavFragment
import com.welnefen.commerce.service.ApiClientProvider
import store.finder.Occasion
import com.welnefen.commerce.storefinder.StoreSearchResultJson
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.converter.StoreConverter
import com.welnefen.commerce.ui.model.StoreDetailsModel
import com.welnefen.commerce.ui.model.StoreDetailsSearchModel
import com.welnefen.commerce.repo.StoreSearchLiveData
import com.google.android.gms.maps.model.LatLng

class DeliveryStoreSearchFragment : BaseNavFragment() {

    /**
     * Stays null until onViewCreated; updateViewsForStoreSearchResults does nothing while it is
     * null.
     */
    private var views: Views? = null
    private lateinit var viewModel: DeliveryAddressSearchFragment.DeliveryViewModel
    private lateinit var deliveryOrderViewModel: DeliveryOrderViewModel
    private lateinit var storeOccasionViewModel: StoreOccasionViewModel

    /**
     * A tap is acted on only when a store model exists and the address result is a
     * SuccessfulResult; otherwise it is ignored.
     */
    private val storeDetailsClickListener: (StoreDetailsModel?) -> Unit = { storeDetailsModel ->
        val destination = this.viewModel.deliverToAddressLd.value?.successfulData

        if (storeDetailsModel != null && destination != null) {
            this.storeOccasionViewModel.setDeliveryDestination(destination)
            this.storeOccasionViewModel.onStoreSelectionEvent(storeDetailsModel.identifier)

            // The analytics event carries only the store's code.
            fireLocationClickEvent(storeDetailsModel.identifier.code)
        }
    }

    override var analyticsPageName: String = "NearByDeliveryPage"

    private fun fireLocationClickEvent(storeCode: String) {
        Analytics.logEvent(LocationClickEvent(storeCode))
    }

    override val initialNavTitle: String
        get() = getString(R.string.navigation_label_delivery_order)

    /**
     * Both observers call this without passing their value, so it always reads the latest store
     * list and address. The destination is null unless the address result succeeded, and the
     * strategy is fixed at 2.
     */
    private fun onStateUpdated() {
        updateViewsForStoreSearchResults(
                viewModel.deliverToAddressLd.value?.successfulData,
                2)
    }

    /**
     * Updates the adapter for the nearby stores list based on what is sent to this function.
     */
    private fun updateViewsForStoreSearchResults(deliveryDestination: DeliveryDestination?, uiStrategy: Int) {
        views?.let { views ->
            val state = deliveryOrderViewModel.storeListLd.value

            if (state is SuccessfulResult<List<StoreDetailsSearchModel>>) {
                views.loadingIndicator.visibility = View.GONE
                val list = state.data
                // Keeps at most the first two stores: a result of 5 stores shows 2, and a result
                // of 1 store shows that one.
                val reducedList = if (list.size >= 2) list.take(2) else list
                views.recyclerView.visibility = View.VISIBLE
                views.adapter.setData(emptyList(), reducedList, deliveryDestination, uiStrategy)
            } else if (state is InProgressResult<List<StoreDetailsSearchModel>>) {
                // While loading, only the indicator changes, so the list keeps whatever it showed
                // before.
                views.loadingIndicator.visibility = View.VISIBLE
            } else if (state is ErrorResult<List<StoreDetailsSearchModel>>) {
                views.loadingIndicator.visibility = View.GONE
                // On error, both lists are cleared and an extra argument of 2 is passed, unlike on
                // success.
                views.adapter.setData(emptyList(), emptyList(), deliveryDestination, uiStrategy, 2)
            } else if (state != null) {
                // Other unexpected states
                views.loadingIndicator.visibility = View.GONE
                Toast.makeText(appContext, R.string.error, Toast.LENGTH_SHORT).show()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity scope makes these the same instances that other fragments of this activity use.
        viewModel = ViewModelProviders.of(requireActivity()).get(DeliveryAddressSearchFragment.DeliveryViewModel::class.java)
        storeOccasionViewModel = ViewModelProviders.of(requireActivity()).get(StoreOccasionViewModel::class.java)
        // The factory runs only when the activity has no DeliveryOrderViewModel yet; later calls
        // return the existing one, still bound to the location source it was first built with.
        deliveryOrderViewModel = ViewModelProviders.of(requireActivity(), SimpleViewModelFactory {
            DeliveryOrderViewModel(viewModel.storeSearchLocationLd)
        }).get(DeliveryOrderViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_delivery_order, container, false)

        // Registered before views is set; LiveData delivers values only once the view lifecycle is
        // started, which comes after onViewCreated.
        deliveryOrderViewModel.storeListLd.observe(viewLifecycleOwner, Observer { onStateUpdated() })

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Views(view).let { viewsLot ->
            viewsLot.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            views = viewsLot
            // adapter is lateinit, so it has to be assigned before the lines below read it.
            viewsLot.adapter = DeliveryAdapter(requireActivity()).apply {
                setStoreDetailsListener(storeDetailsClickListener)
            }
            viewsLot.recyclerView.adapter = viewsLot.adapter
            viewsLot.recyclerView.addItemDecoration(viewsLot.adapter.createItemDecoration())

            viewsLot.recyclerView.layoutManager = LinearLayoutManager(requireActivity())

            // A new address redraws the current store list with the new destination, without
            // running a new search.
            viewModel.deliverToAddressLd.observe(viewLifecycleOwner, Observer {
                onStateUpdated()
            })
        }
    }

    class DeliveryOrderViewModel(private val storeSearchLocationLd: LiveData<StatefulResult<LatLng>>) : ViewModel() {

        val storeListLd: LiveData<StatefulResult<List<StoreDetailsSearchModel>>> = run {

            // switchMap drops the previous inner source whenever services or the location changes.
            // filterDuplicates stops an identical location from starting a new search. Every
            // search emission is converted and wrapped as a SuccessfulResult.
            val storeListLd = ApiClientProvider.servicesLiveData.switchMap { services ->
                storeSearchLocationLd.filterDuplicates().switchMap { searchLocation ->
                    StoreSearchLiveData(services, searchLocation, Occasion.Delivery).map { searchResultJson ->
                        SuccessfulResult(StoreConverter.convertSearchStores(searchResultJson))
                    }
                }
            }

            // Lets debug builds substitute the stores from a mock JSON file.
            MockJson.debugMock(
                    storeListLd,
                    "mockJson/stores/get_stores.json",
                    StoreSearchResultJson::class.java,
                    { StoreConverter.convertSearchStores(it.stores!!) }
            )
        }

    }

    /**
     * Holds view references that are looked up once per created view.
     */
    private class Views(view: View) {
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerview_nearby_store)
        /**
         * Looked up as a FrameLayout but kept as a View, since only its visibility is changed.
         */
        val loadingIndicator: View = view.findViewById<FrameLayout>(R.id.stores_screen_loading)
        lateinit var adapter: DeliveryAdapter

    }

}
