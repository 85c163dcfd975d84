/*
 * Backs the car wash store search screen by turning a chosen location into nearby store results
 * and the user's favorite store with its distance. One of three location sources (device location,
 * a picked place address geocoded through the places use case, or a raw map point) is chosen by
 * pageTypeLiveData and merged into resolvedLocation. storeResults and nearbyStores both switch on
 * resolvedLocation, so a new location re-runs the store search and recomputes the favorite store's
 * distance. saveSelectedStore then records the store the user picks in the car wash repository and
 * preferences.
 */
package com.welnefen.commerce.ui.carwash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model3.AccountPreferencesModel
import app.order.timeslots.PlaceAddress
import app.order.timeslots.StoreDetailsModel
import app.order.timeslots.StoreDetailsSearchData
import app.order.timeslots.StoreServiceOptions
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.LruTimedCache
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.filter
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.extensions.switchMap
import com.welnefen.commerce.prefs.Prefs
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StoreRepository
import com.welnefen.commerce.repo.StoreSearchRequest
import com.welnefen.commerce.repo.profile.PreferencesRepository
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.storefinder.StoreJson
import com.welnefen.commerce.ui.carwash.fragment.SearchCarWashFragment
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository3
import com.welnefen.commerce.ui.order.occasion.LocationSelectionState
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.util.GeoUtils
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import locator.di.LocationManager2
import places.RadarPlacesUseCase
import commerce.ui.model.ValueHolder
import store.converter.StoreConverter
import store.finder.Occasion

