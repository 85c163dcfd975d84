/*
 * Reads and writes AccountPreferencesJson as a JSON object holding two nullable flags, emailOptin
 * and smsOptin, both handled by one Boolean adapter taken from the supplied Moshi instance.
 * fromJson leaves a flag null when its key is absent or null, and it skips keys it does not know.
 * toJson emits both names in the same order every time.
 */
package com.welnefen.commerce.json.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountPreferencesJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountPreferencesJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("emailOptin", "smsOptin")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "emailOptin")

  override fun fromJson(reader: JsonReader): AccountPreferencesJson {
    var emailOptin: Boolean? = null
    var smsOptin: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> emailOptin = nullableBooleanAdapter.fromJson(reader)
        1 -> smsOptin = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value under an unknown key, including nested objects or
          // arrays, so extra fields are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountPreferencesJson(
        emailOptin = emailOptin,
        smsOptin = smsOptin
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountPreferencesJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailOptin")
    nullableBooleanAdapter.toJson(writer, value.emailOptin)
    writer.name("smsOptin")
    nullableBooleanAdapter.toJson(writer, value.smsOptin)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AccountPreferencesJson").append(')') }
}
