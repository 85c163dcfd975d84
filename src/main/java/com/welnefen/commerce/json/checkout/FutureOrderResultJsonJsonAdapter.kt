/*
 * Converts FutureOrderResultJson to and from JSON objects with Moshi, mapping 46 JSON keys one to
 * one onto that class's constructor parameters and properties. At construction it asks the
 * supplied Moshi instance for one delegate adapter per distinct value type and keeps them, so
 * later reads and writes only dispatch to them. Reading walks the object key by key, matches each
 * key by index against a precomputed option table, and builds the result once the object is
 * closed. Writing emits every key in that same table order, passing each property to the delegate
 * for its type.
 */
package com.welnefen.commerce.json.checkout

import com.welnefen.commerce.json.AppliedPromotionJson
import com.welnefen.commerce.remote.json.AppliedVoucherJson
import com.welnefen.commerce.remote.json.CartEntryJson
import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.welnefen.commerce.remote.json.cart.response.ContactInfoJson
import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson
import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.welnefen.commerce.storefinder.StoreJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The option table and delegates are assigned once, so one instance serves repeated reads and
 * writes. Every field is nullable, so a missing key, a JSON null and an explicit null all give the
 * same null property, and no key is treated as required.
 */
class FutureOrderResultJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FutureOrderResultJson>() {
    /**
     * Positions in this table are the integers selectName returns, and the when branches 0 to 45
     * in fromJson depend on them. Inserting or reordering a name shifts every later index, so the
     * branches must be renumbered or values land in the wrong fields. Matching is exact, case
     * included: "OrderNotes" is skipped as unknown.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of(
                "orderNotes",
                "welnefenEmailId",
                "orderPlaceTime",
                "orderTotal",
                "deliveryPointOfService",
                "payments",
                "tipAmount",
                "earnedPoints",
                "type",
                "appliedVouchers",
                "code",
                "deliveryCost",
                "displayOrderPromiseTime",
                "entries",
                "guid",
                "orderDiscounts",
                "productDiscounts",
                "promiseType",
                "estTime",
                "subTotal",
                "totalDiscounts",
                "totalPrice",
                "totalPriceWithTax",
                "totalTax",
                "welnefenCash",
                "offersExpired",
                "appliedPromotions",
                "bottleDeposit",
                "occasionType",
                "contactInfo",
                "deliveryAddress",
                "errorMessage",
                "errorCode",
                "errors",
                "orderLimitSpecialWarnMsg",
                "carryOutType",
                "payAtStoreDisabled",
                "payOnlineDisabled",
                "curbsideToolTipMsg",
                "futureOrderAvailable",
                "favorite",
                "promiseTime",
                "hasAgeRestrictedItems",
                "minsBeforePromiseTime",
                "minsAfterPromiseTime",
                "guestArrivalNotified",
            )

    /**
     * A single String adapter is shared by every String field. The name passed here only labels
     * the lookup, so reusing it for welnefenEmailId, code, promiseTime and the rest is intended.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "orderNotes",
        )

    /**
     * Shared by eleven money fields, from orderTotal and tipAmount through the discount and total
     * fields to bottleDeposit, so changing it affects all of them at once.
     */
    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> =
        moshi.adapter(
            PriceJson::class.java,
            emptySet(),
            "orderTotal",
        )

    private val nullableStoreJsonAdapter: JsonAdapter<StoreJson?> =
        moshi.adapter(
            StoreJson::class.java,
            emptySet(),
            "deliveryPointOfService",
        )

