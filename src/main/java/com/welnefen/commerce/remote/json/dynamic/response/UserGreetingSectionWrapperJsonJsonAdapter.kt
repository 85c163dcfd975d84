/*
 * Reads and writes UserGreetingSectionWrapperJson as an object holding sectionObject and
 * separatorAbove. The nested greeting is delegated to the UserGreetingSectionJson adapter that
 * Moshi resolves, and the flag to a boxed Boolean adapter. Unknown keys are skipped, missing ones
 * stay null, and the object is built only after the closing brace is read.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserGreetingSectionWrapperJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserGreetingSectionWrapperJson>() {
  /**
   * Index 0 fills sectionObject and index 1 fills separatorAbove in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "separatorAbove")

  private val nullableUserGreetingSectionJsonAdapter: JsonAdapter<UserGreetingSectionJson?> =
      moshi.adapter(UserGreetingSectionJson::class.java, emptySet(), "sectionObject")

  /**
   * The object type java.lang.Boolean keeps null distinct from false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "separatorAbove")

  /**
   * 52 = 21 prefix characters + 30 for "UserGreetingSectionWrapperJson" + 1.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UserGreetingSectionWrapperJson").append(')') }

  override fun fromJson(reader: JsonReader): UserGreetingSectionWrapperJson {
    var sectionObject: UserGreetingSectionJson? = null
    var separatorAbove: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sectionObject = nullableUserGreetingSectionJsonAdapter.fromJson(reader)
        1 -> separatorAbove = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the value whole, nested content included, before the loop reads the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserGreetingSectionWrapperJson(
        sectionObject = sectionObject,
        separatorAbove = separatorAbove
    )
  }

  /**
   * Rejects only a null wrapper; its nullable fields are still written.
   */
  override fun toJson(writer: JsonWriter, value_: UserGreetingSectionWrapperJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionObject")
    nullableUserGreetingSectionJsonAdapter.toJson(writer, value_.sectionObject)
    writer.name("separatorAbove")
    nullableBooleanAdapter.toJson(writer, value_.separatorAbove)
    writer.endObject()
  }
}
