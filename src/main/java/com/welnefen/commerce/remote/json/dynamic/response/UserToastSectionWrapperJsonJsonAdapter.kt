/*
 * Converts UserToastSectionWrapperJson to and from an object with sectionObject and
 * separatorAbove. The nested value is handed to the adapter Moshi supplies for the type imported
 * as AppliedVoucher, and the flag to a boxed Boolean adapter. fromJson tolerates keys in any
 * order, keeps the last of repeated keys, skips unknown ones and leaves absent fields null.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welnefen.commerce.json.dynamic.UserToastSectionJson as AppliedVoucher

class UserToastSectionWrapperJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserToastSectionWrapperJson>() {
  /**
   * selectName returns 0 for sectionObject and 1 for separatorAbove, matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "separatorAbove")

  private val nullableUserToastSectionJsonAdapter: JsonAdapter<AppliedVoucher?> =
      moshi.adapter(AppliedVoucher::class.java, emptySet(), "sectionObject")

  /**
   * Boxed so a null separatorAbove survives reading and writing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "separatorAbove")

  /**
   * 49 = 21 for the prefix + 27 for "UserToastSectionWrapperJson" + 1 for ')'.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UserToastSectionWrapperJson").append(')') }

  override fun fromJson(reader: JsonReader): UserToastSectionWrapperJson {
    var sectionObject: AppliedVoucher? = null
    var separatorAbove: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sectionObject = nullableUserToastSectionJsonAdapter.fromJson(reader)
        1 -> separatorAbove = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Runs after skipName because a -1 result leaves the name unconsumed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserToastSectionWrapperJson(
        sectionObject = sectionObject,
        separatorAbove = separatorAbove
    )
  }

  /**
   * Null input throws; wrap this adapter with nullSafe() to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: UserToastSectionWrapperJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionObject")
    nullableUserToastSectionJsonAdapter.toJson(writer, value_.sectionObject)
    writer.name("separatorAbove")
    nullableBooleanAdapter.toJson(writer, value_.separatorAbove)
    writer.endObject()
  }
}
