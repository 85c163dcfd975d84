/*
 * Bundles a store's identity, address, map position, wait times, per-service hours, amenities,
 * brand and disruption disclaimers into one read-only value that also serves as the cart
 * repository's store info.
 */
package app.order.timeslots

import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.google.android.gms.maps.model.LatLng

/**
 * Passes address and identifier to CartRepository.StoreInfo as overridden properties. geoPoint,
 * wait times, disclaimers, brand, brandLogo and code can be null and must be checked, while every
 * hours list is non-null but may be empty.
 */
data class StoreDetailsModel(
    override val identifier: StoreIdentifier,
    override val address: StoreAddress,
    val geoPoint: LatLng?,
    val carryoutWaitTime: String?,
    val deliveryWaitTime: String?,
    val storeHours: List<String>,
    val carryoutHours: List<String>,
    val curbsideHours: List<String>,
    val deliveryHours: List<String>,
    val amenities: List<IconOption>,
    val acceptsChecks: Boolean,
    val carryoutDisruptionDisclaimer: List<CharSequence>?,
    val curbsideDisruptionDisclaimer: List<CharSequence>?,
    val deliveryDisruptionDisclaimer: List<CharSequence>?,
    val carryoutDisclaimerTypes: List<DisclaimerType>?,
    val deliveryDisclaimerTypes: List<DisclaimerType>?,
    val supportedCarryoutTypes: List<String>,
    val brand: String?,
    val brandLogo: BrandLogo?,
    val carwashHours: List<String>,
    val code: String?
) : CartRepository.StoreInfo(address, identifier)
