/*
 * Converts between a JSON store-search result and StoreSearchResultJson using Moshi's streaming
 * reader and writer: six optional coordinate numbers describing the bounds and the source point,
 * plus an optional list of stores. One boxed-Double delegate serves all six numbers. The store
 * list is read and written by whichever adapter the supplied Moshi returns for List<StoreJson>.
 */
package com.welnefen.commerce.storefinder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused_parameter")
class StoreSearchResultJsonJsonAdapter(moshi: Moshi) : JsonAdapter<StoreSearchResultJson>() {
  /**
   * Positions 0 to 6 are the indices fromJson switches on, so "stores" at position 6 must stay
   * paired with branch 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("boundEastLongitude",
      "boundNorthLatitude", "boundSouthLatitude", "boundWestLongitude", "sourceLatitude",
      "sourceLongitude", "stores")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "boundEastLongitude")

  private val nullableListOfStoreJsonAdapter: JsonAdapter<List<StoreJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreJson::class.java),
      emptySet(), "stores")

  /**
   * 43 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 21 for
   * "StoreSearchResultJson" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StoreSearchResultJson").append(')') }

  override fun fromJson(reader: JsonReader): StoreSearchResultJson {
    // All values start as null, so missing keys stay null and a repeated key keeps its last value.
    var boundEastLongitude: Double? = null
    var boundNorthLatitude: Double? = null
    var boundSouthLatitude: Double? = null
    var boundWestLongitude: Double? = null
    var sourceLatitude: Double? = null
    var sourceLongitude: Double? = null
    var stores: List<StoreJson>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> boundEastLongitude = nullableDoubleAdapter.fromJson(reader)
        1 -> boundNorthLatitude = nullableDoubleAdapter.fromJson(reader)
        2 -> boundSouthLatitude = nullableDoubleAdapter.fromJson(reader)
        3 -> boundWestLongitude = nullableDoubleAdapter.fromJson(reader)
        4 -> sourceLatitude = nullableDoubleAdapter.fromJson(reader)
        5 -> sourceLongitude = nullableDoubleAdapter.fromJson(reader)
        6 -> stores = nullableListOfStoreJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the unknown key's whole value, nested content included, so that reading resumes
          // at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreSearchResultJson(
        boundEastLongitude = boundEastLongitude,
        boundNorthLatitude = boundNorthLatitude,
        boundSouthLatitude = boundSouthLatitude,
        boundWestLongitude = boundWestLongitude,
        sourceLatitude = sourceLatitude,
        sourceLongitude = sourceLongitude,
        stores = stores
    )
  }

  /**
   * Rejects a null result object, then writes all seven keys on every call; null properties are
   * passed to the delegates unchanged.
   */
  override fun toJson(writer: JsonWriter, value: StoreSearchResultJson?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("boundEastLongitude")
      nullableDoubleAdapter.toJson(writer, value.boundEastLongitude)
      writer.name("boundNorthLatitude")
      nullableDoubleAdapter.toJson(writer, value.boundNorthLatitude)
      writer.name("boundSouthLatitude")
      nullableDoubleAdapter.toJson(writer, value.boundSouthLatitude)
      writer.name("boundWestLongitude")
      nullableDoubleAdapter.toJson(writer, value.boundWestLongitude)
      writer.name("sourceLatitude")
      nullableDoubleAdapter.toJson(writer, value.sourceLatitude)
      writer.name("sourceLongitude")
      nullableDoubleAdapter.toJson(writer, value.sourceLongitude)
      writer.name("stores")
      nullableListOfStoreJsonAdapter.toJson(writer, value.stores)
      writer.endObject()
  }
}
