package com.welnefen.commerce.ui.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.di.RadarModule
import app.di.UseCaseModule
import app.order.timeslots.PlaceAddress
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.ui.model.SuggestedPlaceResult
import com.welnefen.commerce.ui.order.occasion.LocationSelectionState
import places.RadarPlacesUseCase
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddress

/**
 * The address search of the add/edit address screens (an activity that is not injected, so the
 * place search is built from the app's own Radar providers). [modeLd]: 0 closed, 1 suggesting
 * places for [searchQueryLd], 2 a place picked, 3 gone on to the form.
 */
class AddressSearchViewModel(
    private val places: RadarPlacesUseCase = UseCaseModule.provideRadarPlacesUseCase(
        RadarModule.provideRadarPlacesRepository(
            RadarModule.provideRadarPlacesService(RadarModule.provideRadarClient(appContext))
        )
    )
) : ViewModel() {
    val modeLd = MutableLiveData(0)
    val searchQueryLd = MutableLiveData<String>()
    val selectedAddress = MutableLiveData<SuggestedPlaceResult>()

    /** The places suggested for the latest query, each as its street line, its city line and the two joined. */
    val resultsLd: LiveData<LoadResult<List<SuggestedPlaceResult>>> = searchQueryLd.switchMap { query ->
        places.searchPlaces(query, LocationSelectionState.getDefault()).mapResult { found ->
            SuccessState(found.map { place ->
                val text = listOf(place.primaryText, place.secondaryText).filter { it.isNotEmpty() }.joinToString(", ")
                SuggestedPlaceResult(place.primaryText, place.secondaryText, text, text)
            })
        }
    }

    /** The text of the picked place, and the delivery address it completes to. */
    val addressTextLd = MutableLiveData<String>()
    val addressResultLd: LiveData<LoadResult<DeliveryAddress>> = addressTextLd.switchMap { text ->
        places.getDeliveryAddress(PlaceAddress(text, ""))
    }
}
