/*
 * Reads and writes LoginPromptSectionWrapperJson as a JSON object with sectionObject and
 * separatorAbove keys. The sectionObject value goes to the adapter that Moshi supplies for
 * LoginPromptSectionJson, so nested parsing is delegated. The separatorAbove value goes through a
 * boxed Boolean adapter, and both adapters are fetched once at construction.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] implementation for [LoginPromptSectionWrapperJson]
 * @property options [JsonReader] object containing options for parsing the fields
 * @property nullableLoginPromptSectionJsonNullableAdapter Nullable [JsonAdapter] for holding [LoginPromptSectionJson]
 * @property nullableBooleanNullableAdapter Nullable [JsonAdapter] for holding [Boolean]
 */
class LoginPromptSectionWrapperJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoginPromptSectionWrapperJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sectionObject",
      "separatorAbove")

  private val nullableLoginPromptSectionJsonNullableAdapter: JsonAdapter<LoginPromptSectionJson?> =
      moshi.adapter(LoginPromptSectionJson::class.java, emptySet(), "sectionObject")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean, which matches the nullable Boolean?
   * field, instead of the primitive boolean type.
   */
  private val nullableBooleanNullableAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "separatorAbove")

  /**
   * Capacity 51 is 21 prefix characters plus 29 for the class name plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("LoginPromptSectionWrapperJson").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginPromptSectionWrapperJson {
    var sectionObject: LoginPromptSectionJson? = null
    var separatorAbove: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            sectionObject = nullableLoginPromptSectionJsonNullableAdapter.fromJson(reader)
        1 ->
            separatorAbove = nullableBooleanNullableAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come first so that skipValue discards the value belonging to the unknown
          // key, leaving the reader at the next name or at the end of the object.
          reader.skipValue()
        }
      }
    }
    // endObject fails if the object does not close here, so each call reads exactly one whole
    // object.
    reader.endObject()
    return LoginPromptSectionWrapperJson(
        sectionObject = sectionObject,
        separatorAbove = separatorAbove
    )
  }

  override fun toJson(writer: JsonWriter, json: LoginPromptSectionWrapperJson?): Unit {
    if (json == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionObject")
    nullableLoginPromptSectionJsonNullableAdapter.toJson(writer, json.sectionObject)
    writer.name("separatorAbove")
    nullableBooleanNullableAdapter.toJson(writer, json.separatorAbove)
    writer.endObject()
  }
}
