/*
 * Reads and writes ProductCarouselSectionJson as a JSON object with name, image and cta keys.
 * Three adapters are fetched from Moshi at construction: one for the name string, one for a list
 * of SizedImageSpecJson under image, and one for CtaJson. fromJson fills locals in any key order
 * and skips unknown keys, then builds the section.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [JsonAdapter] implementation for [ProductCarouselSectionJson]
 * @property options [JsonReader] object containing options for parsing the fields
 * @property nullableStringNullableAdapter Nullable [JsonAdapter] for holding [String]
 * @property nullableListOfSizedImageSpecNullableAdapter Nullable [JsonAdapter] for holding a list of [SizedImageSpecJson]
 * @property nullableCtaJsonNullableAdapter Nullable [JsonAdapter] for holding [CtaJson]
 */
class ProductCarouselSectionJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductCarouselSectionJson>() {
  /**
   * Index order is name 0, image 1 and cta 2, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "image", "cta")

  private val nullableStringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Types.newParameterizedType describes List<SizedImageSpecJson> at runtime, because
   * List::class.java alone loses the element type to erasure. With the full type, Moshi picks a
   * collection adapter that converts each array element as SizedImageSpecJson.
   */
  private val nullableListOfSizedImageSpecNullableAdapter =
      moshi.adapter<List<SizedImageSpecJson>?>(Types.newParameterizedType(List::class.java,
      SizedImageSpecJson::class.java), emptySet(), "image")

  private val nullableCtaJsonNullableAdapter: JsonAdapter<CtaJson?> = moshi.adapter(CtaJson::class.java, emptySet(),
      "cta")

  /**
   * Capacity 48 is 21 prefix characters, 26 for the class name and 1 parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ProductCarouselSectionJson").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductCarouselSectionJson {
    var name: String? = null
    // image holds the whole JSON array for its key and is replaced entirely if the key repeats.
    var image: List<SizedImageSpecJson>? = null
    var cta: CtaJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            name = nullableStringNullableAdapter.fromJson(reader)
        1 ->
            image = nullableListOfSizedImageSpecNullableAdapter.fromJson(reader)
        2 ->
            cta = nullableCtaJsonNullableAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductCarouselSectionJson(
        name,
        image,
        cta
    )
  }

  override fun toJson(writer: JsonWriter, json: ProductCarouselSectionJson?): Unit {
    // Only the outer object must be non-null, and its fields may still be null.
    if (json == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringNullableAdapter.toJson(writer, json.name)
    writer.name("image")
    nullableListOfSizedImageSpecNullableAdapter.toJson(writer, json.image)
    writer.name("cta")
    nullableCtaJsonNullableAdapter.toJson(writer, json.cta)
    writer.endObject()
  }
}
