/*
 * Supplies the rewards preferences screen with the preferences result, the store components and
 * values derived from the personal info result, and tracks the device's current location. Three
 * properties read PersonalInfoRepository.instance.resultLiveData, and two of them map each result
 * to a fresh LiveData holding one derived value. fetchCurrentLocation starts a coroutine in
 * viewModelScope that pushes each successful location into currentLocation.
 */
package com.welnefen.commerce.ui.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.ItemListSection
import app.model2.RewardsPreferencesModel
import app.model3.PersonalInfoModel
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.extensions.switchMap
import com.welnefen.commerce.repo.rewards.RewardsPreferencesRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import locator.di.LocationManager2

@HiltViewModel
class RewardsPreferencesViewModel @Inject constructor(
    private val locationManager: LocationManager2
) : ViewModel() {

    val preferencesState: LiveData<LoadResult<RewardsPreferencesModel>> =
        RewardsPreferencesRepository.getRepository().result
    val saveResult = MutableLiveData<LoadResult<RewardsPreferencesModel>>()

    val storeState: LiveData<LoadResult<ItemListSection?>> =
        RewardsPreferencesRepository.getRepository().loadComponents()

    val locationText: LiveData<String> =
        PersonalInfoRepository.instance.resultLiveData.switchMap { result ->
            mapLocationText(result)
        }

    var selectedAddress: String? = null
    var pendingState: Boolean = false

    /**
     * Starts at -1, below any valid list index.
     */
    val selectedIndex = MutableLiveData<Int>().apply { value = -1 }

    val hasPreferredStore: LiveData<Boolean> =
        PersonalInfoRepository.instance.resultLiveData.switchMap { result ->
            mapHasPreferredStore(result)
        }

    val storeData: LiveData<LoadResult<PersonalInfoModel?>> =
        PersonalInfoRepository.instance.resultLiveData

    val currentLocation = MutableLiveData<LatLng>()
    private var locationJob: Job? = null

    fun fetchCurrentLocation() {
        // Cancelling first keeps a single collector, so repeated calls don't stack updates into
        // currentLocation.
        locationJob?.cancel()
        locationJob = viewModelScope.launch {
            // Collects until the next call replaces it or viewModelScope is cancelled when the view
            // model is cleared. Only success results update currentLocation; other states keep the
            // last location.
            locationManager.currentLocation().collect { result ->
                if (result is SuccessState) {
                    // viewModelScope runs on the main dispatcher, so setting value directly is
                    // allowed here.
                    currentLocation.value = result.data
                }
            }
        }
    }

    companion object {
        /**
         * Yields false when the result holds no model or ageVerification is null.
         */
        private fun mapHasPreferredStore(result: LoadResult<PersonalInfoModel?>): LiveData<Boolean> {
            val model = result.valueOrNull
            return MutableState(model?.ageVerification ?: false)
        }

        /**
         * Yields an empty string when the result holds no model or isoBirthDate is null, and the
         * value unchanged otherwise.
         */
        private fun mapLocationText(result: LoadResult<PersonalInfoModel?>): LiveData<String> {
            val model = result.valueOrNull
            return MutableState(model?.isoBirthDate ?: "")
        }
    }
}
