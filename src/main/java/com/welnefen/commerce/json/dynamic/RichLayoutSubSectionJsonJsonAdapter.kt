/*
 * Converts JSON objects to and from RichLayoutSubSectionJson with Moshi. The constructor asks the
 * given Moshi for one child adapter per value type, and both directions reuse those adapters.
 * fromJson reads the object's keys in any order and matches each one against a fixed name table by
 * index. It hands the value to the matching child adapter and skips unknown keys. toJson names all
 * five properties in one fixed order and lets the child adapters write the values.
 */
package com.welnefen.commerce.json.dynamic

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RichLayoutSubSectionJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<RichLayoutSubSectionJson>() {
  /**
   * Each name's position in this list is the branch number used in fromJson's when, so reordering
   * names requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("colorScheme", "image", "headline",
      "text", "cta")

  /**
   * colorScheme, headline and text share this one String adapter; the "colorScheme" argument is
   * only the property name passed along with the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "colorScheme")

  private val nullableListOfSizedImageSpecJsonAdapter:
      JsonAdapter<List<SizedImageSpecJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SizedImageSpecJson::class.java), emptySet(), "image")

  private val nullableCtaJsonAdapter: JsonAdapter<CtaJson?> =
      moshi.adapter(CtaJson::class.java, emptySet(), "cta")

  /**
   * Each field starts null and stays null if its key is absent, so a missing key and an explicit
   * JSON null give the same result; if a key repeats, the later value overwrites the earlier.
   */
  override fun fromJson(reader: JsonReader): RichLayoutSubSectionJson {
    var colorScheme: String? = null
    var image: List<SizedImageSpecJson>? = null
    var headline: String? = null
    var text: String? = null
    var cta: CtaJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> colorScheme = nullableStringAdapter.fromJson(reader)
        1 -> image = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
        2 -> headline = nullableStringAdapter.fromJson(reader)
        3 -> text = nullableStringAdapter.fromJson(reader)
        4 -> cta = nullableCtaJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, which leaves
          // the reader positioned at the next name for the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RichLayoutSubSectionJson(
        colorScheme = colorScheme,
        image = image,
        headline = headline,
        text = text,
        cta = cta
    )
  }

  override fun toJson(writer: JsonWriter, value: RichLayoutSubSectionJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options list, although fromJson accepts them in
    // any order.
    writer.beginObject()
    writer.name("colorScheme")
    nullableStringAdapter.toJson(writer, value.colorScheme)
    writer.name("image")
    nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value.image)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value.headline)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("cta")
    nullableCtaJsonAdapter.toJson(writer, value.cta)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RichLayoutSubSectionJson)"
}
