/*
 * Groups the details of one store: location, wait times, hours for each service, amenities,
 * whether checks are accepted, disruption disclaimers for each service and supported carryout
 * types. Address and identifier go to CartRepository.StoreInfo, and the rest are its own read-only
 * properties.
 */
package com.welnefen.commerce.ui.model

import com.welnefen.commerce.repo.CartRepository
import com.google.android.gms.maps.model.LatLng

class StoreDetailsModel(
    identifier: StoreIdentifier,
    address: StoreAddressModel,
    val geoPoint: LatLng?,
    val carryoutWaitTime: String?,
    val deliveryWaitTime: String?,
    val storeHours: List<String>,
    val carryoutHours: List<String>,
    val curbsideHours: List<String>,
    val deliveryHours: List<String>,
    val amenities: List<StoreAmenityModel>,
    val acceptsChecks: Boolean,
    val carryoutDisruptionDisclaimer: List<CharSequence>?,
    val curbsideDisruptionDisclaimer: List<CharSequence>?,
    val deliveryDisruptionDisclaimer: List<CharSequence>?,
    val supportedCarryoutTypes: List<String>
) : CartRepository.StoreInfo(address, identifier)
