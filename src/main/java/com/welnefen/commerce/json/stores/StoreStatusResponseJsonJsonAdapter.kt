/*
 * Reads and writes the store status response as one flat JSON object of sixteen nullable fields,
 * some of them nested objects or lists. The constructor asks Moshi once for one adapter per
 * distinct type, and fromJson and toJson share those instances. fromJson fills local variables
 * while walking the object and constructs the result at the end. toJson emits all sixteen names in
 * the same order as options.
 */
package com.welnefen.commerce.json.stores

import com.welnefen.commerce.storefinder.StoreAddressJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StoreStatusResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreStatusResponseJson>() {
  /**
   * Positions here are the indices selectName returns, from 0 for address to 15 for
   * supportedCarryoutTypes. Inserting or reordering a name means renumbering the when branches in
   * fromJson to match. Names must match the JSON exactly as listed, e.g. carryOutDisruption with a
   * capital O.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "code",
      "name", "disabledDates", "availableDaySlots", "carryoutWaitTime", "carryOutDisruption",
      "deliveryWaitTime", "deliverDisruption", "onlineOrdering", "onlineOrderingDisruption",
      "homeDelivery", "carryoutDisclaimers", "curbsideDisclaimers", "deliveryDisclaimers",
      "supportedCarryoutTypes")

  /**
   * moshi.adapter throws at construction if the Moshi instance cannot supply an adapter for a
   * type. The address, time slot and disclaimer types must therefore be resolvable before this
   * class is created.
   */
  private val nullableStoreAddressJsonAdapter: JsonAdapter<StoreAddressJson?> =
      moshi.adapter(StoreAddressJson::class.java, emptySet(), "address")

  /**
   * Shared by code, name and the three disruption message fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * Types.newParameterizedType builds the List<String> type, so Moshi returns a collection adapter
   * that reads each element as a String. It serves both disabledDates and supportedCarryoutTypes.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "disabledDates")

  private val nullableListOfTimeSlotDayJsonAdapter: JsonAdapter<List<TimeSlotDayJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimeSlotDayJson::class.java),
      emptySet(), "availableDaySlots")

  /**
   * javaObjectType requests boxed Integer, which can hold null; carryoutWaitTime and
   * deliveryWaitTime both use it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "carryoutWaitTime")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "onlineOrdering")

  /**
   * One list adapter serves the carryout, curbside and delivery disclaimers. Each element goes
   * through the adapter Moshi supplies for DisruptionDisclaimerJson.
   */
  private val nullableListOfDisruptionDisclaimerJsonAdapter:
      JsonAdapter<List<DisruptionDisclaimerJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DisruptionDisclaimerJson::class.java),
      emptySet(), "carryoutDisclaimers")

  /**
   * Every field starts null, and only keys present in the input overwrite it; e.g.
   * {"code":"42","homeDelivery":true} sets just code and homeDelivery.
   */
  override fun fromJson(reader: JsonReader): StoreStatusResponseJson {
    var address: StoreAddressJson? = null
    var code: String? = null
    var name: String? = null
    var disabledDates: List<String>? = null
    var availableDaySlots: List<TimeSlotDayJson>? = null
    var carryoutWaitTime: Int? = null
    var carryOutDisruption: String? = null
    var deliveryWaitTime: Int? = null
    var deliverDisruption: String? = null
    var onlineOrdering: Boolean? = null
    var onlineOrderingDisruption: String? = null
    var homeDelivery: Boolean? = null
    var carryoutDisclaimers: List<DisruptionDisclaimerJson>? = null
    var curbsideDisclaimers: List<DisruptionDisclaimerJson>? = null
    var deliveryDisclaimers: List<DisruptionDisclaimerJson>? = null
    var supportedCarryoutTypes: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch consumes exactly one value with the adapter for that field's type. An
      // unrecognized key such as "phone" returns -1, and its name and value are both skipped, so
      // nested objects or arrays under unknown keys are passed over whole. A repeated key keeps
      // its last value.
      when (reader.selectName(options)) {
        0 -> address = nullableStoreAddressJsonAdapter.fromJson(reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> disabledDates = nullableListOfStringAdapter.fromJson(reader)
        4 -> availableDaySlots = nullableListOfTimeSlotDayJsonAdapter.fromJson(reader)
        5 -> carryoutWaitTime = nullableIntAdapter.fromJson(reader)
        6 -> carryOutDisruption = nullableStringAdapter.fromJson(reader)
        7 -> deliveryWaitTime = nullableIntAdapter.fromJson(reader)
        8 -> deliverDisruption = nullableStringAdapter.fromJson(reader)
        9 -> onlineOrdering = nullableBooleanAdapter.fromJson(reader)
        10 -> onlineOrderingDisruption = nullableStringAdapter.fromJson(reader)
        11 -> homeDelivery = nullableBooleanAdapter.fromJson(reader)
        12 -> carryoutDisclaimers = nullableListOfDisruptionDisclaimerJsonAdapter.fromJson(reader)
        13 -> curbsideDisclaimers = nullableListOfDisruptionDisclaimerJsonAdapter.fromJson(reader)
        14 -> deliveryDisclaimers = nullableListOfDisruptionDisclaimerJsonAdapter.fromJson(reader)
        15 -> supportedCarryoutTypes = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace before the result is built, leaving the reader just
    // past this object.
    reader.endObject()
    return StoreStatusResponseJson(
        address = address,
        code = code,
        name = name,
        disabledDates = disabledDates,
        availableDaySlots = availableDaySlots,
        carryoutWaitTime = carryoutWaitTime,
        carryOutDisruption = carryOutDisruption,
        deliveryWaitTime = deliveryWaitTime,
        deliverDisruption = deliverDisruption,
        onlineOrdering = onlineOrdering,
        onlineOrderingDisruption = onlineOrderingDisruption,
        homeDelivery = homeDelivery,
        carryoutDisclaimers = carryoutDisclaimers,
        curbsideDisclaimers = curbsideDisclaimers,
        deliveryDisclaimers = deliveryDisclaimers,
        supportedCarryoutTypes = supportedCarryoutTypes
    )
  }

  /**
   * Every one of the sixteen names is written, even when its value is null. Whether such a pair
   * appears as null or is dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: StoreStatusResponseJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    nullableStoreAddressJsonAdapter.toJson(writer, value.address)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("disabledDates")
    nullableListOfStringAdapter.toJson(writer, value.disabledDates)
    writer.name("availableDaySlots")
    nullableListOfTimeSlotDayJsonAdapter.toJson(writer, value.availableDaySlots)
    writer.name("carryoutWaitTime")
    nullableIntAdapter.toJson(writer, value.carryoutWaitTime)
    writer.name("carryOutDisruption")
    nullableStringAdapter.toJson(writer, value.carryOutDisruption)
    writer.name("deliveryWaitTime")
    nullableIntAdapter.toJson(writer, value.deliveryWaitTime)
    writer.name("deliverDisruption")
    nullableStringAdapter.toJson(writer, value.deliverDisruption)
    writer.name("onlineOrdering")
    nullableBooleanAdapter.toJson(writer, value.onlineOrdering)
    writer.name("onlineOrderingDisruption")
    nullableStringAdapter.toJson(writer, value.onlineOrderingDisruption)
    writer.name("homeDelivery")
    nullableBooleanAdapter.toJson(writer, value.homeDelivery)
    writer.name("carryoutDisclaimers")
    nullableListOfDisruptionDisclaimerJsonAdapter.toJson(writer, value.carryoutDisclaimers)
    writer.name("curbsideDisclaimers")
    nullableListOfDisruptionDisclaimerJsonAdapter.toJson(writer, value.curbsideDisclaimers)
    writer.name("deliveryDisclaimers")
    nullableListOfDisruptionDisclaimerJsonAdapter.toJson(writer, value.deliveryDisclaimers)
    writer.name("supportedCarryoutTypes")
    nullableListOfStringAdapter.toJson(writer, value.supportedCarryoutTypes)
    writer.endObject()
  }

  /**
   * 48 is the builder's initial capacity, enough for the 45-character result.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("StoreStatusResponseJson").append(')')
    }
}
