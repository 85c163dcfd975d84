/*
 * Reads and writes OrderHistoryJson, whose only key is orders. The list and each element in it are
 * handed to an adapter Moshi resolves for List<PastOrderJson>. A missing orders key or a JSON null
 * both give a null list rather than an empty one.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class OrderHistoryJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderHistoryJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orders")

  /**
   * newParameterizedType keeps the element type, so each array entry is decoded as PastOrderJson.
   */
  private val nullableListOfPastOrderJsonAdapter: JsonAdapter<List<PastOrderJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PastOrderJson::class.java),
      emptySet(), "orders")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OrderHistoryJson").append(')') }

  public override fun fromJson(reader: JsonReader): OrderHistoryJson {
    var orders: List<PastOrderJson>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orders = nullableListOfPastOrderJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderHistoryJson(
        orders = orders
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OrderHistoryJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orders")
    nullableListOfPastOrderJsonAdapter.toJson(writer, value_.orders)
    writer.endObject()
  }
}
