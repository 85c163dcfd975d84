/*
 * Converts UserToastSectionWrapperJson to and from a JSON object with two optional keys,
 * sectionObject and separatorAbove. Moshi supplies the nested adapters when the object is
 * constructed. fromJson matches each key by its index in options, and toJson writes both keys in
 * that same order.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserToastSectionWrapperJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserToastSectionWrapperJson>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is sectionObject and 1 is
   * separatorAbove.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "separatorAbove")

  private val nullableUserToastSectionJsonAdapter: JsonAdapter<UserToastSectionJson?> =
      moshi.adapter(UserToastSectionJson::class.java, emptySet(), "sectionObject")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(")
      append("UserToastSectionWrapperJson")
      append(')')
  }

  override fun fromJson(reader: JsonReader): UserToastSectionWrapperJson {
    var sectionObject0: UserToastSectionJson? = null
    var separatorAbove1: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. A repeated key overwrites the earlier value, and a key that
      // never appears leaves its field null.
      when (reader.selectName(options)) {
        0 -> sectionObject0 = nullableUserToastSectionJsonAdapter.fromJson(reader)
        1 -> separatorAbove1 = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming both the unknown name and its whole value keeps the reader lined up on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserToastSectionWrapperJson(
        sectionObject0, 
        separatorAbove1
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserToastSectionWrapperJson?) {
    // A null wrapper is refused here, so callers that need to write a JSON null must go through
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionObject")
    nullableUserToastSectionJsonAdapter.toJson(writer, value_.sectionObject)
    writer.name("separatorAbove")
    nullableBooleanAdapter.toJson(writer, value_.separatorAbove)
    writer.endObject()
  }
}
