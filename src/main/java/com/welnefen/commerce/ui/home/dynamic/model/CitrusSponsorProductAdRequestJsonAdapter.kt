/*
 * Converts CitrusSponsorProductAdRequest to and from a JSON object whose single key, gtins,
 * carries an array of CitrusSponsorAdS objects. Each element goes through the list adapter
 * obtained from Moshi, which in turn uses the adapter Moshi supplies for CitrusSponsorAdS.
 */
package com.welnefen.commerce.ui.home.dynamic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CitrusSponsorProductAdRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CitrusSponsorProductAdRequest>() {
  /**
   * 51 is the exact length: 21 prefix characters, 29 for the type name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CitrusSponsorProductAdRequest").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("gtins")

  private val listOfCitrusSponsorAdSAdapter: JsonAdapter<List<CitrusSponsorAdS>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CitrusSponsorAdS::class.java),
      emptySet(), "gtins")

  public override fun fromJson(reader: JsonReader): CitrusSponsorProductAdRequest {
    var gtins: List<CitrusSponsorAdS>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The list is required: a JSON null throws here, and an absent key throws when the object
        // is built. An empty array is accepted as an empty list.
        0 -> gtins = listOfCitrusSponsorAdSAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gtins",
            "gtins", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CitrusSponsorProductAdRequest(
        gtins = gtins ?: throw Util.missingProperty("gtins", "gtins", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CitrusSponsorProductAdRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gtins")
    listOfCitrusSponsorAdSAdapter.toJson(writer, value_.gtins)
    writer.endObject()
  }
}
