/*
 * Reads and writes SubscriptionMethodSelectionModel as a JSON object with a required string id and
 * a required boolean defaultPayment. fromJson scans keys into nullable locals, skips unknown ones,
 * and checks that both are present only after endObject. toJson rejects a null model and writes
 * id, then defaultPayment.
 */
package com.welnefen.commerce.ui.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionMethodSelectionModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionMethodSelectionModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "defaultPayment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Looked up by the primitive boolean type, so a JSON null for defaultPayment never becomes false
   * and ends in an exception instead.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "defaultPayment")

  /**
   * 54 is 21 for the prefix, 32 for the class name and 1 for the bracket.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SubscriptionMethodSelectionModel").append(')') }

  override fun fromJson(reader: JsonReader): SubscriptionMethodSelectionModel {
    var id: String? = null
    var defaultPayment: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> defaultPayment = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("defaultPayment", "defaultPayment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionMethodSelectionModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        defaultPayment = defaultPayment ?: throw Util.missingProperty("defaultPayment",
            "defaultPayment", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionMethodSelectionModel?) {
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
