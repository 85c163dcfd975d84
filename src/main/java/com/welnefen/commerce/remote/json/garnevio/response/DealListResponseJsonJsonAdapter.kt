/*
 * Reads and writes DealListResponseJson as a JSON object holding a single property,
 * webDealsDataList, whose value is a list of DealJson. The list adapter is built once from Moshi
 * with a parameterized List type, so each element is read and written by Moshi's adapter for
 * DealJson.
 */
package com.welnefen.commerce.remote.json.garnevio.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DealListResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DealListResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("webDealsDataList")

  private val nullableListOfDealJsonAdapter: JsonAdapter<List<DealJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DealJson::class.java), emptySet(),
      "webDealsDataList")

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("DealListResponseJson").append(')')
  }

  override fun fromJson(reader: JsonReader): DealListResponseJson {
    var webDealsDataList: List<DealJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> webDealsDataList = nullableListOfDealJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming both the name and its value keeps the reader at the next name, so
          // unrecognized properties are ignored rather than breaking the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing and a null webDealsDataList both produce a response with a null list, not an empty
    // one.
    return DealListResponseJson(webDealsDataList)
  }

  override fun toJson(writer: JsonWriter, value_: DealListResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("webDealsDataList")
    nullableListOfDealJsonAdapter.toJson(writer, value_.webDealsDataList)
    writer.endObject()
  }
}
