/*
 * Drives a carryout store picker. It turns typed queries into place suggestions and resolves a
 * search origin from a chosen place, a typed coordinate or the device location. It then loads
 * nearby stores and the profile's favorite store around that origin. The inputs placeSelection,
 * latLngInput, locationState and pageTypeLiveData feed the profileLocation mediator, and its
 * single LatLng result drives both storeSearchResults and storeDetails through switchMaps. Two
 * page-type values coexist: profileLocation reads pageTypeLiveData, while the store search and
 * favorite-store paths read the pageType var, and changing one does not change the other. Store
 * status lookups share one timed cache across every favorite-store refresh.
 */
package com.welnefen.commerce.ui.order.occasion.pickup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.LruTimedCache
import com.welnefen.commerce.data.MockLiveDataFactory
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.filter
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.extensions.switchMap
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.StoreRepository
import com.welnefen.commerce.repo.StoreSearchRequest
import com.welnefen.commerce.repo.profile.PreferencesRepository
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.storefinder.StoreJson
import com.welnefen.commerce.storefinder.StoreSearchResultJson
import com.welnefen.commerce.ui.order.occasion.LocationSelectionState
import com.welnefen.commerce.ui.order.occasion.pickup.fragment.CarryoutStoreSearchFragment
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.util.GeoUtils
import com.google.android.gms.maps.model.LatLng
import store.converter.StoreConverter
import dagger.hilt.android.lifecycle.HiltViewModel
import store.finder.Occasion
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import locator.di.LocationManager2
import places.RadarPlacesUseCase
import app.model3.AccountPreferencesModel
import app.order.timeslots.PlaceAddress
import app.order.timeslots.StoreDetailsModel
import app.order.timeslots.StoreDetailsSearchData
import app.order.timeslots.StoreServiceOptions

@HiltViewModel
class CarryoutViewModel @Inject constructor(savedStateHandle: SavedStateHandle, placesManager: RadarPlacesUseCase, private val locationManager: LocationManager2) : ViewModel() {
    /**
     * Starts at 0, so profileLocation's first recompute finds no matching source and stays
     * EmptyState.
     */
    val pageTypeLiveData = MutableLiveData<Int>().apply { value = 0 }

    val placeSelection = MutableLiveData<PlaceAddress>()
    val searchQuery = MutableLiveData<String?>()
    val latLngInput: MutableLiveData<LatLng> = MutableLiveData<LatLng>()
    private var orderType: LocationSelectionState = LocationSelectionState.getDefault()

    /**
     * Null queries are dropped before the switchMap, which is what makes the query!! below hold;
     * orderType is read at the moment each query arrives.
     */
    val suggestions = searchQuery.filter { isQueryNotNull(it) }.switchMap { query -> placesManager.searchPlaces(query!!, orderType) }
    private fun isQueryNotNull(query: String?): Boolean {
        return query != null
    }

    /**
     * Restored from saved state under "pageType", defaulting to 0; read by buildStoreWithDistance,
     * fetchStoresNear and the mock converter, but not by profileLocation.
     */
    var pageType: Int = savedStateHandle["pageType"] ?: 0

    /**
     * The !! assumes placeSelection is never set to null; setting null would throw inside the
     * switchMap.
     */
    val placeLocation: LiveData<LoadResult<LatLng>> =
        placeSelection.switchMap { currentPlace -> placesManager.getPlaceLocation(currentPlace!!) }

    /**
     * Each typed coordinate is wrapped as an immediate SuccessState so it can be used like the
     * other location sources.
     */
    val selectedLatLng: LiveData<LoadResult<LatLng>> = latLngInput.switchMap { wrapLatLng(it) }
    /**
     * Within this class it is written only by fetchCurrentLocation, and only with successful
     * states.
     */
    val locationState: MutableLiveData<LoadResult<LatLng>> = MutableLiveData<LoadResult<LatLng>>()
    private val storeStatusCache =
        LruTimedCache<StoreIdentifier, StoreServiceOptions>(2, CarryoutStoreSearchFragment.getDebounceMillis())

    /**
     * Re-evaluated whenever the stored preferences result changes, then again whenever
     * profileLocation changes.
     */
    val storeDetails: LiveData<LoadResult<StoreDetailsSearchData?>> =
        PreferencesRepository.instance.result.switchMapResult {
            observeProfileLocation(
                it
            )
        }

