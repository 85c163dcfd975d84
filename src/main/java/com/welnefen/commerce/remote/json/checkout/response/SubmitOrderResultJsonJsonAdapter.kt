/*
 * Converts the submit-order response between JSON and SubmitOrderResultJson using Moshi. One table
 * of 53 JSON keys drives reading: fromJson matches each key to its index and passes the value to a
 * child adapter chosen by type, then stores the result in a local. It builds the object through a
 * reflective constructor that takes every property plus two int bit masks and a marker, and keeps
 * that constructor in a volatile field for later calls. toJson writes the same properties in the
 * same order under the same keys, so the key table, the when branches and both constructor
 * argument lists must stay aligned.
 */
package com.welnefen.commerce.remote.json.checkout.response

import com.welnefen.commerce.remote.json.AppliedPromotionJson
import com.welnefen.commerce.remote.json.AppliedVoucherJson
import com.welnefen.commerce.remote.json.CartEntryJson
import com.welnefen.commerce.remote.json.WelnefenCashWalletJson
import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.welnefen.commerce.remote.json.OrderLimitDataJson
import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson
import com.welnefen.commerce.remote.json.cart.response.ContactInfoJson
import com.welnefen.commerce.remote.json.cart.response.MessagesJson
import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.welnefen.commerce.storefinder.StoreJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated-style Moshi adapter for [SubmitOrderResultJson]; all fields are nullable.
 */
class SubmitOrderResultJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitOrderResultJson>() {

    /**
     * selectName returns a key's position in this list, so orderNotes is 0 and isCvvRequired is
     * 52, and the when branches in fromJson use the same numbers. Inserting a key anywhere but the
     * end shifts every later index and every branch after it. The key promiseTime (index 12) is
     * read into the local displayOrderPromiseTime, so the JSON name and the property name differ
     * there.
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
        "dddErrorCode",
        "errors",
        "orderLimitSpecialWarnMsg",
        "orderLimitData",
        "carryOutType",
        "payAtStoreDisabled",
        "payOnlineDisabled",
        "curbsideToolTipMsg",
        "futureOrderAvailable",
        "favorite",
        "hasAgeRestrictedItems",
        "estimatedDeliveryTime",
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
     * Each child adapter is resolved once per instance from the Moshi passed in, and it is shared
     * by every property of the same type. This one reads and writes all 16 String properties, from
     * orderNotes through estimatedDeliveryTime. The third argument names only one of those fields,
     * which Moshi uses when it reports the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "orderNotes"
    )

    /**
     * This one adapter serves all 11 PriceJson properties, including orderTotal, tipAmount,
     * deliveryCost, the discount and total fields and bottleDeposit.
     */
    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> = moshi.adapter(
        PriceJson::class.java, emptySet(), "orderTotal"
    )

    private val nullableStoreJsonAdapter: JsonAdapter<StoreJson?> = moshi.adapter(
        StoreJson::class.java, emptySet(), "deliveryPointOfService"
    )

