/*
 * Converts the checkout order-submission response between JSON objects and SubmitOrderResultJson
 * values using Moshi. The constructor asks the given Moshi for one adapter per distinct field
 * type, once, and both directions then reuse them. fromJson walks the object key by key, matching
 * each name to an index in the options table and sending the value to the matching adapter. It
 * then builds the result positionally from 42 local variables. toJson does the reverse, writing
 * all 42 keys in the same fixed order.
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
 * Every field is nullable and none is required, so an empty object {} decodes to a
 * SubmitOrderResultJson whose 42 properties are all null.
 */
class SubmitOrderResultJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitOrderResultJson>() {

    /**
     * The position of each name here is the index that selectName returns in fromJson.
     * "orderNotes" is 0 and "hasAgeRestrictedItems" is 41. Inserting, removing or reordering a
     * name shifts every later index, so the when branches must be renumbered to match. Options
     * pre-encodes the names so that keys can be matched without building a String for each one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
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
        "promiseTime",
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
			"hasAgeRestrictedItems",
		)

    /**
     * One String adapter serves every string field, not just orderNotes. The third argument is
     * only a field name that Moshi can cite if the adapter lookup fails. It does not limit which
     * properties may use the adapter.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "orderNotes"
    )
    /**
     * Shared by every PriceJson field, from orderTotal and tipAmount through totalTax and
     * bottleDeposit, so a change to PriceJson's mapping affects all of them.
     */
    private val nullablePriceJsonAdapter = moshi.adapter<PriceJson?>(
        PriceJson::class.java,
        emptySet(),
        "orderTotal"
    )
    /**
     * Decodes the nested deliveryPointOfService object with whatever adapter the Moshi instance
     * has registered for StoreJson.
     */
    private val nullableStoreJsonAdapter = moshi.adapter<StoreJson?>(
        StoreJson::class.java,
        emptySet(),
        "deliveryPointOfService"
    )
    /**
     * List element types are erased at runtime, so the element class is given through
     * Types.newParameterizedType. This lets Moshi choose an adapter that builds PaymentResultJson
     * elements instead of plain maps.
     */
    private val nullableListOfPaymentResultJsonAdapter = moshi.adapter<List<PaymentResultJson>?>(
        Types.newParameterizedType(
            List::class.java,
            PaymentResultJson::class.java
        ),
        emptySet(),
        "payments"
    )
    /**
     * javaObjectType asks for the boxed Integer class, not the primitive int, so a JSON null can
     * be held. Both earnedPoints and estTime use it.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "earnedPoints"
    )
    /**
     * Parameterized with AppliedVoucherJson for the same erasure reason as the payments list.
     */
    private val nullableListOfAppliedVoucherJsonAdapter = moshi.adapter<List<AppliedVoucherJson>?>(
        Types.newParameterizedType(
            List::class.java,
            AppliedVoucherJson::class.java
        ),
        emptySet(),
        "appliedVouchers"
    )
    /**
     * Parameterized with CartEntryJson so that each element of entries decodes as a cart entry.
     */
    private val nullableListOfCartEntryJsonAdapter = moshi.adapter<List<CartEntryJson>?>(
        Types.newParameterizedType(List::class.java,
            CartEntryJson::class.java),
        emptySet(),
        "entries"
    )
    /**
     * Uses the boxed Boolean class so that a JSON null stays distinct from false. All seven flag
     * fields share this adapter.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "offersExpired"
    )
    /**
     * Parameterized with AppliedPromotionJson for the appliedPromotions array.
     */
    private val nullableListOfAppliedPromotionJsonAdapter =
        moshi.adapter<List<AppliedPromotionJson>?>(
            Types.newParameterizedType(
                List::class.java,
                AppliedPromotionJson::class.java
            ),
            emptySet(),
            "appliedPromotions"
        )
    /**
     * Decodes the nested contactInfo object as a ContactInfoJson.
     */
    private val nullableContactInfoJsonAdapter = moshi.adapter<ContactInfoJson?>(
        ContactInfoJson::class.java,
        emptySet(),
        "contactInfo"
    )
    /**
     * Decodes the nested deliveryAddress object as a DeliveryAddressJson.
     */
    private val nullableDeliveryAddressJsonAdapter = moshi.adapter<DeliveryAddressJson?>(
        DeliveryAddressJson::class.java,
        emptySet(),
        "deliveryAddress"
    )
    /**
     * Element type HybrisErrorJson lets the errors array decode into typed error entries.
     */
    private val nullableListOfHybrisErrorJsonAdapter = moshi.adapter<List<HybrisErrorJson>?>(
        Types.newParameterizedType(
            List::class.java,
            HybrisErrorJson::class.java
        ),
        emptySet(),
        "errors"
    )
    /**
     * A plain list of strings. It is used only for curbsideToolTipMsg.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "curbsideToolTipMsg"
    )

    /**
     * Consumes exactly one JSON object from the reader and returns a new SubmitOrderResultJson.
     * Errors from the reader or any nested adapter are not caught here, so they propagate to the
     * caller.
     */
    override fun fromJson(reader: JsonReader): SubmitOrderResultJson {
        // Each local starts as null and keeps that value unless its key appears. A missing key and
        // an explicit JSON null therefore give the same result.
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
        var promiseTime: String? = null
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
        var hasAgeRestrictedItems: Boolean? = null

        // beginObject throws if the next token is not an object, so a top-level array or primitive
        // fails here before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for any name not listed.
            // For example, the key "code" returns 10 and is read as a String. A key such as
            // "extra" returns -1 and falls to the else branch.
            when (reader.selectName(options)) {
	            // If a key repeats in the payload, each occurrence overwrites the local, so the
	            // last value read wins.
	            0 -> orderNotes = nullableStringAdapter.fromJson(reader)
	            1 -> welnefenEmailId = nullableStringAdapter.fromJson(reader)
	            2 -> orderPlaceTime = nullableStringAdapter.fromJson(reader)
	            3 -> orderTotal = nullablePriceJsonAdapter.fromJson(reader)
	            4 -> deliveryPointOfService = nullableStoreJsonAdapter.fromJson(reader)
	            5 -> payments = nullableListOfPaymentResultJsonAdapter.fromJson(reader)
	            6 -> tipAmount = nullablePriceJsonAdapter.fromJson(reader)
	            // earnedPoints goes through the Int adapter, so the JSON value must be a number
	            // that fits an int. Otherwise the adapter throws instead of leaving the field
	            // null.
	            7 -> earnedPoints = nullableIntAdapter.fromJson(reader)
	            8 -> type = nullableStringAdapter.fromJson(reader)
	            9 -> appliedVouchers = nullableListOfAppliedVoucherJsonAdapter.fromJson(reader)
	            10 -> code = nullableStringAdapter.fromJson(reader)
	            11 -> deliveryCost = nullablePriceJsonAdapter.fromJson(reader)
	            12 -> promiseTime = nullableStringAdapter.fromJson(reader)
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
	            // Index 41 is the last name in options. Any index above this would need a new
	            // options entry first.
	            41 -> hasAgeRestrictedItems = nullableBooleanAdapter.fromJson(reader)
	            else -> { reader.skipName(); reader.skipValue() }
            }
        }
        // endObject is called only after hasNext reports no more names, so it closes the same
        // object that beginObject opened.
        reader.endObject()

