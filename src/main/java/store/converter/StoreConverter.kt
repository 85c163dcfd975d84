/*
 * Converts store-related network JSON into the app's own models: search results, status and
 * time-slot responses, fuel prices, delivery points and payment info. Each converter checks
 * required JSON fields and either drops incomplete entries with mapNotNull or returns null for the
 * whole object. Disclaimer messages are HTML, parsed in compact mode into styled CharSequence
 * text. The object keeps no state of its own, but toStore reads the current environment from
 * EnvironmentProvider and toPaymentInfo reads the login state from AccountRepository at call time,
 * so both depend on those having loaded.
 */
package store.converter

import androidx.core.text.HtmlCompat
import app.cart.Limit
import app.order.timeslots.AvailableTimeSlotDay
import app.order.timeslots.AvailableTimeSlotTime
import app.order.timeslots.BrandLogo
import app.order.timeslots.DisclaimerType
import app.order.timeslots.FuelPriceDetails
import app.order.timeslots.IconOption
import app.order.timeslots.StoreAddress
import app.order.timeslots.StoreDetailsModel
import app.order.timeslots.StoreDetailsSearchData
import app.order.timeslots.StoreServiceOptions
import app.order.timeslots.StoreTimeSlotsModel
import app.format2.TextFormatters
import com.welnefen.commerce.AppResources.DrawableRes
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.remote.json.DeliveryPointOfServiceJson
import com.welnefen.commerce.remote.json.payment.response.PaymentInfoResultJson
import com.welnefen.commerce.remote.json.stores.response.FuelPriceDataJson
import com.welnefen.commerce.remote.json.stores.response.FuelProductJson
import com.welnefen.commerce.remote.json.stores.response.StoreFuelTypeResponseJson
import com.welnefen.commerce.remote.json.stores.response.StoreStatusResponseJson
import com.welnefen.commerce.remote.json.stores.response.TimeSlotDayJson
import com.welnefen.commerce.remote.json.stores.response.TimeSlotJson
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.storefinder.BrandJson
import com.welnefen.commerce.storefinder.LatLngJson
import com.welnefen.commerce.storefinder.StoreAddressJson
import com.welnefen.commerce.storefinder.StoreAmenityJson
import com.welnefen.commerce.storefinder.StoreJson
import com.welnefen.commerce.storefinder.StoreSearchResultJson
import com.welnefen.commerce.ui.common.DrawableResImageSpec
import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.common.converter.CommonConverter
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.google.android.gms.maps.model.LatLng
import java.math.BigDecimal
import payment.PaymentType2
import remote.Environment
import remote.EnvironmentProvider

object StoreConverter {

    private val TAG = StoreConverter.javaClass.simpleName
    private const val DISPLAY_LIMIT = 5

    /**
     * Keeps only amenities whose key, value and isEnabled are all present; a null list gives an
     * empty list. For example, [{key="pizza", value="Pizza", isEnabled=false}, {key=null,
     * value="Seating", isEnabled=true}] yields one IconOption with the disabled pizza icon.
     */
    private fun toAmenities(amenities: List<StoreAmenityJson>?): List<IconOption> {
        return amenities?.mapNotNull { amenity ->
            if (amenity.isEnabled != null && amenity.value != null && amenity.key != null) {
                IconOption(
                    iconImageSpec = toAmenityIcon(amenity.key, amenity.isEnabled),
                    name = amenity.value,
                    enabled = amenity.isEnabled
                )
            } else {
                null
            }
        }
            ?: emptyList()
    }

