/*
 * Converts a ProductCarouselSectionWrapperJson to and from a JSON object with the keys
 * sectionObject and separatorAbove. The list of ProductCarouselSectionJson and the nullable
 * Boolean are each handled by an adapter fetched from the Moshi instance once, at construction.
 * Both fromJson and toJson pass the field values to those adapters and handle the enclosing object
 * and the key names themselves.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * @see com.welnefen.commerce.json.dynamic.ProductCarouselSectionWrapperJson
 */
class ProductCarouselSectionWrapperJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductCarouselSectionWrapperJson>() {
    /**
     * Order matters here: selectName returns 0 for sectionObject and 1 for separatorAbove, and
     * these indexes must match the when branches in fromJson, or the two fields would be swapped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sectionObject", "separatorAbove")

    /**
     * The parameterized type List<ProductCarouselSectionJson> is built explicitly so that Moshi
     * resolves an adapter for the element type and not just for a raw List.
     */
    private val nullableListOfProductCarouselSectionJsonAdapter:
        JsonAdapter<List<ProductCarouselSectionJson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductCarouselSectionJson::class.java,
            ),
            emptySet(),
            "sectionObject",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "separatorAbove",
        )

    override fun fromJson(reader: JsonReader): ProductCarouselSectionWrapperJson {
        reader.beginObject()

        var sectionObject: List<ProductCarouselSectionJson>? = null
        var separatorAbove: Boolean? = null

        // Keys may arrive in any order. A repeated key overwrites its earlier value, and a missing
        // key leaves its variable null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { sectionObject = nullableListOfProductCarouselSectionJsonAdapter.fromJson(reader) }

                1 -> { separatorAbove = nullableBooleanAdapter.fromJson(reader) }

                -1 -> {
                    // Unknown keys select -1, and skipping both the name and the value leaves the
                    // reader at the next key, so {"x":1,"separatorAbove":true} reads as
                    // separatorAbove true with sectionObject null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ProductCarouselSectionWrapperJson(
            sectionObject = sectionObject,
            separatorAbove = separatorAbove,
        )
    }

    override fun toJson(writer: JsonWriter, json: ProductCarouselSectionWrapperJson?) {
        if (json == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sectionObject")
        nullableListOfProductCarouselSectionJsonAdapter.toJson(writer, json.sectionObject)
        writer.name("separatorAbove")
        nullableBooleanAdapter.toJson(writer, json.separatorAbove)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductCarouselSectionWrapperJson)"
}
