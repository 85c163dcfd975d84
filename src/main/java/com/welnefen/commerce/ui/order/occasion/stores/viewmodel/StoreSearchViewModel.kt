package com.welnefen.commerce.ui.order.occasion.stores.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnefen.commerce.data.SuccessState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import locator.di.LocationManager2
import app.order.timeslots.StoreDetailsSearchInteriorModel
import app.state3.StoreOccasionState

/**
 * What the store map (StoreMapFragment) draws: the stores of the current search as markers, with the
 * selected store's marker set apart, and the device location. Scoped to the activity, so the list and
 * the map of one search share it.
 */
@HiltViewModel
class StoreSearchViewModel @Inject constructor(private val locationManager: LocationManager2) : ViewModel() {

    private val _stores = MutableLiveData<List<StoreDetailsSearchInteriorModel>>()
    private val _markers = MutableLiveData<StoreDetailsSearchInteriorModel>()
    private val _overlay = MutableLiveData<StoreDetailsSearchInteriorModel>()
    private val _refreshSignal = MutableLiveData<Unit>()
    private val _location = MutableLiveData<Location>()
    private var locationJob: Job? = null

    /** The markers of the search result; a new list redraws them all. */
    val stores: LiveData<List<StoreDetailsSearchInteriorModel>> get() = _stores

    /** The marker of a store that lost the selection. */
    val markers: LiveData<StoreDetailsSearchInteriorModel> get() = _markers

    /** The marker of the selected store. */
    val overlay: LiveData<StoreDetailsSearchInteriorModel> get() = _overlay
    val refreshSignal: LiveData<Unit> get() = _refreshSignal

    /** The device location, once the locator has one. */
    val location: LiveData<Location> get() = _location

    init {
        fetchLocation()
    }

    /**
     * Shows the state's stores on the map, the state's store selected. When the same stores are shown
     * already, only the markers whose selection changed are redrawn.
     */
    fun showResults(state: StoreOccasionState) {
        val results = state.storeResults.orEmpty().map {
            StoreDetailsSearchInteriorModel(it.storeDetailsModel, it.distanceInMiles, it.showTimeEstimation,
                it.storeDetailsModel.identifier == state.storeIdentifier)
        }
        val shown = _stores.value
        if (shown == null || shown.map { it.storeDetailsModel.identifier } != results.map { it.storeDetailsModel.identifier }) {
            _stores.value = results
            return
        }
        shown.zip(results).forEach { (old, new) ->
            if (old.isSelected && !new.isSelected) _markers.value = new
            if (!old.isSelected && new.isSelected) _overlay.value = new
        }
        _stores.value = results
    }

    /** Takes the stores off the map. */
    fun resetSearch() {
        if (!_stores.value.isNullOrEmpty()) {
            _stores.value = emptyList()
            _refreshSignal.value = Unit
        }
    }

    /** Stops looking up the device location. */
    fun cancelSearch() {
        locationJob?.cancel()
        locationJob = null
    }

    /** Forgets the map of a view that is gone. */
    fun clear() {
        cancelSearch()
        _stores.value = emptyList()
    }

    private fun fetchLocation() {
        locationJob = viewModelScope.launch {
            locationManager.currentLocation().collect { state ->
                if (state is SuccessState) {
                    _location.value = Location("locator").apply {
                        latitude = state.data.latitude
                        longitude = state.data.longitude
                    }
                }
            }
        }
    }
}