    /**
     * Key matching is exact and case-sensitive. Several keys share one pair: fuelsaver,
     * loyaltylane and excentus reuse the discounts icons, and pizzadelivery reuses the delivery
     * icons. A null or unknown key falls to the default pair.
     */
    private fun toAmenityIcon(
        key: String?,
        isEnabled: Boolean
    ): ImageSpec {
        val (enabledRes, disabledRes) = when (key) {
            "softserveicecream" -> DrawableRes.SOFT_SERVE_ICE_CREAM_ENABLED to DrawableRes.SOFT_SERVE_ICE_CREAM_DISABLED
            "bakery" -> DrawableRes.BAKERY_ENABLED to DrawableRes.BAKERY_DISABLED
            "diesel" -> DrawableRes.DIESEL_ENABLED to DrawableRes.DIESEL_DISABLED
            "donuts" -> DrawableRes.DONUTS_ENABLED to DrawableRes.DONUTS_DISABLED
            "discounts" -> DrawableRes.DISCOUNTS_ENABLED to DrawableRes.DISCOUNTS_DISABLED
            "subs" -> DrawableRes.SUBS_ENABLED to DrawableRes.SUBS_DISABLED
            "pizza" -> DrawableRes.PIZZA_ENABLED to DrawableRes.PIZZA_DISABLED
            "carwash" -> DrawableRes.CARWASH_ENABLED to DrawableRes.CARWASH_DISABLED
            "fuelsaver" -> DrawableRes.DISCOUNTS_ENABLED to DrawableRes.DISCOUNTS_DISABLED
            "delivery" -> DrawableRes.DELIVERY_ENABLED to DrawableRes.DELIVERY_DISABLED
            "pizzadelivery" -> DrawableRes.DELIVERY_ENABLED to DrawableRes.DELIVERY_DISABLED
            "generic_gas" -> DrawableRes.GENERIC_GAS_ENABLED to DrawableRes.GENERIC_GAS_DISABLED
            "loyaltylane" -> DrawableRes.DISCOUNTS_ENABLED to DrawableRes.DISCOUNTS_DISABLED
            "24hour" -> DrawableRes.TWENTY_FOUR_HOUR_ENABLED to DrawableRes.TWENTY_FOUR_HOUR_DISABLED
            "seating" -> DrawableRes.SEATING_ENABLED to DrawableRes.SEATING_DISABLED
            "excentus" -> DrawableRes.DISCOUNTS_ENABLED to DrawableRes.DISCOUNTS_DISABLED
            "onlineordering" -> DrawableRes.ONLINE_ORDERING_ENABLED to DrawableRes.ONLINE_ORDERING_DISABLED
            else -> DrawableRes.DEFAULT_ENABLED to DrawableRes.DEFAULT_DISABLED
        }
        // The enabled flag picks one half of the pair, so an amenity is still shown when disabled,
        // just with the disabled icon.
        return DrawableResImageSpec(
            if (isEnabled) {
                enabledRes
            } else {
                disabledRes
            }
        )
    }

    /**
     * A day is dropped when the JSON is null or its displayText or key is null or empty. A missing
     * slot list still yields the day, with no slots. The isNullOrEmpty checks let the compiler
     * treat dayJson as non-null below, since a non-null key implies a non-null dayJson.
     */
    private fun toTimeSlotDay(dayJson: TimeSlotDayJson?): AvailableTimeSlotDay? {
        val displayText = dayJson?.displayText
        val key = dayJson?.key
        if (!displayText.isNullOrEmpty() && !key.isNullOrEmpty()) {
            val slotJsons: List<TimeSlotJson> = dayJson.availableTimeSlots ?: emptyList()
            val slots: List<AvailableTimeSlotTime> = slotJsons.mapNotNull(::toTimeSlot)
            return AvailableTimeSlotDay(displayText, key, slots)
        } else {
            return null
        }
    }

    /**
     * Slots that lack either the display text or the value are dropped rather than failing the
     * whole day.
     */
    private fun toTimeSlot(slot: TimeSlotJson): AvailableTimeSlotTime? {
        val text = slot.text
        val value = slot.value
        return if (text != null && value != null) {
            AvailableTimeSlotTime(text, value)
        } else {
            null
        }
    }

    /**
     * A missing products list gives an empty list, and products failing the checks in
     * toFuelProduct are skipped.
     */
    private fun toFuelPrices(priceDetails: FuelPriceDataJson): List<FuelPriceDetails> =
        priceDetails.products?.mapNotNull(::toFuelProduct) ?: emptyList()

    /**
     * Price, product code, description and octane are all required; if any is null the product is
     * dropped.
     */
    private fun toFuelProduct(fuelProduct: FuelProductJson): FuelPriceDetails? {
        val price = fuelProduct.price ?: return null
        val productCode = fuelProduct.productCode ?: return null
        val fuelDescription = fuelProduct.fuelDescription ?: return null
        val octane = fuelProduct.octane ?: return null
        // The text is parsed with toBoolean, so only "true" in any letter case marks the product
        // primary; null or any other text gives false.
        val isStreetFighter = fuelProduct.streetFighter?.toBoolean() ?: false
        return FuelPriceDetails(
            price = price,
            productCode = productCode,
            fuelDescription = fuelDescription,
            octane = octane,
            primary = isStreetFighter
        )
    }

