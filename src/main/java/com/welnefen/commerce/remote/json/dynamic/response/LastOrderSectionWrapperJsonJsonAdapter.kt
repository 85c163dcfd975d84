/*
 * Converts LastOrderSectionWrapperJson to and from a JSON object with the keys sectionObject and
 * separatorAbove. sectionObject goes to the OrderSectionJson adapter Moshi supplies, and
 * separatorAbove goes to a nullable Boolean adapter. Both adapters are created once in the
 * constructor and are only read by fromJson and toJson, so one instance serves every call.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LastOrderSectionWrapperJsonJsonAdapter(moshi: Moshi) :
        JsonAdapter<LastOrderSectionWrapperJson>() {
    /**
     * sectionObject is index 0 and separatorAbove is index 1 in the result of selectName;
     * unmatched names return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sectionObject",
            "separatorAbove")

    private val nullableOrderSectionJsonAdapter: JsonAdapter<OrderSectionJson?> =
            moshi.adapter(OrderSectionJson::class.java, emptySet(), "sectionObject")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "separatorAbove")

    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("LastOrderSectionWrapperJson").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LastOrderSectionWrapperJson {
        var sectionObject: OrderSectionJson? = null
        var separatorAbove: Boolean? = null

        // For example, {"separatorAbove":true,"extra":1} gives a wrapper with sectionObject null
        // and separatorAbove true, and the extra pair is skipped.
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
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject()
        return LastOrderSectionWrapperJson(
                sectionObject = sectionObject,
                separatorAbove = separatorAbove
        )
    }

    override fun toJson(writer: JsonWriter, value_: LastOrderSectionWrapperJson?) {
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
