/*
 * Maps OrderSectionJson to and from a JSON object made of four optional strings and an optional
 * CtaJson. fromJson gathers the fields into locals as it loops over the keys, then builds the
 * object only after endObject has consumed the closing brace. toJson writes all five names in
 * declaration order. The four string fields share a single adapter, while cta goes through the
 * CtaJson adapter taken from the same Moshi instance.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrderSectionJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderSectionJson>() {
  /**
   * The when in fromJson relies on these positions: orderTitle is 0, format is 1, date is 2,
   * address is 3 and cta is 4.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("orderTitle", "format", "date", "address", "cta")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "orderTitle")

  private val nullableCtaJsonAdapter: JsonAdapter<CtaJson?> =
    moshi.adapter(CtaJson::class.java, emptySet(), "cta")

  public override fun fromJson(reader: JsonReader): OrderSectionJson {
    var orderTitle: String? = null
    var format: String? = null
    var date: String? = null
    var address: String? = null
    var cta: CtaJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderTitle = nullableStringAdapter.fromJson(reader)
        1 -> format = nullableStringAdapter.fromJson(reader)
        2 -> date = nullableStringAdapter.fromJson(reader)
        3 -> address = nullableStringAdapter.fromJson(reader)
        4 -> cta = nullableCtaJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderSectionJson(
        orderTitle = orderTitle,
        format = format,
        date = date,
        address = address,
        cta = cta,
    )
  }

  public override fun toJson(writer: JsonWriter, value: OrderSectionJson?) {
    // Null is rejected here, so a caller that may pass null has to use the nullSafe wrapper that
    // the message names.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderTitle")
    nullableStringAdapter.toJson(writer, value.orderTitle)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value.format)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("cta")
    nullableCtaJsonAdapter.toJson(writer, value.cta)
    writer.endObject()
  }

  /**
   * The capacity of 38 covers 21 prefix characters, 16 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OrderSectionJson").append(')')
    }
}