    /**
     * Both coordinates must be present. The first null-safe check also lets the compiler
     * smart-cast latitudeLongitude for the constructor call.
     */
    private fun toLatLng(latitudeLongitude: LatLngJson?): LatLng? =
        if (latitudeLongitude?.latitude != null && latitudeLongitude.longitude != null) {
            LatLng(latitudeLongitude.latitude, latitudeLongitude.longitude)
        } else {
            null
        }

    /**
     * Turns HTML disclaimer text into styled text. Compact mode separates block elements with
     * single line breaks.
     */
    private fun toFormattedText(characters: String): CharSequence =
        HtmlCompat.fromHtml(characters, HtmlCompat.FROM_HTML_MODE_COMPACT)

    /**
     * isDelivery is passed to toStore as blockDisclaimer, so delivery searches get empty
     * disclaimer lists. isPickup becomes showTimeEstimation, and the distance is copied straight
     * from each JSON entry.
     */
    fun toStores(
        storesJson: List<StoreJson>,
        isDelivery: Boolean = false,
        isPickup: Boolean = false
    ): List<StoreDetailsSearchData> {
        // Stores that toStore rejects, such as those missing code, name or displayName, are left
        // out of the result.
        return storesJson.mapNotNull { storeJson ->
            val store: StoreDetailsModel? = StoreConverter.toStore(storeJson, isDelivery)
            // When the store is null the let block is skipped and the labelled return below yields
            // null for that entry.
            store?.let {
                val storeDetailsSearchData: StoreDetailsSearchData? = StoreDetailsSearchData(
                    storeDetailsModel = it,
                    distanceInMiles = storeJson.distanceInMiles,
                    showTimeEstimation = isPickup
                )
                return@mapNotNull storeDetailsSearchData
            }
            return@mapNotNull null
        }
    }

    // JSON Store ====> Store Details Model

