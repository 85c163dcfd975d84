/*
 * Converts ContentSlots to and from JSON by handing the single contentSlot array to a list
 * adapter, which uses ContentSlot's adapter for each element. Unknown keys are skipped, and a
 * missing or null array leaves contentSlot null rather than failing.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContentSlotsJsonAdapter(moshi: Moshi) : JsonAdapter<ContentSlots>() {
    /**
     * Only contentSlot is recognized: selectName returns 0 for it and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentSlot")

    private val nullableListOfContentSlotAdapter: JsonAdapter<List<ContentSlot>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ContentSlot::class.java
            ), emptySet(), "contentSlot"
        )

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ContentSlots").append(')')
    }

    /**
     * Example: {"other":1} returns ContentSlots(null), but {"contentSlot":[{}]} throws because
     * each element still needs components.
     */
    override fun fromJson(reader: JsonReader): ContentSlots {
        var contentSlot: List<ContentSlot>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentSlot = nullableListOfContentSlotAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentSlots(
            contentSlot = contentSlot
        )
    }

    /**
     * A null value is rejected here as well, and callers must use nullSafe for optional values.
     */
    override fun toJson(writer: JsonWriter, value: ContentSlots?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentSlot")
        nullableListOfContentSlotAdapter.toJson(writer, value.contentSlot)
        writer.endObject()
    }
}
