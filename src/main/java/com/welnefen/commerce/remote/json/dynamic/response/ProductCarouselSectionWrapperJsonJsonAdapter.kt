/*
 * Converts ProductCarouselSectionWrapperJson to and from a JSON object with the keys sectionObject
 * and separatorAbove. Reading walks the object once and hands each known key to the list adapter
 * or the Boolean adapter, chosen by the key's index in options. It then builds the wrapper from
 * the values collected. Writing emits both keys in a fixed order. Both nested adapters are fetched
 * from the Moshi instance once, in the constructor, and reused on every call.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductCarouselSectionWrapperJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductCarouselSectionWrapperJson>() {
    /**
     * The position of each name here is the branch number in fromJson, so reordering these strings
     * means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "separatorAbove")

    /**
     * Requested as List<ProductCarouselSectionJson>, so each array element is read and written by
     * whatever adapter Moshi holds for ProductCarouselSectionJson.
     */
    private val nullableListOfProductCarouselSectionJsonAdapter: JsonAdapter<List<ProductCarouselSectionJson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductCarouselSectionJson::class.java,
            ),
            emptySet(),
            "sectionObject",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

    override fun toString(): String =
        buildString(
            55,
        ) {
            // The capacity 55 is exactly the result's length: 21 characters for the prefix with
            // its opening parenthesis, 33 for the class name and 1 for the closing parenthesis.
            append("GeneratedJsonAdapter(").append("ProductCarouselSectionWrapperJson").append(')')
        }

    override fun fromJson(reader: JsonReader): ProductCarouselSectionWrapperJson {
        var sectionObject: List<ProductCarouselSectionJson>? = null
        var separatorAbove: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    sectionObject =
                        nullableListOfProductCarouselSectionJsonAdapter.fromJson(
                            reader,
                        )
                1 -> separatorAbove = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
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

    override fun toJson(
        writer: JsonWriter,
        value_: ProductCarouselSectionWrapperJson?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sectionObject")
        nullableListOfProductCarouselSectionJsonAdapter.toJson(writer, value_.sectionObject)
        writer.name("separatorAbove")
        nullableBooleanAdapter.toJson(writer, value_.separatorAbove)
        writer.endObject()
    }
}
