/*
 * Converts the checkout submit and future-order response between JSON and
 * SubmitAndFutureOrderResultJson with Moshi. Reading matches each incoming name against a fixed
 * table of 61 names and hands the value to a child adapter; unknown names are skipped. The result
 * is built in one of two ways. If isCvvRequired was present, the ordinary constructor is called
 * with named arguments. If it was missing, Kotlin's synthetic defaults constructor is called by
 * reflection and cached in constructorRef. Writing emits the same names in the same order, so the
 * name table, the branches in fromJson and the constructor parameter order must stay aligned.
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
 * All child adapters are looked up from the given Moshi in the property initializers below, so
 * each instance does that work once and reuses it for every call. Constructing it therefore needs
 * a Moshi that can supply adapters for every nested type.
 */
public class SubmitAndFutureOrderResultJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubmitAndFutureOrderResultJson>() {
    /**
     * Filled lazily, on the first fromJson call that lacks isCvvRequired. The volatile field makes
     * a lookup done on one thread visible to others. Two threads racing on the first call may each
     * look up the same constructor, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<SubmitAndFutureOrderResultJson>? = null

    /**
     * The position of each name here is the index that selectName returns. The when branches in
     * fromJson depend on that order; for example, "isCvvRequired" must stay at entry 60. Adding a
     * name therefore also needs a new branch, a local, a constructor argument and a toJson entry.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderNotes", "welnefenEmailId",
            "orderPlaceTime", "orderTotal", "deliveryPointOfService", "payments", "tipAmount",
            "earnedPoints", "type", "appliedVouchers", "code", "deliveryCost",
            "displayOrderPromiseTime", "entries", "oosEntries", "guid", "orderDiscounts",
            "productDiscounts", "promiseType", "estTime", "subTotal", "totalDiscounts", "totalPrice",
            "totalPriceWithTax", "totalTax", "welnefenCash", "maxTotalForWelnefenCash", "offersExpired",
            "appliedPromotions", "bottleDeposit", "occasionType", "contactInfo", "deliveryAddress",
            "errorMessage", "errorCode", "dddErrorCode", "errors", "orderLimitSpecialWarnMsg",
            "orderLimitData", "carryOutType", "payAtStoreDisabled", "payOnlineDisabled",
            "curbsideToolTipMsg", "futureOrderAvailable", "favorite", "promiseTime",
            "hasAgeRestrictedItems", "minsBeforePromiseTime", "minsAfterPromiseTime",
            "guestArrivalNotified", "thirdPartyDeliveryTrackingURL", "thirdPartyQuotedDeliveryTime",
            "estimatedDeliveryTime", "maxTip", "subTotalLow", "tipDollarAmount1",
            "tipDollarAmount2", "tipDollarAmount3", "welnefenCashWallet", "messages",
            "isCvvRequired")

    /**
     * Every String property shares this one adapter. Its declared type is nullable, so a JSON null
     * reads as Kotlin null. The trailing field name only labels Moshi's message if the lookup
     * fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "orderNotes")

    /**
     * Every PriceJson property, from orderTotal to bottleDeposit, reads and writes through this
     * single adapter.
     */
    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> = moshi.adapter(PriceJson::class.java,
            emptySet(), "orderTotal")

