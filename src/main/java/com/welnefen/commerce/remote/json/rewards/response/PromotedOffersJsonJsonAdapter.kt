/*
 * Turns the promoted-offers response object into a PromotedOffersJson and back, handling only its
 * "components" key. Each component in the list is read and written by Moshi's adapter for
 * PromotedOffersComponentJson. Nested names, uids and sub-components therefore pass through that
 * adapter.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PromotedOffersJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotedOffersJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "components",
        )

    /**
     * Resolved once at construction and reused on every call, so the Moshi lookup happens only
     * once per adapter instance.
     */
    private val nullableListOfPromotedOffersComponentJsonAdapter: JsonAdapter<List<PromotedOffersComponentJson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PromotedOffersComponentJson::class.java,
            ),
            emptySet(),
            "components",
        )

    /**
     * 40 is 21 for the prefix, plus 18 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("PromotedOffersJson").append(')')
        }

    override fun fromJson(reader: JsonReader): PromotedOffersJson {
        var components: List<PromotedOffersComponentJson>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Reading an object without "components", such as {}, gives
                // PromotedOffersJson(components = null), not an empty list.
                0 -> components = nullableListOfPromotedOffersComponentJsonAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromotedOffersJson(
            components = components,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PromotedOffersJson?,
    ) {
        // A null value is rejected here instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("components")
        nullableListOfPromotedOffersComponentJsonAdapter.toJson(writer, value_.components)
        writer.endObject()
    }
}
