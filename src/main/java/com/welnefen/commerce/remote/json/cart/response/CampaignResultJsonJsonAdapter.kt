/*
 * Converts a CampaignResultJson to and from a JSON object with Moshi, using 47 fixed keys. Reading
 * matches each key against a prebuilt options table and parses its value with a delegate adapter
 * held in a field. It collects the values in locals, then builds the object through Kotlin's
 * defaults constructor, which it looks up by reflection once and caches. That constructor takes
 * two bit masks that decide which parameters fall back to their declared defaults. Writing emits
 * the same keys in the same order through the same delegates. The delegates are resolved once,
 * when the adapter is built.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.welnefen.commerce.remote.json.AppliedPromotionJson
import com.welnefen.commerce.remote.json.AppliedVoucherJson
import com.welnefen.commerce.remote.json.CartEntryJson
import com.welnefen.commerce.remote.json.WelnefenCashWalletJson
import com.welnefen.commerce.remote.json.DeliveryPointOfServiceJson
import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.welnefen.commerce.remote.json.OrderLimitDataJson
import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson
import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are looked up from the given Moshi when this adapter is constructed, so a
 * type Moshi cannot adapt makes construction throw rather than the first parse.
 */
class CampaignResultJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CampaignResultJson>() {
    /**
     * Holds the constructor after the first lookup. Volatile so a reference stored by one thread
     * is seen by others. Two threads racing on the first parse may each look it up, but they store
     * equivalent constructors, so the race is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<CampaignResultJson>? = null

    /**
     * Position in this list is the index that selectName returns and that the when in fromJson
     * switches on. For example, "guid" is 13 and "isCvvRequired" is 46. Inserting or reordering a
     * name shifts every later case, and the mask bit for isCvvRequired also depends on its
     * position.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "deliveryPointOfService",
            "requestedDateSlot",
            "requestedTimeSlot",
            "welnefenCashError",
            "favorite",
            "type",
            "appliedVouchers",
            "code",
            "deliveryCost",
            "displayOrderPromiseTime",
            "promiseType",
            "estTime",
            "entries",
            "guid",
            "orderDiscounts",
            "productDiscounts",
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
            "dddErrorCode",
            "errors",
            "orderLimitSpecialWarnMsg",
            "orderLimitData",
            "carryOutType",
            "payAtStoreDisabled",
            "payOnlineDisabled",
            "curbsideToolTipMsg",
            "hasAgeRestrictedItems",
            "maxTip",
            "subTotalLow",
            "tipDollarAmount1",
            "tipDollarAmount2",
            "tipDollarAmount3",
            "welnefenCashWallet",
            "messages",
            "isCvvRequired",
        )

    /**
     * Each delegate is built with no qualifier annotations. A delegate typed by a class decodes
     * one nested JSON object for the field of that type.
     */
    private val nullableDeliveryPointOfServiceJsonAdapter: JsonAdapter<DeliveryPointOfServiceJson?> =
        moshi.adapter(
            DeliveryPointOfServiceJson::class.java,
            emptySet(),
            "deliveryPointOfService",
        )

