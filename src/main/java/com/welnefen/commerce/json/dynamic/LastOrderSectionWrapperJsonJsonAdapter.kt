/*
 * Maps a JSON object holding sectionObject and separatorAbove to and from a
 * LastOrderSectionWrapperJson, delegating the nested object to the Moshi adapter for
 * OrderSectionJson and the flag to a nullable Boolean adapter. fromJson collects both keys into
 * locals before building the result, and toJson writes them back in a fixed order.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LastOrderSectionWrapperJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LastOrderSectionWrapperJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "separatorAbove")

    private val nullableOrderSectionJsonAdapter: JsonAdapter<OrderSectionJson?> =
        moshi.adapter(OrderSectionJson::class.java, emptySet(), "sectionObject")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

    override fun fromJson(reader: JsonReader): LastOrderSectionWrapperJson {
        // Keys absent from the input leave these locals null, so an empty object {} produces a
        // wrapper with both fields null.
        var sectionObject: OrderSectionJson? = null
        var separatorAbove: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> sectionObject = this.nullableOrderSectionJsonAdapter.fromJson(reader)
                1 -> separatorAbove = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LastOrderSectionWrapperJson(
            sectionObject = sectionObject,
            separatorAbove = separatorAbove,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LastOrderSectionWrapperJson?,
    ) {
        // Only a non-null wrapper can be written; callers that may pass null must use the adapter
        // returned by nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written every time, sectionObject first, whatever the field values.
        writer.name("sectionObject")
        this.nullableOrderSectionJsonAdapter.toJson(writer, value.sectionObject)
        writer.name("separatorAbove")
        this.nullableBooleanAdapter.toJson(writer, value.separatorAbove)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LastOrderSectionWrapperJson)"
}
