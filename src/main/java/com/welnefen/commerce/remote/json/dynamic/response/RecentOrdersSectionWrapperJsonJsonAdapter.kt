/*
 * Reads and writes RecentOrdersSectionWrapperJson as a JSON object holding an OrderSectionJson
 * under sectionObject and a Boolean under separatorAbove. fromJson matches each key against
 * options and delegates the value to the adapter for that field. It then passes the collected
 * values to the constructor by name. toJson does the reverse and always names both keys. Both
 * delegate adapters are resolved from Moshi once, when this adapter is constructed.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecentOrdersSectionWrapperJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecentOrdersSectionWrapperJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "separatorAbove")

    private val nullableOrderSectionJsonAdapter: JsonAdapter<OrderSectionJson?> =
        moshi.adapter(OrderSectionJson::class.java, emptySet(), "sectionObject")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

    override fun toString(): String =
        buildString(
            52,
        ) {
            append("GeneratedJsonAdapter(").append("RecentOrdersSectionWrapperJson").append(')')
        }

    override fun fromJson(reader: JsonReader): RecentOrdersSectionWrapperJson {
        // Both start as null, so a key missing from the object yields a null property, and if a
        // key appears twice the later value wins.
        var sectionObject: OrderSectionJson? = null
        var separatorAbove: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sectionObject = nullableOrderSectionJsonAdapter.fromJson(reader)
                1 -> separatorAbove = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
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

    override fun toJson(
        writer: JsonWriter,
        value_: RecentOrdersSectionWrapperJson?,
    ) {
        // A null wrapper fails at once with a NullPointerException. Callers that need a JSON null
        // must use nullSafe() on this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sectionObject")
        nullableOrderSectionJsonAdapter.toJson(writer, value_.sectionObject)
        writer.name("separatorAbove")
        nullableBooleanAdapter.toJson(writer, value_.separatorAbove)
        writer.endObject()
    }
}
