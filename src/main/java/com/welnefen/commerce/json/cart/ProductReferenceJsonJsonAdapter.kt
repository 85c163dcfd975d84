/*
 * Converts a JSON object with one "target" key to and from ProductReferenceJson. The nested
 * product is handed to the RecommendedProductJson adapter, which is resolved from Moshi at
 * construction. Unknown keys are skipped, and a missing "target" yields a null target.
 */
package com.welnefen.commerce.json.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ProductReferenceJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductReferenceJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("target")

  private val nullableRecommendedProductJsonAdapter: JsonAdapter<RecommendedProductJson?> =
      moshi.adapter(RecommendedProductJson::class.java, emptySet(), "target")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ProductReferenceJson").append(')') }

  public override fun fromJson(reader: JsonReader): ProductReferenceJson {
    var target: RecommendedProductJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unmatched name is still unread at this point, so it is skipped first and then its
          // value is skipped, nested content included.
          reader.skipName()
          reader.skipValue()
        }
        // If "target" repeats, the last value wins.
        0 -> target = nullableRecommendedProductJsonAdapter.fromJson(reader)
        else -> Unit
      }
    }
    reader.endObject()
    return ProductReferenceJson(
        target = target
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductReferenceJson?) {
    // Null is rejected here. Callers writing an optional reference need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("target")
    // A null target goes to the nested adapter. Whether it appears as "target": null depends on
    // the writer's serializeNulls setting.
    nullableRecommendedProductJsonAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
