/*
 * Converts FutureOrderResultJson to and from JSON with Moshi, mapping one JSON key to each of its
 * 59 properties. Construction resolves one delegate adapter per distinct property type, and both
 * directions reuse them. fromJson matches each incoming key against a fixed name table, keeps the
 * decoded value in a local, then builds the object through Kotlin's default-arguments constructor,
 * which it finds by reflection once and caches. toJson writes the same keys in the same order. The
 * name table, the locals, the constructor's parameter types and the newInstance arguments all
 * follow one order, so adding or moving a property means changing all four together.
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
 * The Moshi instance is used only to look up delegate adapters here. Every field except the cached
 * constructor is a val, so one instance can serve repeated reads and writes.
 */
class FutureOrderResultJsonJsonAdapter(moshi: Moshi) : JsonAdapter<FutureOrderResultJson>() {
    /**
     * A name's position in this table is its case label in fromJson: selectName returns 0 for
     * "orderNotes" through 58 for "isCvvRequired", and -1 for any other key. Matching is exact, so
     * a key that differs only in letter case counts as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderNotes",
        "welnefenEmailId", "orderPlaceTime", "orderTotal", "deliveryPointOfService", "payments",
        "tipAmount", "earnedPoints", "type", "appliedVouchers", "code", "deliveryCost",
        "displayOrderPromiseTime", "entries", "guid", "orderDiscounts", "productDiscounts",
        "promiseType", "estTime", "subTotal", "totalDiscounts", "totalPrice", "totalPriceWithTax",
        "totalTax", "welnefenCash", "offersExpired", "appliedPromotions", "bottleDeposit",
        "occasionType", "contactInfo", "deliveryAddress", "errorMessage", "errorCode",
        "dddErrorCode", "errors", "orderLimitSpecialWarnMsg", "orderLimitData", "carryOutType",
        "payAtStoreDisabled", "payOnlineDisabled", "curbsideToolTipMsg", "futureOrderAvailable",
        "favorite", "promiseTime", "hasAgeRestrictedItems", "minsBeforePromiseTime",
        "minsAfterPromiseTime", "guestArrivalNotified", "thirdPartyDeliveryTrackingURL",
        "thirdPartyQuotedDeliveryTime", "estimatedDeliveryTime", "maxTip", "subTotalLow",
        "tipDollarAmount1", "tipDollarAmount2", "tipDollarAmount3", "welnefenCashWallet", "messages",
        "isCvvRequired")

    /**
     * Shared by all 19 String properties. The last argument only labels the lookup in Moshi's
     * error messages, so naming it after the first user does not tie it to that field. A JSON null
     * decodes to null rather than failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orderNotes")

    /**
     * One adapter serves all eleven price properties, from orderTotal and tipAmount through
     * totalTax and bottleDeposit.
     */
    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> =
        moshi.adapter(PriceJson::class.java, emptySet(), "orderTotal")