    fun toStore(
        storeJson: StoreJson?,
        blockDisclaimer: Boolean = false
    ): StoreDetailsModel? {
        // A null JSON, or one whose identifier cannot be built, gives null; every other field
        // tolerates absence.
        val store = storeJson ?: return null
        val storeIdentifier = toStoreIdentifier(store) ?: return null
        val address = toAddress(store.address)
        val isChecksAccepted = store.areChecksAccepted ?: false
        val amenity = toAmenities(store.amenities)
        // Disclaimers without a message are skipped. If the JSON list itself is null the result
        // stays null rather than empty.
        val carryoutMessages =
            store.carryoutDisclaimers?.mapNotNull { disclaimer -> disclaimer.message?.let { toFormattedText(it) } }
        val curbsideMessages =
            store.curbsideDisclaimers?.mapNotNull { disclaimer -> disclaimer.message?.let { toFormattedText(it) } }
        val deliveryMessages =
            store.deliveryDisclaimers?.mapNotNull { disclaimer -> disclaimer.message?.let { toFormattedText(it) } }
        // Disclaimer types with null values are dropped before conversion. Only carryout and
        // delivery get type lists; curbside carries messages only.
        val carryoutTypes =
            store.carryoutDisclaimers?.mapNotNull { disclaimer -> disclaimer.type }
        val carryoutDisclaimerTypes =
            DisclaimerType.fromValues(carryoutTypes)
        val deliveryTypes =
            store.deliveryDisclaimers?.mapNotNull { disclaimer -> disclaimer.type }
        val deliveryDisclaimerTypes =
            DisclaimerType.fromValues(deliveryTypes)
        val geoPoint = toLatLng(store.geoPoint)
        val carryoutWaitTime = store.carryoutWaitTime
        val deliveryWaitTime = store.deliveryWaitTime
        // Missing hour lists become empty lists, so the model never receives null hours.
        val storeHours = store.storeOpenHours ?: emptyList()
        val carryoutHours = store.carryoutHours ?: emptyList()
        val curbsideHours = store.curbsideHours ?: emptyList()
        val deliveryHours = store.deliveryHours ?: emptyList()
        // With blockDisclaimer set, every list becomes empty. Otherwise the parsed list passes
        // through unchanged. For example, with no carryout disclaimers in the JSON, the field is
        // null when not blocked and an empty list when blocked.
        val carryoutDisclaimers = if (!blockDisclaimer) carryoutMessages else emptyList()
        val curbsideDisclaimers = if (!blockDisclaimer) curbsideMessages else emptyList()
        val deliveryDisclaimers = if (!blockDisclaimer) deliveryMessages else emptyList()
        val supportedCarryoutTypes = store.supportedCarryoutTypes ?: emptyList()
        val brand = store.brand
        val brandLogoJson = store.brandLogo
        // A logo needs the environment to resolve its URL. If the environment live data holds no
        // loaded value, this throws. In that case toStore, and any toStores call over that store,
        // fails instead of returning a model.
        val brandLogo =
            if (brandLogoJson != null) {
                toBrandLogo(
                    brandLogoJson,
                    EnvironmentProvider.environmentLiveData.value?.valueOrNull ?: throw Exception("missing environment")
                )
            } else {
                null
            }
        // Reads from storeJson directly; it is the same object as store after the null check
        // above.
        val carwashHours = storeJson.carwashHours ?: emptyList()
        val code = storeJson.code
        // A null result from DisclaimerType.fromValues is replaced by a single NONE entry, so
        // these two fields are never null.
        return StoreDetailsModel(
            identifier = storeIdentifier,
            address = address,
            acceptsChecks = isChecksAccepted,
            amenities = amenity,
            carryoutDisruptionDisclaimer = carryoutDisclaimers,
            curbsideDisruptionDisclaimer = curbsideDisclaimers,
            deliveryDisruptionDisclaimer = deliveryDisclaimers,
            carryoutDisclaimerTypes = carryoutDisclaimerTypes ?: listOf(DisclaimerType.NONE),
            deliveryDisclaimerTypes = deliveryDisclaimerTypes ?: listOf(DisclaimerType.NONE),
            supportedCarryoutTypes = supportedCarryoutTypes,
            geoPoint = geoPoint,
            carryoutWaitTime = carryoutWaitTime,
            deliveryWaitTime = deliveryWaitTime,
            storeHours = storeHours,
            carryoutHours = carryoutHours,
            curbsideHours = curbsideHours,
            deliveryHours = deliveryHours,
            brandLogo = brandLogo,
            brand = brand,
            carwashHours = carwashHours,
            code = code
        )
    }

    /**
     * Returns null unless code, name and displayName are all present. A missing DoorDash Drive
     * flag is treated as false.
     */
    fun toStoreIdentifier(storeJson: StoreJson): StoreIdentifier? {
        val code = storeJson.code ?: return null
        val name = storeJson.name ?: return null
        val displayName = storeJson.displayName ?: return null
        return StoreIdentifier(
            code,
            name,
            displayName,
            doordashDriveEnabled = storeJson.doordashDriveEnabled ?: false
        )
    }

    /**
     * Applies the same three required fields and the same false default as toStoreIdentifier, for
     * delivery point-of-service JSON.
     */
    fun toDeliveryStoreIdentifier(storeJson: DeliveryPointOfServiceJson): StoreIdentifier? {
        val code = storeJson.code ?: return null
        val name = storeJson.name ?: return null
        val displayName = storeJson.displayName ?: return null
        return StoreIdentifier(
            code,
            name,
            displayName,
            doordashDriveEnabled = storeJson.doordashDriveEnabled ?: false
        )
    }

    /**
     * CommonConverter turns the logo URL into a network image spec for the given environment; the
     * alt text is passed through unchanged.
     */
    private fun toBrandLogo(
        brandLogoJson: BrandJson,
        environment: Environment
    ): BrandLogo {
        val spec = CommonConverter.toNetworkImageSpecFromUrl(brandLogoJson.url, environment = environment)
        return BrandLogo(spec, brandLogoJson.altText)
    }

    /**
     * A null result, or one without stores, gives an empty list.
     */
    fun toStoreList(storeSearchResultJson: StoreSearchResultJson?): List<StoreJson> =
        storeSearchResultJson?.stores ?: emptyList()

