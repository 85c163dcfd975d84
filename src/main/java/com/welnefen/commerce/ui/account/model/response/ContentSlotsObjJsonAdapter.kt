/*
 * Reads and writes ContentSlotsObj as a JSON object with one optional field, contentSlot. Its list
 * is handled by a Moshi list adapter built over the ContentSlotNew element type. Unknown keys are
 * skipped while reading, and writing always emits the contentSlot name before the list.
 */
package com.welnefen.commerce.ui.account.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

@Suppress("unused", "RedundantVisibilityModifier")
public class ContentSlotsObjJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentSlotsObj>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentSlot")

  /**
   * The element adapter comes from Moshi, so each list entry is parsed by whatever adapter is
   * registered for ContentSlotNew. An error raised there propagates out of fromJson.
   */
  @Suppress("unused")
  private val nullableListOfContentSlotNewAdapter: JsonAdapter<List<ContentSlotNew>?> =
      moshi.adapter<List<ContentSlotNew>?>(Types.newParameterizedType(List::class.java,
      ContentSlotNew::class.java), emptySet(), "contentSlot")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContentSlotsObj").append(')')
  }

  public override fun fromJson(reader: JsonReader): ContentSlotsObj {
    var contentSlot: List<ContentSlotNew>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit null both leave contentSlot null, and no error is raised.
        0 -> contentSlot = nullableListOfContentSlotNewAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContentSlotsObj(
        contentSlot = contentSlot
    )
  }

  /**
   * Throws on a null object instead of writing JSON null for it.
   */
  public override fun toJson(writer: JsonWriter, value: ContentSlotsObj?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentSlot")
    nullableListOfContentSlotNewAdapter.toJson(writer, value.contentSlot)
    writer.endObject()
  }
}
