/*
 * Converts DefaultCardSelectionModel to and from a JSON object with "id" and "defaultPayment"
 * through Moshi. Both fields are required. fromJson rejects an explicit null as soon as it reads
 * it, and rejects a missing key after the object closes. Unknown keys are skipped, so extra fields
 * do not break parsing.
 */
package com.welnefen.commerce.ui.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DefaultCardSelectionModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DefaultCardSelectionModel>() {
  /**
   * selectName returns 0 for "id", 1 for "defaultPayment" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "defaultPayment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "defaultPayment")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DefaultCardSelectionModel").append(')') }

  override fun fromJson(reader: JsonReader): DefaultCardSelectionModel {
    // Nullable locals record whether a key was seen; the model's non-null types are enforced only
    // when it is built.
    var id: String? = null
    var defaultPayment: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here: {"id":null} throws before any later key is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> defaultPayment = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("defaultPayment", "defaultPayment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key fails here: {"id":"7"} alone throws on defaultPayment. When a key repeats, its
    // last value wins.
    return DefaultCardSelectionModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        defaultPayment = defaultPayment ?: throw Util.missingProperty("defaultPayment",
            "defaultPayment", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: DefaultCardSelectionModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("defaultPayment")
    booleanAdapter.toJson(writer, value_.defaultPayment)
    writer.endObject()
  }
}
