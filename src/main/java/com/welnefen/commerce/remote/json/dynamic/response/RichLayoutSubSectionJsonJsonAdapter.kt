/*
 * Maps RichLayoutSubSectionJson onto a JSON object with five keys: three strings, an image list
 * and a cta object. fromJson fills locals in whatever order the keys arrive and constructs the
 * object after endObject has consumed the closing brace. toJson always emits colorScheme, image,
 * headline, text and cta in that order, whatever order they were read in. One String adapter
 * serves all three text keys, so changing how one of them is handled means adding a separate
 * adapter.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RichLayoutSubSectionJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RichLayoutSubSectionJson>() {
  /**
   * The position of each name is what selectName returns; for example "text" yields 3 and lands in
   * the text local.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("colorScheme", "image", "headline",
      "text", "cta")

  /**
   * Shared by colorScheme, headline and text; "colorScheme" only labels it in lookup error
   * messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "colorScheme")

  /**
   * The parameterized type List<SizedImageSpecJson> keeps the element type, so each array entry is
   * decoded as SizedImageSpecJson instead of a raw map.
   */
  private val nullableListOfSizedImageSpecJsonAdapter: JsonAdapter<List<SizedImageSpecJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java),
      emptySet(), "image")

  private val nullableCtaJsonAdapter: JsonAdapter<CtaJson?> = moshi.adapter(CtaJson::class.java,
      emptySet(), "cta")

  /**
   * 46 = 21 prefix characters + 24 for "RichLayoutSubSectionJson" + 1 for ')'.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RichLayoutSubSectionJson").append(')') }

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
          // Skips arrays and objects whole, so an unexpected key cannot shift the reader out of
          // step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RichLayoutSubSectionJson(
        colorScheme,
        image,
        headline,
        text,
        cta
    )
  }

  /**
   * Throws instead of writing JSON null; callers that may pass null need the nullSafe() wrapper
   * the message names.
   */
  override fun toJson(writer: JsonWriter, value_: RichLayoutSubSectionJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("colorScheme")
    nullableStringAdapter.toJson(writer, value_.colorScheme)
    writer.name("image")
    nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value_.image)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value_.headline)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("cta")
    nullableCtaJsonAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
