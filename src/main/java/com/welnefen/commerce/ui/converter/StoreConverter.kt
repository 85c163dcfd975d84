/*
 * Converts store-related JSON responses (search results, store status, delivery points, payment
 * info and fuel prices) into the app's store, cart and UI models. Every converter follows the same
 * pattern: a record missing a required field becomes null, or is dropped from its list through
 * mapNotNull, and optional lists default to empty. Store addresses and code/name identifiers are
 * built by shared helpers that the search, status and order-store paths all call. Disclaimer
 * messages are rendered from HTML with HtmlCompat, and curbside or delivery messages equal to the
 * carryout ones are suppressed. Payment limit amounts depend on the login state read from
 * AccountRepository at call time.
 */
package com.welnefen.commerce.ui.converter

import androidx.core.text.HtmlCompat

import com.welnefen.commerce.R
import com.welnefen.commerce.remote.json.DeliveryPointOfServiceJson
import com.welnefen.commerce.json.payment.PaymentInfoResultJson
import com.welnefen.commerce.json.stores.FuelPriceDataJson
import com.welnefen.commerce.json.stores.FuelProductJson
import com.welnefen.commerce.json.stores.StoreFuelTypeResponseJson
import com.welnefen.commerce.remote.json.stores.response.StoreStatusResponseJson
import com.welnefen.commerce.remote.json.stores.response.TimeSlotDayJson
import com.welnefen.commerce.remote.json.stores.response.TimeSlotJson
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.storefinder.LatLngJson
import com.welnefen.commerce.storefinder.StoreAddressJson
import com.welnefen.commerce.storefinder.StoreAmenityJson
import com.welnefen.commerce.storefinder.StoreJson
import com.welnefen.commerce.storefinder.StoreSearchResultJson
import com.welnefen.commerce.ui.common.DrawableResImageSpec
import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.model.AvailableTimeSlotDay
import app.order.timeslots.AvailableTimeSlotTime
import app.order.timeslots.DisclaimerType
import app.cart.Limit
import payment.PaymentType
import com.welnefen.commerce.ui.model.StoreAddressModel
import com.welnefen.commerce.ui.model.StoreAmenityModel
import com.welnefen.commerce.ui.model.StoreDetailsModel
import com.welnefen.commerce.ui.model.StoreDetailsSearchModel
import com.welnefen.commerce.ui.model.StoreFuelTypeModel
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.ui.model.StoreStatusModel
import app.format2.TextFormatters
import com.google.android.gms.maps.model.LatLng

import java.math.BigDecimal

/**
 * Converter class from Json data model to domain model
 *
 */
object StoreConverter {

    private val TAG = javaClass.simpleName
    private const val VALUE_YES = "Y"
    /**
     * Postal codes are cut to their first five characters, so "62704-1234" becomes "62704"; take
     * keeps shorter codes whole.
     */
    private const val SHORT_ZIP_SIZE = 5

    /**
     * The address is always built, even with all-null fields, but the result is null when the code
     * or name is missing, so a StoreInfo always has an identifier.
     */
    fun convertOrderStoreModel(deliveryPointOfServiceJson: DeliveryPointOfServiceJson): CartRepository.StoreInfo? {
            val address = convertStoreAddress(deliveryPointOfServiceJson.address)
            return convertStoreIdentifier(deliveryPointOfServiceJson)?.let { CartRepository.StoreInfo(address, it) }
    }

    /**
     * A store is dropped when convertStoreDetailsJson returns null (no code or name) or when
     * distanceInMiles is null. The remaining stores keep their input order. ignoreDisclaimers is
     * passed through to blank out the disclaimer lists.
     */
    fun convertSearchStores(storesJson: List<StoreJson>, ignoreDisclaimers: Boolean = false): List<StoreDetailsSearchModel> {
        return storesJson.mapNotNull { store ->
            convertStoreDetailsJson(store, ignoreDisclaimers)?.let {
                //Only map if there is distance
                store.distanceInMiles?.let { distance -> StoreDetailsSearchModel(it, distance) }
            }
        }
    }

