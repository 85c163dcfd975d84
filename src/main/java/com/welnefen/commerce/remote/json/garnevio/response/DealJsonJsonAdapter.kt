/*
 * Reads and writes DealJson as a JSON object of nine named properties through Moshi. Each value
 * adapter is obtained once from the Moshi instance at construction and shared by fromJson and
 * toJson. Reading stores each recognized property in a local variable, chosen by its index in the
 * options table, and builds the DealJson only after the closing brace; writing emits all nine
 * names in a fixed order. isDateVisible is the one property that must be present and non-null.
 */
package com.welnefen.commerce.remote.json.garnevio.response

import com.welnefen.commerce.remote.json.menu.response.ImageSpecJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DealJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DealJson>() {
  /**
   * selectName returns a name's position in this list, so each branch number in fromJson must
   * match this order; inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "description",
      "displayStartDate", "displayEndDate", "happyHoursExpired", "isDateVisible", "image",
      "privateDeal")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Requested as the boxed Boolean type so a JSON null reads back as null; booleanAdapter below is
   * requested as the primitive type instead.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "happyHoursExpired")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDateVisible")

  private val nullableImageSpecJsonAdapter: JsonAdapter<ImageSpecJson?> =
      moshi.adapter(ImageSpecJson::class.java, emptySet(), "image")

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("DealJson").append(')')
  }

  override fun fromJson(reader: JsonReader): DealJson {
    var code: String? = null
    var name: String? = null
    var description: String? = null
    var displayStartDate: String? = null
    var displayEndDate: String? = null
    var happyHoursExpired: Boolean? = null
    var isDateVisible: Boolean? = null
    var image: ImageSpecJson? = null
    var privateDeal: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> displayStartDate = nullableStringAdapter.fromJson(reader)
        4 -> displayEndDate = nullableStringAdapter.fromJson(reader)
        5 -> happyHoursExpired = nullableBooleanAdapter.fromJson(reader)
        // A JSON null here is reported as an unexpected null at the reader's path instead of being
        // stored, since the constructor needs a non-null value.
        6 -> isDateVisible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDateVisible", "isDateVisible", reader)
        7 -> image = nullableImageSpecJsonAdapter.fromJson(reader)
        8 -> privateDeal = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent isDateVisible leaves the local null and throws a missing-property error, while any
    // other absent property becomes null: {"code":"A"} fails, but
    // {"code":"A","isDateVisible":false} yields a deal whose other fields are all null.
    return DealJson(
        code,
        name,
        description,
        displayStartDate,
        displayEndDate,
        happyHoursExpired,
        isDateVisible ?: throw Util.missingProperty("isDateVisible", "isDateVisible", reader),
        image,
        privateDeal
    )
  }

  override fun toJson(writer: JsonWriter, value_: DealJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
    // Every name is written even when its value is null; whether null pairs stay in the output
    // follows the writer's serializeNulls setting.
    booleanAdapter.toJson(writer, value_.isDateVisible)
    writer.name("image")
    nullableImageSpecJsonAdapter.toJson(writer, value_.image)
    writer.name("privateDeal")
    nullableBooleanAdapter.toJson(writer, value_.privateDeal)
    writer.endObject()
  }
}
