/*
 * Converts CitrusSponsorAdS to and from a JSON object with the keys id, gtin and position. Reading
 * collects the three values in locals as keys arrive, then passes them positionally to the
 * constructor. Writing emits the same three keys in that order. One nullable string adapter serves
 * both id and gtin.
 */
package com.welnefen.commerce.ui.home.dynamic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CitrusSponsorAdSJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CitrusSponsorAdS>() {
  /**
   * 38 is the exact length: 21 prefix characters, 16 for the type name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CitrusSponsorAdS").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("id", "gtin", "position")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "position")

  public override fun fromJson(reader: JsonReader): CitrusSponsorAdS {
    var id: String? = null
    var gtin: String? = null
    var position: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> gtin = nullableStringAdapter.fromJson(reader)
        2 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
            "position", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are positional, so their order must track the constructor's parameter order of id,
    // gtin and position. Only position is required, and a null or absent position throws.
    return CitrusSponsorAdS(
        id,
        gtin,
        position ?: throw Util.missingProperty("position", "position", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CitrusSponsorAdS?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("gtin")
    nullableStringAdapter.toJson(writer, value_.gtin)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
