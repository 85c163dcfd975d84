/*
 * Reads and writes UnlockOfferStringsJson, the outer level of a nesting in which the components
 * list holds UnlockOfferComponentJson objects, each of which may carry properties and
 * sub-components. List elements are handed to the adapter Moshi supplies for
 * UnlockOfferComponentJson, so their shape is defined there. An absent or null components key
 * leaves the field null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UnlockOfferStringsJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnlockOfferStringsJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("components")

    private val nullableListOfUnlockOfferComponentJsonAdapter:
            JsonAdapter<List<UnlockOfferComponentJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            UnlockOfferComponentJson::class.java), emptySet(), "components")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UnlockOfferStringsJson").append(')') }

    override fun fromJson(reader: JsonReader): UnlockOfferStringsJson {
        var components: List<UnlockOfferComponentJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> components = nullableListOfUnlockOfferComponentJsonAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned when the JSON
                    // carries keys other than components.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnlockOfferStringsJson(
            components
        )
    }

    override fun toJson(writer: JsonWriter, `value`: UnlockOfferStringsJson?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("components")
        // A null list is passed to the list adapter, which writes a JSON null, and the writer's
        // serializeNulls setting decides whether the name is kept in the output.
        nullableListOfUnlockOfferComponentJsonAdapter.toJson(writer, `value`.components)
        writer.endObject()
    }
}
