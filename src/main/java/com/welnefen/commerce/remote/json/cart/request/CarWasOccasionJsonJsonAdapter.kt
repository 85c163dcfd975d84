/*
 * Reads and writes CarWasOccasionJson as a JSON object through Moshi. fromJson walks the object's
 * members in any order, maps each name to an index with the options table, hands the value to a
 * per-type adapter, and keeps the result in a local variable. It builds the object only after the
 * closing brace is read. occasionType, storeCode and dateSelect must be present and non-null,
 * while contactInfo and timeSelect may be missing or null. toJson writes the same five names in
 * one fixed order.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.welnefen.commerce.remote.json.cart.response.CarWashContactInfoJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CarWasOccasionJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<CarWasOccasionJson>() {
  /**
   * Each name's position here is the index matched by the when in fromJson, so 0 is occasionType
   * and 4 is timeSelect. Changing the order here changes which field a value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("occasionType",
      "storeCode", "contactInfo", "dateSelect", "timeSelect")

  /**
   * Serves all three required String fields; each caller turns a null it returns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "occasionType")

  private val nullableCarWashContactInfoJsonAdapter: JsonAdapter<CarWashContactInfoJson?> =
      moshi.adapter(CarWashContactInfoJson::class.java, emptySet(), "contactInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "timeSelect")

  public override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("CarWasOccasionJson").append(')')
  }

  public override fun fromJson(reader: JsonReader): CarWasOccasionJson {
    reader.beginObject()

    // The locals start as null so that, after the loop, null means the name never appeared.
    var occasionType: String? = null
    var storeCode: String? = null
    var contactInfo: CarWashContactInfoJson? = null
    var dateSelect: String? = null
    var timeSelect: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the reader would not be positioned
          // at the next name.
          reader.skipValue()
        }
        // A key present with JSON null fails here, while a missing key fails later when the object
        // is built. A repeated key keeps its last value.
        0 -> occasionType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occasionType", "occasionType", reader)
        1 -> storeCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeCode", "storeCode", reader)
        2 -> contactInfo = this.nullableCarWashContactInfoJsonAdapter.fromJson(reader)
        3 -> dateSelect = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateSelect", "dateSelect",
            reader)
        4 -> timeSelect = this.nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()

    return CarWasOccasionJson(
        occasionType = occasionType ?: throw Util.missingProperty("occasionType", "occasionType", reader),
        storeCode = storeCode ?: throw Util.missingProperty("storeCode", "storeCode", reader),
        contactInfo = contactInfo,
        dateSelect = dateSelect ?: throw Util.missingProperty("dateSelect", "dateSelect", reader),
        timeSelect = timeSelect
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CarWasOccasionJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("occasionType")
    this.stringAdapter.toJson(writer, value_.occasionType)
    writer.name("storeCode")
    this.stringAdapter.toJson(writer, value_.storeCode)
    writer.name("contactInfo")
    this.nullableCarWashContactInfoJsonAdapter.toJson(writer, value_.contactInfo)
    writer.name("dateSelect")
    this.stringAdapter.toJson(writer, value_.dateSelect)
    writer.name("timeSelect")
    this.nullableStringAdapter.toJson(writer, value_.timeSelect)
    writer.endObject()
  }
}
