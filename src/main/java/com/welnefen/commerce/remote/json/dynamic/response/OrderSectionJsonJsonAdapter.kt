/*
 * Reads and writes OrderSectionJson as a JSON object with five keys: four text fields and a cta
 * object. All four text keys share a single nullable String adapter, while cta is delegated to the
 * adapter Moshi supplies for CtaJson. Reading fills five locals in any key order and passes them
 * positionally to the constructor.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] implementation for [OrderSectionJson]
 * @property options [JsonReader] object containing options for parsing the fields
 * @property nullableStringNullableAdapter Nullable [JsonAdapter] for holding [String]
 * @property nullableCtaJsonNullableAdapter Nullable [JsonAdapter] for holding [CtaJson]
 */
class OrderSectionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<OrderSectionJson>() {
  /**
   * Indexes run orderTitle 0, format 1, date 2, address 3 and cta 4, so reordering this list
   * without changing the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderTitle", "format", "date",
      "address", "cta")

  /**
   * The string orderTitle is only the name passed to Moshi for this lookup, and the same adapter
   * is reused for format, date and address.
   */
  private val nullableStringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "orderTitle")

  private val nullableCtaJsonNullableAdapter: JsonAdapter<CtaJson?> = moshi.adapter(CtaJson::class.java, emptySet(),
      "cta")

  /**
   * Capacity 38 is 21 prefix characters, 16 for OrderSectionJson and 1 parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OrderSectionJson").append(')')
  }

  override fun fromJson(reader: JsonReader): OrderSectionJson {
    var orderTitle: String? = null
    var format: String? = null
    var date: String? = null
    var address: String? = null
    var cta: CtaJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            orderTitle = nullableStringNullableAdapter.fromJson(reader)
        1 ->
            format = nullableStringNullableAdapter.fromJson(reader)
        // date is kept as raw text, and no date parsing or validation happens here.
        2 ->
            date = nullableStringNullableAdapter.fromJson(reader)
        3 ->
            address = nullableStringNullableAdapter.fromJson(reader)
        4 ->
            cta = nullableCtaJsonNullableAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are positional, so they must follow the constructor's parameter order of
    // orderTitle, format, date, address and cta.
    return OrderSectionJson(
        orderTitle,
        format,
        date,
        address,
        cta
    )
  }

  override fun toJson(writer: JsonWriter, json: OrderSectionJson?): Unit {
    if (json == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderTitle")
    nullableStringNullableAdapter.toJson(writer, json.orderTitle)
    writer.name("format")
    nullableStringNullableAdapter.toJson(writer, json.format)
    writer.name("date")
    nullableStringNullableAdapter.toJson(writer, json.date)
    writer.name("address")
    nullableStringNullableAdapter.toJson(writer, json.address)
    writer.name("cta")
    nullableCtaJsonNullableAdapter.toJson(writer, json.cta)
    writer.endObject()
  }
}