@HiltViewModel
class SearchCarWashViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    placesManager: RadarPlacesUseCase,
    private val locationManager: LocationManager2
) : ViewModel() {

    /**
     * Drives which location source resolvedLocation uses; it starts at 0, which selects no source,
     * so resolvedLocation stays empty until a page type is set.
     */
    val pageTypeLiveData = MutableLiveData<Int>().apply { value = 0 }
    val selectedAddress = MutableLiveData<PlaceAddress>()

    val searchQuery = MutableLiveData<String?>()
    val selectedLatLng = MutableLiveData<LatLng>()
    /**
     * Null queries are dropped before the switch, which is what keeps the non-null assertion in
     * the next line from throwing.
     */
    val searchResults = searchQuery.filter { isQueryNotNull(it) }
        .switchMap { query -> searchPlaces(placesManager, query!!) }
    /**
     * Read from saved state, separately from pageTypeLiveData; it is read at call time by the
     * status lookup and the search occasion, so changing it does not re-run anything on its own.
     */
    var pageType: Int = savedStateHandle.get<Int>("pageType") ?: 0

    val addressLocation = selectedAddress.switchMap { fetchAddressLocation(placesManager, it) }
    val selectedLocation = selectedLatLng.switchMap { wrapLocation(it) }
    val currentLocation = MutableLiveData<LoadResult<LatLng>>()

    private var locationJob: Job? = null

    fun fetchCurrentLocation() {
        // Cancelling the previous job keeps a single collector, so repeated calls do not write to
        // currentLocation in parallel.
        locationJob?.cancel()
        locationJob = viewModelScope.launch {
            val locationFlow = locationManager.currentLocation()
            locationFlow.collect { result->
                when (result) {
                    is SuccessState -> {
                        // Only successful fixes are forwarded; other results are skipped, so
                        // currentLocation keeps its last known value.
                        currentLocation.value = SuccessState(result.data)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Status lookups are cached per store, built with a size of 2 and the fragment's timeout, so
     * revisiting the favorite store can skip the network call.
     */
    private val storeStatusCache = LruTimedCache<StoreIdentifier, StoreServiceOptions>(2, SearchCarWashFragment.timeoutMillis())
    /**
     * Rebuilt whenever the preferences result changes, and then again on every resolved location
     * change.
     */
    val nearbyStores = PreferencesRepository.instance.result.switchMapResult { mapProfileToLocation(it) }

    /**
     * Emits EmptyState until the source for the current page type has a value, then SuccessState
     * of that LatLng.
     */
    private val resolvedLocation: LiveData<LoadResult<LatLng>> =
        object : MediatorLiveData<LoadResult<LatLng>>() {
            init {
                value = EmptyState()
                // Every source re-runs the same selection, so a change to the page type or to any
                // location recomputes the result.
                addSource(pageTypeLiveData) { updateSelection() }
                addSource(addressLocation) { updateSelection() }
                addSource(currentLocation) { updateSelection() }
                addSource(selectedLocation) { updateSelection() }
            }
            private fun updateSelection() {
                pageTypeLiveData.value ?: return
                (addressLocation.value as? ErrorResult)?.let {
                    value = it.withType()
                    return
                }
                // For example, page type 3 with a geocoded address gives that address's LatLng,
                // while page type 2 gives null and therefore EmptyState.
                val newVal = when (pageTypeLiveData.value) {
                    // pick the location source that matches the page type
                    1, 4, 6 -> currentLocation.value?.valueOrNull
                    3, 5 -> addressLocation.value?.valueOrNull
                    7 -> selectedLocation.value?.valueOrNull
                    else -> null
                }
                // Setting the value only when the LatLng differs stops downstream switchMaps from
                // starting a new store search on equal emissions.
                if (value?.valueOrNull != newVal) {
                    value = newVal?.let(::SuccessState) ?: EmptyState()
                }
            }
        }

    val storeResults =
        ApiClientProvider.servicesLiveData.switchMapResult { services ->
            serviceSortResults(services)
        }

    private fun isQueryNotNull(query: String?) = query != null

    private fun searchPlaces(placesManager: RadarPlacesUseCase, query: String) =
        placesManager.searchPlaces(query, LocationSelectionState.getDefault())

    private fun fetchAddressLocation(placesManager: RadarPlacesUseCase, address: PlaceAddress) =
        placesManager.getPlaceLocation(address)

    /**
     * With no profile or no favorite store, a fixed SuccessState(null) is returned and location
     * changes are not observed.
     */
    private fun mapProfileToLocation(profile: AccountPreferencesModel?): LiveData<LoadResult<StoreDetailsSearchData?>> =
        profile?.favoriteStore?.let { storeDetails ->
            resolvedLocation.switchMap {
                mapSearchLocationToStores(storeDetails, it)
            }
        } ?: MutableState<LoadResult<StoreDetailsSearchData?>>(SuccessState(null))

    private fun mapSearchLocationToStores(storeDetails: StoreDetailsModel,searchLocationResult: LoadResult<LatLng>): LiveData<LoadResult<StoreDetailsSearchData?>> {
        val myLocation = searchLocationResult.valueOrNull
        val storeLocation = storeDetails.geoPoint
        // Null when either the user's location or the store's geo point is missing, so the
        // favorite store is still shown, just without a distance.
        val distance =
            if (myLocation != null && storeLocation !=null) {
                GeoUtils.distanceInMiles(myLocation, storeLocation)
            } else {
                null
            }
        return when (pageType) {
            // Only page type 0 asks for the live store status and merges its messages into the
            // store details; other page types emit the store and distance right away.
            0 -> getStoreStatus(storeDetails.identifier).mapResult { storeStatus ->
                mapStoreStatus(storeDetails, distance, storeStatus)
            }

            else -> MutableState<LoadResult<StoreDetailsSearchData?>>(SuccessState(StoreDetailsSearchData(storeDetails, distance)))
        }
    }

    private fun mapStoreStatus(storeDetails: StoreDetailsModel, distance: Double?, storeStatus: StoreServiceOptions): LoadResult<StoreDetailsSearchData?> {
        // The status messages are mapped in order: primary to carryout, secondary to delivery and
        // tertiary to curbside.
        val nearbyStoreStatus = storeDetails.copy(
                carryoutDisruptionDisclaimer = storeStatus.primaryMessages,
                deliveryDisruptionDisclaimer = storeStatus.secondaryMessages,
                curbsideDisruptionDisclaimer = storeStatus.tertiaryMessages,
                supportedCarryoutTypes = storeStatus.supportedCarryoutTypes
            )
        return SuccessState(StoreDetailsSearchData(nearbyStoreStatus, distance))
    }

    private fun wrapLocation(latLng: LatLng) =
        MutableState(SuccessState(latLng))

    /**
     * A cache hit is wrapped as an immediate success; on a miss the carryout status is fetched and
     * stored in the cache before it is emitted.
     */
    private fun getStoreStatus(storeIdentifier: StoreIdentifier): LiveData<LoadResult<StoreServiceOptions>> =
        storeStatusCache.get(storeIdentifier)?.let { storeOptions -> MutableState<LoadResult<StoreServiceOptions>>(SuccessState(storeOptions)) } ?:
        StoreRepository.getStoreStatus(storeIdentifier, Occasion.Carryout).mapResult { storeStatus ->
            storeStatusCache.put(storeIdentifier, storeStatus)
            SuccessState(storeStatus)
        }

    private fun serviceSortResults(servicesResult: RetrofitServices): LiveData<LoadResult<List<StoreDetailsSearchData>>> {
        // Each newly resolved location replaces the previous search, so only results for the
        // latest location reach observers.
        return resolvedLocation.switchMapResult { latLng ->
            searchNearby(servicesResult, latLng)
        }
    }

    private fun searchNearby(services: RetrofitServices, searchLocation: LatLng): LiveData<LoadResult<List<StoreDetailsSearchData>>> {
        // Page type 0 searches for delivery; any other page type passes no occasion.
        val occasion = if (pageType == 0) Occasion.Delivery else null
        return StoreSearchRequest(
            services,
            searchLocation,
            occasion,
            searchType = "LocationSearch", eDelivery = true
        ).mapResult { searchResultJson ->
            toSearchResults(occasion, searchResultJson)
        }
    }

    private fun toSearchResults(occasion: Occasion?, searchResultJson: List<StoreJson>): SuccessState<List<StoreDetailsSearchData>> {
        // The flag passed to the converter is true exactly when no occasion was given, which means
        // any page type other than 0.
        val searchResults = StoreConverter.toStores(searchResultJson, occasion == null)
        return SuccessState(searchResults)
    }

    fun saveSelectedStore(store: StoreDetailsModel?) {
        // A null store is ignored, so nothing is loaded or saved.
        store?.let {
            // Starts loading the single car wash menu for the chosen store before the store is
            // published and saved.
            CarWashRepository3.instance.getMenuProducts(storeId = store.identifier.code, categoryCode = "singleCarWash")
            CarWashRepository3.instance.mutableState.value = CartRepository.StoreInfo(it.address,it.identifier)
            // Persists the store code so the selection can be read back later through the car wash
            // store preference.
            Prefs.CarWashPrefs.CarWashStorePreference().value = ValueHolder(it.identifier.code)
        }

    }
}