    /**
     * List adapters are built from Types.newParameterizedType because List::class.java alone
     * carries no element type, and Moshi needs that type to pick the adapter for each element.
     */
    private val nullableListOfPaymentResultJsonAdapter: JsonAdapter<List<PaymentResultJson>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PaymentResultJson::class.java), emptySet(), "payments"
    )

    /**
     * Int::class.javaObjectType requests the boxed Integer so a missing or null number can be held
     * as null. This adapter is shared by earnedPoints, estTime, maxTip and the three
     * tipDollarAmount fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "earnedPoints"
    )

    private val nullableListOfAppliedVoucherJsonAdapter: JsonAdapter<List<AppliedVoucherJson>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AppliedVoucherJson::class.java), emptySet(), "appliedVouchers"
    )

    private val nullableListOfCartEntryJsonAdapter: JsonAdapter<List<CartEntryJson>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CartEntryJson::class.java), emptySet(), "entries"
    )

    /**
     * The boxed Boolean type keeps null possible. This adapter serves all 8 flag properties, from
     * offersExpired through isCvvRequired.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "offersExpired"
    )

    private val nullableListOfAppliedPromotionJsonAdapter: JsonAdapter<List<AppliedPromotionJson>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AppliedPromotionJson::class.java), emptySet(), "appliedPromotions"
    )

    private val nullableContactInfoJsonAdapter: JsonAdapter<ContactInfoJson?> = moshi.adapter(
        ContactInfoJson::class.java, emptySet(), "contactInfo"
    )

    private val nullableDeliveryAddressJsonAdapter: JsonAdapter<DeliveryAddressJson?> = moshi.adapter(
        DeliveryAddressJson::class.java, emptySet(), "deliveryAddress"
    )

    private val nullableListOfHybrisErrorJsonAdapter: JsonAdapter<List<HybrisErrorJson>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, HybrisErrorJson::class.java), emptySet(), "errors"
    )

    private val nullableOrderLimitDataJsonAdapter: JsonAdapter<OrderLimitDataJson?> = moshi.adapter(
        OrderLimitDataJson::class.java, emptySet(), "orderLimitData"
    )

    /**
     * Only curbsideToolTipMsg uses this adapter, reading it as a list of plain strings rather than
     * a single string.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "curbsideToolTipMsg"
    )

    private val nullableWelnefenCashWalletJsonAdapter: JsonAdapter<WelnefenCashWalletJson?> = moshi.adapter(
        WelnefenCashWalletJson::class.java, emptySet(), "welnefenCashWallet"
    )

    private val nullableListOfMessagesJsonAdapter: JsonAdapter<List<MessagesJson>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MessagesJson::class.java), emptySet(), "messages"
    )

    /**
     * This label names the adapter when it is printed, for example in Moshi messages that refer to
     * it.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SubmitOrderResultJson)"

    @Volatile
    private var constructorRef: Constructor<SubmitOrderResultJson>? = null

    /**
     * Reads one JSON object into a SubmitOrderResultJson. Keys are stored in locals as they
     * arrive, and unknown keys are skipped. Construction happens only after the closing brace has
     * been consumed.
     */
    override fun fromJson(reader: JsonReader): SubmitOrderResultJson? {
        // beginObject throws unless the next token opens an object, and that includes a JSON null.
        // A caller that has to accept null must wrap this adapter with nullSafe().
        reader.beginObject()

        // Every local starts as null, so any key missing from the JSON reaches the constructor as
        // null.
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
        // This local takes the value of the JSON key promiseTime.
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
        var dddErrorCode: String? = null
        var errors: List<HybrisErrorJson>? = null
        var orderLimitSpecialWarnMsg: String? = null
        var orderLimitData: OrderLimitDataJson? = null
        var carryOutType: String? = null
        var payAtStoreDisabled: Boolean? = null
        var payOnlineDisabled: Boolean? = null
        var curbsideToolTipMsg: List<String>? = null
        var futureOrderAvailable: Boolean? = null
        var favorite: Boolean? = null
        var hasAgeRestrictedItems: Boolean? = null
        var estimatedDeliveryTime: String? = null
        var maxTip: Int? = null
        var subTotalLow: Boolean? = null
        var tipDollarAmount1: Int? = null
        var tipDollarAmount2: Int? = null
        var tipDollarAmount3: Int? = null
        var welnefenCashWallet: WelnefenCashWalletJson? = null
        var messages: List<MessagesJson>? = null
        var isCvvRequired: Boolean? = null
        // mask1 starts with all 32 bits set, and each bit stands for one constructor argument from
        // index 32 upward. In this loop, only the isCvvRequired branch changes it.
        var mask1 = -1

        // The loop runs until the object's closing brace. Key order in the input does not matter,
        // because each key is matched by name.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key that is not in options returns -1. skipName and skipValue then consume
                    // the name and its whole value, including nested arrays or objects, so extra
                    // response fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // Each branch overwrites its local. If the same key appears twice, the later value
                // replaces the earlier one.
                0 -> orderNotes = nullableStringAdapter.fromJson(reader)
                1 -> welnefenEmailId = nullableStringAdapter.fromJson(reader)
                2 -> orderPlaceTime = nullableStringAdapter.fromJson(reader)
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
                33 -> dddErrorCode = nullableStringAdapter.fromJson(reader)
                34 -> errors = nullableListOfHybrisErrorJsonAdapter.fromJson(reader)
                35 -> orderLimitSpecialWarnMsg = nullableStringAdapter.fromJson(reader)
                36 -> orderLimitData = nullableOrderLimitDataJsonAdapter.fromJson(reader)
                37 -> carryOutType = nullableStringAdapter.fromJson(reader)
                38 -> payAtStoreDisabled = nullableBooleanAdapter.fromJson(reader)
                39 -> payOnlineDisabled = nullableBooleanAdapter.fromJson(reader)
                40 -> curbsideToolTipMsg = nullableListOfStringAdapter.fromJson(reader)
                41 -> futureOrderAvailable = nullableBooleanAdapter.fromJson(reader)
                42 -> favorite = nullableBooleanAdapter.fromJson(reader)
                43 -> hasAgeRestrictedItems = nullableBooleanAdapter.fromJson(reader)
                44 -> estimatedDeliveryTime = nullableStringAdapter.fromJson(reader)
                45 -> maxTip = nullableIntAdapter.fromJson(reader)
                46 -> subTotalLow = nullableBooleanAdapter.fromJson(reader)
                47 -> tipDollarAmount1 = nullableIntAdapter.fromJson(reader)
                48 -> tipDollarAmount2 = nullableIntAdapter.fromJson(reader)
                49 -> tipDollarAmount3 = nullableIntAdapter.fromJson(reader)
                50 -> welnefenCashWallet = nullableWelnefenCashWalletJsonAdapter.fromJson(reader)
                51 -> messages = nullableListOfMessagesJsonAdapter.fromJson(reader)
                // isCvvRequired is constructor argument 52 counting from 0, and mask1 covers
                // arguments 32 to 63, so its bit is 52 - 32 = 20. 0xFFEFFFFF has every bit set
                // except bit 20, so after this step mask1 is -1 with only that bit cleared. If the
                // key never appears, the bit stays set.
                52 -> {
                    isCvvRequired = nullableBooleanAdapter.fromJson(reader)
                    // clear the default-value bit so the read value is used
                    mask1 = mask1 and 0xFFEFFFFF.toInt()
                }
            }
        }

        // endObject consumes the closing brace and leaves the reader after this object, so an
        // enclosing adapter can continue reading from there.
        reader.endObject()

        // The volatile field is read once into a local, so the rest of the method works with a
        // single consistent value.
        var ctor = constructorRef
        if (ctor == null) {
            // This looks up the Kotlin default-arguments constructor: all 53 property types in
            // declaration order, then two int masks, then the marker type. Two masks are needed
            // because 53 arguments need more than the 32 bits one int holds. The types must match
            // the class's parameters exactly, or getDeclaredConstructor throws
            // NoSuchMethodException. Int and Boolean appear as boxed types because those
            // parameters are nullable.
            ctor = SubmitOrderResultJson::class.java.getDeclaredConstructor(
                String::class.java, /* orderNotes */
                String::class.java, /* welnefenEmailId */
                String::class.java, /* orderPlaceTime */
                PriceJson::class.java, /* orderTotal */
                StoreJson::class.java, /* deliveryPointOfService */
                List::class.java, /* payments */
                PriceJson::class.java, /* tipAmount */
                Int::class.javaObjectType, /* earnedPoints */
                String::class.java, /* type */
                List::class.java, /* appliedVouchers */
                String::class.java, /* code */
                PriceJson::class.java, /* deliveryCost */
                String::class.java, /* displayOrderPromiseTime */
                List::class.java, /* entries */
                String::class.java, /* guid */
                PriceJson::class.java, /* orderDiscounts */
                PriceJson::class.java, /* productDiscounts */
                String::class.java, /* promiseType */
                Int::class.javaObjectType, /* estTime */
                PriceJson::class.java, /* subTotal */
                PriceJson::class.java, /* totalDiscounts */
                PriceJson::class.java, /* totalPrice */
                PriceJson::class.java, /* totalPriceWithTax */
                PriceJson::class.java, /* totalTax */
                String::class.java, /* welnefenCash */
                Boolean::class.javaObjectType, /* offersExpired */
                List::class.java, /* appliedPromotions */
                PriceJson::class.java, /* bottleDeposit */
                String::class.java, /* occasionType */
                ContactInfoJson::class.java, /* contactInfo */
                DeliveryAddressJson::class.java, /* deliveryAddress */
                String::class.java, /* errorMessage */
                String::class.java, /* errorCode */
                String::class.java, /* dddErrorCode */
                List::class.java, /* errors */
                String::class.java, /* orderLimitSpecialWarnMsg */
                OrderLimitDataJson::class.java, /* orderLimitData */
                String::class.java, /* carryOutType */
                Boolean::class.javaObjectType, /* payAtStoreDisabled */
                Boolean::class.javaObjectType, /* payOnlineDisabled */
                List::class.java, /* curbsideToolTipMsg */
                Boolean::class.javaObjectType, /* futureOrderAvailable */
                Boolean::class.javaObjectType, /* favorite */
                Boolean::class.javaObjectType, /* hasAgeRestrictedItems */
                String::class.java, /* estimatedDeliveryTime */
                Int::class.javaObjectType, /* maxTip */
                Boolean::class.javaObjectType, /* subTotalLow */
                Int::class.javaObjectType, /* tipDollarAmount1 */
                Int::class.javaObjectType, /* tipDollarAmount2 */
                Int::class.javaObjectType, /* tipDollarAmount3 */
                WelnefenCashWalletJson::class.java, /* welnefenCashWallet */
                List::class.java, /* messages */
                Boolean::class.javaObjectType, /* isCvvRequired */
                Int::class.javaPrimitiveType, /* mask0 */
                Int::class.javaPrimitiveType, /* mask1 */
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            // The constructor is cached so that later calls skip the reflective lookup.
            constructorRef = ctor
        }

        // Values are passed in exactly the order of the parameter types above, followed by mask0
        // as -1, the computed mask1 and null for the marker slot. Any exception thrown inside the
        // constructor comes out of newInstance wrapped in an InvocationTargetException.
        return ctor.newInstance(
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
            displayOrderPromiseTime,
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
            dddErrorCode,
            errors,
            orderLimitSpecialWarnMsg,
            orderLimitData,
            carryOutType,
            payAtStoreDisabled,
            payOnlineDisabled,
            curbsideToolTipMsg,
            futureOrderAvailable,
            favorite,
            hasAgeRestrictedItems,
            estimatedDeliveryTime,
            maxTip,
            subTotalLow,
            tipDollarAmount1,
            tipDollarAmount2,
            tipDollarAmount3,
            welnefenCashWallet,
            messages,
            isCvvRequired,
            -1, /* mask0 */
            mask1,
            null, /* DEFAULT_CONSTRUCTOR_MARKER */
        )
    }

    /**
     * Writes every property of the value as one JSON object, using the same keys and order as
     * options. Nested values are written by the same child adapters that fromJson uses to read
     * them.
     */
    override fun toJson(writer: JsonWriter, value: SubmitOrderResultJson?) {
        // A null value is rejected rather than written as JSON null. The message points the caller
        // to nullSafe(), which handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each name is written even when the property is null. Whether the null then appears in
        // the output or the name is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("orderNotes")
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

        // displayOrderPromiseTime is written back under promiseTime, which mirrors key 12 when
        // reading, so a write followed by a read keeps the value.
        writer.name("promiseTime")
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
        // The list goes through nullableListOfStringAdapter, so a null list and an empty list
        // produce different output.
        nullableListOfStringAdapter.toJson(writer, value.curbsideToolTipMsg)

        writer.name("futureOrderAvailable")
        nullableBooleanAdapter.toJson(writer, value.futureOrderAvailable)

        writer.name("favorite")
        nullableBooleanAdapter.toJson(writer, value.favorite)

        writer.name("hasAgeRestrictedItems")
        nullableBooleanAdapter.toJson(writer, value.hasAgeRestrictedItems)

        writer.name("estimatedDeliveryTime")
        nullableStringAdapter.toJson(writer, value.estimatedDeliveryTime)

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
        // isCvvRequired is written last, matching its last place in options. The mask handling in
        // fromJson has no counterpart here, because the writer emits whatever value the property
        // holds.
        nullableBooleanAdapter.toJson(writer, value.isCvvRequired)

        // endObject closes the object begun above. Every name written before it has been followed
        // by a value, which the writer requires before the object can close.
        writer.endObject()
    }
}
