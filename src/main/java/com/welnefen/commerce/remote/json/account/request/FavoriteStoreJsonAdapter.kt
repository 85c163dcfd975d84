/*
 * Converts FavoriteStore to and from JSON with a single required code string, handing the string
 * itself to Moshi's String adapter.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavoriteStoreJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavoriteStore>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FavoriteStore").append(')') }

  override fun fromJson(reader: JsonReader): FavoriteStore {
    var code: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Other keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }

        // An explicit null for code fails here at once, before the object ends.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
      }
    }
    reader.endObject()
    // If code never appeared, reading fails with a missing-property error; a duplicate key keeps
    // the last value.
    return code?.let {
      FavoriteStore(
          code = it
      )
    } ?: throw Util.missingProperty("code", "code", reader)
  }

  override fun toJson(writer: JsonWriter, value: FavoriteStore?) {
    // Nulls are rejected; callers that need null output wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
