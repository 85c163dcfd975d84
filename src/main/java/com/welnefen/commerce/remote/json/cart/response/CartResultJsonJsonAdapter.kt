/*
 * Converts CartResultJson to and from JSON using Moshi. The constructor fetches one adapter for
 * each value type and reuses it for every property of that type. fromJson matches each key in the
 * object against the options table. It hands the value to the matching adapter, keeps the result
 * in a local variable, and builds CartResultJson only after the closing brace. toJson walks the
 * same properties in the same order and writes each name followed by its value. Each property is
 * optional, so reading never checks for missing keys.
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

/**
 * The Moshi instance is used only in the property initializers to look up the adapters, and none
 * of the adapters depends on another's lookup.
 */
class CartResultJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartResultJson>() {
  /**
   * The position of each name in this list is the number that selectName returns in fromJson, and
   * each branch of the when there depends on that number. For example, "type" sits at index 4, so
   * its value goes to branch 4. New names must be appended with a matching branch, because
   * inserting or reordering names shifts every later index and sends values to the wrong
   * properties.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "deliveryPointOfService", "requestedDateSlot", "requestedTimeSlot", "welnefenCashError", "type",
          "appliedVouchers", "code", "deliveryCost", "displayOrderPromiseTime", "promiseType", "estTime", "entries",
          "guid", "orderDiscounts", "productDiscounts", "subTotal", "totalDiscounts", "totalPrice", "totalPriceWithTax",
          "totalTax", "welnefenCash", "offersExpired", "appliedPromotions", "bottleDeposit", "occasionType",
          "contactInfo", "deliveryAddress", "errorMessage", "errorCode", "dddErrorCode", "errors",
          "orderLimitSpecialWarnMsg", "orderLimitData", "carryOutType", "payAtStoreDisabled", "payOnlineDisabled",
          "curbsideToolTipMsg", "hasAgeRestrictedItems", "maxTip", "subTotalLow", "tipDollarAmount1",
          "tipDollarAmount2", "tipDollarAmount3", "welnefenCashWallet", "messages", "isCvvRequired"
      )

  /**
   * The trailing string only labels the adapter lookup, which is why a single adapter labelled
   * after one property can serve every property of the same type.
   */
  private val nullableDeliveryPointOfServiceJsonAdapter =
      moshi.adapter<DeliveryPointOfServiceJson?>(DeliveryPointOfServiceJson::class.java, emptySet(), "deliveryPointOfService")

  /**
   * This one adapter reads and writes every String property, not just requestedDateSlot.
   */
  private val nullableStringAdapter =
      moshi.adapter<String?>(String::class.java, emptySet(), "requestedDateSlot")