    private fun observeProfileLocation(profileModel: AccountPreferencesModel?): LiveData<LoadResult<StoreDetailsSearchData?>> {
        // No profile or no favorite store yields SuccessState(null) at once, without waiting for
        // any location.
        val preferredStore = profileModel?.favoriteStore ?: return MutableState(SuccessState(null))
        // profileLocation is declared further down, so this lambda relies on running only after
        // construction has finished.
        return profileLocation.switchMap { searchLocationResult -> buildStoreWithDistance(preferredStore, searchLocationResult) }
    }

    private fun buildStoreWithDistance(
        preferredStore: StoreDetailsModel,
        searchLocationResult: LoadResult<LatLng>
    ): LiveData<LoadResult<StoreDetailsSearchData?>> {
        // Distance needs both ends; with pageType 0 profileLocation stays EmptyState, so
        // distanceMiles is null even though the store has a geoPoint.
        val distanceMiles = searchLocationResult.let {
            val currentLocation = it.valueOrNull
            val storeLocation = preferredStore.geoPoint
            if (currentLocation != null && storeLocation != null) {
                GeoUtils.distanceInMiles(
                    currentLocation,
                    storeLocation
                )
            } else {
                null
            }
        }

        // Only page 0 fetches live service status and enables time estimation; every other page
        // returns the stored favorite unchanged with showTimeEstimation false.
        return when (pageType) {
            0 -> observeStoreStatus(preferredStore.identifier).mapResult { storeStatus ->
                toStoreWithStatus(preferredStore, distanceMiles, storeStatus)
            }

            else -> MutableState(SuccessState(StoreDetailsSearchData(preferredStore, distanceMiles, showTimeEstimation = false)))
        }
    }

    private fun toStoreWithStatus(
        preferredStore: StoreDetailsModel,
        distanceMiles: Double?,
        storeStatus: StoreServiceOptions
    ): SuccessState<StoreDetailsSearchData> {
        // Status message groups map by position: primary to carryout, secondary to curbside,
        // tertiary to delivery disclaimers.
        val updatedStore = preferredStore.copy(
            carryoutDisruptionDisclaimer = storeStatus.primaryMessages,
            curbsideDisruptionDisclaimer = storeStatus.secondaryMessages,
            deliveryDisruptionDisclaimer = storeStatus.tertiaryMessages,
            supportedCarryoutTypes = storeStatus.supportedCarryoutTypes,
        )
        return SuccessState(StoreDetailsSearchData(updatedStore, distanceMiles, showTimeEstimation = true))
    }

    private fun wrapLatLng(latLng: LatLng): LiveData<LoadResult<LatLng>> = MutableState<LoadResult<LatLng>>(SuccessState(latLng))

    // Search origin for the store list, taken from the source that matches the current page type.
    private val profileLocation: LiveData<LoadResult<LatLng>> =
        object : MediatorLiveData<LoadResult<LatLng>>() {
            private fun onPageTypeChanged(pageType: Int?) = updateSelectedLocation()
            private fun onLocationChanged(location: LoadResult<LatLng>?) = updateSelectedLocation()
            private fun onStoreChanged(location: LoadResult<LatLng>?) = updateSelectedLocation()
            private fun onSearchChanged(location: LoadResult<LatLng>?) = updateSelectedLocation()

            // All four sources call this with no argument, so every recompute reads each source's
            // current value rather than the one just emitted.
            private fun updateSelectedLocation() {
                pageTypeLiveData.value?.let { pageType ->
                    val placeResult = placeLocation.value
                    // An error from place lookup wins over every page type, including pages that
                    // read a different source.
                    if (placeResult is ErrorResult) {
                        value = placeResult.withType()
                        return
                    }
                    // Pages 3 and 5 use the chosen place, 7 the typed coordinate, and 1, 4 and 6
                    // the device location; 0, 2 and any other value give null.
                    val updatedValue = when (pageType) {
                        3 -> placeLocation.value?.valueOrNull
                        5 -> placeLocation.value?.valueOrNull
                        7 -> selectedLatLng.value?.valueOrNull

                        1, 4, 6 -> locationState.value?.valueOrNull

                        else -> null
                    }
                    // Emits only when the coordinate changes, so an identical LatLng does not
                    // restart the store search or favorite-store chains; for example, typing the
                    // same point twice on page 7 produces one emission.
                    if (value?.valueOrNull != updatedValue) {
                        value = if (updatedValue != null) {
                            SuccessState(updatedValue)
                        } else {
                            EmptyState()
                        }
                    }
                }
            }

