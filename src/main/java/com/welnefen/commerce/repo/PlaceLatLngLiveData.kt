/*
 * Supplies the base place-details LiveData with the single field to request, a cache, and a
 * conversion from the fetched Place to its LatLng location.
 */
package com.welnefen.commerce.repo

import android.util.LruCache
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient

class PlaceLatLngLiveData(
    placeId: String,
    placesClient: PlacesClient,
    sessionTokenProvider: PlacesSessionTokenProvider
) : BasePlaceDetailsLiveData<LatLng>(placeId, placesClient, sessionTokenProvider) {
    override val fields = FIELDS
    override val cache = Companion.cache

    override fun convertPlace(place: Place) = place.location

    companion object {
        private val FIELDS = listOf(Place.Field.LOCATION)
        /**
         * A companion-level cache, so all instances share one LruCache that holds at most 16
         * coordinates keyed by String.
         */
        private val cache = LruCache<String, LatLng>(16)
    }
}