    /**
     * A single String adapter serves all 14 String fields, not just the one whose name is passed
     * here. It is built for the nullable type, so JSON null gives null rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "requestedDateSlot",
        )

    /**
     * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean, so a null can be
     * returned. It serves 8 fields, isCvvRequired among them.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "welnefenCashError",
        )

    /**
     * Lists need a parameterized type from Types.newParameterizedType because List::class.java
     * alone loses the element type. Moshi would then not know to decode each element as
     * AppliedVoucherJson.
     */
    private val nullableListOfAppliedVoucherJsonAdapter: JsonAdapter<List<AppliedVoucherJson>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AppliedVoucherJson::class.java),
            emptySet(),
            "appliedVouchers",
        )

    /**
     * Shared by the 9 price fields: deliveryCost, the four discount and subtotal fields,
     * totalPrice, totalPriceWithTax, totalTax and bottleDeposit.
     */
    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> =
        moshi.adapter(
            PriceJson::class.java,
            emptySet(),
            "deliveryCost",
        )

    /**
     * Boxed Int adapter shared by estTime, maxTip and the three tipDollarAmount fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "estTime",
        )

    private val nullableListOfCartEntryJsonAdapter: JsonAdapter<List<CartEntryJson>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CartEntryJson::class.java),
            emptySet(),
            "entries",
        )

    private val nullableListOfAppliedPromotionJsonAdapter: JsonAdapter<List<AppliedPromotionJson>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AppliedPromotionJson::class.java),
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

    private val nullableListOfHybrisErrorJsonAdapter: JsonAdapter<List<HybrisErrorJson>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HybrisErrorJson::class.java),
            emptySet(),
            "errors",
        )

    private val nullableOrderLimitDataJsonAdapter: JsonAdapter<OrderLimitDataJson?> =
        moshi.adapter(
            OrderLimitDataJson::class.java,
            emptySet(),
            "orderLimitData",
        )

    /**
     * Decodes a JSON array of strings. Only curbsideToolTipMsg uses it.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "curbsideToolTipMsg",
        )

    private val nullableWelnefenCashWalletJsonAdapter: JsonAdapter<WelnefenCashWalletJson?> =
        moshi.adapter(
            WelnefenCashWalletJson::class.java,
            emptySet(),
            "welnefenCashWallet",
        )

    private val nullableListOfMessagesJsonAdapter: JsonAdapter<List<MessagesJson>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MessagesJson::class.java),
            emptySet(),
            "messages",
        )

    /**
     * Capacity 40 is a buffer size hint only. The text is the same whatever the capacity.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("CampaignResultJson").append(')') }

    @Suppress("ktlint:standard:max-line-length", "ktlint:standard:function-signature")
    override fun fromJson(reader: JsonReader): CampaignResultJson {
        // Second constructor mask, covering parameters 32–46. It starts at -1, with every bit set,
        // which means "use the default". Only the isCvvRequired case clears a bit.
        var mask1 = -1
        // Every local starts null, so a key absent from the JSON reaches the constructor as null.
        // No key is required here, so a missing key never throws in this method.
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
        var dddErrorCode: String? = null
        var errors: List<HybrisErrorJson>? = null
        var orderLimitSpecialWarnMsg: String? = null
        var orderLimitData: OrderLimitDataJson? = null
        var carryOutType: String? = null
        var payAtStoreDisabled: Boolean? = null
        var payOnlineDisabled: Boolean? = null
        var curbsideToolTipMsg: List<String>? = null
        var hasAgeRestrictedItems: Boolean? = null
        var maxTip: Int? = null
        var subTotalLow: Boolean? = null
        var tipDollarAmount1: Int? = null
        var tipDollarAmount2: Int? = null
        var tipDollarAmount3: Int? = null
        var welnefenCashWallet: WelnefenCashWalletJson? = null
        var messages: List<MessagesJson>? = null
        var isCvvRequired: Boolean? = null
        // Throws if the next token is not the start of an object, for example when the response
        // body is a JSON array.
        reader.beginObject()
        // hasNext turns false at the object's closing brace. Each pass consumes exactly one name
        // and its value.
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options and consumes it. On no
            // match it returns -1 and leaves the name unread.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested objects or arrays,
                    // so the next pass starts at a name.
                    reader.skipValue()
                }

                0 -> {
                    // Each case only assigns, so a key that appears twice keeps its last value.
                    // Apart from isCvvRequired, an explicit JSON null ends up the same as an
                    // absent key. Errors thrown by a delegate propagate out of fromJson unchanged.
                    deliveryPointOfService = nullableDeliveryPointOfServiceJsonAdapter.fromJson(reader)
                }

                1 -> {
                    // The same String delegate as for requestedTimeSlot, type, code and the other
                    // String keys. A JSON value of another type, such as a number or object, makes
                    // it throw.
                    requestedDateSlot = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    requestedTimeSlot = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    welnefenCashError = nullableBooleanAdapter.fromJson(reader)
                }

                4 -> {
                    favorite = nullableBooleanAdapter.fromJson(reader)
                }

                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    appliedVouchers = nullableListOfAppliedVoucherJsonAdapter.fromJson(reader)
                }

                7 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    deliveryCost = nullablePriceJsonAdapter.fromJson(reader)
                }

                9 -> {
                    displayOrderPromiseTime = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    promiseType = nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    // Uses the Int delegate, which reads through JsonReader.nextInt. A number with
                    // a fraction, such as 12.5, throws rather than being rounded.
                    estTime = nullableIntAdapter.fromJson(reader)
                }

                12 -> {
                    // An empty JSON array yields an empty list. Only JSON null or an absent key
                    // leaves entries null.
                    entries = nullableListOfCartEntryJsonAdapter.fromJson(reader)
                }

                13 -> {
                    guid = nullableStringAdapter.fromJson(reader)
                }

                14 -> {
                    orderDiscounts = nullablePriceJsonAdapter.fromJson(reader)
                }

                15 -> {
                    productDiscounts = nullablePriceJsonAdapter.fromJson(reader)
                }

                16 -> {
                    subTotal = nullablePriceJsonAdapter.fromJson(reader)
                }

                17 -> {
                    totalDiscounts = nullablePriceJsonAdapter.fromJson(reader)
                }

                18 -> {
                    totalPrice = nullablePriceJsonAdapter.fromJson(reader)
                }

                19 -> {
                    totalPriceWithTax = nullablePriceJsonAdapter.fromJson(reader)
                }

                20 -> {
                    totalTax = nullablePriceJsonAdapter.fromJson(reader)
                }

                21 -> {
                    welnefenCash = nullableStringAdapter.fromJson(reader)
                }

                22 -> {
                    offersExpired = nullableBooleanAdapter.fromJson(reader)
                }

                23 -> {
                    appliedPromotions = nullableListOfAppliedPromotionJsonAdapter.fromJson(reader)
                }

                24 -> {
                    bottleDeposit = nullablePriceJsonAdapter.fromJson(reader)
                }

                25 -> {
                    occasionType = nullableStringAdapter.fromJson(reader)
                }

                26 -> {
                    contactInfo = nullableContactInfoJsonAdapter.fromJson(reader)
                }

                27 -> {
                    deliveryAddress = nullableDeliveryAddressJsonAdapter.fromJson(reader)
                }

                28 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                }

                29 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                }

                30 -> {
                    dddErrorCode = nullableStringAdapter.fromJson(reader)
                }

                31 -> {
                    errors = nullableListOfHybrisErrorJsonAdapter.fromJson(reader)
                }

                32 -> {
                    orderLimitSpecialWarnMsg = nullableStringAdapter.fromJson(reader)
                }

                33 -> {
                    orderLimitData = nullableOrderLimitDataJsonAdapter.fromJson(reader)
                }

                34 -> {
                    carryOutType = nullableStringAdapter.fromJson(reader)
                }

                35 -> {
                    payAtStoreDisabled = nullableBooleanAdapter.fromJson(reader)
                }

                36 -> {
                    payOnlineDisabled = nullableBooleanAdapter.fromJson(reader)
                }

                37 -> {
                    curbsideToolTipMsg = nullableListOfStringAdapter.fromJson(reader)
                }

                38 -> {
                    hasAgeRestrictedItems = nullableBooleanAdapter.fromJson(reader)
                }

                39 -> {
                    maxTip = nullableIntAdapter.fromJson(reader)
                }

                40 -> {
                    subTotalLow = nullableBooleanAdapter.fromJson(reader)
                }

                41 -> {
                    tipDollarAmount1 = nullableIntAdapter.fromJson(reader)
                }

                42 -> {
                    tipDollarAmount2 = nullableIntAdapter.fromJson(reader)
                }

                43 -> {
                    tipDollarAmount3 = nullableIntAdapter.fromJson(reader)
                }

                // Same effect as the braced cases: a single assignment.
                44 ->
                    welnefenCashWallet = nullableWelnefenCashWalletJsonAdapter.fromJson(reader)

                45 -> {
                    messages = nullableListOfMessagesJsonAdapter.fromJson(reader)
                }

                // isCvvRequired is parameter 46. The first mask covers 0–31, so it is bit 14 (46 −
                // 32) of mask1. 0xffffbfff is every bit except 0x4000, so mask1 goes from
                // 0xffffffff to 0xffffbfff. The bit is cleared even when the JSON value is null,
                // so an explicit null replaces the default.
                46 -> {
                    isCvvRequired = nullableBooleanAdapter.fromJson(reader)
                    // Value was present: don't use the constructor default for isCvvRequired.
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
            }
        }

        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject()
        // The parameter list is the 47 field types in declaration order, then two primitive int
        // masks, then Kotlin's DefaultConstructorMarker. This matches the extra constructor Kotlin
        // emits when a constructor has default values. Generic lists appear as the raw List class
        // because of erasure. Any change to CampaignResultJson's constructor that breaks this list
        // makes the lookup throw NoSuchMethodException.
        val localConstructor: Constructor<CampaignResultJson> =
            this.constructorRef ?: CampaignResultJson::class.java.getDeclaredConstructor(
                DeliveryPointOfServiceJson::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                List::class.java,
                String::class.java,
                PriceJson::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                List::class.java,
                String::class.java,
                PriceJson::class.java,
                PriceJson::class.java,
                PriceJson::class.java,
                PriceJson::class.java,
                PriceJson::class.java,
                PriceJson::class.java,
                PriceJson::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                PriceJson::class.java,
                String::class.java,
                ContactInfoJson::class.java,
                DeliveryAddressJson::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                OrderLimitDataJson::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                WelnefenCashWalletJson::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Arguments must follow the parameter order above exactly, because reflection checks only
        // types. Swapping two String fields, for example, would compile and run but store each
        // value in the wrong property. The first mask is -1, so every bit for parameters 0–31
        // stays set. Kotlin uses a parameter's declared default only when that parameter has one
        // and its bit is set.
        return localConstructor.newInstance(
            deliveryPointOfService,
            requestedDateSlot,
            requestedTimeSlot,
            welnefenCashError,
            favorite,
            type,
            appliedVouchers,
            code,
            deliveryCost,
            displayOrderPromiseTime,
            promiseType,
            estTime,
            entries,
            guid,
            orderDiscounts,
            productDiscounts,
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
            dddErrorCode,
            errors,
            orderLimitSpecialWarnMsg,
            orderLimitData,
            carryOutType,
            payAtStoreDisabled,
            payOnlineDisabled,
            curbsideToolTipMsg,
            hasAgeRestrictedItems,
            maxTip,
            subTotalLow,
            tipDollarAmount1,
            tipDollarAmount2,
            tipDollarAmount3,
            welnefenCashWallet,
            messages,
            isCvvRequired,
            -1,
            mask1,
            // DefaultConstructorMarker
            null,
        )
    }

    /**
     * Does not read constructorRef or the masks. Writing goes through the properties only.
     */
    override fun toJson(
        writer: JsonWriter,
        value: CampaignResultJson?,
    ) {
        // This adapter never writes a top-level null itself. Callers that need one use the
        // nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, even when its property is null. A JsonWriter without
        // serializeNulls drops each name whose value is null, so those keys are absent from the
        // output.
        writer.beginObject()
        // Key strings here must match those in options for output to read back. A name changed in
        // only one place makes that field come back null on reading.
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
        writer.name("dddErrorCode")
        nullableStringAdapter.toJson(writer, value.dddErrorCode)
        writer.name("errors")
        nullableListOfHybrisErrorJsonAdapter.toJson(writer, value.errors)
        writer.name("orderLimitSpecialWarnMsg")
        nullableStringAdapter.toJson(writer, value.orderLimitSpecialWarnMsg)
        writer.name("orderLimitData")
        nullableOrderLimitDataJsonAdapter.toJson(writer, value.orderLimitData)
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
        writer.name("maxTip")
        nullableIntAdapter.toJson(writer, value.maxTip)
        writer.name("subTotalLow")
        nullableBooleanAdapter.toJson(writer, value.subTotalLow)
        writer.name("tipDollarAmount1")
        nullableIntAdapter.toJson(writer, value.tipDollarAmount1)
        writer.name("tipDollarAmount2")
        nullableIntAdapter.toJson(writer, value.tipDollarAmount2)
        writer.name("tipDollarAmount3")
        nullableIntAdapter.toJson(writer, value.tipDollarAmount3)
        writer.name("welnefenCashWallet")
        nullableWelnefenCashWalletJsonAdapter.toJson(writer, value.welnefenCashWallet)
        writer.name("messages")
        nullableListOfMessagesJsonAdapter.toJson(writer, value.messages)
        writer.name("isCvvRequired")
        // Written like the other fields. On reading, a null written here clears the mask bit,
        // while an omitted key leaves the constructor default in place.
        nullableBooleanAdapter.toJson(writer, value.isCvvRequired)
        // Closes the object opened above. The writer's nesting must be balanced before the caller
        // can finish the document.
        writer.endObject()
    }
}