    /**
     * A null response and a response with null stores both give an empty list.
     */
    fun getStores(json: StoreSearchResultJson?): List<StoreJson> {
        return json?.stores ?: emptyList()
    }

    /**
     * Returns null when the code or name is missing. Only the first disclaimer of each order type
     * is used, and the curbside and delivery messages are compared with the carryout one before
     * their HTML is parsed.
     */
    fun convertStoreStatus(statusResponseJson: StoreStatusResponseJson): StoreStatusModel? {
        val storeAddress = convertStoreAddress(statusResponseJson.address)

        val storeCode = statusResponseJson.code
        val storeName = statusResponseJson.name
        if (storeCode == null || storeName == null) {
            return null
        }

        val storeIdentifier = StoreIdentifier(storeCode, storeName)

        val timeSlots = convertStoreTimeSlots(statusResponseJson)
        if (timeSlots == null) {
            return null
        }

        val carryoutDisclaimers = statusResponseJson.carryoutDisclaimers
        val curbsideDisclaimers = statusResponseJson.curbsideDisclaimers
        val deliveryDisclaimers = statusResponseJson.deliveryDisclaimers

        // A null or empty disclaimer list maps to NONE; otherwise only the first entry's type is
        // converted.
        val carryoutDisclaimerType = if (!carryoutDisclaimers.isNullOrEmpty()) {
            DisclaimerType.safeValueOf(carryoutDisclaimers[0].type)
        } else {
            DisclaimerType.NONE
        }

        val curbsideDisclaimerType = if (!curbsideDisclaimers.isNullOrEmpty()) {
            DisclaimerType.safeValueOf(curbsideDisclaimers[0].type)
        } else {
            DisclaimerType.NONE
        }

        val deliveryDisclaimerType = if (!deliveryDisclaimers.isNullOrEmpty()) {
            DisclaimerType.safeValueOf(deliveryDisclaimers[0].type)
        } else {
            DisclaimerType.NONE
        }

        // A message can still be null when the list is non-empty. In the comparison below, two
        // nulls count as equal. Example: carryout "A" and delivery "A" gives a null delivery text;
        // carryout null and delivery "B" keeps "B".
        val carryoutMessage = if (!carryoutDisclaimers.isNullOrEmpty()) carryoutDisclaimers[0].message else null
        val curbsideMessage = if (!curbsideDisclaimers.isNullOrEmpty()) curbsideDisclaimers[0].message else null
        val deliveryMessage = if (!deliveryDisclaimers.isNullOrEmpty()) deliveryDisclaimers[0].message else null

        // If delivery messages match carryout messages, only pass on carryout messages.
        val finalDeliveryMessage = if (carryoutMessage == deliveryMessage) null else deliveryMessage;
        // If curbside messages match carryout messages, only pass on carryout messages.
        val finalCurbsideMessage = if (carryoutMessage == curbsideMessage) null else curbsideMessage;

        val carryoutWaitTime = statusResponseJson.carryoutWaitTime
        val deliveryWaitTime = statusResponseJson.deliveryWaitTime

        // Create a spanned (html) text to display as the message for each order type.
        val carryoutText = carryoutMessage?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        // Parsing runs after the duplicate check, so a suppressed message gives null text. COMPACT
        // mode separates block elements with single newlines.
        val curbsideText = finalCurbsideMessage?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        val deliveryText = finalDeliveryMessage?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }

        // A null list becomes empty, so the model never holds null here.
        val supportedCarryoutTypes = statusResponseJson.supportedCarryoutTypes ?: emptyList()

