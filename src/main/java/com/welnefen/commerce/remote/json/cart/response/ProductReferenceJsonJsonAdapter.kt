/*
 * Maps a JSON object holding one "target" key to a ProductReferenceJson, whose target is parsed as
 * a RecommendedProductJson. Reading and writing of that nested object go to the adapter Moshi
 * supplies for RecommendedProductJson, which is obtained once in the constructor.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated adapter for ProductReferenceJson.
 */
class ProductReferenceJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ProductReferenceJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "target"
    )
    private val nullableRecommendedProductJsonAdapter: JsonAdapter<RecommendedProductJson?> = moshi.adapter(
        RecommendedProductJson::class.java,
        emptySet(),
        "target"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ProductReferenceJson)"

    override fun fromJson(reader: JsonReader): ProductReferenceJson {
        reader.beginObject()

        var target: RecommendedProductJson? = null

        // Only "target" is matched, at index 0. Every other key is skipped along with its value,
        // so {} yields a reference with a null target.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    target = nullableRecommendedProductJsonAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ProductReferenceJson(
            target
        )
    }

    override fun toJson(writer: JsonWriter, json_: ProductReferenceJson?) {
        if (json_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("target")
        // The nested adapter writes the whole product object under the "target" name.
        nullableRecommendedProductJsonAdapter.toJson(writer, json_.target)
        writer.endObject()
    }
}
