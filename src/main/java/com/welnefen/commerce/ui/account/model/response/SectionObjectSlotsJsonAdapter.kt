/*
 * Reads and writes SectionObjectSlots as a JSON object with "subTitle" and "title", both handled
 * by one shared nullable String adapter. Reading accepts the keys in any order, leaves absent ones
 * null and skips any other names. Writing emits subTitle and then title.
 */
package com.welnefen.commerce.ui.account.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

@Suppress("unused", "RedundantVisibilityModifier")
public class SectionObjectSlotsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SectionObjectSlots>() {
  /**
   * Positions here must match the when branches in fromJson: "subTitle" is 0 and "title" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subTitle", "title")

  @Suppress("unused")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "subTitle")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SectionObjectSlots").append(')')
  }

  public override fun fromJson(reader: JsonReader): SectionObjectSlots {
    var subTitle: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input keeps its last value.
      when (reader.selectName(options)) {
        0 -> subTitle = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SectionObjectSlots(
        subTitle = subTitle,
        title = title
    )
  }

  public override fun toJson(writer: JsonWriter, value: SectionObjectSlots?) {
    // Throws on a null object, since this adapter never writes JSON null for the whole object.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, value.subTitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
