/*
 * Converts a JSON object with the keys "selected" and "variantType" into a SelectedOptionJson and
 * back. The nested selection goes through the SelectionJson adapter fetched from Moshi, and the
 * string goes through Moshi's String adapter.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [SelectedOptionJson]
 */
class SelectedOptionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SelectedOptionJson>() {

    /**
     * The index of each name here is what selectName returns, so "selected" is 0 and "variantType"
     * is 1, and the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selected", "variantType")

    private val nullableSelectionJsonAdapter: JsonAdapter<SelectionJson?> =
        moshi.adapter(SelectionJson::class.java, emptySet(), "selected")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "variantType")

    override fun fromJson(reader: JsonReader): SelectedOptionJson {
        var selected: SelectionJson? = null
        var variantType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key absent from the object leaves its variable null, and a key that appears twice
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> selected = nullableSelectionJsonAdapter.fromJson(reader)
                1 -> variantType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // and then its value are skipped before the next key is read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SelectedOptionJson(
            selected = selected,
            variantType = variantType
        )
    }

    override fun toJson(writer: JsonWriter, value: SelectedOptionJson?) {
        // A null input is refused instead of written, so callers must wrap this adapter with
        // nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selected")
        nullableSelectionJsonAdapter.toJson(writer, value.selected)
        writer.name("variantType")
        nullableStringAdapter.toJson(writer, value.variantType)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is exactly the length of "GeneratedJsonAdapter(SelectedOptionJson)", which is 21 + 18
        // + 1.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("SelectedOptionJson").append(')')
        }
    }
}
