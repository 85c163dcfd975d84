/*
 * Converts a facet group between a JSON object and FacetsJson, and all three fields must be
 * present when reading. fromJson matches each key to an index in the options table and passes its
 * value to adapters taken from the Moshi instance at construction. It builds the object only after
 * the closing brace, so a missing key is found at the end while a null value fails at once. toJson
 * writes the same three keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.productsearch.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FacetsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<FacetsJson>() {
    /**
     * The position of each name is the index selectName returns and the when in fromJson branches
     * on, so reordering this list means renumbering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category",
        "multiSelect",
        "values"
    )

    /**
     * Both boolean fields share this one adapter, since it holds no per-field state.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "category")

    private val listOfFacetJsonAdapter: JsonAdapter<List<FacetJson>> = moshi.adapter<List<FacetJson>>(Types.newParameterizedType(
        MutableList::class.java, FacetJson::class.java), emptySet(), "values")

    override fun toString(): String {
        // The capacity matches the result exactly: 21 characters for the prefix, 10 for the type
        // name and 1 for the closing parenthesis make 32.
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("FacetsJson").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): FacetsJson {
        // The locals start as null so that, after the loop, null means the key never appeared; a
        // repeated key simply overwrites, so its last value wins.
        var category: Boolean? = null
        var multiSelect: Boolean? = null
        var values: List<FacetJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws straight away and names the field, unlike an absent key,
                // which only fails when the object is built.
                0 -> category = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                1 -> multiSelect = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("multiSelect", "multiSelect", reader)
                2 -> values = this.listOfFacetJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "values", reader)
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, are consumed so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }

        }
        reader.endObject()
        // For example, {"category":true,"values":[]} reads fully but fails here with a
        // missing-property error for multiSelect.
        return FacetsJson(
            category ?: throw Util.missingProperty("category", "category", reader),
            multiSelect ?: throw Util.missingProperty("multiSelect", "multiSelect", reader),
            values ?: throw Util.missingProperty("values", "values", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FacetsJson?) {
        // Throwing here rather than writing null leaves null handling to a nullSafe() wrapper
        // around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        this.booleanAdapter.toJson(writer, value_.category)
        writer.name("multiSelect")
        this.booleanAdapter.toJson(writer, value_.multiSelect)
        writer.name("values")
        this.listOfFacetJsonAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
