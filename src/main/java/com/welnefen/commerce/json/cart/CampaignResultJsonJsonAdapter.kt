/*
 * Converts cart campaign results between JSON and CampaignResultJson objects using the Moshi
 * streaming reader and writer. The constructor asks the shared Moshi instance once for a delegate
 * adapter per property type, and both directions reuse those delegates. fromJson walks the
 * object's keys, matches each against a fixed name table by index, and fills one local per
 * property before building the result in a single constructor call. toJson writes the same 37 keys
 * in the same order as that table, so a value read and then written keeps its key order.
 */
package com.welnefen.commerce.json.cart

import com.welnefen.commerce.json.AppliedPromotionJson
import com.welnefen.commerce.remote.json.AppliedVoucherJson
import com.welnefen.commerce.remote.json.CartEntryJson
import com.welnefen.commerce.remote.json.DeliveryPointOfServiceJson
import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi instance is only used while the delegate fields below are initialized; nothing holds
 * it afterwards, so every lookup happens once per adapter instance.
 */
class CampaignResultJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CampaignResultJson>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so branch 0
     * is deliveryPointOfService and branch 36 is hasAgeRestrictedItems; inserting or reordering a
     * name shifts every later branch and must be mirrored in the when block.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryPointOfService",
        "requestedDateSlot", "requestedTimeSlot", "welnefenCashError", "favorite", "type",
        "appliedVouchers", "code", "deliveryCost", "displayOrderPromiseTime", "promiseType",
        "estTime", "entries", "guid", "orderDiscounts", "productDiscounts", "subTotal",
        "totalDiscounts", "totalPrice", "totalPriceWithTax", "totalTax", "welnefenCash",
        "offersExpired", "appliedPromotions", "bottleDeposit", "occasionType", "contactInfo",
        "deliveryAddress", "errorMessage", "errorCode", "errors", "orderLimitSpecialWarnMsg",
        "carryOutType", "payAtStoreDisabled", "payOnlineDisabled", "curbsideToolTipMsg",
        "hasAgeRestrictedItems")

    /**
     * The trailing string passed to each moshi.adapter call is a field name that Moshi uses to
     * describe the lookup if resolving the delegate fails; it does not limit which properties may
     * use the delegate.
     */
    private val nullableDeliveryPointOfServiceJsonAdapter: JsonAdapter<DeliveryPointOfServiceJson?>
            = moshi.adapter(DeliveryPointOfServiceJson::class.java, emptySet(), "deliveryPointOfService")

    /**
     * One String delegate serves all 13 string properties, from requestedDateSlot to carryOutType,
     * even though only the first is named in the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "requestedDateSlot")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean rather than the primitive, matching the
     * nullable Boolean? properties; the six flag properties share this delegate.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "welnefenCashError")

    /**
     * Types.newParameterizedType builds the List<AppliedVoucherJson> type at runtime, because a
     * Kotlin class literal cannot carry the element type Moshi needs to pick the element adapter.
     */
    private val nullableListOfAppliedVoucherJsonAdapter:
            JsonAdapter<List<AppliedVoucherJson>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AppliedVoucherJson::class.java),
        emptySet(), "appliedVouchers")

    /**
     * Shared by all nine price properties: deliveryCost, the four discount and subtotal fields,
     * the three total fields, and bottleDeposit.
     */
    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> =
        moshi.adapter(PriceJson::class.java, emptySet(), "deliveryCost")

    /**
     * Boxed Int for estTime, the only numeric property; welnefenCash, despite sounding like an
     * amount, is read through the String delegate.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "estTime")

    /**
     * Element adapter for entries; each cart line is parsed by whatever adapter Moshi has for
     * CartEntryJson.
     */
    private val nullableListOfCartEntryJsonAdapter: JsonAdapter<List<CartEntryJson>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java, CartEntryJson::class.java),
        emptySet(), "entries")

    private val nullableListOfAppliedPromotionJsonAdapter:
            JsonAdapter<List<AppliedPromotionJson>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AppliedPromotionJson::class.java),
        emptySet(), "appliedPromotions")

    /**
     * ContactInfoJson and DeliveryAddressJson are referenced without imports, so they resolve from
     * this adapter's own package.
     */
    private val nullableContactInfoJsonAdapter: JsonAdapter<ContactInfoJson?>
            = moshi.adapter(ContactInfoJson::class.java, emptySet(), "contactInfo")

    private val nullableDeliveryAddressJsonAdapter: JsonAdapter<DeliveryAddressJson?>
            = moshi.adapter(DeliveryAddressJson::class.java, emptySet(), "deliveryAddress")

    /**
     * Reads the errors array; it is kept separate from the scalar errorMessage and errorCode
     * properties, and all three can be present at once.
     */
    private val nullableListOfHybrisErrorJsonAdapter:
            JsonAdapter<List<HybrisErrorJson>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, HybrisErrorJson::class.java), emptySet(),
        "errors")

    /**
     * Only curbsideToolTipMsg uses a list of plain strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "curbsideToolTipMsg")

    /**
     * Reads one JSON object into a CampaignResultJson. No key is required: every property starts
     * as null and stays null if its key is absent, so an empty object {} yields an instance with
     * all 37 properties null.
     */
    override fun fromJson(reader: JsonReader): CampaignResultJson {
        var deliveryPointOfService: DeliveryPointOfServiceJson? = null
        var requestedDateSlot: String? = null
        var requestedTimeSlot: String? = null
        var welnefenCashError: Boolean? = null
        var favorite: Boolean? = null
        var type: String? = null
        var appliedVouchers: List<AppliedVoucherJson>? = null
        var code: String? = null
        var deliveryCost: PriceJson? = null
        var displayOrderPromiseTime: String? = null
        var promiseType: String? = null
        var estTime: Int? = null
        var entries: List<CartEntryJson>? = null
        var guid: String? = null
        var orderDiscounts: PriceJson? = null
        var productDiscounts: PriceJson? = null
        var subTotal: PriceJson? = null
        var totalDiscounts: PriceJson? = null
        var totalPrice: PriceJson? = null
        var totalPriceWithTax: PriceJson? = null
        var totalTax: PriceJson? = null
        var welnefenCash: String? = null
        var offersExpired: Boolean? = null
        var appliedPromotions: List<AppliedPromotionJson>? = null
        var bottleDeposit: PriceJson? = null
        var occasionType: String? = null
        var contactInfo: ContactInfoJson? = null
        var deliveryAddress: DeliveryAddressJson? = null
        var errorMessage: String? = null
        var errorCode: String? = null
        var errors: List<HybrisErrorJson>? = null
        var orderLimitSpecialWarnMsg: String? = null
        var carryOutType: String? = null
        var payAtStoreDisabled: Boolean? = null
        var payOnlineDisabled: Boolean? = null
        var curbsideToolTipMsg: List<String>? = null
        var hasAgeRestrictedItems: Boolean? = null
        // beginObject makes the reader reject any top-level value that is not an object before any
        // key is examined.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against the prepared options table and consumes it
            // on a match, returning its index. Worked case: for {"code":"A1","foo":1,"code":"B2"},
            // it returns 7, then -1, then 7 again, so foo is skipped and the second code
            // overwrites the first, giving code = "B2".
            when (reader.selectName(this.options)) {
                0 -> deliveryPointOfService =
                        nullableDeliveryPointOfServiceJsonAdapter.fromJson(reader)
                1 -> requestedDateSlot = nullableStringAdapter.fromJson(reader)
                2 -> requestedTimeSlot = nullableStringAdapter.fromJson(reader)
                3 -> welnefenCashError = nullableBooleanAdapter.fromJson(reader)
                4 -> favorite = nullableBooleanAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> appliedVouchers = nullableListOfAppliedVoucherJsonAdapter.fromJson(reader)
                7 -> code = nullableStringAdapter.fromJson(reader)
                8 -> deliveryCost = nullablePriceJsonAdapter.fromJson(reader)
                9 -> displayOrderPromiseTime = nullableStringAdapter.fromJson(reader)
                10 -> promiseType = nullableStringAdapter.fromJson(reader)
                // estTime is the only branch that parses a number; a JSON value here must be
                // readable by the Int delegate or parsing stops with that delegate's error.
                11 -> estTime = nullableIntAdapter.fromJson(reader)
                12 -> entries = nullableListOfCartEntryJsonAdapter.fromJson(reader)
                13 -> guid = nullableStringAdapter.fromJson(reader)
                14 -> orderDiscounts = nullablePriceJsonAdapter.fromJson(reader)
                15 -> productDiscounts = nullablePriceJsonAdapter.fromJson(reader)
                16 -> subTotal = nullablePriceJsonAdapter.fromJson(reader)
                17 -> totalDiscounts = nullablePriceJsonAdapter.fromJson(reader)
                18 -> totalPrice = nullablePriceJsonAdapter.fromJson(reader)
                19 -> totalPriceWithTax = nullablePriceJsonAdapter.fromJson(reader)
                20 -> totalTax = nullablePriceJsonAdapter.fromJson(reader)
                // welnefenCash arrives as a string, so a numeric JSON value here goes through the
                // String delegate, not the Int one.
                21 -> welnefenCash = nullableStringAdapter.fromJson(reader)
                22 -> offersExpired = nullableBooleanAdapter.fromJson(reader)
                23 -> appliedPromotions =
                        nullableListOfAppliedPromotionJsonAdapter.fromJson(reader)
                24 -> bottleDeposit = nullablePriceJsonAdapter.fromJson(reader)
                25 -> occasionType = nullableStringAdapter.fromJson(reader)
                26 -> contactInfo = nullableContactInfoJsonAdapter.fromJson(reader)
                27 -> deliveryAddress = nullableDeliveryAddressJsonAdapter.fromJson(reader)
                28 -> errorMessage = nullableStringAdapter.fromJson(reader)
                29 -> errorCode = nullableStringAdapter.fromJson(reader)
                30 -> errors = nullableListOfHybrisErrorJsonAdapter.fromJson(reader)
                31 -> orderLimitSpecialWarnMsg = nullableStringAdapter.fromJson(reader)
                32 -> carryOutType = nullableStringAdapter.fromJson(reader)
                33 -> payAtStoreDisabled = nullableBooleanAdapter.fromJson(reader)
                34 -> payOnlineDisabled = nullableBooleanAdapter.fromJson(reader)
                35 -> curbsideToolTipMsg = nullableListOfStringAdapter.fromJson(reader)
                36 -> hasAgeRestrictedItems = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched key is not consumed by selectName, so both its name and its
                    // whole value, including nested objects or arrays, must be skipped before the
                    // loop can read the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace so the reader is positioned after this object for
        // the caller, for example when the object is an element of an enclosing array.
        reader.endObject()
        // Every local is passed by name, so the constructor's parameter order does not matter
        // here; a new constructor parameter without a default value would make this call fail to
        // compile until a matching branch and local are added.
        return CampaignResultJson(
            deliveryPointOfService = deliveryPointOfService,
            requestedDateSlot = requestedDateSlot,
            requestedTimeSlot = requestedTimeSlot,
            welnefenCashError = welnefenCashError,
            favorite = favorite,
            type = type,
            appliedVouchers = appliedVouchers,
            code = code,
            deliveryCost = deliveryCost,
            displayOrderPromiseTime = displayOrderPromiseTime,
            promiseType = promiseType,
            estTime = estTime,
            entries = entries,
            guid = guid,
            orderDiscounts = orderDiscounts,
            productDiscounts = productDiscounts,
            subTotal = subTotal,
            totalDiscounts = totalDiscounts,
            totalPrice = totalPrice,
            totalPriceWithTax = totalPriceWithTax,
            totalTax = totalTax,
            welnefenCash = welnefenCash,
            offersExpired = offersExpired,
            appliedPromotions = appliedPromotions,
            bottleDeposit = bottleDeposit,
            occasionType = occasionType,
            contactInfo = contactInfo,
            deliveryAddress = deliveryAddress,
            errorMessage = errorMessage,
            errorCode = errorCode,
            errors = errors,
            orderLimitSpecialWarnMsg = orderLimitSpecialWarnMsg,
            carryOutType = carryOutType,
            payAtStoreDisabled = payAtStoreDisabled,
            payOnlineDisabled = payOnlineDisabled,
            curbsideToolTipMsg = curbsideToolTipMsg,
            hasAgeRestrictedItems = hasAgeRestrictedItems
        )
    }

    /**
     * Writes every property of a non-null value as one JSON object, in the same key order as the
     * options table.
     */
    override fun toJson(writer: JsonWriter, value: CampaignResultJson?) {
        // A null top-level value is refused outright; callers that may hold null wrap this adapter
        // with nullSafe(), as the message says, rather than passing null in.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even when its property is null; with Moshi's default writer settings
        // a null value causes that name to be dropped, and only with serializeNulls enabled does
        // an explicit null appear.
        writer.beginObject()
        writer.name("deliveryPointOfService")
        nullableDeliveryPointOfServiceJsonAdapter.toJson(writer, value.deliveryPointOfService)
        writer.name("requestedDateSlot")
        nullableStringAdapter.toJson(writer, value.requestedDateSlot)
        writer.name("requestedTimeSlot")
        nullableStringAdapter.toJson(writer, value.requestedTimeSlot)
        writer.name("welnefenCashError")
        nullableBooleanAdapter.toJson(writer, value.welnefenCashError)
        writer.name("favorite")
        nullableBooleanAdapter.toJson(writer, value.favorite)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("appliedVouchers")
        nullableListOfAppliedVoucherJsonAdapter.toJson(writer, value.appliedVouchers)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("deliveryCost")
        nullablePriceJsonAdapter.toJson(writer, value.deliveryCost)
        writer.name("displayOrderPromiseTime")
        nullableStringAdapter.toJson(writer, value.displayOrderPromiseTime)
        writer.name("promiseType")
        nullableStringAdapter.toJson(writer, value.promiseType)
        writer.name("estTime")
        // estTime goes through the Int delegate, so it is emitted as a JSON number, while
        // welnefenCash below is emitted as a string.
        nullableIntAdapter.toJson(writer, value.estTime)
        writer.name("entries")
        nullableListOfCartEntryJsonAdapter.toJson(writer, value.entries)
        writer.name("guid")
        nullableStringAdapter.toJson(writer, value.guid)
        writer.name("orderDiscounts")
        nullablePriceJsonAdapter.toJson(writer, value.orderDiscounts)
        writer.name("productDiscounts")
        nullablePriceJsonAdapter.toJson(writer, value.productDiscounts)
        writer.name("subTotal")
        nullablePriceJsonAdapter.toJson(writer, value.subTotal)
        writer.name("totalDiscounts")
        nullablePriceJsonAdapter.toJson(writer, value.totalDiscounts)
        writer.name("totalPrice")
        nullablePriceJsonAdapter.toJson(writer, value.totalPrice)
        writer.name("totalPriceWithTax")
        nullablePriceJsonAdapter.toJson(writer, value.totalPriceWithTax)
        writer.name("totalTax")
        nullablePriceJsonAdapter.toJson(writer, value.totalTax)
        writer.name("welnefenCash")
        nullableStringAdapter.toJson(writer, value.welnefenCash)
        writer.name("offersExpired")
        nullableBooleanAdapter.toJson(writer, value.offersExpired)
        writer.name("appliedPromotions")
        nullableListOfAppliedPromotionJsonAdapter.toJson(writer, value.appliedPromotions)
        writer.name("bottleDeposit")
        nullablePriceJsonAdapter.toJson(writer, value.bottleDeposit)
        writer.name("occasionType")
        nullableStringAdapter.toJson(writer, value.occasionType)
        writer.name("contactInfo")
        nullableContactInfoJsonAdapter.toJson(writer, value.contactInfo)
        writer.name("deliveryAddress")
        nullableDeliveryAddressJsonAdapter.toJson(writer, value.deliveryAddress)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value.errorMessage)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.name("errors")
        // The errors list is written through the same delegate used to read it, so each
        // HybrisErrorJson is serialized by Moshi's adapter for that type.
        nullableListOfHybrisErrorJsonAdapter.toJson(writer, value.errors)
        writer.name("orderLimitSpecialWarnMsg")
        nullableStringAdapter.toJson(writer, value.orderLimitSpecialWarnMsg)
        writer.name("carryOutType")
        nullableStringAdapter.toJson(writer, value.carryOutType)
        writer.name("payAtStoreDisabled")
        nullableBooleanAdapter.toJson(writer, value.payAtStoreDisabled)
        writer.name("payOnlineDisabled")
        nullableBooleanAdapter.toJson(writer, value.payOnlineDisabled)
        writer.name("curbsideToolTipMsg")
        nullableListOfStringAdapter.toJson(writer, value.curbsideToolTipMsg)
        writer.name("hasAgeRestrictedItems")
        nullableBooleanAdapter.toJson(writer, value.hasAgeRestrictedItems)
        // endObject closes the object opened at the start; every name written above must have been
        // followed by a value call for the writer to accept this.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which is what appears when the adapter is
     * printed, for example in Moshi error messages or logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CampaignResultJson)"
}
