/*
 * Reads and writes a RecentOrdersSectionWrapperJson as a JSON object holding one OrderSectionJson
 * under sectionObject and a nullable Boolean under separatorAbove. The nested values go through
 * adapters obtained from Moshi once, at construction. fromJson walks the object key by key into
 * local variables and builds the wrapper only after the closing brace. toJson emits both keys in a
 * fixed order.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see com.welnefen.commerce.json.dynamic.RecentOrdersSectionWrapperJson
 */
class RecentOrdersSectionWrapperJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecentOrdersSectionWrapperJson>() {
    /**
     * Positions 0 and 1 in this list are the values that the when in fromJson switches on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sectionObject", "separatorAbove")

    private val nullableOrderSectionJsonAdapter: JsonAdapter<OrderSectionJson?> =
        moshi.adapter(
            OrderSectionJson::class.java,
            emptySet(),
            "sectionObject",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "separatorAbove",
        )

    /**
     * No field is required, so an empty object {} yields a wrapper with both properties null.
     */
    override fun fromJson(reader: JsonReader): RecentOrdersSectionWrapperJson {
        reader.beginObject()

        var sectionObject: OrderSectionJson? = null
        var separatorAbove: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { sectionObject = nullableOrderSectionJsonAdapter.fromJson(reader) }

                1 -> { separatorAbove = nullableBooleanAdapter.fromJson(reader) }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return RecentOrdersSectionWrapperJson(
            sectionObject = sectionObject,
            separatorAbove = separatorAbove,
        )
    }

    override fun toJson(writer: JsonWriter, json: RecentOrdersSectionWrapperJson?) {
        // Only the wrapper itself must be non-null; any null properties are handed to the nested
        // adapters unchanged.
        if (json == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are always written sectionObject first, then separatorAbove, whatever order they
        // had when read.
        writer.name("sectionObject")
        nullableOrderSectionJsonAdapter.toJson(writer, json.sectionObject)
        writer.name("separatorAbove")
        nullableBooleanAdapter.toJson(writer, json.separatorAbove)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecentOrdersSectionWrapperJson)"
}
