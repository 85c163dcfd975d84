/*
 * Maps a JSON object holding a nested section and a separator flag to
 * UserGreetingSectionWrapperJson and back. The nested object is handed whole to whichever adapter
 * Moshi supplies for UserGreetingSectionJson. This adapter only handles the outer keys.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserGreetingSectionWrapperJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserGreetingSectionWrapperJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "separatorAbove")

  /**
   * Nested parsing and writing are delegated to this adapter, so any rules about the inner
   * object's keys live there, not here.
   */
  private val nullableUserGreetingSectionJsonAdapter:
      JsonAdapter<UserGreetingSectionJson?> = moshi.adapter(UserGreetingSectionJson::class.java,
      emptySet(), "sectionObject")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "separatorAbove")

  /**
   * For example, {"separatorAbove":true} yields sectionObject = null and separatorAbove = true. A
   * nested object that is present is parsed completely before the loop moves to the next outer
   * key.
   */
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
   * The nested section is written through the delegated adapter at the point where its name is
   * emitted, so it appears inside this object before separatorAbove.
   */
  override fun toJson(writer: JsonWriter, value: UserGreetingSectionWrapperJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionObject")
    nullableUserGreetingSectionJsonAdapter.toJson(writer, value.sectionObject)
    writer.name("separatorAbove")
    nullableBooleanAdapter.toJson(writer, value.separatorAbove)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UserGreetingSectionWrapperJson)"
}