        // The arguments are positional, so their order must match the primary constructor of
        // SubmitOrderResultJson exactly. Neighbouring parameters of the same type, such as the
        // many PriceJson or String fields, would compile if swapped but silently mix up values.
        return SubmitOrderResultJson(
	        orderNotes,
	        welnefenEmailId,
	        orderPlaceTime,
	        orderTotal,
	        deliveryPointOfService,
	        payments,
	        tipAmount,
	        earnedPoints,
	        type,
	        appliedVouchers,
	        code,
	        deliveryCost,
	        promiseTime,
	        entries,
	        guid,
	        orderDiscounts,
	        productDiscounts,
	        promiseType,
	        estTime,
	        subTotal,
	        totalDiscounts,
	        totalPrice,
	        totalPriceWithTax,
	        totalTax,
	        welnefenCash,
	        offersExpired,
	        appliedPromotions,
	        bottleDeposit,
	        occasionType,
	        contactInfo,
	        deliveryAddress,
	        errorMessage,
	        errorCode,
	        errors,
	        orderLimitSpecialWarnMsg,
	        carryOutType,
	        payAtStoreDisabled,
	        payOnlineDisabled,
	        curbsideToolTipMsg,
	        futureOrderAvailable,
	        favorite,
	        hasAgeRestrictedItems,
        )
    }

    /**
     * Writes one JSON object containing all 42 names in the same order as options. A round trip
     * through fromJson therefore hits each when branch once.
     */
    override fun toJson(writer: JsonWriter, json: SubmitOrderResultJson?) {
        // The adapter itself rejects a null root value. Callers that need to write null must use
        // the nullSafe() wrapper, as the message says.
        if (json == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each writer.name call must be followed by exactly one value write before the next name.
        // Every nested adapter call below writes that one value, whether an object, an array, a
        // primitive or null.
        writer.beginObject()
        writer.name("orderNotes")
        nullableStringAdapter.toJson(writer, json.orderNotes)
        writer.name("welnefenEmailId")
        nullableStringAdapter.toJson(writer, json.welnefenEmailId)
        writer.name("orderPlaceTime")
        nullableStringAdapter.toJson(writer, json.orderPlaceTime)
        writer.name("orderTotal")
        nullablePriceJsonAdapter.toJson(writer, json.orderTotal)
        writer.name("deliveryPointOfService")
        nullableStoreJsonAdapter.toJson(writer, json.deliveryPointOfService)
        writer.name("payments")
        nullableListOfPaymentResultJsonAdapter.toJson(writer, json.payments)
        writer.name("tipAmount")
        nullablePriceJsonAdapter.toJson(writer, json.tipAmount)
        writer.name("earnedPoints")
        // Written through the boxed Int adapter, so a null earnedPoints goes to the writer as a
        // null value rather than 0.
        nullableIntAdapter.toJson(writer, json.earnedPoints)
        writer.name("type")
        nullableStringAdapter.toJson(writer, json.type)
        writer.name("appliedVouchers")
        nullableListOfAppliedVoucherJsonAdapter.toJson(writer, json.appliedVouchers)
        writer.name("code")
        nullableStringAdapter.toJson(writer, json.code)
        writer.name("deliveryCost")
        nullablePriceJsonAdapter.toJson(writer, json.deliveryCost)
        writer.name("promiseTime")
        // The value written under the "promiseTime" key comes from the displayOrderPromiseTime
        // property.
        nullableStringAdapter.toJson(writer, json.displayOrderPromiseTime)
        writer.name("entries")
        nullableListOfCartEntryJsonAdapter.toJson(writer, json.entries)
        writer.name("guid")
        nullableStringAdapter.toJson(writer, json.guid)
        writer.name("orderDiscounts")
        nullablePriceJsonAdapter.toJson(writer, json.orderDiscounts)
        writer.name("productDiscounts")
        nullablePriceJsonAdapter.toJson(writer, json.productDiscounts)
        writer.name("promiseType")
        nullableStringAdapter.toJson(writer, json.promiseType)
        writer.name("estTime")
        nullableIntAdapter.toJson(writer, json.estTime)
        writer.name("subTotal")
        nullablePriceJsonAdapter.toJson(writer, json.subTotal)
        writer.name("totalDiscounts")
        nullablePriceJsonAdapter.toJson(writer, json.totalDiscounts)
        writer.name("totalPrice")
        nullablePriceJsonAdapter.toJson(writer, json.totalPrice)
        writer.name("totalPriceWithTax")
        nullablePriceJsonAdapter.toJson(writer, json.totalPriceWithTax)
        writer.name("totalTax")
        nullablePriceJsonAdapter.toJson(writer, json.totalTax)
        writer.name("welnefenCash")
        // welnefenCash is written as a string, using the same shared String adapter as the other
        // text fields.
        nullableStringAdapter.toJson(writer, json.welnefenCash)
        writer.name("offersExpired")
        nullableBooleanAdapter.toJson(writer, json.offersExpired)
        writer.name("appliedPromotions")
        nullableListOfAppliedPromotionJsonAdapter.toJson(writer, json.appliedPromotions)
        writer.name("bottleDeposit")
        nullablePriceJsonAdapter.toJson(writer, json.bottleDeposit)
        writer.name("occasionType")
        nullableStringAdapter.toJson(writer, json.occasionType)
        writer.name("contactInfo")
        nullableContactInfoJsonAdapter.toJson(writer, json.contactInfo)
        writer.name("deliveryAddress")
        nullableDeliveryAddressJsonAdapter.toJson(writer, json.deliveryAddress)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, json.errorMessage)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, json.errorCode)
        writer.name("errors")
        // The errors list is written element by element with the HybrisErrorJson adapter that
        // Moshi supplied for the list type.
        nullableListOfHybrisErrorJsonAdapter.toJson(writer, json.errors)
        writer.name("orderLimitSpecialWarnMsg")
        nullableStringAdapter.toJson(writer, json.orderLimitSpecialWarnMsg)
        writer.name("carryOutType")
        nullableStringAdapter.toJson(writer, json.carryOutType)
        writer.name("payAtStoreDisabled")
        nullableBooleanAdapter.toJson(writer, json.payAtStoreDisabled)
        writer.name("payOnlineDisabled")
        nullableBooleanAdapter.toJson(writer, json.payOnlineDisabled)
        writer.name("curbsideToolTipMsg")
        // curbsideToolTipMsg is written as a JSON array of strings.
        nullableListOfStringAdapter.toJson(writer, json.curbsideToolTipMsg)
        writer.name("futureOrderAvailable")
        nullableBooleanAdapter.toJson(writer, json.futureOrderAvailable)
        writer.name("favorite")
        nullableBooleanAdapter.toJson(writer, json.favorite)
        writer.name("hasAgeRestrictedItems")
        nullableBooleanAdapter.toJson(writer, json.hasAgeRestrictedItems)
        // Closes the object opened by beginObject. The writer rejects unbalanced begin and end
        // calls, so this must stay the last write.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which identifies this adapter when it appears
     * in logs or debug output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SubmitOrderResultJson)"
    }
}
