/*
 * Reads and writes CarWashCartDeliveryPointOfServiceJson, whose only field is code, as a JSON
 * object through Moshi.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CarWashCartDeliveryPointOfServiceJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<CarWashCartDeliveryPointOfServiceJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("CarWashCartDeliveryPointOfServiceJson").append(')')
  }

  public override fun fromJson(reader: JsonReader): CarWashCartDeliveryPointOfServiceJson {
    reader.beginObject()

    var code: String? = null
    while (reader.hasNext()) {
      // Only code is matched; index -1 covers every other name, and both that name and its value
      // are skipped.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // code is nullable, so a JSON null and a missing key both give code = null, and {} parses
        // without error.
        0 -> code = this.nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()

    return CarWashCartDeliveryPointOfServiceJson(
        code = code
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CarWashCartDeliveryPointOfServiceJson?) {
    // A null value is rejected rather than written as JSON null; wrapping this adapter with
    // nullSafe() handles that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    this.nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
