/*
 * Reads and writes a promoted-offers component, which has a name, a uid and a list of
 * sub-components. The sub-component list is handed to Moshi's adapter for
 * PromotedOffersSubComponentJson, so nested objects are parsed inside the call at index 1. This
 * class itself tracks only the three top-level keys. Unknown keys are skipped, and missing keys
 * stay null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PromotedOffersComponentJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotedOffersComponentJson>() {
    /**
     * Index 0 is "name", 1 is "subComponents" and 2 is "uid"; the when branches in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "subComponents",
            "uid",
        )

    /**
     * This adapter is shared by both name and uid; its "name" label only affects Moshi's error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val nullableListOfPromotedOffersSubComponentJsonAdapter: JsonAdapter<List<PromotedOffersSubComponentJson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PromotedOffersSubComponentJson::class.java,
            ),
            emptySet(),
            "subComponents",
        )

    /**
     * 49 is 21 for the prefix, plus 27 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("PromotedOffersComponentJson").append(')')
        }

    override fun fromJson(reader: JsonReader): PromotedOffersComponentJson {
        var name: String? = null
        var subComponents: List<PromotedOffersSubComponentJson>? = null
        var uid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                // A missing "subComponents" key yields null rather than an empty list, so callers
                // must handle both.
                1 -> subComponents = nullableListOfPromotedOffersSubComponentJsonAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // name and uid are both strings passed positionally, so swapping their order in the
        // constructor would not be caught by the compiler.
        return PromotedOffersComponentJson(
            name,
            subComponents,
            uid,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PromotedOffersComponentJson?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is named even when its field is null; the writer's serializeNulls setting
        // decides whether null values are emitted.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("subComponents")
        nullableListOfPromotedOffersSubComponentJsonAdapter.toJson(writer, value_.subComponents)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
