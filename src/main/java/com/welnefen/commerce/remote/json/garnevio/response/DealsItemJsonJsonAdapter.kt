/*
 * Reads and writes DealsItemJson, one deal inside a group section, as a JSON object of eleven
 * named properties. Four Moshi adapters, for boxed Int, String, boxed Boolean and
 * DealsItemImageJson, are built once and shared by fromJson and toJson. Unlike DealJson, no
 * property is required here: isDateVisible goes through the nullable Boolean adapter, so any
 * subset of the names, including none, is accepted. The property order differs from DealJson, and
 * dealSequence and isInStoreDeal are added.
 */
package com.welnefen.commerce.remote.json.garnevio.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DealsItemJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DealsItemJson>() {
  /**
   * The position of each name here is the branch number in fromJson; image is 6 and isDateVisible
   * 7, the reverse of their order in DealJson's table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dealSequence", "code",
      "description", "displayStartDate", "displayEndDate", "happyHoursExpired", "image",
      "isDateVisible", "name", "privateDeal", "isInStoreDeal")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "dealSequence")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * One boxed Boolean adapter serves happyHoursExpired, isDateVisible, privateDeal and
   * isInStoreDeal, so a JSON null in any of them is kept as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "happyHoursExpired")

  /**
   * The image is read as DealsItemImageJson with url and altText, not the ImageSpecJson that
   * DealJson uses.
   */
  private val nullableDealsItemImageJsonAdapter: JsonAdapter<DealsItemImageJson?> =
      moshi.adapter(DealsItemImageJson::class.java, emptySet(), "image")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("DealsItemJson").append(')')
  }

  override fun fromJson(reader: JsonReader): DealsItemJson {
    var dealSequence: Int? = null
    var code: String? = null
    var description: String? = null
    var displayStartDate: String? = null
    var displayEndDate: String? = null
    var happyHoursExpired: Boolean? = null
    var image: DealsItemImageJson? = null
    var isDateVisible: Boolean? = null
    var name: String? = null
    var privateDeal: Boolean? = null
    var isInStoreDeal: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dealSequence = nullableIntAdapter.fromJson(reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> displayStartDate = nullableStringAdapter.fromJson(reader)
        4 -> displayEndDate = nullableStringAdapter.fromJson(reader)
        5 -> happyHoursExpired = nullableBooleanAdapter.fromJson(reader)
        6 -> image = nullableDealsItemImageJsonAdapter.fromJson(reader)
        7 -> isDateVisible = nullableBooleanAdapter.fromJson(reader)
        8 -> name = nullableStringAdapter.fromJson(reader)
        9 -> privateDeal = nullableBooleanAdapter.fromJson(reader)
        10 -> isInStoreDeal = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next property.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unseen properties stay null: {"dealSequence":2} gives an item with dealSequence 2 and the
    // other ten fields null.
    return DealsItemJson(
        dealSequence,
        code,
        description,
        displayStartDate,
        displayEndDate,
        happyHoursExpired,
        image,
        isDateVisible,
        name,
        privateDeal,
        isInStoreDeal
    )
  }

  /**
   * Each of the eleven names is written in table order even for null values; the writer's
   * serializeNulls setting decides whether null pairs survive.
   */
  override fun toJson(writer: JsonWriter, value_: DealsItemJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dealSequence")
    nullableIntAdapter.toJson(writer, value_.dealSequence)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("displayStartDate")
    nullableStringAdapter.toJson(writer, value_.displayStartDate)
    writer.name("displayEndDate")
    nullableStringAdapter.toJson(writer, value_.displayEndDate)
    writer.name("happyHoursExpired")
    nullableBooleanAdapter.toJson(writer, value_.happyHoursExpired)
    writer.name("image")
    nullableDealsItemImageJsonAdapter.toJson(writer, value_.image)
    writer.name("isDateVisible")
    nullableBooleanAdapter.toJson(writer, value_.isDateVisible)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("privateDeal")
    nullableBooleanAdapter.toJson(writer, value_.privateDeal)
    writer.name("isInStoreDeal")
    nullableBooleanAdapter.toJson(writer, value_.isInStoreDeal)
    writer.endObject()
  }
}
