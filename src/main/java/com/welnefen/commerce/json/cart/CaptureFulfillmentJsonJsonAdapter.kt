/*
 * Converts CaptureFulfillmentJson to and from a JSON object using Moshi. The Moshi instance passed
 * to the constructor supplies the delegate adapters held in fields, and both directions reuse
 * them. fromJson streams the object, matches each name by index against a fixed option list and
 * collects the values in locals. It builds the result only after the closing brace, so missing
 * required fields are detected there. toJson writes all seven names in a fixed order, including
 * the nullable ones.
 */
package com.welnefen.commerce.json.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

@Suppress("DEPRECATION")
class CaptureFulfillmentJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CaptureFulfillmentJson>() {
  /**
   * The position of each name here is the index that selectName returns, and it must stay in step
   * with the when branches in fromJson. Reordering this list without renumbering those branches
   * would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("occasionType",
      "storeCode", "dateSelect", "timeSelect", "deliveryAddress", "referenceOrderId",
      "carryOutType")

  /**
   * One non-null String adapter serves all three required fields. The trailing name is passed to
   * Moshi along with the type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "occasionType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "timeSelect")

  private val nullableDeliveryAddressJsonAdapter: JsonAdapter<DeliveryAddressJson?> =
      moshi.adapter<DeliveryAddressJson?>(DeliveryAddressJson::class.java, emptySet(),
      "deliveryAddress")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CaptureFulfillmentJson").append(')') }

  override fun fromJson(reader: JsonReader): CaptureFulfillmentJson {
    var occasionType: String? = null
    var storeCode: String? = null
    var dateSelect: String? = null
    var timeSelect: String? = null
    var deliveryAddress: DeliveryAddressJson? = null
    var referenceOrderId: String? = null
    var carryOutType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names outside options, so an unrecognised key such as "tip" is
      // skipped together with its value instead of failing the read.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails immediately, reporting the reader path,
        // before the missing-property checks run.
        0 -> occasionType = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'occasionType' was null at " + reader.path)
        1 -> storeCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'storeCode' was null at " + reader.path)
        2 -> dateSelect = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'dateSelect' was null at " + reader.path)
        // Nullable fields treat an explicit null and an absent key the same way. If a key is
        // repeated, the later value overwrites the earlier one.
        3 -> timeSelect = nullableStringAdapter.fromJson(reader)
        4 -> deliveryAddress = nullableDeliveryAddressJsonAdapter.fromJson(reader)
        5 -> referenceOrderId = nullableStringAdapter.fromJson(reader)
        6 -> carryOutType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject. For example,
    // {"storeCode":"a","dateSelect":"b"} is read completely and then throws because occasionType
    // is missing.
    return CaptureFulfillmentJson(
        occasionType = occasionType ?: throw JsonDataException(
            "Required property 'occasionType' missing at " + reader.path),
        storeCode = storeCode ?: throw JsonDataException(
            "Required property 'storeCode' missing at " + reader.path),
        dateSelect = dateSelect ?: throw JsonDataException(
            "Required property 'dateSelect' missing at " + reader.path),
        timeSelect = timeSelect,
        deliveryAddress = deliveryAddress,
        referenceOrderId = referenceOrderId,
        carryOutType = carryOutType
    )
  }

  override fun toJson(writer: JsonWriter, value: CaptureFulfillmentJson?) {
    // This adapter cannot write a null value directly. Callers that need null output must wrap it
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("occasionType")
    stringAdapter.toJson(writer, value.occasionType)
    writer.name("storeCode")
    stringAdapter.toJson(writer, value.storeCode)
    writer.name("dateSelect")
    stringAdapter.toJson(writer, value.dateSelect)
    // The name is written even when the value is null. Whether the name and null actually appear
    // in the output depends on the writer's serializeNulls setting.
    writer.name("timeSelect")
    nullableStringAdapter.toJson(writer, value.timeSelect)
    writer.name("deliveryAddress")
    nullableDeliveryAddressJsonAdapter.toJson(writer, value.deliveryAddress)
    writer.name("referenceOrderId")
    nullableStringAdapter.toJson(writer, value.referenceOrderId)
    writer.name("carryOutType")
    nullableStringAdapter.toJson(writer, value.carryOutType)
    writer.endObject()
  }
}