        return StoreStatusModel(storeAddress, storeIdentifier, timeSlots,
            carryoutWaitTime, deliveryWaitTime, carryoutDisclaimerType, curbsideDisclaimerType, deliveryDisclaimerType, carryoutText, curbsideText, deliveryText, supportedCarryoutTypes)
    }

    /**
     * Days whose key appears in disabledDates are removed before conversion. Example: day keys a,
     * b and c with disabled [b] yield a and c. Null day slots give an empty list rather than null.
     */
    private fun convertStoreTimeSlots(statusResponseJson: StoreStatusResponseJson): List<AvailableTimeSlotDay>? {
        // it is possible for the day slots to be null.
        val disabledDates = statusResponseJson.disabledDates ?: emptyList()
        return (statusResponseJson.availableDaySlots?.filterNot { disabledDates.contains(it.key) } ?: emptyList()).mapNotNull { convertAvailableTimeSlots(it) }
    }

    /**
     * A day is dropped when its display text or key is null or empty. A valid day with null slots
     * keeps an empty slot list, and single slots lacking text or value are dropped.
     */
    private fun convertAvailableTimeSlots(timeSlotJson: TimeSlotDayJson?): AvailableTimeSlotDay? {
        val displayText = timeSlotJson?.displayText
        val key = timeSlotJson?.key
        if (displayText.isNullOrEmpty() || key.isNullOrEmpty()) {
            return null
        } else {
            return AvailableTimeSlotDay(displayText, key, timeSlotJson?.availableTimeSlots
                ?.mapNotNull { convertTimeSlot(it) } ?: emptyList())
        }
    }

    /**
     * The slot's text becomes the displayed time and its value is passed as utcTime; both must be
     * non-null.
     */
    private fun convertTimeSlot(timeSlotJson: TimeSlotJson): AvailableTimeSlotTime? {
        val time = timeSlotJson.text
        val utcTime = timeSlotJson.value
        return if (time != null && utcTime != null) AvailableTimeSlotTime(time, utcTime) else null
    }

    /**
     * Returns null only for a null input or a missing code or name; every other field is optional.
     * Each disclaimer message is parsed as HTML, and entries with null messages are skipped.
     */
    fun convertStoreDetailsJson(storeJson: StoreJson?,ignoreDisclaimers : Boolean = false) : StoreDetailsModel? {
        storeJson ?: return null

        val storeDetailsIdentifier = convertStoreIdentifier(storeJson) ?: return null

        val storeDetailsAddress = convertStoreAddress(storeJson.address)

        val amenities = convertAmenity(storeJson.amenities)

        val areChecksAccepted = storeJson.areChecksAccepted ?: false

        // The curbside and delivery lists are compared with the carryout list after parsing, using
        // list equality. When both lists are null they count as equal, and the curbside or
        // delivery value becomes null.
        val carryoutDisclaimers = storeJson.carryoutDisclaimers?.mapNotNull { it.message?.let { convertHtmlText(it) } }
        val curbsideDisclaimers = storeJson.curbsideDisclaimers?.mapNotNull { it.message?.let { convertHtmlText(it) } }
        val deliveryDisclaimers = storeJson.deliveryDisclaimers?.mapNotNull { it.message?.let { convertHtmlText(it) } }

        // If delivery messages match carryout messages, only pass on carryout messages.
        val finalDeliveryDisclaimers = if (carryoutDisclaimers == deliveryDisclaimers) null else deliveryDisclaimers
        // If curbside messages match carryout messages, only pass on carryout messages.
        val finalCurbsideDisclaimers = if (carryoutDisclaimers == curbsideDisclaimers) null else curbsideDisclaimers


        // Null unless both latitude and longitude are present.
        val geoLocationPoint = convertGeoPoint(storeJson.geoPoint)

        val carryoutWaitTime = storeJson.carryoutWaitTime
        val deliveryWaitTime = storeJson.deliveryWaitTime

        // Missing hour lists become empty lists, so the model always gets non-null hours.
        val storeOpenHours = storeJson.storeOpenHours ?: emptyList()
        val carryoutHours = storeJson.carryoutHours ?: emptyList()
        val curbsideHours = storeJson.curbsideHours ?: emptyList()
        val deliveryHours = storeJson.deliveryHours ?: emptyList()

        val supportedCarryoutTypes = storeJson.supportedCarryoutTypes ?: emptyList()

        // With ignoreDisclaimers set, all three lists are empty rather than null. Otherwise
        // carryout is null when the JSON had no list, and curbside or delivery are null after a
        // null list or a duplicate of carryout.
        var disclosureCarryout = if (ignoreDisclaimers) emptyList<CharSequence>() else carryoutDisclaimers
        var disclosureCurbside = if (ignoreDisclaimers) emptyList<CharSequence>() else finalCurbsideDisclaimers
        var disclosureDelivery = if (ignoreDisclaimers) emptyList<CharSequence>() else finalDeliveryDisclaimers

        return StoreDetailsModel(storeDetailsIdentifier, storeDetailsAddress, geoLocationPoint, carryoutWaitTime, deliveryWaitTime, storeOpenHours, carryoutHours, curbsideHours, deliveryHours, amenities, areChecksAccepted, disclosureCarryout,disclosureCurbside,disclosureDelivery, supportedCarryoutTypes)
    }

    /**
     * Returns from inside the nested lets only when both code and name are non-null; any other
     * case falls through to null.
     */
    fun convertStoreIdentifier(storeJson: StoreJson): StoreIdentifier? {
        storeJson.code?.let { storeCode ->
            storeJson.name?.let { storeName ->
                return StoreIdentifier(storeCode, storeName)
            }
        }

        return null
    }
    /**
     * Applies the same rule to a delivery point: both code and name are required.
     */
    fun convertStoreIdentifier(storeJson: DeliveryPointOfServiceJson): StoreIdentifier? {
        storeJson.code?.let { storeCode ->
            storeJson.name?.let { storeName ->
                return StoreIdentifier(storeCode, storeName)
            }
        }

        return null
    }

    /**
     * Any exception thrown inside the try block makes the whole result null, including a null
     * input or a missing store code. Limits and payment types missing a field are skipped one by
     * one, so lists can be partial or empty.
     */
    fun convertPaymentInfo(
        paymentInfoJson: PaymentInfoResultJson?
    ): CartRepository.PaymentInfo? {

        return try {
            paymentInfoJson ?: throw Exception("Store code cannot be null")
            val storeCode: String = paymentInfoJson.code ?: throw Exception("Store code cannot be null")

            val limits: MutableList<Limit> = mutableListOf()
            val paymentTypes: MutableList<PaymentType> = mutableListOf()
            // The login state is read once from the current value. A null value or an unsuccessful
            // state is treated as a guest.
            val isUserLoggedIn = (AccountRepository.getInstance().loggedInState.value?.successfulData == true)

            paymentInfoJson.limits?.forEach { limit ->

                var amount: BigDecimal? = null
                // A logged-in user gets amount. A guest gets guestAmount, or amount when
                // guestAmount is null. Example: amount "100", guestAmount null, guest user gives
                // 100. An unparseable string leaves amount null, and the check below then skips
                // that limit.
                try {
                    amount = if (isUserLoggedIn) {
                        BigDecimal(limit.amount)
                    } else {
                        BigDecimal(limit.guestAmount ?: limit.amount)
                    }
                } catch (e: NumberFormatException) {}
                val type = limit.limitType
                val paymentType = limit.paymentType
                val occasionType = limit.occasionType
                if (amount == null || type == null || paymentType == null || occasionType == null) {
                    return@forEach
                }


                // Both raw amounts are kept on the Limit so that refreshPaymentLimitAmount can
                // later pick the amount for a changed login state without the JSON.
                val userAmount = BigDecimal(limit.amount)
                val guestAmount = BigDecimal(limit.guestAmount)
                limits.add(Limit(amount, userAmount, guestAmount, type, occasionType, paymentType))
            }

            // A payment type is kept only when name, code, active and deliveryMode are all
            // present; input order is kept.
            paymentInfoJson.paymentTypes?.forEach { paymentType ->
                val name = paymentType.name
                val code = paymentType.code
                val active = paymentType.active
                val deliveryMode = paymentType.deliveryMode
                if (name == null || code == null || active == null || deliveryMode == null) {
                    return@forEach
                }
                paymentTypes.add(PaymentType(active, code, deliveryMode, name))
            }


            // The result always carries the store code, even when both lists came out empty.
            CartRepository.PaymentInfo(
                storeCode,
                limits,
                paymentTypes
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Rebuilds the limits after a login change by picking the stored user or guest amount for the
     * current state. Payment types are reused unchanged. Returns null for a null input or a null
     * store code.
     */
    fun refreshPaymentLimitAmount(storePaymentInfo: CartRepository.PaymentInfo?): CartRepository.PaymentInfo? {
        val isUserLoggedIn = (AccountRepository.getInstance().loggedInState.value?.successfulData == true)

        var limits: MutableList<Limit> = mutableListOf()

        storePaymentInfo?.limits?.forEach { limit ->

            var amount: BigDecimal? = null
            try {
                // Unlike convertPaymentInfo, a guest has no fallback to the user amount, so a
                // limit whose chosen amount is null is dropped.
                amount = if (isUserLoggedIn) {
                    limit.userAmount
                } else {
                    limit.guestAmount
                }
            } catch (e: NumberFormatException) {}
            val type = limit.limitType
            val paymentType = limit.paymentType
            val occasionType = limit.occasionType
            if (amount == null || type == null || paymentType == null || occasionType == null) {
                return@forEach
            }

            val userAmount = limit.amount
            val guestAmount = limit.guestAmount
            limits.add(Limit(amount, userAmount, guestAmount, type, occasionType, paymentType))

        }

        // Limits rebuilt above are discarded when the store code is missing.
        return if (storePaymentInfo?.storeCode != null) CartRepository.PaymentInfo(storePaymentInfo.storeCode, limits, storePaymentInfo.paymentTypes) else null
    }

    /**
     * Shared by the store-details disclaimer conversion; uses the same compact mode as the status
     * messages.
     */
    private fun convertHtmlText(text: String): CharSequence {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
    /**
     * Always returns a model; a null input gives all-null fields. The combined line needs the
     * town, the short region code and the postal code. For example "Springfield", "IL",
     * "62704-1234" is passed on as "Springfield", "IL", "62704"; otherwise it is null.
     */
    fun convertStoreAddress(storeAddressJson: StoreAddressJson?) : StoreAddressModel {
        val combinedTownAndZip = storeAddressJson?.let { addressJson ->
            val storeTown = addressJson.town
            val storeStateAbbreviation = addressJson.region?.isocodeShort
            val storeZipCode = addressJson.postalCode
            if (storeTown == null || storeStateAbbreviation == null || storeZipCode == null) {
                return@let null
            }

            val fiveDigitZip = storeZipCode.take(SHORT_ZIP_SIZE)
            TextFormatters.joinCityStateZip(storeTown, storeStateAbbreviation, fiveDigitZip)
        }

        return StoreAddressModel(
            line1 = storeAddressJson?.line1,
            line2 = storeAddressJson?.line2,
            combinedTownAndZip = combinedTownAndZip,
            phoneNumber = storeAddressJson?.phone,
            formattedAddress = storeAddressJson?.formattedAddress
        )
    }

    /**
     * An amenity is dropped if its enabled flag, value or key is null. The key selects the icon
     * and the value becomes the shown name.
     */
    private fun convertAmenity(amenities: List<StoreAmenityJson>?): List<StoreAmenityModel> {
        return amenities
            ?.mapNotNull { amenityJson ->
                val amenityEnabled = amenityJson.isEnabled
                val amenityName = amenityJson.value
                val amenityCode = amenityJson.key

                if (amenityEnabled == null || amenityName == null || amenityCode == null) {
                    return@mapNotNull null
                }

                val imageSpec = convertImageSpec(amenityCode, amenityEnabled)
                StoreAmenityModel(amenityEnabled, imageSpec, amenityName)
            } ?: emptyList()
    }

    /**
     * Each code maps to an (enabled, disabled) drawable pair, and several codes share one pair.
     * Matching is exact and case-sensitive, and any unlisted code falls to the placeholder pair.
     */
    private fun convertImageSpec(amenityCode: String?, amenityEnabled: Boolean): ImageSpec {
        val images = when (amenityCode) {
            //Amenities
            "24hour" -> Pair(R.drawable.store_amenity_24hrs,
                R.drawable.store_amenity_24hrs_disabled)
            "bakery" -> Pair(R.drawable.store_amenity_bakery,
                R.drawable.store_amenity_bakery_disabled)
            "carwash" -> Pair(R.drawable.store_amenity_car_wash,
                R.drawable.store_amenity_car_wash_disabled)
            "delivery", "pizzadelivery" -> Pair(R.drawable.store_amenity_delivery,
                R.drawable.store_amenity_delivery_disabled)
            "diesel" -> Pair(R.drawable.store_amenity_gas_diesel,
                R.drawable.store_amenity_gas_diesel_disabled)
            "discounts",
            "excentus",
            "loyaltylane",
            "fuelsaver" -> Pair(R.drawable.store_amenity_discounts, R.drawable.store_amenity_discounts_disabled)
            "donuts" -> Pair(R.drawable.store_amenity_donut, R.drawable.store_amenity_donut_disabled)
            "onlineordering" -> Pair(R.drawable.store_amenity_online_ordering, R.drawable.store_amenity_online_ordering_disabled)
            "pizza" -> Pair(R.drawable.store_amenity_pizza,
                R.drawable.store_amenity_pizza_disabled)
            "seating" -> Pair(R.drawable.store_amenity_seating, R.drawable.store_amenity_seating_disabled)
            "softserveicecream" -> Pair(R.drawable.store_amenity_soft_serve, R.drawable.store_amenity_soft_serve_disabled)
            "subs" -> Pair(R.drawable.store_amenity_subs, R.drawable.store_amenity_subs_disabled)

            //Other
            "generic_gas" -> Pair(R.drawable.store_fuel_type_generic_gas,
                R.drawable.store_fuel_type_generic_gas_disabled)

            //Placeholder
            else -> Pair(R.drawable.store_amenity_placeholder,
                R.drawable.store_amenity_placeholder_disabled)
        }

        // An enabled amenity takes the first drawable, a disabled one the second.
        return DrawableResImageSpec(if (amenityEnabled) images.first else images.second)
    }

    /**
     * Null products give an empty list, and products missing required fields are dropped.
     */
    private fun convertFuelPriceData(fuelPriceDataJson: FuelPriceDataJson): List<StoreFuelTypeModel> {
        return fuelPriceDataJson.products
            ?.mapNotNull { convertFuelProductData(it) } ?: emptyList()
    }

    /**
     * Price, product code, description and octane are all required. streetFighter is true only for
     * the string "true" in any case; any other value, or null, gives false.
     */
    private fun convertFuelProductData(productJson: FuelProductJson): StoreFuelTypeModel? {
        val price = productJson.price ?: return null
        val productCode = productJson.productCode ?: return null
        val fuelDescription = productJson.fuelDescription ?: return null
        val octane = productJson.octane ?: return null
        val isStreetFighter = productJson.streetFighter?.toBoolean() ?: false

        return StoreFuelTypeModel(price, productCode, fuelDescription, octane, isStreetFighter)
    }

    /**
     * Both coordinates must be present; a null input or a missing coordinate gives null.
     */
    private fun convertGeoPoint(latLngJson: LatLngJson?): LatLng? {
        return if (latLngJson?.latitude != null && latLngJson.longitude != null) {
            LatLng(latLngJson.latitude, latLngJson.longitude)
        } else {
            null
        }
    }

    /**
     * Only the first fuel price entry is converted. A null or empty fuelPriceData, or a first
     * entry without products, gives an empty list.
     */
    fun convertFuelTypes(fuelTypeResponseJson: StoreFuelTypeResponseJson): List<StoreFuelTypeModel> {
        return fuelTypeResponseJson.fuelPriceData?.let { if (it.isNotEmpty()) { it.first() } else { null } }?.let { convertFuelPriceData(it) } ?: emptyList()
    }
}
