/*
 * Converts ImageCardSectionJson to and from a JSON object keyed "image" and "cta". Its two nested
 * adapters come from Moshi at construction and serve every read and write. fromJson loops over the
 * object's names, routes known ones by options index to the matching adapter and drops unknown
 * ones. toJson writes both names and passes null values on to the nested adapters.
 */
package com.welnefen.commerce.json.dynamic

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ImageCardSectionJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<ImageCardSectionJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "cta")

  private val nullableListOfSizedImageSpecJsonAdapter:
      JsonAdapter<List<SizedImageSpecJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SizedImageSpecJson::class.java), emptySet(), "image")

  private val nullableCtaJsonAdapter: JsonAdapter<CtaJson?> =
      moshi.adapter(CtaJson::class.java, emptySet(), "cta")

  public override fun fromJson(reader: JsonReader): ImageCardSectionJson {
    var image: List<SizedImageSpecJson>? = null
    var cta: CtaJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> image = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
        1 -> cta = nullableCtaJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so an enclosing reader continues at the right token.
    reader.endObject()
    return ImageCardSectionJson(
        image = image,
        cta = cta
    )
  }

  public override fun toJson(writer: JsonWriter, value: ImageCardSectionJson?) {
    // Null is rejected rather than written, so wrap the adapter with nullSafe() for nullable
    // output.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value.image)
    writer.name("cta")
    nullableCtaJsonAdapter.toJson(writer, value.cta)
    writer.endObject()
  }

  /**
   * 46 only sizes the builder up front and does not limit the text.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ImageCardSectionJson").append(')')
    }
}
