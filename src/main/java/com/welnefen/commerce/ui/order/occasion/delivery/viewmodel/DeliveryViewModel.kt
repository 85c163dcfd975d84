/*
 * Drives the delivery address flow: place search, saved addresses, the chosen or typed address,
 * and the location used to look for stores. Search text goes to placesManager.searchPlaces, a
 * selected place is resolved to a DeliveryAddress in the background, and typed input is wrapped
 * directly without a lookup. isEditingAddress picks which of those two sources feeds both
 * deliverToAddress and searchLatLng. orderType is a plain field read when a search starts, so
 * setOrderType must be called before searchQuery changes for it to affect that search.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.order.timeslots.PlaceAddress
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.filter
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.extensions.switchMap
import com.welnefen.commerce.repo.profile.PreferencesRepository
import com.welnefen.commerce.ui.order.occasion.LocationSelectionState
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddress
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddressDetails
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import places.RadarPlacesUseCase

@HiltViewModel
class DeliveryViewModel @Inject constructor(
    placesManager: RadarPlacesUseCase,
) : ViewModel() {

    /**
     * Starts at 0; searchLatLng only produces a location while this is 2 or 5.
     */
    val stepIndex = MutableLiveData<Int>().apply {
        value = 0
    }

    val searchQuery = MutableLiveData<String>()
    /**
     * The filter drops null queries, which the !! below relies on.
     */
    val nearbyStores: LiveData<LoadResult<List<PlaceAddress>>> =
        searchQuery.filter { it != null }.switchMap { query ->
            placesManager.searchPlaces(query!!, orderType)
        }


    /**
     * Null preferences or a null savedAddresses list both give SuccessState(null) rather than an
     * empty list; otherwise each saved address is copied field by field into a
     * DeliveryAddressDetails.
     */
    val addressList: LiveData<LoadResult<List<DeliveryAddressDetails>?>> =
        PreferencesRepository.instance.result.switchMapResult { preferences ->
            val addresses = preferences?.savedAddresses
            if (addresses == null) {
                MutableState<LoadResult<List<DeliveryAddressDetails>?>>(SuccessState(null))
            } else {
                MutableState<LoadResult<List<DeliveryAddressDetails>?>>(
                    SuccessState(
                        addresses.map { address ->
                            DeliveryAddressDetails(
                                nickName = address.nickName,
                                line1 = address.line1,
                                line2 = address.line2,
                                city = address.city,
                                state = address.state,
                                zip = address.zip,
                                countryIsoCode = address.countryIsoCode,
                                countryName = address.countryName,
                                id = address.id,
                                latLng = address.latLng,
                                defaultAddress = address.defaultAddress,
                            )
                        }
                    )
                )
            }
        }

    /**
     * Read inside the searchPlaces lambda each time the query changes, not when the setter is
     * called.
     */
    private var orderType : LocationSelectionState = LocationSelectionState.getDefault()

    fun setOrderType(orderType: LocationSelectionState) {
        this.orderType = orderType
    }

    /**
     * Starts false, so deliverToAddress initially follows the resolved selected place.
     */
    val isEditingAddress: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    val addressInput = MutableLiveData<DeliveryAddress>()
    /**
     * Selected customer place from search.  Will fetch address details in background
     *
     * @see placeAddressDetails
     */
    val selectedPlace = MutableLiveData<PlaceAddress?>()
    /**
     * Expects selectedPlace never to be set to null while observed, since the !! throws on null.
     */
    val placeAddressDetails: LiveData<LoadResult<DeliveryAddress>> =
        selectedPlace.switchMap { placeAddress ->
            placesManager.getDeliveryAddress(placeAddress!!)
        }

    /**
     * Typed input needs no lookup; null input maps to IdleState.
     */
    private val placeDeliveryAddress: LiveData<LoadResult<DeliveryAddress>> =
        addressInput.switchMap { placeAddress ->
            if (placeAddress != null) {
                MutableState(SuccessState(placeAddress))
            } else {
                MutableState(IdleState())
            }
        }

    /**
     * Toggling isEditing swaps the source: true uses the typed address, false the resolved
     * selected place, and either way only its deliverToAddress is passed on.
     */
    val deliverToAddress: LiveData<LoadResult<DeliveryAddressDetails>> =
        this.isEditingAddress.switchMap { isEditing ->
        if (isEditing) {
            placeDeliveryAddress.mapResult { placeAddress ->
                SuccessState(placeAddress.deliverToAddress)
            }
        } else {
            placeAddressDetails.mapResult { placeAddress ->
                SuccessState(placeAddress.deliverToAddress)
            }
        }
        }


    /**
     * The inner switchMap is rebuilt on each step change. For example, step 2 with isEditing false
     * gives the latLng of the resolved selected place, step 5 with isEditing true gives the typed
     * address's latLng, and step 3 gives IdleState.
     */
    val searchLatLng: LiveData<LoadResult<LatLng?>> =
        stepIndex.switchMap { integer ->
            this.isEditingAddress.switchMap { isEditing ->
                if (integer != null && integer == 5 || integer != null && integer == 2) {
                    if (isEditing) {
                        placeDeliveryAddress.mapResult { placeAddress ->
                            SuccessState(placeAddress.latLng)
                        }
                    } else {
                        placeAddressDetails.mapResult { placeAddress ->
                            SuccessState(placeAddress.latLng)
                        }
                    }
                } else {
                    MutableState(IdleState())
                }
            }
    }

}