  /**
   * javaObjectType asks for the boxed Boolean so the adapter can carry null, while
   * Boolean::class.java would give the primitive boolean type.
   */
  private val nullableBooleanAdapter =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "welnefenCashError")

  /**
   * Types.newParameterizedType rebuilds List<AppliedVoucherJson> at runtime because generic type
   * arguments are erased. Passing List::class.java alone would lose the element type.
   */
  private val nullableListOfAppliedVoucherJsonAdapter =
      moshi.adapter<List<AppliedVoucherJson>?>(
          Types.newParameterizedType(List::class.java, AppliedVoucherJson::class.java), emptySet(), "appliedVouchers"
      )

  /**
   * Shared by all nine price properties, from deliveryCost through totalTax plus bottleDeposit.
   */
  private val nullablePriceJsonAdapter =
      moshi.adapter<PriceJson?>(PriceJson::class.java, emptySet(), "deliveryCost")

  /**
   * Serves estTime, maxTip and the three tipDollarAmount properties. Moshi's int reading rejects a
   * fractional number such as 12.5 with a JsonDataException rather than truncating it.
   */
  private val nullableIntAdapter =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "estTime")

  private val nullableListOfCartEntryJsonAdapter =
      moshi.adapter<List<CartEntryJson>?>(
          Types.newParameterizedType(List::class.java, CartEntryJson::class.java), emptySet(), "entries"
      )

  private val nullableListOfAppliedPromotionJsonAdapter =
      moshi.adapter<List<AppliedPromotionJson>?>(
          Types.newParameterizedType(List::class.java, AppliedPromotionJson::class.java), emptySet(), "appliedPromotions"
      )

  private val nullableContactInfoJsonAdapter =
      moshi.adapter<ContactInfoJson?>(ContactInfoJson::class.java, emptySet(), "contactInfo")

  private val nullableDeliveryAddressJsonAdapter =
      moshi.adapter<DeliveryAddressJson?>(DeliveryAddressJson::class.java, emptySet(), "deliveryAddress")

  private val nullableListOfHybrisErrorJsonAdapter =
      moshi.adapter<List<HybrisErrorJson>?>(
          Types.newParameterizedType(List::class.java, HybrisErrorJson::class.java), emptySet(), "errors"
      )

  private val nullableOrderLimitDataJsonAdapter =
      moshi.adapter<OrderLimitDataJson?>(OrderLimitDataJson::class.java, emptySet(), "orderLimitData")

  /**
   * Element type for curbsideToolTipMsg, which is a list of plain strings.
   */
  private val nullableListOfStringAdapter =
      moshi.adapter<List<String>?>(
          Types.newParameterizedType(List::class.java, String::class.javaObjectType), emptySet(), "curbsideToolTipMsg"
      )

  private val nullableWelnefenCashWalletJsonAdapter =
      moshi.adapter<WelnefenCashWalletJson?>(WelnefenCashWalletJson::class.java, emptySet(), "welnefenCashWallet")

  /**
   * MessagesJson comes from this package, so it needs no import.
   */
  private val nullableListOfMessagesJsonAdapter =
      moshi.adapter<List<MessagesJson>?>(
          Types.newParameterizedType(List::class.java, MessagesJson::class.java), emptySet(), "messages"
      )

  /**
   * The text "GeneratedJsonAdapter(CartResultJson)" is exactly 36 characters, so the builder's
   * initial capacity fits it without growing.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CartResultJson").append(')')
  }

  /**
   * The reader must sit on the start of an object; a JSON null or any other token makes
   * beginObject throw. Every field of the result is nullable and no key is required, so an empty
   * object {} yields a CartResultJson with all properties null.
   */
  override fun fromJson(reader: JsonReader): CartResultJson {
    reader.beginObject()
    // Each local starts at null and stays null if its key never appears. If a key appears twice,
    // the later value overwrites the earlier one.
    var deliveryPointOfService: DeliveryPointOfServiceJson? = null
    var requestedDateSlot: String? = null
    var requestedTimeSlot: String? = null
    var welnefenCashError: Boolean? = null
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
    // hasNext turns false at the closing brace, so the loop runs once per key in the object.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName consumes the name only when it matches one of the options. In that case the
        // reader is left at the value, and the adapter reads it.
        0 -> deliveryPointOfService = nullableDeliveryPointOfServiceJsonAdapter.fromJson(reader)

        1 -> requestedDateSlot = nullableStringAdapter.fromJson(reader)

        2 -> requestedTimeSlot = nullableStringAdapter.fromJson(reader)

        3 -> welnefenCashError = nullableBooleanAdapter.fromJson(reader)

        4 -> type = nullableStringAdapter.fromJson(reader)

        5 -> appliedVouchers = nullableListOfAppliedVoucherJsonAdapter.fromJson(reader)

        6 -> code = nullableStringAdapter.fromJson(reader)

        7 -> deliveryCost = nullablePriceJsonAdapter.fromJson(reader)

        8 -> displayOrderPromiseTime = nullableStringAdapter.fromJson(reader)

        9 -> promiseType = nullableStringAdapter.fromJson(reader)

        // A present estTime must be an integer that fits in Int, or the Int adapter throws.
        10 -> estTime = nullableIntAdapter.fromJson(reader)

        // The list adapter reads each element with the CartEntryJson adapter, so one bad entry
        // fails the whole read.
        11 -> entries = nullableListOfCartEntryJsonAdapter.fromJson(reader)

        12 -> guid = nullableStringAdapter.fromJson(reader)

        13 -> orderDiscounts = nullablePriceJsonAdapter.fromJson(reader)

        14 -> productDiscounts = nullablePriceJsonAdapter.fromJson(reader)

        15 -> subTotal = nullablePriceJsonAdapter.fromJson(reader)

        16 -> totalDiscounts = nullablePriceJsonAdapter.fromJson(reader)

        17 -> totalPrice = nullablePriceJsonAdapter.fromJson(reader)

        18 -> totalPriceWithTax = nullablePriceJsonAdapter.fromJson(reader)

        19 -> totalTax = nullablePriceJsonAdapter.fromJson(reader)

        // welnefenCash is read as a String, and Moshi's nextString also accepts a JSON number and
        // returns its text.
        20 -> welnefenCash = nullableStringAdapter.fromJson(reader)
        // offersExpired goes through the same boxed Boolean adapter as the other flags.
        21 -> offersExpired = nullableBooleanAdapter.fromJson(reader)

        22 -> appliedPromotions = nullableListOfAppliedPromotionJsonAdapter.fromJson(reader)

        23 -> bottleDeposit = nullablePriceJsonAdapter.fromJson(reader)

        24 -> occasionType = nullableStringAdapter.fromJson(reader)

        25 -> contactInfo = nullableContactInfoJsonAdapter.fromJson(reader)

        26 -> deliveryAddress = nullableDeliveryAddressJsonAdapter.fromJson(reader)

        27 -> errorMessage = nullableStringAdapter.fromJson(reader)

        28 -> errorCode = nullableStringAdapter.fromJson(reader)

        29 -> dddErrorCode = nullableStringAdapter.fromJson(reader)

        // This list holds the HybrisErrorJson objects and is separate from the errorMessage,
        // errorCode and dddErrorCode strings read just above.
        30 -> errors = nullableListOfHybrisErrorJsonAdapter.fromJson(reader)

        31 -> orderLimitSpecialWarnMsg = nullableStringAdapter.fromJson(reader)

        32 -> orderLimitData = nullableOrderLimitDataJsonAdapter.fromJson(reader)

        33 -> carryOutType = nullableStringAdapter.fromJson(reader)

        34 -> payAtStoreDisabled = nullableBooleanAdapter.fromJson(reader)

        35 -> payOnlineDisabled = nullableBooleanAdapter.fromJson(reader)

        36 -> curbsideToolTipMsg = nullableListOfStringAdapter.fromJson(reader)

        37 -> hasAgeRestrictedItems = nullableBooleanAdapter.fromJson(reader)

        // maxTip and the tipDollarAmount values that follow are plain Int, read with the same
        // integer rule as estTime.
        38 -> maxTip = nullableIntAdapter.fromJson(reader)

        39 -> subTotalLow = nullableBooleanAdapter.fromJson(reader)

        40 -> tipDollarAmount1 = nullableIntAdapter.fromJson(reader)

        41 -> tipDollarAmount2 = nullableIntAdapter.fromJson(reader)

        42 -> tipDollarAmount3 = nullableIntAdapter.fromJson(reader)

        // welnefenCashWallet is a nested object, distinct from the welnefenCash string at index
        // 20.
        43 -> welnefenCashWallet = nullableWelnefenCashWalletJsonAdapter.fromJson(reader)

        44 -> messages = nullableListOfMessagesJsonAdapter.fromJson(reader)

        // Index 45 is the last name in options, so it is the highest branch.
        45 -> isCvvRequired = nullableBooleanAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1 the name was not consumed, so skipName must run first. skipValue then discards
          // the entire value, including any nested objects or arrays, and leaves the reader at the
          // next name. If the reader has failOnUnknown set, skipValue throws instead, so an
          // unexpected key fails the whole read.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace so that an enclosing adapter can go on reading from this
    // point. It must come after the loop has used up every name.
    reader.endObject()
    // Every constructor parameter is passed explicitly, so any default values in CartResultJson
    // never apply. An absent key produces null here, not a default.
    return CartResultJson(
        deliveryPointOfService = deliveryPointOfService,
        requestedDateSlot = requestedDateSlot,
        requestedTimeSlot = requestedTimeSlot,
        welnefenCashError = welnefenCashError,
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
        dddErrorCode = dddErrorCode,
        errors = errors,
        orderLimitSpecialWarnMsg = orderLimitSpecialWarnMsg,
        orderLimitData = orderLimitData,
        carryOutType = carryOutType,
        payAtStoreDisabled = payAtStoreDisabled,
        payOnlineDisabled = payOnlineDisabled,
        curbsideToolTipMsg = curbsideToolTipMsg,
        hasAgeRestrictedItems = hasAgeRestrictedItems,
        maxTip = maxTip,
        subTotalLow = subTotalLow,
        tipDollarAmount1 = tipDollarAmount1,
        tipDollarAmount2 = tipDollarAmount2,
        tipDollarAmount3 = tipDollarAmount3,
        welnefenCashWallet = welnefenCashWallet,
        messages = messages,
        isCvvRequired = isCvvRequired
    )
  }

  /**
   * This adapter refuses a null CartResultJson, and callers that may pass null must use the
   * nullSafe() wrapper, as the message says.
   */
  override fun toJson(writer: JsonWriter, json: CartResultJson?) {
    if (json == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Properties are written in the same order as the options list, with one name and value pair
    // each.
    writer.beginObject()
    // Each name call must be followed by exactly one value write. Dropping a value line would
    // leave the writer expecting a value and break the next name call.
    writer.name("deliveryPointOfService")
    // The nested adapters receive the property even when it is null. Whether a null pair then
    // appears in the output depends on the writer's serializeNulls setting.
    nullableDeliveryPointOfServiceJsonAdapter.toJson(writer, json.deliveryPointOfService)
    writer.name("requestedDateSlot")
    nullableStringAdapter.toJson(writer, json.requestedDateSlot)
    writer.name("requestedTimeSlot")
    nullableStringAdapter.toJson(writer, json.requestedTimeSlot)
    writer.name("welnefenCashError")
    nullableBooleanAdapter.toJson(writer, json.welnefenCashError)
    writer.name("type")
    nullableStringAdapter.toJson(writer, json.type)
    writer.name("appliedVouchers")
    nullableListOfAppliedVoucherJsonAdapter.toJson(writer, json.appliedVouchers)
    writer.name("code")
    nullableStringAdapter.toJson(writer, json.code)
    writer.name("deliveryCost")
    nullablePriceJsonAdapter.toJson(writer, json.deliveryCost)
    writer.name("displayOrderPromiseTime")
    nullableStringAdapter.toJson(writer, json.displayOrderPromiseTime)
    writer.name("promiseType")
    nullableStringAdapter.toJson(writer, json.promiseType)
    writer.name("estTime")
    nullableIntAdapter.toJson(writer, json.estTime)
    writer.name("entries")
    // The entries list is written element by element through the CartEntryJson adapter, mirroring
    // how it is read.
    nullableListOfCartEntryJsonAdapter.toJson(writer, json.entries)
    writer.name("guid")
    nullableStringAdapter.toJson(writer, json.guid)
    writer.name("orderDiscounts")
    nullablePriceJsonAdapter.toJson(writer, json.orderDiscounts)
    writer.name("productDiscounts")
    nullablePriceJsonAdapter.toJson(writer, json.productDiscounts)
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
    // welnefenCash goes out through the String adapter, so it is written as JSON text even if it
    // arrived as a number.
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
    writer.name("dddErrorCode")
    nullableStringAdapter.toJson(writer, json.dddErrorCode)
    writer.name("errors")
    nullableListOfHybrisErrorJsonAdapter.toJson(writer, json.errors)
    writer.name("orderLimitSpecialWarnMsg")
    nullableStringAdapter.toJson(writer, json.orderLimitSpecialWarnMsg)
    writer.name("orderLimitData")
    nullableOrderLimitDataJsonAdapter.toJson(writer, json.orderLimitData)
    writer.name("carryOutType")
    nullableStringAdapter.toJson(writer, json.carryOutType)
    writer.name("payAtStoreDisabled")
    nullableBooleanAdapter.toJson(writer, json.payAtStoreDisabled)
    writer.name("payOnlineDisabled")
    nullableBooleanAdapter.toJson(writer, json.payOnlineDisabled)
    writer.name("curbsideToolTipMsg")
    nullableListOfStringAdapter.toJson(writer, json.curbsideToolTipMsg)
    writer.name("hasAgeRestrictedItems")
    nullableBooleanAdapter.toJson(writer, json.hasAgeRestrictedItems)
    writer.name("maxTip")
    nullableIntAdapter.toJson(writer, json.maxTip)
    writer.name("subTotalLow")
    nullableBooleanAdapter.toJson(writer, json.subTotalLow)
    writer.name("tipDollarAmount1")
    nullableIntAdapter.toJson(writer, json.tipDollarAmount1)
    writer.name("tipDollarAmount2")
    nullableIntAdapter.toJson(writer, json.tipDollarAmount2)
    writer.name("tipDollarAmount3")
    nullableIntAdapter.toJson(writer, json.tipDollarAmount3)
    writer.name("welnefenCashWallet")
    // welnefenCashWallet is written as a nested object through its own adapter.
    nullableWelnefenCashWalletJsonAdapter.toJson(writer, json.welnefenCashWallet)
    writer.name("messages")
    nullableListOfMessagesJsonAdapter.toJson(writer, json.messages)
    writer.name("isCvvRequired")
    // isCvvRequired is the last pair, matching index 45 in options.
    nullableBooleanAdapter.toJson(writer, json.isCvvRequired)
    // This closes the object opened by beginObject. The two calls must pair up, or the writer's
    // nesting is left unbalanced.
    writer.endObject()
  }
}
