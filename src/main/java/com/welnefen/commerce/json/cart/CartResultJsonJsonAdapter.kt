/*
 * Converts a cart result between JSON objects and CartResultJson using Moshi, with one adapter
 * instance per field type, built once from the Moshi passed to the constructor. On reading, the
 * `options` table turns each key into an index, and the matching adapter reads that field into a
 * local variable. After the object closes, all 36 locals go to the CartResultJson constructor. On
 * writing, every property is emitted under the same key strings in the same fixed order. Every
 * field is nullable, so a key that is absent or unknown never makes reading fail.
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

internal class CartResultJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CartResultJson>() {

  /**
   * Key table that selectName matches against; a name's position here is the index that the `when`
   * in fromJson dispatches on, so inserting, removing or reordering an entry means renumbering
   * every branch after it, or values land in the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
          "deliveryPointOfService",
          "requestedDateSlot",
          "requestedTimeSlot",
          "welnefenCashError",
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
          "errors",
          "orderLimitSpecialWarnMsg",
          "carryOutType",
          "payAtStoreDisabled",
          "payOnlineDisabled",
          "curbsideToolTipMsg",
          "hasAgeRestrictedItems",
  )

  /**
   * Child adapters are created once per instance of this adapter and reused on every call; the
   * last argument names only the first field that uses a shared adapter, while the same instance
   * also serves every other field of that type.
   */
  private val nullableDeliveryPointOfServiceJsonAdapter: JsonAdapter<DeliveryPointOfServiceJson?> =
          moshi.adapter(DeliveryPointOfServiceJson::class.java, emptySet(), "deliveryPointOfService")

  /**
   * Serves all thirteen String fields, from requestedDateSlot through orderLimitSpecialWarnMsg and
   * carryOutType, both when reading and when writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
          emptySet(), "requestedDateSlot")

  /**
   * Uses the boxed Boolean class so that a JSON null can come back as Kotlin null, as the nullable
   * declared type requires; it is shared by welnefenCashError, offersExpired, the two pay flags
   * and hasAgeRestrictedItems.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
          emptySet(), "welnefenCashError")

  /**
   * List fields need a parameterized type, because a raw List class would not tell Moshi which
   * adapter to use for the elements.
   */
  private val nullableListOfAppliedVoucherJsonAdapter: JsonAdapter<List<AppliedVoucherJson>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, AppliedVoucherJson::class.java),
                  emptySet(), "appliedVouchers")

  /**
   * Shared by all nine PriceJson fields, among them deliveryCost, the three discount fields,
   * subTotal, the total fields and bottleDeposit.
   */
  private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> = moshi.adapter(PriceJson::class.java,
          emptySet(), "deliveryCost")

  /**
   * Boxed Int for estTime only; a JSON number that is not a whole number in Int range makes the
   * read fail instead of being rounded.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
          emptySet(), "estTime")

  private val nullableListOfCartEntryJsonAdapter: JsonAdapter<List<CartEntryJson>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, CartEntryJson::class.java),
                  emptySet(), "entries")

  private val nullableListOfAppliedPromotionJsonAdapter: JsonAdapter<List<AppliedPromotionJson>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, AppliedPromotionJson::class.java),
                  emptySet(), "appliedPromotions")

  private val nullableContactInfoJsonAdapter: JsonAdapter<ContactInfoJson?> =
          moshi.adapter(ContactInfoJson::class.java, emptySet(), "contactInfo")

  private val nullableDeliveryAddressJsonAdapter: JsonAdapter<DeliveryAddressJson?> =
          moshi.adapter(DeliveryAddressJson::class.java, emptySet(), "deliveryAddress")
  /**
   * Element adapter for the `errors` array, which is kept separately from the flat errorMessage
   * and errorCode strings.
   */
  private val nullableListOfHybrisErrorJsonAdapter: JsonAdapter<List<HybrisErrorJson>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, HybrisErrorJson::class.java),
                  emptySet(), "errors")

  /**
   * Used only for curbsideToolTipMsg, which is read and written as a JSON array of strings rather
   * than as one string.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                  emptySet(), "curbsideToolTipMsg")

  /**
   * Reads one JSON object and returns a CartResultJson; keys may come in any order, and a key that
   * never appears leaves its property null. For example, the input {"code":"A1","estTime":30}
   * gives code "A1", estTime 30 and null everywhere else.
   */
  override fun fromJson(reader: JsonReader): CartResultJson {
    // Each local starts as null, which is the value the constructor gets for any key the payload
    // leaves out.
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
    var errors: List<HybrisErrorJson>? = null
    var orderLimitSpecialWarnMsg: String? = null
    var carryOutType: String? = null
    var payAtStoreDisabled: Boolean? = null
    var payOnlineDisabled: Boolean? = null
    var curbsideToolTipMsg: List<String>? = null
    var hasAgeRestrictedItems: Boolean? = null

    // beginObject fails if the next token is not an object, so a top-level array or a bare null is
    // rejected here instead of yielding an empty cart.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in `options`, or -1 for a name it does not know; if a
      // key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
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
        10 -> estTime = nullableIntAdapter.fromJson(reader)
        11 -> entries = nullableListOfCartEntryJsonAdapter.fromJson(reader)
        12 -> guid = nullableStringAdapter.fromJson(reader)
        13 -> orderDiscounts = nullablePriceJsonAdapter.fromJson(reader)
        14 -> productDiscounts = nullablePriceJsonAdapter.fromJson(reader)
        15 -> subTotal = nullablePriceJsonAdapter.fromJson(reader)
        16 -> totalDiscounts = nullablePriceJsonAdapter.fromJson(reader)
        17 -> totalPrice = nullablePriceJsonAdapter.fromJson(reader)
        18 -> totalPriceWithTax = nullablePriceJsonAdapter.fromJson(reader)
        19 -> totalTax = nullablePriceJsonAdapter.fromJson(reader)
        20 -> welnefenCash = nullableStringAdapter.fromJson(reader)
        21 -> offersExpired = nullableBooleanAdapter.fromJson(reader)
        22 -> appliedPromotions = nullableListOfAppliedPromotionJsonAdapter.fromJson(reader)
        23 -> bottleDeposit = nullablePriceJsonAdapter.fromJson(reader)
        24 -> occasionType = nullableStringAdapter.fromJson(reader)
        25 -> contactInfo = nullableContactInfoJsonAdapter.fromJson(reader)
        26 -> deliveryAddress = nullableDeliveryAddressJsonAdapter.fromJson(reader)
        27 -> errorMessage = nullableStringAdapter.fromJson(reader)
        28 -> errorCode = nullableStringAdapter.fromJson(reader)
        29 -> errors = nullableListOfHybrisErrorJsonAdapter.fromJson(reader)
        30 -> orderLimitSpecialWarnMsg = nullableStringAdapter.fromJson(reader)
        31 -> carryOutType = nullableStringAdapter.fromJson(reader)
        32 -> payAtStoreDisabled = nullableBooleanAdapter.fromJson(reader)
        33 -> payOnlineDisabled = nullableBooleanAdapter.fromJson(reader)
        34 -> curbsideToolTipMsg = nullableListOfStringAdapter.fromJson(reader)
        35 -> hasAgeRestrictedItems = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both steps are needed: skipName consumes the unknown key and skipValue consumes its
          // whole value, including any nested object or array, so the loop resumes at the next
          // key.
          reader.skipValue()
        }
      }
    }
    // endObject checks that the object is closed; only after that are the collected values handed
    // to the constructor.
    reader.endObject()
    // Arguments are passed by name, so their order here need not match the constructor's parameter
    // order, but every local must be passed or it is lost.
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
            errors = errors,
            orderLimitSpecialWarnMsg = orderLimitSpecialWarnMsg,
            carryOutType = carryOutType,
            payAtStoreDisabled = payAtStoreDisabled,
            payOnlineDisabled = payOnlineDisabled,
            curbsideToolTipMsg = curbsideToolTipMsg,
            hasAgeRestrictedItems = hasAgeRestrictedItems,
    )
  }

  /**
   * Writes all 36 properties in the order of the `options` table; a matching adapter is picked for
   * each property, so a value read by fromJson is written back under the key it was read from.
   */
  override fun toJson(writer: JsonWriter, value: CartResultJson?) {
    // A null cart is rejected outright, so a caller that may hold null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written before its value, and that order is required, because JsonWriter
    // rejects a value in an object that has no name before it; null properties are still passed on
    // to their adapters.
    writer.beginObject()
    writer.name("deliveryPointOfService")
    nullableDeliveryPointOfServiceJsonAdapter.toJson(writer, value.deliveryPointOfService)
    writer.name("requestedDateSlot")
    nullableStringAdapter.toJson(writer, value.requestedDateSlot)
    writer.name("requestedTimeSlot")
    nullableStringAdapter.toJson(writer, value.requestedTimeSlot)
    writer.name("welnefenCashError")
    nullableBooleanAdapter.toJson(writer, value.welnefenCashError)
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
      // The contact and delivery address objects are written with their own adapters, so their
      // inner keys come from those types, not from this class.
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
    writer.name("hasAgeRestrictedItems")
    nullableBooleanAdapter.toJson(writer, value.hasAgeRestrictedItems)
    // endObject closes the object opened above; leaving it out leaves the writer with an unclosed
    // object.
    writer.endObject()
  }

  /**
   * Fixed label that identifies this adapter in debugging output and in error messages that print
   * the adapter.
   */
  override fun toString(): String = "GeneratedJsonAdapter(CartResultJson)"
}
