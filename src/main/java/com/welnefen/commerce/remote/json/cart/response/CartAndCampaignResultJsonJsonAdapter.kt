/*
 * Converts between JSON objects and CartAndCampaignResultJson values using Moshi. Each distinct
 * property type gets one delegate adapter, fetched from the Moshi instance at construction and
 * shared by every field of that type. fromJson walks the object once, matching each name against
 * the options table by index, and keeps each decoded value in a local. It then builds the result
 * through the primary constructor, or, when isCvvRequired was absent, through a synthetic defaults
 * constructor that it finds by reflection and caches in constructorRef. toJson writes the
 * properties back in the same order as the options table.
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
import kotlin.jvm.Volatile

/**
 * JsonAdapter for [CartAndCampaignResultJson].
 */
public class CartAndCampaignResultJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartAndCampaignResultJson>() {
  @Volatile
  private var constructorRef: Constructor<CartAndCampaignResultJson>? = null

  /**
   * Names are matched by position: selectName returns the index of the name in this list, and the
   * branches in fromJson rely on that index. Inserting, removing or reordering a name shifts every
   * branch after it. It also moves the mask bit used for isCvvRequired, which sits at index 48.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "deliveryPointOfService", "requestedDateSlot",
      "requestedTimeSlot", "welnefenCashError", "favorite", "type", "appliedVouchers", "code",
      "deliveryCost", "displayOrderPromiseTime", "promiseType", "estTime", "entries", "oosEntries",
      "guid", "orderDiscounts", "productDiscounts", "subTotal", "totalDiscounts", "totalPrice",
      "totalPriceWithTax", "totalTax", "welnefenCash", "maxTotalForWelnefenCash", "offersExpired",
      "appliedPromotions", "bottleDeposit", "occasionType", "contactInfo", "deliveryAddress",
      "errorMessage", "errorCode", "dddErrorCode", "errors", "orderLimitSpecialWarnMsg",
      "orderLimitData", "carryOutType", "payAtStoreDisabled", "payOnlineDisabled",
      "curbsideToolTipMsg", "hasAgeRestrictedItems", "maxTip", "subTotalLow", "tipDollarAmount1",
      "tipDollarAmount2", "tipDollarAmount3", "welnefenCashWallet", "messages", "isCvvRequired")

  /**
   * Each delegate is resolved once here rather than on every call. The trailing string is only the
   * field name Moshi puts in its message when it cannot build the adapter, so an adapter shared by
   * several fields carries the first field's name.
   */
  private val nullableDeliveryPointOfServiceJsonAdapter: JsonAdapter<DeliveryPointOfServiceJson?> =
      moshi.adapter(DeliveryPointOfServiceJson::class.java, emptySet(), "deliveryPointOfService")