    private val nullableStoreJsonAdapter: JsonAdapter<StoreJson?> =
        moshi.adapter(StoreJson::class.java, emptySet(), "deliveryPointOfService")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi builds a list adapter that
     * decodes each element as PaymentResultJson. A raw List::class.java would lose that element
     * type.
     */
    private val nullableListOfPaymentResultJsonAdapter: JsonAdapter<List<PaymentResultJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PaymentResultJson::class.java),
            emptySet(), "payments")

    /**
     * javaObjectType asks for the boxed Integer, so JSON null maps to null. Used by the eight
     * whole-number properties: earnedPoints, estTime, the two promise-time minute offsets, maxTip
     * and the three tipDollarAmount fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "earnedPoints")

    private val nullableListOfAppliedVoucherJsonAdapter:
            JsonAdapter<List<AppliedVoucherJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AppliedVoucherJson::class.java),
            emptySet(), "appliedVouchers")

    private val nullableListOfCartEntryJsonAdapter: JsonAdapter<List<CartEntryJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CartEntryJson::class.java),
            emptySet(), "entries")

    /**
     * Boxed Boolean for the same reason. Shared by all nine flag properties, isCvvRequired among
     * them.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "offersExpired")

    private val nullableListOfAppliedPromotionJsonAdapter: JsonAdapter<List<AppliedPromotionJson>?>
        = moshi.adapter(Types
        .newParameterizedType(List::class.java, AppliedPromotionJson::class.java),
        emptySet(), "appliedPromotions")

    private val nullableContactInfoJsonAdapter: JsonAdapter<ContactInfoJson?> =
        moshi.adapter(ContactInfoJson::class.java, emptySet(), "contactInfo")

    private val nullableDeliveryAddressJsonAdapter: JsonAdapter<DeliveryAddressJson?> =
        moshi.adapter(DeliveryAddressJson::class.java, emptySet(), "deliveryAddress")

    private val nullableListOfHybrisErrorJsonAdapter: JsonAdapter<List<HybrisErrorJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HybrisErrorJson::class.java),
            emptySet(), "errors")

    private val nullableOrderLimitDataJsonAdapter: JsonAdapter<OrderLimitDataJson?> =
        moshi.adapter(OrderLimitDataJson::class.java, emptySet(), "orderLimitData")

    /**
     * Used only by curbsideToolTipMsg, a JSON array whose elements go through Moshi's String
     * adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "curbsideToolTipMsg")

    private val nullableWelnefenCashWalletJsonAdapter: JsonAdapter<WelnefenCashWalletJson?> =
        moshi.adapter(WelnefenCashWalletJson::class.java, emptySet(), "welnefenCashWallet")

    private val nullableListOfMessagesJsonAdapter: JsonAdapter<List<MessagesJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MessagesJson::class.java),
            emptySet(), "messages")

    @Volatile
    private var constructorRef: Constructor<FutureOrderResultJson>? = null

    override fun toString(): String {
        // Capacity 43 is exactly the length of the result: "GeneratedJsonAdapter(" is 21
        // characters, "FutureOrderResultJson" is 21, and ")" is 1.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("FutureOrderResultJson").append(')')
        }
    }

    /**
     * Every local starts as null, so a missing key and a JSON null both leave null in that
     * argument. A key repeated in the input keeps its last value. beginObject throws if the next
     * token is not an object, including a top-level JSON null, so callers that accept null need
     * this adapter wrapped in nullSafe(). Despite the nullable return type, the method either
     * returns a built object or throws.
     */
    override fun fromJson(reader: JsonReader): FutureOrderResultJson? {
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
        var promiseTime: String? = null
        var hasAgeRestrictedItems: Boolean? = null
        var minsBeforePromiseTime: Int? = null
        var minsAfterPromiseTime: Int? = null
        var guestArrivalNotified: Boolean? = null
        var thirdPartyDeliveryTrackingURL: String? = null
        var thirdPartyQuotedDeliveryTime: String? = null
        var estimatedDeliveryTime: String? = null
        var maxTip: Int? = null
        var subTotalLow: Boolean? = null
        var tipDollarAmount1: Int? = null
        var tipDollarAmount2: Int? = null
        var tipDollarAmount3: Int? = null
        var welnefenCashWallet: WelnefenCashWalletJson? = null
        var messages: List<MessagesJson>? = null
        var isCvvRequired: Boolean? = null
        // Second default mask. Bit n stands for constructor parameter 32 + n, so it covers
        // parameters 32 to 58, and it starts with every bit set. In Kotlin's default-arguments
        // constructor, a set bit selects the declared default for any parameter that has one.
        var mask1 = -1
        reader.beginObject()
        // Runs until the closing brace. Key order in the input does not matter, because each key
        // is dispatched by name, not position.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes the unknown key and its whole value, nested objects and arrays
                    // included, so extra keys are ignored. If the reader has failOnUnknown set,
                    // skipValue throws instead.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each case hands the reader to a delegate that consumes exactly that key's value.
                // A value of the wrong JSON type, such as a string where an object is expected,
                // makes the delegate throw and aborts the whole decode.
                0 -> orderNotes = nullableStringAdapter.fromJson(reader)
                1 -> welnefenEmailId = nullableStringAdapter.fromJson(reader)
                2 -> orderPlaceTime = nullableStringAdapter.fromJson(reader)
                3 -> orderTotal = nullablePriceJsonAdapter.fromJson(reader)
                4 -> deliveryPointOfService = nullableStoreJsonAdapter.fromJson(reader)
                5 -> payments = nullableListOfPaymentResultJsonAdapter.fromJson(reader)
                6 -> tipAmount = nullablePriceJsonAdapter.fromJson(reader)
                // Moshi's int reading accepts a quoted number, so "7" gives 7. A fraction such as
                // 12.5, or a value beyond Int range, throws.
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
                // A JSON null yields a null list, while an empty array yields an empty list; the
                // two stay distinct here.
                26 -> appliedPromotions = nullableListOfAppliedPromotionJsonAdapter
                    .fromJson(reader)
                27 -> bottleDeposit = nullablePriceJsonAdapter.fromJson(reader)
                28 -> occasionType = nullableStringAdapter.fromJson(reader)

                29 -> contactInfo = nullableContactInfoJsonAdapter.fromJson(reader)

                30 -> {
                    deliveryAddress = nullableDeliveryAddressJsonAdapter.fromJson(reader)
                }

                31 -> errorMessage = nullableStringAdapter.fromJson(reader)

                32 -> errorCode = nullableStringAdapter.fromJson(reader)

                33 -> dddErrorCode = nullableStringAdapter.fromJson(reader)

                34 -> errors = nullableListOfHybrisErrorJsonAdapter.fromJson(reader)

                35 -> orderLimitSpecialWarnMsg = nullableStringAdapter.fromJson(reader)

                36 -> orderLimitData = nullableOrderLimitDataJsonAdapter.fromJson(reader)

                37 -> carryOutType = nullableStringAdapter.fromJson(reader)

                // The Boolean delegate expects a JSON true or false token; a quoted "true" is not
                // accepted.
                38 -> payAtStoreDisabled = nullableBooleanAdapter.fromJson(reader)
                39 -> payOnlineDisabled = nullableBooleanAdapter.fromJson(reader)

                // An empty array decodes to an empty list, not null.
                40 -> curbsideToolTipMsg =
                    nullableListOfStringAdapter.fromJson(reader)

                41 -> futureOrderAvailable = nullableBooleanAdapter.fromJson(reader)
                42 -> favorite = nullableBooleanAdapter.fromJson(reader)

                43 -> {
                    promiseTime = nullableStringAdapter.fromJson(reader)
                }

                44 -> {
                    hasAgeRestrictedItems = nullableBooleanAdapter.fromJson(reader)
                }

                45 -> minsBeforePromiseTime = nullableIntAdapter.fromJson(reader)

                46 -> minsAfterPromiseTime = nullableIntAdapter.fromJson(reader)

                47 -> guestArrivalNotified = nullableBooleanAdapter.fromJson(reader)

                48 -> {
                    thirdPartyDeliveryTrackingURL = nullableStringAdapter.fromJson(reader)
                }
                49 -> {
                    thirdPartyQuotedDeliveryTime = nullableStringAdapter.fromJson(reader)
                }
                50 -> {
                    estimatedDeliveryTime = nullableStringAdapter.fromJson(reader)
                }

                51 -> maxTip = nullableIntAdapter.fromJson(reader)

                52 -> {
                    subTotalLow = nullableBooleanAdapter.fromJson(reader)
                }

                53 -> tipDollarAmount1 = nullableIntAdapter.fromJson(reader)
                54 -> tipDollarAmount2 = nullableIntAdapter.fromJson(reader)
                55 -> tipDollarAmount3 = nullableIntAdapter.fromJson(reader)
                // The nested wallet object is decoded entirely by its own adapter before the loop
                // moves on to the next key.
                56 -> welnefenCashWallet = nullableWelnefenCashWalletJsonAdapter.fromJson(reader)

                57 -> {
                    messages = nullableListOfMessagesJsonAdapter.fromJson(reader)
                }

                // isCvvRequired is parameter 58, which maps to mask1 bit 58 − 32 = 26, value
                // 0x04000000, so mask1 goes from -1 to 0xfbffffff. The bit is cleared whenever the
                // key is present, so an explicit JSON null reaches the constructor as null.
                58 -> {
                    isCvvRequired = nullableBooleanAdapter.fromJson(reader)
                    // clear bit 26 of the second mask: isCvvRequired was read, so its default is not used
                    mask1 = mask1 and 0xfbffffff.toInt()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object resumes at
        // the correct token.
        reader.endObject()

        // The parameter types list the 59 properties in declaration order, erased to raw classes:
        // each list is List::class.java, and Int and Boolean use the boxed classes. Then come two
        // primitive int masks, since 59 parameters need ceil(59 / 32) = 2, and the marker class.
        // If any type or position disagrees with FutureOrderResultJson's constructor,
        // getDeclaredConstructor throws NoSuchMethodException on the first decode.
        @Suppress("UNCHECKED_CAST")
        val constructor = constructorRef ?: FutureOrderResultJson::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, PriceJson::class.java,
            StoreJson::class.java, List::class.java, PriceJson::class.java, Int::class.javaObjectType,
            String::class.java, List::class.java, String::class.java, PriceJson::class.java,
            String::class.java, List::class.java, String::class.java, PriceJson::class.java,
            PriceJson::class.java, String::class.java, Int::class.javaObjectType,
            PriceJson::class.java, PriceJson::class.java, PriceJson::class.java,
            PriceJson::class.java, PriceJson::class.java, String::class.java,
            Boolean::class.javaObjectType, List::class.java, PriceJson::class.java,
            String::class.java,
            ContactInfoJson::class.java, DeliveryAddressJson::class.java,
            String::class.java,
            String::class.java, String::class.java, List::class.java, String::class.java,
            OrderLimitDataJson::class.java, String::class.java, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, List::class.java, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
            Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, WelnefenCashWalletJson::class.java, List::class.java,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType!!,
            Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).apply {
            // apply stores the constructor the first time it is looked up, before newInstance
            // below runs. Later calls take the cached value from the elvis.
            constructorRef = this
        }

        // Arguments mirror the parameter list: the 59 decoded values, then the first mask as -1
        // (bits for parameters 0 to 31 all set), then mask1, then null for the marker slot. For a
        // parameter that declares a default, a set bit makes Kotlin substitute that default for
        // the passed value. A parameter with no default takes the passed value whatever its bit.
        // An exception thrown inside the constructor arrives wrapped in InvocationTargetException.
        return constructor.newInstance(orderNotes, welnefenEmailId, orderPlaceTime, orderTotal,
            deliveryPointOfService, payments, tipAmount, earnedPoints,
            type, appliedVouchers, code, deliveryCost, displayOrderPromiseTime,
            entries, guid, orderDiscounts, productDiscounts, promiseType, estTime,
            subTotal, totalDiscounts, totalPrice, totalPriceWithTax, totalTax,
            welnefenCash, offersExpired, appliedPromotions, bottleDeposit, occasionType,
            contactInfo, deliveryAddress, errorMessage, errorCode, dddErrorCode,
            errors, orderLimitSpecialWarnMsg, orderLimitData, carryOutType,
            payAtStoreDisabled, payOnlineDisabled, curbsideToolTipMsg, futureOrderAvailable,
            favorite, promiseTime, hasAgeRestrictedItems, minsBeforePromiseTime,
            minsAfterPromiseTime, guestArrivalNotified, thirdPartyDeliveryTrackingURL,
            thirdPartyQuotedDeliveryTime, estimatedDeliveryTime, maxTip, subTotalLow,
            tipDollarAmount1, tipDollarAmount2, tipDollarAmount3, welnefenCashWallet, messages,
            isCvvRequired, -1, mask1, null)
    }

    /**
     * Writes all 59 keys in the options table's order, so output read back through fromJson gives
     * the same arguments. A null property makes the delegate call nullValue. With serializeNulls
     * off, which is Moshi's default, the writer then drops the pending name too, so that key is
     * absent; with serializeNulls on, it appears as null.
     */
    override fun toJson(writer: JsonWriter, value: FutureOrderResultJson?) {
        if (value == null) {
            // A top-level null is rejected rather than written as JSON null. Wrapping with
            // nullSafe() intercepts null before this method runs.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value, which the paired delegate call
        // supplies. Two names in a row make the writer throw.
        writer.beginObject()
        writer.name("orderNotes")
        nullableStringAdapter.toJson(writer, value.orderNotes)
        writer.name("welnefenEmailId")
        nullableStringAdapter.toJson(writer, value.welnefenEmailId)
        writer.name("orderPlaceTime")
        nullableStringAdapter.toJson(writer, value.orderPlaceTime)
        writer.name("orderTotal")
        // The nested price object is written by the shared PriceJson adapter, the same one that
        // reads it in fromJson.
        nullablePriceJsonAdapter.toJson(writer, value.orderTotal)
        writer.name("deliveryPointOfService")
        nullableStoreJsonAdapter.toJson(writer, value.deliveryPointOfService)
        writer.name("payments")
        // List properties are written as JSON arrays, each element through its element adapter,
        // and an empty list becomes [].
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
        writer.name("thirdPartyDeliveryTrackingURL")
        nullableStringAdapter.toJson(writer, value.thirdPartyDeliveryTrackingURL)
        writer.name("thirdPartyQuotedDeliveryTime")
        nullableStringAdapter.toJson(writer, value.thirdPartyQuotedDeliveryTime)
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
        // Written last, matching its position as index 58 in the options table.
        nullableBooleanAdapter.toJson(writer, value.isCvvRequired)
        // Closes the object; every beginObject needs this matching call, or the writer rejects
        // further output and close.
        writer.endObject()
    }
}
