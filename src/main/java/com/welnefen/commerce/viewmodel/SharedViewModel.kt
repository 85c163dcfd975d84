/*
 * Holds state shared across screens: the selected ad, the ad list, loading, the deals section and
 * several Boolean flags. isValidToShowSearchButton is built by feeding loggedIn, cartReady and
 * storeSelected through CombinedBooleanFlow and switchMap, so it is recomputed each time that
 * combined source emits. The two notify methods send impression reports to CitrusRepository on
 * viewModelScope; they return at once, without waiting for the report, and the work is cancelled
 * when the ViewModel is cleared.
 */
package com.welnefen.commerce.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.welnefen.commerce.repo.citrus.CitrusRepository
import com.welnefen.commerce.ui.order.garnevio.model.DealsGroupSectionModel
import com.welnefen.commerce.util.CombinedBooleanFlow
import kotlinx.coroutines.launch
import store.finder.Occasion
import store.finder.PickupType
import app.search.item.SectionSpec

class SharedViewModel : ViewModel() {
    var selectedAd: PickupType? = null
    var adList: MutableLiveData<List<SectionSpec>>? = MutableLiveData()
    var adState: MutableLiveData<Occasion> = MutableLiveData()
    var loading: MutableLiveData<Boolean> = MutableLiveData()
    var dealsSection : MutableLiveData<DealsGroupSectionModel> = MutableLiveData()
    /**
     * These three flags start as false, so the search-button check stays false until each one is
     * set to true.
     */
    val cartReady: MutableLiveData<Boolean> = MutableLiveData(false)
    val storeSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    val loggedIn: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Unlike the flags above, this starts with no value until something sets it.
     */
    val searchBarVisible: MutableLiveData<Boolean> = MutableLiveData()

    // True only when all three flags are set; a missing value counts as false.
    val isValidToShowSearchButton: LiveData<Boolean> =
        CombinedBooleanFlow(loggedIn, cartReady, storeSelected).switchMap { (loggedIn, cartReady, storeSelected) ->
            liveData {
                // Each new combined value gets a fresh liveData block that emits a single Boolean.
                emit(
                    (loggedIn == true) &&
                            (cartReady == true) &&
                            (storeSelected == true)
                )
            }
        }

    fun notifyClickImpression(adId: String) {

        viewModelScope.launch {
            CitrusRepository.notifyClickImpression(adId)
        }

    }

    fun notifyViewImpression(adId: String) {

        // Same pattern as notifyClickImpression, but for a view impression rather than a click.
        viewModelScope.launch {
            CitrusRepository.notifyViewImpression(adId)
        }

    }
}
