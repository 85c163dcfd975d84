/*
 * Converts between a JSON object whose only recognised key is "code" and a
 * RecommendedProductCategoriesJson, keeping the code as a possibly null string. Moshi supplies the
 * string adapter once at construction, and both directions reuse it.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated adapter for RecommendedProductCategoriesJson.
 */
class RecommendedProductCategoriesJsonJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedProductCategoriesJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    override fun toString(): String = "GeneratedJsonAdapter(RecommendedProductCategoriesJson)"

    override fun fromJson(reader: JsonReader): RecommendedProductCategoriesJson {
        reader.beginObject()

        var code: String? = null

        while (reader.hasNext()) {
            // For {"code":"A","name":"B"} the code becomes "A" and name is skipped, since only
            // index 0 is known.
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The code is passed by position, as the constructor's first parameter.
        return RecommendedProductCategoriesJson(
            code
        )
    }

    override fun toJson(writer: JsonWriter, json_: RecommendedProductCategoriesJson?) {
        // Null input throws instead of being written as a JSON null.
        if (json_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, json_.code)
        writer.endObject()
    }
}
