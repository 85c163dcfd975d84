/*
 * Converts between a JSON store object and StoreJson using Moshi's streaming JsonReader and
 * JsonWriter, with every property optional. The constructor asks the supplied Moshi for one
 * delegate adapter per value type. Both fromJson and toJson route each property through the
 * delegate for its type, so the string, boolean and list-of-string delegates each serve several
 * properties. Reading matches keys against the fixed options table by index, while writing emits
 * the same 28 keys in the same order.
 */
package com.welnefen.commerce.storefinder

import com.welnefen.commerce.remote.json.stores.response.DisruptionDisclaimerJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused_parameter")
class StoreJsonJsonAdapter(moshi: Moshi) : JsonAdapter<StoreJson>() {
  /**
   * Each name's position is the index that selectName returns and that fromJson's when branches
   * switch on; for example "geoPoint" at position 2 lands in geoPoint. Inserting or reordering a
   * name here without renumbering those branches sends values into the wrong variable or through
   * the wrong delegate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "distanceInMiles",
      "geoPoint", "code", "displayName", "name", "doordashDriveEnabled", "status",
      "isOnlineOrdering", "onlineOrderingDisruption", "isHomeDelivery", "ipAddress",
      "storeOpenHours", "carryoutHours", "curbsideHours", "carryoutWaitTime",
      "deliveryWaitTime", "deliveryHours", "amenities", "areChecksAccepted", "fuelTypes",
      "carryoutDisclaimers", "curbsideDisclaimers", "deliveryDisclaimers",
      "supportedCarryoutTypes", "brand", "brandLogo", "carwashHours")

  private val nullableStoreAddressJsonAdapter: JsonAdapter<StoreAddressJson?> =
      moshi.adapter(StoreAddressJson::class.java, emptySet(), "address")

  /**
   * The boxed Double class is requested instead of the primitive so that a JSON null reads as null
   * rather than failing; the same reasoning applies to the Boolean delegate below. The trailing
   * name is only the first property this delegate serves.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "distanceInMiles")

  private val nullableLatLngJsonAdapter: JsonAdapter<LatLngJson?> =
      moshi.adapter(LatLngJson::class.java, emptySet(), "geoPoint")

  /**
   * This one String delegate reads and writes code, displayName, name, status,
   * onlineOrderingDisruption, ipAddress, both wait times and brand, not just "code".
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "doordashDriveEnabled")

  /**
   * Shared by storeOpenHours, carryoutHours, curbsideHours, deliveryHours, supportedCarryoutTypes
   * and carwashHours; Types.newParameterizedType is needed because List<String> cannot be written
   * as a plain class literal.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "storeOpenHours")

  private val nullableListOfStoreAmenityJsonAdapter: JsonAdapter<List<StoreAmenityJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreAmenityJson::class.java),
      emptySet(), "amenities")

  private val nullableListOfFuelTypeJsonAdapter: JsonAdapter<List<FuelTypeJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FuelTypeJson::class.java),
      emptySet(), "fuelTypes")

  /**
   * Shared by the carryout, curbside and delivery disclaimer lists.
   */
  private val nullableListOfDisruptionDisclaimerJsonAdapter:
      JsonAdapter<List<DisruptionDisclaimerJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DisruptionDisclaimerJson::class.java),
      emptySet(), "carryoutDisclaimers")

  /**
   * Serves only brandLogo; the brand property itself is a plain string handled by
   * nullableStringAdapter.
   */
  private val nullableBrandJsonAdapter: JsonAdapter<BrandJson?> =
      moshi.adapter(BrandJson::class.java, emptySet(), "brandLogo")

  /**
   * The capacity 31 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 9 for "StoreJson" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("StoreJson").append(')') }

  /**
   * Expects the reader to be positioned at the start of an object and leaves it just past that
   * object's closing brace.
   */
  override fun fromJson(reader: JsonReader): StoreJson {
    // Every property starts as null, so a key absent from the input stays null in the result and
    // no missing-field error is ever raised.
    var address: StoreAddressJson? = null
    var distanceInMiles: Double? = null
    var geoPoint: LatLngJson? = null
    var code: String? = null
    var displayName: String? = null
    var name: String? = null
    var doordashDriveEnabled: Boolean? = null
    var status: String? = null
    var isOnlineOrdering: Boolean? = null
    var onlineOrderingDisruption: String? = null
    var isHomeDelivery: Boolean? = null
    var ipAddress: String? = null
    var storeOpenHours: List<String>? = null
    var carryoutHours: List<String>? = null
    var curbsideHours: List<String>? = null
    var carryoutWaitTime: String? = null
    var deliveryWaitTime: String? = null
    var deliveryHours: List<String>? = null
    var amenities: List<StoreAmenityJson>? = null
    var areChecksAccepted: Boolean? = null
    var fuelTypes: List<FuelTypeJson>? = null
    var carryoutDisclaimers: List<DisruptionDisclaimerJson>? = null
    var curbsideDisclaimers: List<DisruptionDisclaimerJson>? = null
    var deliveryDisclaimers: List<DisruptionDisclaimerJson>? = null
    var supportedCarryoutTypes: List<String>? = null
    var brand: String? = null
    var brandLogo: BrandJson? = null
    var carwashHours: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
      // one, and a JSON null value sets the variable back to null.
      when (reader.selectName(options)) {
        0 -> address = nullableStoreAddressJsonAdapter.fromJson(reader)
        1 -> distanceInMiles = nullableDoubleAdapter.fromJson(reader)
        2 -> geoPoint = nullableLatLngJsonAdapter.fromJson(reader)
        3 -> code = nullableStringAdapter.fromJson(reader)
        4 -> displayName = nullableStringAdapter.fromJson(reader)
        5 -> name = nullableStringAdapter.fromJson(reader)
        6 -> doordashDriveEnabled = nullableBooleanAdapter.fromJson(reader)
        7 -> status = nullableStringAdapter.fromJson(reader)
        8 -> isOnlineOrdering = nullableBooleanAdapter.fromJson(reader)
        9 -> onlineOrderingDisruption = nullableStringAdapter.fromJson(reader)
        10 -> isHomeDelivery = nullableBooleanAdapter.fromJson(reader)
        11 -> ipAddress = nullableStringAdapter.fromJson(reader)
        12 -> storeOpenHours = nullableListOfStringAdapter.fromJson(reader)
        13 -> carryoutHours = nullableListOfStringAdapter.fromJson(reader)
        14 -> curbsideHours = nullableListOfStringAdapter.fromJson(reader)
        15 -> carryoutWaitTime = nullableStringAdapter.fromJson(reader)
        16 -> deliveryWaitTime = nullableStringAdapter.fromJson(reader)
        17 -> deliveryHours = nullableListOfStringAdapter.fromJson(reader)
        18 -> amenities = nullableListOfStoreAmenityJsonAdapter.fromJson(reader)
        19 -> areChecksAccepted = nullableBooleanAdapter.fromJson(reader)
        20 -> fuelTypes = nullableListOfFuelTypeJsonAdapter.fromJson(reader)
        21 -> carryoutDisclaimers = nullableListOfDisruptionDisclaimerJsonAdapter.fromJson(reader)
        22 -> curbsideDisclaimers = nullableListOfDisruptionDisclaimerJsonAdapter.fromJson(reader)
        23 -> deliveryDisclaimers = nullableListOfDisruptionDisclaimerJsonAdapter.fromJson(reader)
        24 -> supportedCarryoutTypes = nullableListOfStringAdapter.fromJson(reader)
        25 -> brand = nullableStringAdapter.fromJson(reader)
        26 -> brandLogo = nullableBrandJsonAdapter.fromJson(reader)
        27 -> carwashHours = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming an unmatched name, so after skipping the name,
          // this consumes its entire value, nested objects or arrays included, and the next
          // hasNext and selectName start at the following key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that a caller reading an enclosing array or object continues
    // from the correct position.
    reader.endObject()
    // The object is built only after the whole JSON object has been consumed, and each value is
    // passed by name, so the order of these arguments need not follow the options table.
    return StoreJson(
        address = address,
        distanceInMiles = distanceInMiles,
        geoPoint = geoPoint,
        code = code,
        displayName = displayName,
        name = name,
        doordashDriveEnabled = doordashDriveEnabled,
        status = status,
        isOnlineOrdering = isOnlineOrdering,
        onlineOrderingDisruption = onlineOrderingDisruption,
        isHomeDelivery = isHomeDelivery,
        ipAddress = ipAddress,
        storeOpenHours = storeOpenHours,
        carryoutHours = carryoutHours,
        curbsideHours = curbsideHours,
        carryoutWaitTime = carryoutWaitTime,
        deliveryWaitTime = deliveryWaitTime,
        deliveryHours = deliveryHours,
        amenities = amenities,
        areChecksAccepted = areChecksAccepted,
        fuelTypes = fuelTypes,
        carryoutDisclaimers = carryoutDisclaimers,
        curbsideDisclaimers = curbsideDisclaimers,
        deliveryDisclaimers = deliveryDisclaimers,
        supportedCarryoutTypes = supportedCarryoutTypes,
        brand = brand,
        brandLogo = brandLogo,
        carwashHours = carwashHours
    )
  }

  /**
   * Writes all 28 keys on every call, each through the same delegate that fromJson uses, so a
   * value that is read and then written keeps its field names. Whether a null property appears as
   * a null entry or is dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: StoreJson?) {
      // Only the top-level value is checked here; null properties inside it are handed to their
      // delegates unchanged.
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("address")
      nullableStoreAddressJsonAdapter.toJson(writer, value.address)
      writer.name("distanceInMiles")
      nullableDoubleAdapter.toJson(writer, value.distanceInMiles)
      writer.name("geoPoint")
      nullableLatLngJsonAdapter.toJson(writer, value.geoPoint)
      writer.name("code")
      nullableStringAdapter.toJson(writer, value.code)
      writer.name("displayName")
      nullableStringAdapter.toJson(writer, value.displayName)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value.name)
      writer.name("doordashDriveEnabled")
      nullableBooleanAdapter.toJson(writer, value.doordashDriveEnabled)
      writer.name("status")
      nullableStringAdapter.toJson(writer, value.status)
      writer.name("isOnlineOrdering")
      nullableBooleanAdapter.toJson(writer, value.isOnlineOrdering)
      writer.name("onlineOrderingDisruption")
      nullableStringAdapter.toJson(writer, value.onlineOrderingDisruption)
      writer.name("isHomeDelivery")
      nullableBooleanAdapter.toJson(writer, value.isHomeDelivery)
      writer.name("ipAddress")
      nullableStringAdapter.toJson(writer, value.ipAddress)
      writer.name("storeOpenHours")
      nullableListOfStringAdapter.toJson(writer, value.storeOpenHours)
      writer.name("carryoutHours")
      nullableListOfStringAdapter.toJson(writer, value.carryoutHours)
      writer.name("curbsideHours")
      nullableListOfStringAdapter.toJson(writer, value.curbsideHours)
      writer.name("carryoutWaitTime")
      nullableStringAdapter.toJson(writer, value.carryoutWaitTime)
      writer.name("deliveryWaitTime")
      nullableStringAdapter.toJson(writer, value.deliveryWaitTime)
      writer.name("deliveryHours")
      nullableListOfStringAdapter.toJson(writer, value.deliveryHours)
      writer.name("amenities")
      nullableListOfStoreAmenityJsonAdapter.toJson(writer, value.amenities)
      writer.name("areChecksAccepted")
      nullableBooleanAdapter.toJson(writer, value.areChecksAccepted)
      writer.name("fuelTypes")
      nullableListOfFuelTypeJsonAdapter.toJson(writer, value.fuelTypes)
      writer.name("carryoutDisclaimers")
      nullableListOfDisruptionDisclaimerJsonAdapter.toJson(writer, value.carryoutDisclaimers)
      writer.name("curbsideDisclaimers")
      nullableListOfDisruptionDisclaimerJsonAdapter.toJson(writer, value.curbsideDisclaimers)
      writer.name("deliveryDisclaimers")
      nullableListOfDisruptionDisclaimerJsonAdapter.toJson(writer, value.deliveryDisclaimers)
      writer.name("supportedCarryoutTypes")
      nullableListOfStringAdapter.toJson(writer, value.supportedCarryoutTypes)
      writer.name("brand")
      nullableStringAdapter.toJson(writer, value.brand)
      writer.name("brandLogo")
      nullableBrandJsonAdapter.toJson(writer, value.brandLogo)
      writer.name("carwashHours")
      nullableListOfStringAdapter.toJson(writer, value.carwashHours)
      // Closes the object opened by beginObject; the name/value pairs between them follow the
      // options order.
      writer.endObject()
  }
}
