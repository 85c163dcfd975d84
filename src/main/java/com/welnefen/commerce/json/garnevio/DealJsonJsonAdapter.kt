/*
 * Reads and writes DealJson as a JSON object with nine keys. Only isDateVisible must be present
 * and non-null; every other field falls back to null when its key is absent. Each adapter built
 * from Moshi is shared by all fields of its type. fromJson collects values into locals and builds
 * DealJson once the object closes, while toJson writes all nine keys in options order.
 */
package com.welnefen.commerce.json.garnevio

import com.welnefen.commerce.remote.json.menu.response.ImageSpecJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DealJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DealJson>() {
  /**
   * Positions 0 to 8 map one to one onto the when branches in fromJson, so reordering this list
   * means renumbering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "description", "displayStartDate", "displayEndDate", "happyHoursExpired", "isDateVisible", "image", "privateDeal")

  /**
   * This single nullable String adapter serves code, name, description and both display dates.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "happyHoursExpired")

  /**
   * The primitive Boolean type gives the adapter used only for the required isDateVisible field.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDateVisible")

  private val nullableImageSpecJsonAdapter: JsonAdapter<ImageSpecJson?> =
      moshi.adapter(ImageSpecJson::class.java, emptySet(), "image")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(")
      append("DealJson")
      append(')')
  }

  override fun fromJson(reader: JsonReader): DealJson {
    var code0: String? = null
    var name1: String? = null
    var description2: String? = null
    var displayStartDate3: String? = null
    var displayEndDate4: String? = null
    var happyHoursExpired5: Boolean? = null
    // This stays nullable until the end so that a missing key can be told apart from false.
    var isDateVisible6: Boolean? = null
    var image7: ImageSpecJson? = null
    var privateDeal8: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code0 = nullableStringAdapter.fromJson(reader)
        1 -> name1 = nullableStringAdapter.fromJson(reader)
        2 -> description2 = nullableStringAdapter.fromJson(reader)
        3 -> displayStartDate3 = nullableStringAdapter.fromJson(reader)
        4 -> displayEndDate4 = nullableStringAdapter.fromJson(reader)
        5 -> happyHoursExpired5 = nullableBooleanAdapter.fromJson(reader)
        // An explicit {"isDateVisible": null} fails here, while a missing key is only caught when
        // the result is built.
        6 -> isDateVisible6 = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'isDateVisible' was null at ${reader.path}")
        7 -> image7 = nullableImageSpecJsonAdapter.fromJson(reader)
        8 -> privateDeal8 = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped whole, so extra server fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DealJson(
        code0,
        name1,
        description2,
        displayStartDate3,
        displayEndDate4,
        happyHoursExpired5,
        isDateVisible6 ?: throw JsonDataException("Required property 'isDateVisible' missing at ${reader.path}"),
        image7,
        privateDeal8
    )
  }

  override fun toJson(writer: JsonWriter, value_: DealJson?) {
    // A null deal is refused here, so writing a JSON null needs the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("displayStartDate")
    nullableStringAdapter.toJson(writer, value_.displayStartDate)
    writer.name("displayEndDate")
    nullableStringAdapter.toJson(writer, value_.displayEndDate)
    writer.name("happyHoursExpired")
    nullableBooleanAdapter.toJson(writer, value_.happyHoursExpired)
    writer.name("isDateVisible")
    // This key is always written, because the value is a non-null Boolean on the model.
    booleanAdapter.toJson(writer, value_.isDateVisible)
    writer.name("image")
    nullableImageSpecJsonAdapter.toJson(writer, value_.image)
    writer.name("privateDeal")
    nullableBooleanAdapter.toJson(writer, value_.privateDeal)
    writer.endObject()
  }
}