            init {
                // Sources are added after the initial EmptyState, so that value is in place before
                // any source can emit.
                value = EmptyState()
                addSource(pageTypeLiveData, ::onPageTypeChanged)
                addSource(placeLocation, ::onLocationChanged)
                addSource(locationState, ::onStoreChanged)
                addSource(selectedLatLng, ::onSearchChanged)
            }

        }

    /**
     * A cache hit returns a ready SuccessState with no network call; a miss asks the repository
     * for carryout status.
     */
    private fun observeStoreStatus(identifier: StoreIdentifier): LiveData<LoadResult<StoreServiceOptions>> {
        val cached = storeStatusCache.get(identifier)
        return if (cached != null) {
            MutableState(SuccessState(cached))
        } else {
            StoreRepository.getStoreStatus(identifier, Occasion.Carryout).mapResult { storeStatus -> cacheStoreStatus(identifier,  storeStatus) }
        }
    }

    /**
     * Caches each successful status under its store identifier before passing it on, so the next
     * refresh within the cache window skips the network.
     */
    private fun cacheStoreStatus(identifier: StoreIdentifier, storeStatus: StoreServiceOptions) : SuccessState<StoreServiceOptions> {
        storeStatusCache.put(identifier, storeStatus)
        return SuccessState(storeStatus)
    }


    /**
     * Restarts the search for each services value and each new search origin; the mock JSON and
     * converter are the fallback source handed to MockLiveDataFactory.
     */
    val storeSearchResults: LiveData<LoadResult<List<StoreDetailsSearchData>>> = MockLiveDataFactory.withMockFallback(
        ApiClientProvider.servicesLiveData.switchMapResult { services ->
            profileLocation.switchMapResult {
                searchLocation -> fetchStoresNear(services, searchLocation)
            }
        },
        "mockJson/stores/get_stores.json",
        StoreSearchResultJson::class.java
    ) { resultJson: StoreSearchResultJson ->
        val preferredByDefault = pageType == 0
        // The !! means fallback JSON without a stores array throws here.
        val stores: List<StoreJson> = resultJson.stores!!
        StoreConverter.toStores(stores)
    }

    private fun fetchStoresNear(services: RetrofitServices, searchLocation: LatLng) : LiveData<LoadResult<List<StoreDetailsSearchData>>> {
        // Page 0 searches by the Carryout occasion with type "StoreSearch"; any other page sends
        // no occasion and "LocationSearch".
        val occasion = Occasion.Carryout.takeIf { pageType == 0 }
        val searchOrigin = if (pageType == 0) "StoreSearch" else "LocationSearch"
        val preferredByDefault = pageType == 0
        return StoreSearchRequest(
            services,
            searchLocation,
            occasion,
            searchType = searchOrigin,
            eDelivery = false,
        ).mapResult { searchResultJson ->
            val stores = if (occasion == null) {
                StoreConverter.toStores(searchResultJson, isPickup = true)
            } else {
                StoreConverter.toStores(searchResultJson, isPickup = false)
            }
            SuccessState(stores)
        }
    }

    private var locationJob: Job? = null

    fun fetchCurrentLocation() {
        // Cancelling first keeps at most one location collector writing to locationState.
        locationJob?.cancel()
        locationJob = viewModelScope.launch {
            // Only successful location states are forwarded. Each call replaces the previous
            // collector, which otherwise lives as long as viewModelScope.
            locationManager.currentLocation().collect { state ->
                when (state) {
                    is SuccessState -> locationState.setValue(SuccessState(state.data))
                    else -> return@collect
                }
            }
        }
    }

    /**
     * Affects only place searches started after this call; the current suggestions are not
     * re-requested.
     */
    fun updateOrderType(orderType: LocationSelectionState) {
        this.orderType = orderType
    }
}
