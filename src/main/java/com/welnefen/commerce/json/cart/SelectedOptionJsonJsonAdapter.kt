/*
 * Converts a SelectedOptionJson to and from a JSON object with two keys, selected and variantType.
 * Each key is handled by a delegate adapter that is fetched once from the Moshi instance when this
 * adapter is built. fromJson reads the object's names in any order into local variables and then
 * builds the result. toJson writes both names in a fixed order.
 */
package com.welnefen.commerce.json.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SelectedOptionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SelectedOptionJson>() {
    /**
     * The index of each name here must match the when branches in fromJson: selected is 0 and
     * variantType is 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of("selected", "variantType")

    private val nullableSelectionJsonAdapter: JsonAdapter<SelectionJson?> =
        moshi.adapter(SelectionJson::class.java, emptySet(), "selected")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "variantType")

    override fun fromJson(reader: JsonReader): SelectedOptionJson {
        var selected: SelectionJson? = null
        var variantType: String? = null
        reader.run {
            beginObject()
            while (hasNext()) {
                // A key missing from the input leaves its local variable null. A repeated key
                // overwrites the earlier value, so {"variantType":"a","variantType":"b"} yields
                // "b".
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        selected = nullableSelectionJsonAdapter.fromJson(reader)
                    }
                    1 -> {
                        variantType = nullableStringAdapter.fromJson(reader)
                    }
                }
            }
            endObject()
        }
        return SelectedOptionJson(
            selected = selected,
            variantType = variantType
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null output wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SelectedOptionJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("selected")
            nullableSelectionJsonAdapter.toJson(writer, value.selected)
            name("variantType")
            nullableStringAdapter.toJson(writer, value.variantType)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SelectedOptionJson"})"
}