    private val nullableStoreJsonAdapter: JsonAdapter<StoreJson?>
            = moshi.adapter(StoreJson::class.java, emptySet(), "deliveryPointOfService")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi returns a collection adapter
     * that decodes each element as PaymentResultJson. Passing the raw List class would lose that
     * element type.
     */
    private val nullableListOfPaymentResultJsonAdapter:
            JsonAdapter<List<PaymentResultJson>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PaymentResultJson::class.java), emptySet(),
            "payments")

    /**
     * javaObjectType requests the boxed Integer, so a JSON null is accepted. Int::class.java would
     * resolve to primitive int instead. Seven properties share this adapter, among them
     * earnedPoints, estTime, maxTip and the three tipDollarAmount values.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "earnedPoints")

    /**
     * Reads and writes only appliedVouchers, as a list of AppliedVoucherJson.
     */
    private val nullableListOfAppliedVoucherJsonAdapter:
            JsonAdapter<List<AppliedVoucherJson>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AppliedVoucherJson::class.java), emptySet(),
            "appliedVouchers")

    /**
     * Both entries and oosEntries use this adapter, because both hold lists of CartEntryJson.
     */
    private val nullableListOfCartEntryJsonAdapter:
            JsonAdapter<List<CartEntryJson>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CartEntryJson::class.java), emptySet(),
            "entries")

    /**
     * Boxed Boolean, for the same null-tolerance reason as the Int adapter. It is shared by
     * isCvvRequired and by the other flags such as offersExpired, favorite and subTotalLow.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "offersExpired")

    private val nullableListOfAppliedPromotionJsonAdapter:
            JsonAdapter<List<AppliedPromotionJson>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AppliedPromotionJson::class.java), emptySet(),
            "appliedPromotions")

    private val nullableContactInfoJsonAdapter: JsonAdapter<ContactInfoJson?> = moshi.adapter(ContactInfoJson::class.java,
            emptySet(), "contactInfo")

    private val nullableDeliveryAddressJsonAdapter: JsonAdapter<DeliveryAddressJson?> =
        moshi.adapter(DeliveryAddressJson::class.java, emptySet(), "deliveryAddress")

    /**
     * Decodes the errors array element by element as HybrisErrorJson.
     */
    private val nullableListOfHybrisErrorJsonAdapter: JsonAdapter<List<HybrisErrorJson>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            HybrisErrorJson::class.java), emptySet(), "errors")

    private val nullableOrderLimitDataJsonAdapter: JsonAdapter<OrderLimitDataJson?>
            = moshi.adapter(OrderLimitDataJson::class.java, emptySet(), "orderLimitData")

    /**
     * Used only for curbsideToolTipMsg, which is an array of plain strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "curbsideToolTipMsg")

    private val nullableWelnefenCashWalletJsonAdapter: JsonAdapter<WelnefenCashWalletJson?>
            = moshi.adapter(WelnefenCashWalletJson::class.java, emptySet(), "welnefenCashWallet")

    /**
     * Used only for messages, which decodes to a list of MessagesJson.
     */
    private val nullableListOfMessagesJsonAdapter: JsonAdapter<List<MessagesJson>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            MessagesJson::class.java), emptySet(), "messages")

    /**
     * The capacity of 52 equals the exact length of the text produced: 21 characters for the
     * prefix, 30 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SubmitAndFutureOrderResultJson").append(')')
    }

    /**
     * Consumes one JSON object in a single pass. A name that appears twice keeps its later value,
     * because each branch simply overwrites its local. Any property missing from the input ends up
     * null, except isCvvRequired, which may instead receive its declared default.
     */
    public override fun fromJson(reader: JsonReader): SubmitAndFutureOrderResultJson {
        // Each property has its own local, starting at null. Only a branch in the loop below
        // changes it.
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
        var oosEntries: List<CartEntryJson>? = null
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
        var maxTotalForWelnefenCash: String? = null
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
        // Bit mask for constructor parameters 32..60; a cleared bit means the value was read
        var mask1 = -1
        // Fails before reading anything if the next token does not start an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the name against the prebuilt options table. It returns that
            // name's index, or -1 for a name not in the table; in the -1 case the name is left
            // unconsumed.
            when (reader.selectName(this.options)) {
                // A JSON null yields null here. A value of the wrong JSON type makes the child
                // adapter throw, which aborts the whole parse.
                0 -> orderNotes = this.nullableStringAdapter.fromJson(reader)
                1 -> welnefenEmailId = this.nullableStringAdapter.fromJson(reader)
                2 -> orderPlaceTime = this.nullableStringAdapter.fromJson(reader)
                3 -> orderTotal = this.nullablePriceJsonAdapter.fromJson(reader)
                4 -> deliveryPointOfService = this.nullableStoreJsonAdapter.fromJson(reader)
                5 -> payments = this.nullableListOfPaymentResultJsonAdapter.fromJson(reader)
                6 -> tipAmount = this.nullablePriceJsonAdapter.fromJson(reader)
                7 -> earnedPoints = this.nullableIntAdapter.fromJson(reader)
                8 -> type = this.nullableStringAdapter.fromJson(reader)
                9 -> appliedVouchers = this.nullableListOfAppliedVoucherJsonAdapter.fromJson(reader)
                10 -> code = this.nullableStringAdapter.fromJson(reader)
                11 -> deliveryCost = this.nullablePriceJsonAdapter.fromJson(reader)
                12 -> displayOrderPromiseTime = this.nullableStringAdapter.fromJson(reader)
                13 -> entries = this.nullableListOfCartEntryJsonAdapter.fromJson(reader)
                14 -> oosEntries = this.nullableListOfCartEntryJsonAdapter.fromJson(reader)
                15 -> guid = this.nullableStringAdapter.fromJson(reader)
                16 -> orderDiscounts = this.nullablePriceJsonAdapter.fromJson(reader)
                17 -> productDiscounts = this.nullablePriceJsonAdapter.fromJson(reader)
                18 -> promiseType = this.nullableStringAdapter.fromJson(reader)
                19 -> estTime = this.nullableIntAdapter.fromJson(reader)
                20 -> subTotal = this.nullablePriceJsonAdapter.fromJson(reader)
                21 -> totalDiscounts = this.nullablePriceJsonAdapter.fromJson(reader)
                22 -> totalPrice = this.nullablePriceJsonAdapter.fromJson(reader)
                23 -> totalPriceWithTax = this.nullablePriceJsonAdapter.fromJson(reader)
                24 -> totalTax = this.nullablePriceJsonAdapter.fromJson(reader)
                25 -> welnefenCash = this.nullableStringAdapter.fromJson(reader)
                26 -> maxTotalForWelnefenCash = this.nullableStringAdapter.fromJson(reader)
                27 -> offersExpired = this.nullableBooleanAdapter.fromJson(reader)
                28 -> appliedPromotions =
                        this.nullableListOfAppliedPromotionJsonAdapter.fromJson(reader)
                29 -> bottleDeposit = this.nullablePriceJsonAdapter.fromJson(reader)
                30 -> occasionType = this.nullableStringAdapter.fromJson(reader)
                31 -> contactInfo = this.nullableContactInfoJsonAdapter.fromJson(reader)
                32 -> deliveryAddress = this.nullableDeliveryAddressJsonAdapter.fromJson(reader)
                33 -> errorMessage = this.nullableStringAdapter.fromJson(reader)
                34 -> errorCode = this.nullableStringAdapter.fromJson(reader)
                35 -> dddErrorCode = this.nullableStringAdapter.fromJson(reader)
                36 -> errors = this.nullableListOfHybrisErrorJsonAdapter.fromJson(reader)
                37 -> orderLimitSpecialWarnMsg = this.nullableStringAdapter.fromJson(reader)
                38 -> orderLimitData = this.nullableOrderLimitDataJsonAdapter.fromJson(reader)
                39 -> carryOutType = this.nullableStringAdapter.fromJson(reader)
                40 -> payAtStoreDisabled = this.nullableBooleanAdapter.fromJson(reader)
                41 -> payOnlineDisabled = this.nullableBooleanAdapter.fromJson(reader)
                42 -> curbsideToolTipMsg = this.nullableListOfStringAdapter.fromJson(reader)
                43 -> futureOrderAvailable = this.nullableBooleanAdapter.fromJson(reader)
                44 -> favorite = this.nullableBooleanAdapter.fromJson(reader)
                45 -> promiseTime = this.nullableStringAdapter.fromJson(reader)
                46 -> hasAgeRestrictedItems = this.nullableBooleanAdapter.fromJson(reader)
                47 -> minsBeforePromiseTime = this.nullableIntAdapter.fromJson(reader)
                48 -> minsAfterPromiseTime = this.nullableIntAdapter.fromJson(reader)
                49 -> guestArrivalNotified = this.nullableBooleanAdapter.fromJson(reader)
                50 -> thirdPartyDeliveryTrackingURL = this.nullableStringAdapter.fromJson(reader)
                51 -> thirdPartyQuotedDeliveryTime = this.nullableStringAdapter.fromJson(reader)
                52 -> estimatedDeliveryTime = this.nullableStringAdapter.fromJson(reader)
                53 -> maxTip = this.nullableIntAdapter.fromJson(reader)
                54 -> subTotalLow = this.nullableBooleanAdapter.fromJson(reader)
                55 -> tipDollarAmount1 = this.nullableIntAdapter.fromJson(reader)
                56 -> tipDollarAmount2 = this.nullableIntAdapter.fromJson(reader)
                57 -> tipDollarAmount3 = this.nullableIntAdapter.fromJson(reader)
                58 -> welnefenCashWallet = this.nullableWelnefenCashWalletJsonAdapter.fromJson(reader)
                59 -> messages = this.nullableListOfMessagesJsonAdapter.fromJson(reader)
                // isCvvRequired is parameter 60, so it maps to bit 28 of mask1 (60 − 32). For
                // example, -1 and 0xEFFFFFFF gives 0xEFFFFFFF, which clears only that bit. An
                // explicit JSON null also clears the bit, so null is passed on rather than the
                // default.
                60 -> {
                    isCvvRequired = this.nullableBooleanAdapter.fromJson(reader)
                    // isCvvRequired has a default value; mark it as present
                    mask1 = mask1 and 0xefffffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the entire value, including any nested objects or arrays,
                    // so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. The loop has already ended, because hasNext returned false
        // there.
        reader.endObject()
        // The test is true only when the isCvvRequired branch ran. For example, if the key is
        // absent, mask1 stays at -1 (0xFFFFFFFF), the test fails and the code falls through to the
        // reflective path.
        if (mask1 == 0xefffffff.toInt()) {
            // Named arguments make this call independent of parameter order, unlike the positional
            // reflective call further down.
            return SubmitAndFutureOrderResultJson(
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
                oosEntries = oosEntries,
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
                maxTotalForWelnefenCash = maxTotalForWelnefenCash,
                offersExpired = offersExpired,
                appliedPromotions = appliedPromotions,
                bottleDeposit = bottleDeposit,
                occasionType = occasionType,
                contactInfo = contactInfo,
                deliveryAddress = deliveryAddress,
                errorMessage = errorMessage,
                errorCode = errorCode,
                dddErrorCode = dddErrorCode,
                errors = errors,
                orderLimitSpecialWarnMsg = orderLimitSpecialWarnMsg,
                orderLimitData = orderLimitData,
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
                thirdPartyDeliveryTrackingURL = thirdPartyDeliveryTrackingURL,
                thirdPartyQuotedDeliveryTime = thirdPartyQuotedDeliveryTime,
                estimatedDeliveryTime = estimatedDeliveryTime,
                maxTip = maxTip,
                subTotalLow = subTotalLow,
                tipDollarAmount1 = tipDollarAmount1,
                tipDollarAmount2 = tipDollarAmount2,
                tipDollarAmount3 = tipDollarAmount3,
                welnefenCashWallet = welnefenCashWallet,
                messages = messages,
                isCvvRequired = isCvvRequired,
            )
        }
        // A defaulted value is missing: use the synthetic constructor that applies defaults
        val localConstructor: Constructor<SubmitAndFutureOrderResultJson> = this.constructorRef
            ?: SubmitAndFutureOrderResultJson::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, PriceJson::class.java,
                StoreJson::class.java, List::class.java, PriceJson::class.java,
                Int::class.javaObjectType, String::class.java, List::class.java, String::class.java,
                PriceJson::class.java, String::class.java, List::class.java, List::class.java,
                String::class.java, PriceJson::class.java, PriceJson::class.java, String::class.java,
                Int::class.javaObjectType, PriceJson::class.java, PriceJson::class.java,
                PriceJson::class.java, PriceJson::class.java, PriceJson::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType,
                List::class.java, PriceJson::class.java, String::class.java,
                ContactInfoJson::class.java, DeliveryAddressJson::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, String::class.java,
                OrderLimitDataJson::class.java, String::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, List::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType,
                WelnefenCashWalletJson::class.java, List::class.java, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the declared parameter order, matching the type list passed to
        // getDeclaredConstructor. Those types use boxed classes for the Int and Boolean
        // properties, then two primitive int masks and the marker type. The first mask is -1
        // because no parameter before index 32 is tracked by this adapter. The second mask carries
        // bit 28, which tells the constructor to supply isCvvRequired's default. The trailing null
        // fills the marker slot. Reordering the properties without updating both lists breaks the
        // constructor lookup or mixes up values.
        return localConstructor.newInstance(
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
            oosEntries,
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
            maxTotalForWelnefenCash,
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
            promiseTime,
            hasAgeRestrictedItems,
            minsBeforePromiseTime,
            minsAfterPromiseTime,
            guestArrivalNotified,
            thirdPartyDeliveryTrackingURL,
            thirdPartyQuotedDeliveryTime,
            estimatedDeliveryTime,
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
            null,
        )
    }

    /**
     * Writes a single object whose names appear in the same order as the options table.
     */
    public override fun toJson(writer: JsonWriter, value_: SubmitAndFutureOrderResultJson?) {
        // The adapter never writes a bare null itself; callers that need a null top-level value
        // must wrap it in nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each nullable property is written through its child adapter. With Moshi's JsonWriter, a
        // null value drops both the name and the value unless the writer has serializeNulls
        // enabled.
        writer.beginObject()
        writer.name("orderNotes")
        this.nullableStringAdapter.toJson(writer, value_.orderNotes)
        writer.name("welnefenEmailId")
        this.nullableStringAdapter.toJson(writer, value_.welnefenEmailId)
        writer.name("orderPlaceTime")
        this.nullableStringAdapter.toJson(writer, value_.orderPlaceTime)
        writer.name("orderTotal")
        this.nullablePriceJsonAdapter.toJson(writer, value_.orderTotal)
        writer.name("deliveryPointOfService")
        this.nullableStoreJsonAdapter.toJson(writer, value_.deliveryPointOfService)
        writer.name("payments")
        this.nullableListOfPaymentResultJsonAdapter.toJson(writer, value_.payments)
        writer.name("tipAmount")
        this.nullablePriceJsonAdapter.toJson(writer, value_.tipAmount)
        writer.name("earnedPoints")
        this.nullableIntAdapter.toJson(writer, value_.earnedPoints)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("appliedVouchers")
        this.nullableListOfAppliedVoucherJsonAdapter.toJson(writer, value_.appliedVouchers)
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.name("deliveryCost")
        this.nullablePriceJsonAdapter.toJson(writer, value_.deliveryCost)
        writer.name("displayOrderPromiseTime")
        this.nullableStringAdapter.toJson(writer, value_.displayOrderPromiseTime)
        writer.name("entries")
        this.nullableListOfCartEntryJsonAdapter.toJson(writer, value_.entries)
        writer.name("oosEntries")
        this.nullableListOfCartEntryJsonAdapter.toJson(writer, value_.oosEntries)
        writer.name("guid")
        this.nullableStringAdapter.toJson(writer, value_.guid)
        writer.name("orderDiscounts")
        this.nullablePriceJsonAdapter.toJson(writer, value_.orderDiscounts)
        writer.name("productDiscounts")
        this.nullablePriceJsonAdapter.toJson(writer, value_.productDiscounts)
        writer.name("promiseType")
        this.nullableStringAdapter.toJson(writer, value_.promiseType)
        writer.name("estTime")
        this.nullableIntAdapter.toJson(writer, value_.estTime)
        writer.name("subTotal")
        this.nullablePriceJsonAdapter.toJson(writer, value_.subTotal)
        writer.name("totalDiscounts")
        this.nullablePriceJsonAdapter.toJson(writer, value_.totalDiscounts)
        writer.name("totalPrice")
        this.nullablePriceJsonAdapter.toJson(writer, value_.totalPrice)
        writer.name("totalPriceWithTax")
        this.nullablePriceJsonAdapter.toJson(writer, value_.totalPriceWithTax)
        writer.name("totalTax")
        this.nullablePriceJsonAdapter.toJson(writer, value_.totalTax)
        writer.name("welnefenCash")
        this.nullableStringAdapter.toJson(writer, value_.welnefenCash)
        writer.name("maxTotalForWelnefenCash")
        this.nullableStringAdapter.toJson(writer, value_.maxTotalForWelnefenCash)
        writer.name("offersExpired")
        this.nullableBooleanAdapter.toJson(writer, value_.offersExpired)
        writer.name("appliedPromotions")
        this.nullableListOfAppliedPromotionJsonAdapter.toJson(writer, value_.appliedPromotions)
        writer.name("bottleDeposit")
        this.nullablePriceJsonAdapter.toJson(writer, value_.bottleDeposit)
        writer.name("occasionType")
        this.nullableStringAdapter.toJson(writer, value_.occasionType)
        writer.name("contactInfo")
        this.nullableContactInfoJsonAdapter.toJson(writer, value_.contactInfo)
        writer.name("deliveryAddress")
        this.nullableDeliveryAddressJsonAdapter.toJson(writer, value_.deliveryAddress)
        writer.name("errorMessage")
        this.nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.name("errorCode")
        this.nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("dddErrorCode")
        this.nullableStringAdapter.toJson(writer, value_.dddErrorCode)
        writer.name("errors")
        this.nullableListOfHybrisErrorJsonAdapter.toJson(writer, value_.errors)
        writer.name("orderLimitSpecialWarnMsg")
        this.nullableStringAdapter.toJson(writer, value_.orderLimitSpecialWarnMsg)
        writer.name("orderLimitData")
        this.nullableOrderLimitDataJsonAdapter.toJson(writer, value_.orderLimitData)
        writer.name("carryOutType")
        this.nullableStringAdapter.toJson(writer, value_.carryOutType)
        writer.name("payAtStoreDisabled")
        this.nullableBooleanAdapter.toJson(writer, value_.payAtStoreDisabled)
        writer.name("payOnlineDisabled")
        this.nullableBooleanAdapter.toJson(writer, value_.payOnlineDisabled)
        writer.name("curbsideToolTipMsg")
        this.nullableListOfStringAdapter.toJson(writer, value_.curbsideToolTipMsg)
        writer.name("futureOrderAvailable")
        this.nullableBooleanAdapter.toJson(writer, value_.futureOrderAvailable)
        writer.name("favorite")
        this.nullableBooleanAdapter.toJson(writer, value_.favorite)
        writer.name("promiseTime")
        this.nullableStringAdapter.toJson(writer, value_.promiseTime)
        writer.name("hasAgeRestrictedItems")
        this.nullableBooleanAdapter.toJson(writer, value_.hasAgeRestrictedItems)
        writer.name("minsBeforePromiseTime")
        this.nullableIntAdapter.toJson(writer, value_.minsBeforePromiseTime)
        writer.name("minsAfterPromiseTime")
        this.nullableIntAdapter.toJson(writer, value_.minsAfterPromiseTime)
        writer.name("guestArrivalNotified")
        this.nullableBooleanAdapter.toJson(writer, value_.guestArrivalNotified)
        writer.name("thirdPartyDeliveryTrackingURL")
        this.nullableStringAdapter.toJson(writer, value_.thirdPartyDeliveryTrackingURL)
        writer.name("thirdPartyQuotedDeliveryTime")
        this.nullableStringAdapter.toJson(writer, value_.thirdPartyQuotedDeliveryTime)
        writer.name("estimatedDeliveryTime")
        this.nullableStringAdapter.toJson(writer, value_.estimatedDeliveryTime)
        writer.name("maxTip")
        this.nullableIntAdapter.toJson(writer, value_.maxTip)
        writer.name("subTotalLow")
        this.nullableBooleanAdapter.toJson(writer, value_.subTotalLow)
        writer.name("tipDollarAmount1")
        this.nullableIntAdapter.toJson(writer, value_.tipDollarAmount1)
        writer.name("tipDollarAmount2")
        this.nullableIntAdapter.toJson(writer, value_.tipDollarAmount2)
        writer.name("tipDollarAmount3")
        this.nullableIntAdapter.toJson(writer, value_.tipDollarAmount3)
        writer.name("welnefenCashWallet")
        this.nullableWelnefenCashWalletJsonAdapter.toJson(writer, value_.welnefenCashWallet)
        writer.name("messages")
        this.nullableListOfMessagesJsonAdapter.toJson(writer, value_.messages)
        writer.name("isCvvRequired")
        // If isCvvRequired is null and serializeNulls is off, its name is not written. Reading
        // that output back then takes the default path rather than restoring null.
        this.nullableBooleanAdapter.toJson(writer, value_.isCvvRequired)
        writer.endObject()
    }
}