  /**
   * Shared by every String property, from requestedDateSlot through carryOutType. Because it is
   * nullable, a JSON null decodes to null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "requestedDateSlot")

  /**
   * Uses the boxed Boolean type so the adapter can return or write null; an adapter for primitive
   * boolean would reject null. It serves all eight Boolean fields, isCvvRequired included.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "welnefenCashError")

  /**
   * List types are built with Types.newParameterizedType so Moshi sees the element type, which
   * erasure of List::class.java alone would lose. The list itself may be null.
   */
  private val nullableListOfAppliedVoucherJsonAdapter: JsonAdapter<List<AppliedVoucherJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppliedVoucherJson::class.java), emptySet(),
      "appliedVouchers")

  /**
   * One PriceJson adapter serves nine fields: deliveryCost, the discount, subtotal, total and tax
   * fields, and bottleDeposit.
   */
  private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> = moshi.adapter(PriceJson::class.java,
      emptySet(), "deliveryCost")

  /**
   * Uses the boxed Int so JSON null maps to null for estTime, maxTip and the three tipDollarAmount
   * fields. A number that is not a whole Int, such as 1.5, makes the reader throw.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "estTime")

  /**
   * Reused for both entries and oosEntries, since they share an element type.
   */
  private val nullableListOfCartEntryJsonAdapter: JsonAdapter<List<CartEntryJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartEntryJson::class.java), emptySet(), "entries")

  private val nullableListOfAppliedPromotionJsonAdapter: JsonAdapter<List<AppliedPromotionJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppliedPromotionJson::class.java), emptySet(),
      "appliedPromotions")

  private val nullableContactInfoJsonAdapter: JsonAdapter<ContactInfoJson?> =
      moshi.adapter(ContactInfoJson::class.java, emptySet(), "contactInfo")

  private val nullableDeliveryAddressJsonAdapter: JsonAdapter<DeliveryAddressJson?> =
      moshi.adapter(DeliveryAddressJson::class.java, emptySet(), "deliveryAddress")

  private val nullableListOfHybrisErrorJsonAdapter: JsonAdapter<List<HybrisErrorJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HybrisErrorJson::class.java), emptySet(), "errors")

  private val nullableOrderLimitDataJsonAdapter: JsonAdapter<OrderLimitDataJson?> =
      moshi.adapter(OrderLimitDataJson::class.java, emptySet(), "orderLimitData")

  /**
   * Only curbsideToolTipMsg uses this list-of-strings adapter.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "curbsideToolTipMsg")

  private val nullableWelnefenCashWalletJsonAdapter: JsonAdapter<WelnefenCashWalletJson?> =
      moshi.adapter(WelnefenCashWalletJson::class.java, emptySet(), "welnefenCashWallet")

  private val nullableListOfMessagesJsonAdapter: JsonAdapter<List<MessagesJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MessagesJson::class.java), emptySet(), "messages")

  /**
   * The capacity 47 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 25 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CartAndCampaignResultJson").append(')') }

  /**
   * Each recognised value replaces its local, so a key repeated in the input keeps its last value.
   * Keys missing from the input leave their local at null, and that null is passed to the
   * constructor. A value of the wrong token type throws from the delegate adapter and leaves the
   * reader partly consumed.
   */
  public override fun fromJson(reader: JsonReader): CartAndCampaignResultJson {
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
    var oosEntries: List<CartEntryJson>? = null
    var guid: String? = null
    var orderDiscounts: PriceJson? = null
    var productDiscounts: PriceJson? = null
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
    var hasAgeRestrictedItems: Boolean? = null
    var maxTip: Int? = null
    var subTotalLow: Boolean? = null
    var tipDollarAmount1: Int? = null
    var tipDollarAmount2: Int? = null
    var tipDollarAmount3: Int? = null
    var welnefenCashWallet: WelnefenCashWalletJson? = null
    var messages: List<MessagesJson>? = null
    var isCvvRequired: Boolean? = null
    // Holds the default flags for the second mask word of the Kotlin defaults constructor, which
    // covers parameters 32 to 63; a set bit means "use the default". It starts with all bits set,
    // and only the isCvvRequired branch clears one.
    var mask0 = -1
    // Throws if the next token is not the start of an object, so a JSON null or array here fails
    // unless the adapter is wrapped with nullSafe().
    reader.beginObject()
    // hasNext turns false at the closing brace, ending the loop after the last name.
    while (reader.hasNext()) {
      // Returns the index of the next name within options, or -1 when it matches none; that index
      // picks the branch below.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unmatched name and skipValue discards its
          // value, including a whole nested object or array, so the loop lands on the next name.
          reader.skipValue()
        }
        // Branch numbers mirror the options order; deliveryPointOfService is index 0 and
        // isCvvRequired is index 48.
        0 -> {
          deliveryPointOfService = this.nullableDeliveryPointOfServiceJsonAdapter.fromJson(reader)
        }
        1 -> {
          requestedDateSlot = this.nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          requestedTimeSlot = this.nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          welnefenCashError = this.nullableBooleanAdapter.fromJson(reader)
        }
        4 -> {
          favorite = this.nullableBooleanAdapter.fromJson(reader)
        }
        5 -> {
          type = this.nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          appliedVouchers = this.nullableListOfAppliedVoucherJsonAdapter.fromJson(reader)
        }
        7 -> {
          code = this.nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          deliveryCost = this.nullablePriceJsonAdapter.fromJson(reader)
        }
        9 -> {
          displayOrderPromiseTime = this.nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          promiseType = this.nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          estTime = this.nullableIntAdapter.fromJson(reader)
        }
        12 -> {
          entries = this.nullableListOfCartEntryJsonAdapter.fromJson(reader)
        }
        13 -> {
          oosEntries = this.nullableListOfCartEntryJsonAdapter.fromJson(reader)
        }
        14 -> {
          guid = this.nullableStringAdapter.fromJson(reader)
        }
        15 -> {
          orderDiscounts = this.nullablePriceJsonAdapter.fromJson(reader)
        }
        16 -> {
          productDiscounts = this.nullablePriceJsonAdapter.fromJson(reader)
        }
        17 -> {
          subTotal = this.nullablePriceJsonAdapter.fromJson(reader)
        }
        18 -> {
          totalDiscounts = this.nullablePriceJsonAdapter.fromJson(reader)
        }
        19 -> {
          totalPrice = this.nullablePriceJsonAdapter.fromJson(reader)
        }
        20 -> {
          totalPriceWithTax = this.nullablePriceJsonAdapter.fromJson(reader)
        }
        21 -> {
          totalTax = this.nullablePriceJsonAdapter.fromJson(reader)
        }
        22 -> {
          welnefenCash = this.nullableStringAdapter.fromJson(reader)
        }
        23 -> {
          maxTotalForWelnefenCash = this.nullableStringAdapter.fromJson(reader)
        }
        24 -> {
          offersExpired = this.nullableBooleanAdapter.fromJson(reader)
        }
        25 -> {
          appliedPromotions = this.nullableListOfAppliedPromotionJsonAdapter.fromJson(reader)
        }
        26 -> {
          bottleDeposit = this.nullablePriceJsonAdapter.fromJson(reader)
        }
        27 -> {
          occasionType = this.nullableStringAdapter.fromJson(reader)
        }
        28 -> {
          contactInfo = this.nullableContactInfoJsonAdapter.fromJson(reader)
        }
        29 -> {
          deliveryAddress = this.nullableDeliveryAddressJsonAdapter.fromJson(reader)
        }
        30 -> {
          errorMessage = this.nullableStringAdapter.fromJson(reader)
        }
        31 -> {
          errorCode = this.nullableStringAdapter.fromJson(reader)
        }
        32 -> {
          dddErrorCode = this.nullableStringAdapter.fromJson(reader)
        }
        33 -> {
          errors = this.nullableListOfHybrisErrorJsonAdapter.fromJson(reader)
        }
        34 -> {
          orderLimitSpecialWarnMsg = this.nullableStringAdapter.fromJson(reader)
        }
        35 -> {
          orderLimitData = this.nullableOrderLimitDataJsonAdapter.fromJson(reader)
        }
        36 -> {
          carryOutType = this.nullableStringAdapter.fromJson(reader)
        }
        37 -> {
          payAtStoreDisabled = this.nullableBooleanAdapter.fromJson(reader)
        }
        38 -> {
          payOnlineDisabled = this.nullableBooleanAdapter.fromJson(reader)
        }
        39 -> {
          curbsideToolTipMsg = this.nullableListOfStringAdapter.fromJson(reader)
        }
        40 -> {
          hasAgeRestrictedItems = this.nullableBooleanAdapter.fromJson(reader)
        }
        41 -> {
          maxTip = this.nullableIntAdapter.fromJson(reader)
        }
        42 -> {
          subTotalLow = this.nullableBooleanAdapter.fromJson(reader)
        }
        43 -> {
          tipDollarAmount1 = this.nullableIntAdapter.fromJson(reader)
        }
        44 -> {
          tipDollarAmount2 = this.nullableIntAdapter.fromJson(reader)
        }
        45 -> {
          tipDollarAmount3 = this.nullableIntAdapter.fromJson(reader)
        }
        46 -> {
          welnefenCashWallet = this.nullableWelnefenCashWalletJsonAdapter.fromJson(reader)
        }
        47 -> {
          messages = this.nullableListOfMessagesJsonAdapter.fromJson(reader)
        }
        // isCvvRequired is the only property whose presence this adapter records in the mask. All
        // other absent properties are passed to the constructor as plain null.
        48 -> {
          isCvvRequired = this.nullableBooleanAdapter.fromJson(reader)
          // Clears bit 16 of mask0, since 48 - 32 = 16 and 1 shl 16 is 0x10000, whose complement
          // is 0xfffeffff. The bit is cleared even when the JSON value is null, so an explicit
          // null is passed through instead of the default.
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        else -> Unit
      }
    }
    // Consumes the closing brace, leaving the reader just past this value for any enclosing
    // adapter.
    reader.endObject()
    // Equality with 0xfffeffff means isCvvRequired appeared in the input, so every argument is
    // known and the constructor is called without reflection. If the key was missing, mask0 stays
    // -1 and the else branch lets the class supply its own default.
    return if (mask0 == 0xfffeffff.toInt()) {
      // Every parameter with a default value was read, so the constructor is called directly
      CartAndCampaignResultJson(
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
        oosEntries = oosEntries,
        guid = guid,
        orderDiscounts = orderDiscounts,
        productDiscounts = productDiscounts,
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
    } else {
      // Reflection fallback.
      val localConstructor: Constructor<CartAndCampaignResultJson> = this.constructorRef ?:
          CartAndCampaignResultJson::class.java.getDeclaredConstructor(DeliveryPointOfServiceJson::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, List::class.java, String::class.java,
          PriceJson::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          List::class.java, List::class.java, String::class.java, PriceJson::class.java,
          PriceJson::class.java, PriceJson::class.java, PriceJson::class.java, PriceJson::class.java,
          PriceJson::class.java, PriceJson::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, List::class.java, PriceJson::class.java, String::class.java,
          ContactInfoJson::class.java, DeliveryAddressJson::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          OrderLimitDataJson::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, List::class.java, Boolean::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, WelnefenCashWalletJson::class.java,
          List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The lookup above lists the 49 property types, then two primitive ints and the marker
      // class, and this argument list must follow the same order, or newInstance throws. The first
      // mask word is passed as -1, mask0 is the second, and the trailing null fills the marker
      // slot. For example, with isCvvRequired missing, bit 16 of mask0 is still set, so the
      // constructor substitutes its default for that parameter. Exceptions thrown inside the
      // constructor arrive wrapped in InvocationTargetException.
      localConstructor.newInstance(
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
        oosEntries,
        guid,
        orderDiscounts,
        productDiscounts,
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
        mask0,
        null
      )
    }
  }

  /**
   * Writes each property as a name followed by its delegate's output, in the same order as
   * options. Null properties also go through the delegates; with the writer's default
   * serializeNulls setting off, those names and nulls are dropped from the output.
   */
  public override fun toJson(writer: JsonWriter, value_: CartAndCampaignResultJson?) {
    // Null is rejected rather than written as JSON null; callers that need null output wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call must be followed by exactly one value write, or the writer throws on the next
    // name or at endObject.
    writer.beginObject()
    writer.name("deliveryPointOfService")
    this.nullableDeliveryPointOfServiceJsonAdapter.toJson(writer, value_.deliveryPointOfService)
    writer.name("requestedDateSlot")
    this.nullableStringAdapter.toJson(writer, value_.requestedDateSlot)
    writer.name("requestedTimeSlot")
    this.nullableStringAdapter.toJson(writer, value_.requestedTimeSlot)
    writer.name("welnefenCashError")
    this.nullableBooleanAdapter.toJson(writer, value_.welnefenCashError)
    writer.name("favorite")
    this.nullableBooleanAdapter.toJson(writer, value_.favorite)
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
    writer.name("promiseType")
    this.nullableStringAdapter.toJson(writer, value_.promiseType)
    writer.name("estTime")
    this.nullableIntAdapter.toJson(writer, value_.estTime)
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
    writer.name("hasAgeRestrictedItems")
    this.nullableBooleanAdapter.toJson(writer, value_.hasAgeRestrictedItems)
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
    // Written whenever it is non-null, so reading this output back through fromJson takes the
    // direct constructor path. A null here is dropped under default settings, which sends fromJson
    // to the reflective fallback instead.
    this.nullableBooleanAdapter.toJson(writer, value_.isCvvRequired)
    // Closes the object opened by beginObject; the writer throws if a name was left without a
    // value.
    writer.endObject()
  }
}
