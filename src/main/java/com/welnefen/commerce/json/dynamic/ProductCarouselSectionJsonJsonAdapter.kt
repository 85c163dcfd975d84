/*
 * Converts ProductCarouselSectionJson to and from a JSON object with an optional name, an optional
 * list of SizedImageSpecJson under image, and an optional CtaJson. Each field gets its adapter
 * from Moshi at construction, and fromJson sends each key to the right adapter by its index in
 * options. A missing key leaves its property null, and an unknown key is skipped.
 */
package com.welnefen.commerce.json.dynamic

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ProductCarouselSectionJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductCarouselSectionJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "image", "cta")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose to
   * erasure, so Moshi can choose the adapter for each SizedImageSpecJson element.
   */
  private val nullableListOfSizedImageSpecJsonAdapter:
      JsonAdapter<List<SizedImageSpecJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java),
      emptySet(), "image")

  private val nullableCtaJsonAdapter: JsonAdapter<CtaJson?> =
    moshi.adapter(CtaJson::class.java, emptySet(), "cta")

  public override fun fromJson(reader: JsonReader): ProductCarouselSectionJson {
    var name: String? = null
    var image: List<SizedImageSpecJson>? = null
    var cta: CtaJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> image = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
        2 -> cta = nullableCtaJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductCarouselSectionJson(
        name = name,
        image = image,
        cta = cta,
    )
  }

  public override fun toJson(writer: JsonWriter, value: ProductCarouselSectionJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null, and the writer's serializeNulls setting
    // decides whether a null pair appears in the output.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("image")
    nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value.image)
    writer.name("cta")
    nullableCtaJsonAdapter.toJson(writer, value.cta)
    writer.endObject()
  }

  /**
   * The capacity of 48 is the exact length: 21 for the prefix, 26 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ProductCarouselSectionJson").append(')')
    }
}
