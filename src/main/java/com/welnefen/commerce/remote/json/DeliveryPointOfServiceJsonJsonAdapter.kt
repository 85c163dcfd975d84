/*
 * Converts DeliveryPointOfServiceJson to and from JSON with Moshi's streaming reader and writer.
 * The constructor gets one nested adapter per value type from the given Moshi, and fromJson and
 * toJson both use these. Reading maps each key to its position in the options table, so that table
 * and the when branches must stay in step.
 */
package com.welnefen.commerce.remote.json

import com.welnefen.commerce.storefinder.StoreAddressJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DeliveryPointOfServiceJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryPointOfServiceJson>() {
  /**
   * selectName returns a key's position in this list, so address is 0 and doordashDriveEnabled is
   * 8; adding or reordering a name means renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "code", "displayName",
      "homeDelivery", "name", "onlineOrdering", "shortName", "twentyFourHours", 
      "doordashDriveEnabled")

  private val nullableStoreAddressJsonAdapter: JsonAdapter<StoreAddressJson?> =
      moshi.adapter(StoreAddressJson::class.java, emptySet(), "address")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * javaObjectType requests boxed java.lang.Boolean rather than primitive boolean, so JSON null
   * reads as null; one instance serves all four flag fields.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "homeDelivery")

  /**
   * Capacity 48 is the exact length of the result: 21 characters of prefix, 26 of the class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DeliveryPointOfServiceJson").append(')')
  }

  override fun fromJson(reader: JsonReader): DeliveryPointOfServiceJson {
    // Every local starts as null, so a missing key yields null rather than an error, and a
    // repeated key keeps its last value.
    var address: StoreAddressJson? = null
    var code: String? = null
    var displayName: String? = null
    var homeDelivery: Boolean? = null
    var name: String? = null
    var onlineOrdering: Boolean? = null
    var shortName: String? = null
    var twentyFourHours: Boolean? = null
    var doordashDriveEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address = nullableStoreAddressJsonAdapter.fromJson(reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> displayName = nullableStringAdapter.fromJson(reader)
        3 -> homeDelivery = nullableBooleanAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> onlineOrdering = nullableBooleanAdapter.fromJson(reader)
        6 -> shortName = nullableStringAdapter.fromJson(reader)
        7 -> twentyFourHours = nullableBooleanAdapter.fromJson(reader)
        8 -> doordashDriveEnabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 without consuming the name, so both the name and its whole
          // value, nested objects included, must be skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeliveryPointOfServiceJson(
        address = address,
        code = code,
        displayName = displayName,
        homeDelivery = homeDelivery,
        name = name,
        onlineOrdering = onlineOrdering,
        shortName = shortName,
        twentyFourHours = twentyFourHours,
        doordashDriveEnabled = doordashDriveEnabled
    )
  }

  override fun toJson(writer: JsonWriter, value: DeliveryPointOfServiceJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in this fixed order; a null field is written as null only when the writer
    // serializes nulls, otherwise the name is dropped.
    writer.beginObject()
    writer.name("address")
    nullableStoreAddressJsonAdapter.toJson(writer, value.address)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("homeDelivery")
    nullableBooleanAdapter.toJson(writer, value.homeDelivery)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("onlineOrdering")
    nullableBooleanAdapter.toJson(writer, value.onlineOrdering)
    writer.name("shortName")
    nullableStringAdapter.toJson(writer, value.shortName)
    writer.name("twentyFourHours")
    nullableBooleanAdapter.toJson(writer, value.twentyFourHours)
    writer.name("doordashDriveEnabled")
    nullableBooleanAdapter.toJson(writer, value.doordashDriveEnabled)
    writer.endObject()
  }
}