    /**
     * Only code and name are required here. A missing displayName becomes an empty string, and the
     * DoorDash flag is passed through without a default. The address is built before these checks,
     * from whatever the JSON holds.
     */
    fun toStoreDetails(statusResponseJson: StoreStatusResponseJson): StoreTimeSlotsModel? {
        val address = toAddress(statusResponseJson.address)
        val code = statusResponseJson.code ?: return null
        val name = statusResponseJson.name ?: return null
        val isDDEnabled = statusResponseJson.doordashDriveEnabled
        val storeIdentifier = StoreIdentifier(
            code = code,
            name = name,
            displayName = statusResponseJson.displayName ?: "",
            doordashDriveEnabled = isDDEnabled
        )
        val days: List<AvailableTimeSlotDay>? = toTimeSlotDays(statusResponseJson)
        if (!(days == null)) {
            val carryoutDisclaimers = statusResponseJson.carryoutDisclaimers

            val curbsideDisclaimers = statusResponseJson.curbsideDisclaimers

            val deliveryDisclaimers = statusResponseJson.deliveryDisclaimers

            // Only the first disclaimer in each list decides its type and message; any later
            // entries are ignored by this converter.
            val curbsideDisruptionType = if (curbsideDisclaimers.isNullOrEmpty().not()) {
                DisclaimerType.fromValue(curbsideDisclaimers[0].type)
            } else {
                DisclaimerType.NONE
            }

            val deliveryDisruptionType = if (deliveryDisclaimers.isNullOrEmpty().not()) {
                DisclaimerType.fromValue(deliveryDisclaimers[0].type)
            } else {
                DisclaimerType.NONE
            }

            val carryoutDisclaimer = if (carryoutDisclaimers.isNullOrEmpty().not()) {
                carryoutDisclaimers[0].message
            } else {
                null
            }
            val curbsideDisclaimer = if (curbsideDisclaimers.isNullOrEmpty().not()) {
                curbsideDisclaimers[0].message
            } else {
                null
            }
            val deliveryDisclaimer = if (deliveryDisclaimers.isNullOrEmpty().not()) {
                deliveryDisclaimers[0].message
            } else {
                null
            }

            // The carryout wait time becomes the model's startOffset and the delivery wait time
            // its endOffset.
            val carryoutWaitTime = statusResponseJson.carryoutWaitTime
            val deliveryWaitTime = statusResponseJson.deliveryWaitTime

            // Each first message is parsed as compact-mode HTML, the same way toFormattedText
            // does.
            val carryoutDisclaimerAlert = if (carryoutDisclaimer != null) {
                HtmlCompat.fromHtml(carryoutDisclaimer, HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else {
                null
            }
            val curbsideDisclaimerAlert = if (curbsideDisclaimer != null) {
                HtmlCompat.fromHtml(curbsideDisclaimer, HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else {
                null
            }
            val deliveryDisclaimerAlert = if (deliveryDisclaimer != null) {
                HtmlCompat.fromHtml(deliveryDisclaimer, HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else {
                null
            }
            // Carryout goes through a helper that falls back to NONE both when the list is empty
            // and when the type does not convert.
            val carryoutDisruptionType = toCarryoutDisruption(statusResponseJson)
            val supportedCarryoutTypes = statusResponseJson.supportedCarryoutTypes ?: emptyList()

            val storeTimeSlotsModel = StoreTimeSlotsModel(
                address = address,
                identifier = storeIdentifier,
                timeSlots = days,
                startOffset = carryoutWaitTime,
                endOffset = deliveryWaitTime,
                carryoutDisclaimerType = carryoutDisruptionType,
                curbsideDisclaimerType = curbsideDisruptionType,
                deliveryDisclaimerType = deliveryDisruptionType,
                carryoutDisruptionDisclaimer = carryoutDisclaimerAlert,
                curbsideDisruptionDisclaimer = curbsideDisclaimerAlert,
                deliveryDisruptionDisclaimer = deliveryDisclaimerAlert,
                supportedCarryoutTypes = supportedCarryoutTypes
            )
            return storeTimeSlotsModel
        } else {
            return null
        }
    }

    /**
     * Takes the type of the first carryout disclaimer. A null or empty list, or a type that
     * fromValue does not convert, gives NONE.
     */
    private fun toCarryoutDisruption(
        statusResponseJson: StoreStatusResponseJson
    ): DisclaimerType {
        val disclaimers = statusResponseJson.carryoutDisclaimers
        return if (disclaimers.isNullOrEmpty().not()) {
            DisclaimerType.fromValue(disclaimers[0].type) ?: DisclaimerType.NONE
        } else {
            DisclaimerType.NONE
        }
    }

    /**
     * Days whose key appears in disabledDates are removed before conversion. For example, day keys
     * A, B and C with disabledDates [B] leave A and C, and a day with an empty displayText is then
     * dropped as well. A missing day list gives an empty list.
     */
    private fun toTimeSlotDays(statusResponseJson: StoreStatusResponseJson): List<AvailableTimeSlotDay> {
        val disabledDates = statusResponseJson.disabledDates ?: emptyList()
        return statusResponseJson.availableDaySlots
            ?.filterNot { availableDaySlot -> disabledDates.contains(availableDaySlot.key) }
            ?.mapNotNull(::toTimeSlotDay)
            ?: emptyList()
    }

    /**
     * cityStateZip is built only when town, region short ISO code and postal code are all present.
     * The postal code is cut to five characters, so "12345-6789" is shown as 12345, while zipCode
     * keeps the full value. A null JSON gives an address with null fields and an empty state.
     */
    fun toAddress(storeAddressJson: StoreAddressJson?): StoreAddress {
        val cityStateZip = storeAddressJson?.town?.let { city ->
            storeAddressJson.region?.isocodeShort?.let { state ->
                storeAddressJson.postalCode?.let { postalCode ->
                    TextFormatters.joinCityStateZip(
                        city, state, postalCode.take(5)
                    )
                }
            }
        }
        return StoreAddress(
            line1 = storeAddressJson?.line1,
            line2 = storeAddressJson?.line2,
            cityStateZip = cityStateZip,
            phone = storeAddressJson?.phone,
            formattedAddress = storeAddressJson?.formattedAddress,
            city = storeAddressJson?.town,
            state = storeAddressJson?.region?.isocodeShort.orEmpty(),
            zipCode = storeAddressJson?.postalCode
        )
    }

    /**
     * Requires code and name. The type of each service comes from the first disclaimer only, but
     * the message lists include every disclaimer that has a message; a list stays null when the
     * JSON list is null.
     */
    fun toStatus(statusResponseJson: StoreStatusResponseJson): StoreServiceOptions? {
        val code = statusResponseJson.code
        val name = statusResponseJson.name
        if (code != null && name != null) {
            val carryoutDisclaimers = statusResponseJson.carryoutDisclaimers

            val curbsideDisclaimers = statusResponseJson.curbsideDisclaimers

            val deliveryDisclaimers = statusResponseJson.deliveryDisclaimers

            val carryoutDisclaimerType = if (carryoutDisclaimers.isNullOrEmpty().not()) {
                DisclaimerType.fromValue(carryoutDisclaimers[0].type)
            } else {
                DisclaimerType.NONE
            }

            val curbsideDisclaimerType = if (curbsideDisclaimers.isNullOrEmpty().not()) {
                DisclaimerType.fromValue(curbsideDisclaimers[0].type)
            } else {
                DisclaimerType.NONE
            }

            val deliveryDisclaimerType = if (deliveryDisclaimers.isNullOrEmpty().not()) {
                DisclaimerType.fromValue(deliveryDisclaimers[0].type)
            } else {
                DisclaimerType.NONE
            }

            val carryoutDisclaimerList = carryoutDisclaimers?.mapNotNull { disclaimer ->
                val message = disclaimer.message
                message?.let { toFormattedText(it) }
            }
            val curbsideDisclaimerList = curbsideDisclaimers?.mapNotNull { disclaimer ->
                val message = disclaimer.message
                message?.let { toFormattedText(it) }
            }
            val deliveryDisclaimerList = deliveryDisclaimers?.mapNotNull { disclaimer ->
                val message = disclaimer.message
                message?.let { toFormattedText(it) }
            }
            // A missing supported-types list becomes empty in the constructor call below.
            val supportedCarryoutTypes  = statusResponseJson.supportedCarryoutTypes

            val serviceOptions = StoreServiceOptions(
                carryoutDisclaimerType,
                curbsideDisclaimerType,
                deliveryDisclaimerType,
                carryoutDisclaimerList,
                curbsideDisclaimerList,
                deliveryDisclaimerList,
                supportedCarryoutTypes = supportedCarryoutTypes ?: emptyList()
            )
            return serviceOptions
        } else {
            return null
        }
    }

    /**
     * Only the first fuelPriceData entry is converted. A null or empty list gives no prices.
     */
    fun toFuelTypes(fuelTypeResponseJson: StoreFuelTypeResponseJson): List<FuelPriceDetails> {
        val firstVal = fuelTypeResponseJson.fuelPriceData
        return if (!firstVal.isNullOrEmpty()) {
            val types = firstVal.first()
            (types).let {
                toFuelPrices(it)
            }
        } else {
            emptyList()
        }
    }

    /**
     * Returns null when code, name or displayName is missing; otherwise the address is always
     * built, even if its JSON is null.
     */
    fun toDeliveryPoint(deliveryPointJson: DeliveryPointOfServiceJson): CartRepository.StoreInfo? {
        val address = toAddress(deliveryPointJson.address)
        val storeInfo = toDeliveryStoreIdentifier(deliveryPointJson) ?: return null
        return CartRepository.StoreInfo(
            address = address,
            identifier = storeInfo
        )
    }

    /**
     * Guest or signed-in status is read once, when the call is made. A login state that has not
     * loaded, or is not true, counts as a guest.
     */
    fun toPaymentInfo(paymentInfoJson: PaymentInfoResultJson?): CartRepository.PaymentInfo? {
        try {
            // Throws when the code is missing, which the catch at the end turns into a null
            // result.
            val code = paymentInfoJson?.code ?: throw Exception("Store code cannot be null")
            val limits = ArrayList<Limit>()
            val types = ArrayList<PaymentType2>()

            val loggedInState: LoadResult<Boolean>? =
                AccountRepository.getInstance().loggedInState
                    .value
            val isLoggedIn =
                loggedInState?.valueOrNull == true

            // A signed-in user's limit uses amount. A guest's limit uses guestAmount, falling back
            // to amount when guestAmount is null. Text that BigDecimal cannot parse leaves
            // limitAmount null, so that limit is skipped. For example, a guest with amount "50.00"
            // and no guestAmount gets 50.00 for amount, userAmount and guestAmount.
            paymentInfoJson.limits?.forEach {
                var limitAmount: BigDecimal? = null
                try {
                    limitAmount = if (isLoggedIn) {
                        BigDecimal(it.amount)
                    } else {
                        BigDecimal(it.guestAmount ?: it.amount)
                    }
                } catch (e: NumberFormatException) {
                }
                val typeLimit = it.limitType
                val type = it.paymentType
                val occasion = it.occasionType
                // All four fields are required, or the limit is dropped. userAmount and
                // guestAmount each fall back to the chosen limitAmount when they are missing or
                // cannot be parsed.
                if (limitAmount != null && typeLimit != null && type != null && occasion != null) {
                    limits.add(
                        Limit(
                            amount = limitAmount,
                            userAmount = it.amount?.toBigDecimalOrNull() ?: limitAmount,
                            guestAmount = it.guestAmount?.toBigDecimalOrNull() ?: limitAmount,
                            limitType = typeLimit,
                            occasionType = occasion,
                            paymentType = type
                        )
                    )
                }
            }
            // Payment types missing name, code, active or deliveryMode are dropped. This inner
            // code shadows the outer store code only inside the loop.
            paymentInfoJson.paymentTypes?.forEach {
                val name = it.name
                val code = it.code
                val active = it.active
                val deliveryMode = it.deliveryMode
                if (name != null && code != null && active != null && deliveryMode != null) {
                    types.add(
                        PaymentType2(
                            active = active,
                            code = code,
                            deliveryMode = deliveryMode,
                            name = name
                        )
                    )
                }
            }

            // The store code comes from the JSON; the limit and type lists may be empty if nothing
            // passed the checks.
            return CartRepository.PaymentInfo(code, limits, types)
        } catch (e: Exception) {
            // Any exception thrown in the block, including the missing-code one above, makes the
            // whole conversion null instead of reaching the caller.
            return null
        }
    }
}