    /**
     * Types.newParameterizedType carries the element type, so Moshi returns a collection adapter
     * that reads a JSON array and decodes each item with the PaymentResultJson adapter; the same
     * pattern builds the other list delegates below.
     */
    private val nullableListOfPaymentResultJsonAdapter: JsonAdapter<List<PaymentResultJson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PaymentResultJson::class.java,
            ),
            emptySet(),
            "payments",
        )

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, which accepts JSON null. It
     * serves earnedPoints, estTime, minsBeforePromiseTime and minsAfterPromiseTime. A non-integral
     * number such as 2.5 is rejected rather than truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "earnedPoints",
        )

    private val nullableListOfAppliedVoucherJsonAdapter: JsonAdapter<List<AppliedVoucherJson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AppliedVoucherJson::class.java,
            ),
            emptySet(),
            "appliedVouchers",
        )

    private val nullableListOfCartEntryJsonAdapter: JsonAdapter<List<CartEntryJson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CartEntryJson::class.java,
            ),
            emptySet(),
            "entries",
        )

    /**
     * Boxed Boolean, so null is accepted. It is shared by seven flags: offersExpired,
     * payAtStoreDisabled, payOnlineDisabled, futureOrderAvailable, favorite, hasAgeRestrictedItems
     * and guestArrivalNotified.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "offersExpired",
        )

    private val nullableListOfAppliedPromotionJsonAdapter: JsonAdapter<List<AppliedPromotionJson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AppliedPromotionJson::class.java,
            ),
            emptySet(),
            "appliedPromotions",
        )

    private val nullableContactInfoJsonAdapter: JsonAdapter<ContactInfoJson?> =
        moshi.adapter(
            ContactInfoJson::class.java,
            emptySet(),
            "contactInfo",
        )

    private val nullableDeliveryAddressJsonAdapter: JsonAdapter<DeliveryAddressJson?> =
        moshi.adapter(
            DeliveryAddressJson::class.java,
            emptySet(),
            "deliveryAddress",
        )

    /**
     * Used only for the errors array. It is read independently of the scalar errorMessage and
     * errorCode fields, so a response may fill any combination of the three.
     */
    private val nullableListOfHybrisErrorJsonAdapter: JsonAdapter<List<HybrisErrorJson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HybrisErrorJson::class.java,
            ),
            emptySet(),
            "errors",
        )

    /**
     * curbsideToolTipMsg is the only field read as a JSON array of strings rather than a single
     * string.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "curbsideToolTipMsg",
        )

    /**
     * Returns a fixed label for logs and debugging, "GeneratedJsonAdapter(FutureOrderResultJson)".
     * It is 43 characters, which fits within the initial capacity of 73, so the builder never
     * grows.
     */
    override fun toString(): String =
        buildString(73) {
            append("GeneratedJsonAdapter(")
            append("FutureOrderResultJson")
            append(')')
        }

    /**
     * Expects the reader at the start of a JSON object. beginObject throws on any other token, a
     * top-level null included, so callers that need null must wrap this adapter with nullSafe. On
     * return the reader sits just after the object's closing brace.
     */
    override fun fromJson(reader: JsonReader): FutureOrderResultJson {
        // Each local stays null unless its key appears, so an empty object {} yields a result with
        // all 46 properties null.
        var orderNotes: String? = null
        var welnefenEmailId: String? = null
        var orderPlaceTime: String? = null
        var orderTotal: PriceJson? = null
        var deliveryPointOfService: StoreJson? = null
        var payments: List<PaymentResultJson>? = null
        var tipAmount: PriceJson? = null
        var earnedPoints: Int? = null
        var type: String? = null
        var appliedVouchers: List<AppliedVoucherJson>? = null
        var code: String? = null
        var deliveryCost: PriceJson? = null
        var displayOrderPromiseTime: String? = null
        var entries: List<CartEntryJson>? = null
        var guid: String? = null
        var orderDiscounts: PriceJson? = null
        var productDiscounts: PriceJson? = null
        var promiseType: String? = null
        var estTime: Int? = null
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
        var futureOrderAvailable: Boolean? = null
        var favorite: Boolean? = null
        var promiseTime: String? = null
        var hasAgeRestrictedItems: Boolean? = null
        var minsBeforePromiseTime: Int? = null
        var minsAfterPromiseTime: Int? = null
        var guestArrivalNotified: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // table. A repeated key runs its branch again and the later value wins: for
            // {"code":"A1","code":"B2"}, code ends as "B2".
            when (reader.selectName(options)) {
                // Each branch reads and consumes one value, JSON null included, so the loop always
                // advances. A value of the wrong shape, such as an array where a string is
                // expected, throws from the delegate and aborts the whole read.
                0 -> orderNotes = nullableStringAdapter.fromJson(reader)
                1 -> welnefenEmailId = nullableStringAdapter.fromJson(reader)
                2 -> orderPlaceTime = nullableStringAdapter.fromJson(reader)
                // Because the money fields share this delegate, {"orderTotal":null} and an absent
                // orderTotal both end as null and cannot be told apart afterwards.
                3 -> orderTotal = nullablePriceJsonAdapter.fromJson(reader)
                4 -> deliveryPointOfService = nullableStoreJsonAdapter.fromJson(reader)
                5 -> payments = nullableListOfPaymentResultJsonAdapter.fromJson(reader)
                6 -> tipAmount = nullablePriceJsonAdapter.fromJson(reader)
                7 -> earnedPoints = nullableIntAdapter.fromJson(reader)
                8 -> type = nullableStringAdapter.fromJson(reader)
                9 -> appliedVouchers = nullableListOfAppliedVoucherJsonAdapter.fromJson(reader)
                10 -> code = nullableStringAdapter.fromJson(reader)
                11 -> deliveryCost = nullablePriceJsonAdapter.fromJson(reader)
                12 -> displayOrderPromiseTime = nullableStringAdapter.fromJson(reader)
                13 -> entries = nullableListOfCartEntryJsonAdapter.fromJson(reader)
                14 -> guid = nullableStringAdapter.fromJson(reader)
                15 -> orderDiscounts = nullablePriceJsonAdapter.fromJson(reader)
                16 -> productDiscounts = nullablePriceJsonAdapter.fromJson(reader)
                17 -> promiseType = nullableStringAdapter.fromJson(reader)
                18 -> estTime = nullableIntAdapter.fromJson(reader)
                19 -> subTotal = nullablePriceJsonAdapter.fromJson(reader)
                20 -> totalDiscounts = nullablePriceJsonAdapter.fromJson(reader)
                21 -> totalPrice = nullablePriceJsonAdapter.fromJson(reader)
                22 -> totalPriceWithTax = nullablePriceJsonAdapter.fromJson(reader)
                23 -> totalTax = nullablePriceJsonAdapter.fromJson(reader)
                24 -> welnefenCash = nullableStringAdapter.fromJson(reader)
                25 -> offersExpired = nullableBooleanAdapter.fromJson(reader)
                26 -> appliedPromotions = nullableListOfAppliedPromotionJsonAdapter.fromJson(reader)
                27 -> bottleDeposit = nullablePriceJsonAdapter.fromJson(reader)
                28 -> occasionType = nullableStringAdapter.fromJson(reader)
                29 -> contactInfo = nullableContactInfoJsonAdapter.fromJson(reader)
                30 -> deliveryAddress = nullableDeliveryAddressJsonAdapter.fromJson(reader)
                31 -> errorMessage = nullableStringAdapter.fromJson(reader)
                32 -> errorCode = nullableStringAdapter.fromJson(reader)
                33 -> errors = nullableListOfHybrisErrorJsonAdapter.fromJson(reader)
                34 -> orderLimitSpecialWarnMsg = nullableStringAdapter.fromJson(reader)
                35 -> carryOutType = nullableStringAdapter.fromJson(reader)
                36 -> payAtStoreDisabled = nullableBooleanAdapter.fromJson(reader)
                37 -> payOnlineDisabled = nullableBooleanAdapter.fromJson(reader)
                38 -> curbsideToolTipMsg = nullableListOfStringAdapter.fromJson(reader)
                39 -> futureOrderAvailable = nullableBooleanAdapter.fromJson(reader)
                40 -> favorite = nullableBooleanAdapter.fromJson(reader)
                41 -> promiseTime = nullableStringAdapter.fromJson(reader)
                42 -> hasAgeRestrictedItems = nullableBooleanAdapter.fromJson(reader)
                43 -> minsBeforePromiseTime = nullableIntAdapter.fromJson(reader)
                44 -> minsAfterPromiseTime = nullableIntAdapter.fromJson(reader)
                45 -> guestArrivalNotified = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName drops the unrecognised key, skipValue discards its whole
                    // value however deeply nested. For example, in {"foo":{"a":[1,2]},"code":"X"}
                    // the whole foo value is passed over and code is still read as "X". If the
                    // reader has failOnUnknown enabled, skipValue throws instead.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. It must run before returning so the caller's reader is left
        // after this object, for example when the object is one element of a larger array.
        reader.endObject()
        // Named arguments make the order here independent of the constructor's. Each property
        // receives exactly the value read for its key, or null.
        return FutureOrderResultJson(
            orderNotes = orderNotes,
            welnefenEmailId = welnefenEmailId,
            orderPlaceTime = orderPlaceTime,
            orderTotal = orderTotal,
            deliveryPointOfService = deliveryPointOfService,
            payments = payments,
            tipAmount = tipAmount,
            earnedPoints = earnedPoints,
            type = type,
            appliedVouchers = appliedVouchers,
            code = code,
            deliveryCost = deliveryCost,
            displayOrderPromiseTime = displayOrderPromiseTime,
            entries = entries,
            guid = guid,
            orderDiscounts = orderDiscounts,
            productDiscounts = productDiscounts,
            promiseType = promiseType,
            estTime = estTime,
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
            futureOrderAvailable = futureOrderAvailable,
            favorite = favorite,
            promiseTime = promiseTime,
            hasAgeRestrictedItems = hasAgeRestrictedItems,
            minsBeforePromiseTime = minsBeforePromiseTime,
            minsAfterPromiseTime = minsAfterPromiseTime,
            guestArrivalNotified = guestArrivalNotified,
        )
    }

    /**
     * Writes all 46 keys in option-table order whether or not their properties are null.
     */
    override fun toJson(
        writer: JsonWriter,
        value: FutureOrderResultJson?,
    ) {
        // This method cannot write a null top-level value. The wrapper returned by nullSafe()
        // writes JSON null itself and never calls this method with null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call below must be followed by exactly one value write, which the delegate
        // supplies even when the property is null.
        writer.beginObject()
        writer.name("orderNotes")
        // For a null property the delegate writes JSON null. Whether the key then appears as
        // "orderNotes":null or is dropped depends on the writer's serializeNulls setting, which is
        // off by default.
        nullableStringAdapter.toJson(writer, value.orderNotes)
        writer.name("welnefenEmailId")
        nullableStringAdapter.toJson(writer, value.welnefenEmailId)
        writer.name("orderPlaceTime")
        nullableStringAdapter.toJson(writer, value.orderPlaceTime)
        writer.name("orderTotal")
        nullablePriceJsonAdapter.toJson(writer, value.orderTotal)
        writer.name("deliveryPointOfService")
        nullableStoreJsonAdapter.toJson(writer, value.deliveryPointOfService)
        writer.name("payments")
        // A list is written as a JSON array in iteration order. An empty list becomes [], which
        // stays distinct from null.
        nullableListOfPaymentResultJsonAdapter.toJson(writer, value.payments)
        writer.name("tipAmount")
        nullablePriceJsonAdapter.toJson(writer, value.tipAmount)
        writer.name("earnedPoints")
        nullableIntAdapter.toJson(writer, value.earnedPoints)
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
        writer.name("entries")
        nullableListOfCartEntryJsonAdapter.toJson(writer, value.entries)
        writer.name("guid")
        nullableStringAdapter.toJson(writer, value.guid)
        writer.name("orderDiscounts")
        nullablePriceJsonAdapter.toJson(writer, value.orderDiscounts)
        writer.name("productDiscounts")
        nullablePriceJsonAdapter.toJson(writer, value.productDiscounts)
        writer.name("promiseType")
        nullableStringAdapter.toJson(writer, value.promiseType)
        writer.name("estTime")
        nullableIntAdapter.toJson(writer, value.estTime)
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
        writer.name("futureOrderAvailable")
        nullableBooleanAdapter.toJson(writer, value.futureOrderAvailable)
        writer.name("favorite")
        nullableBooleanAdapter.toJson(writer, value.favorite)
        writer.name("promiseTime")
        nullableStringAdapter.toJson(writer, value.promiseTime)
        writer.name("hasAgeRestrictedItems")
        nullableBooleanAdapter.toJson(writer, value.hasAgeRestrictedItems)
        writer.name("minsBeforePromiseTime")
        nullableIntAdapter.toJson(writer, value.minsBeforePromiseTime)
        writer.name("minsAfterPromiseTime")
        nullableIntAdapter.toJson(writer, value.minsAfterPromiseTime)
        writer.name("guestArrivalNotified")
        nullableBooleanAdapter.toJson(writer, value.guestArrivalNotified)
        // Closes the object. Without this call the writer's nesting would stay open and a later
        // close or write would fail.
        writer.endObject()
    }
}
