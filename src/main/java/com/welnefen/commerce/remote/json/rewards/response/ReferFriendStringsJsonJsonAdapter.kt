/*
 * Reads and writes ReferFriendStringsJson as an object with one "components" key, whose value is a
 * list of ReferFriendComponentJson. Each element is decoded by the adapter Moshi resolves for that
 * type. fromJson leaves components null when the key is missing or null, and toJson writes the key
 * every time.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReferFriendStringsJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferFriendStringsJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("components")

    /**
     * Built from a parameterized List type, so Moshi looks up the element adapter for
     * ReferFriendComponentJson once, when this adapter is created.
     */
    private val nullableListOfReferFriendComponentJsonAdapter: JsonAdapter<List<ReferFriendComponentJson>?>
            = moshi.adapter<List<ReferFriendComponentJson>?>(Types.newParameterizedType(List::class.java, ReferFriendComponentJson::class.java), emptySet(), "components")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReferFriendStringsJson").append(')')
    }

    override fun fromJson(reader: JsonReader): ReferFriendStringsJson {
        var components: List<ReferFriendComponentJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> components = this.nullableListOfReferFriendComponentJsonAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value of an unknown key keeps the reader
                    // aligned. If "components" appears twice, the later value overwrites the
                    // earlier one, so the last one wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferFriendStringsJson(
            components
        )
    }

    override fun toJson(writer: JsonWriter, json: ReferFriendStringsJson?) {
        if (json == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("components")
        this.nullableListOfReferFriendComponentJsonAdapter.toJson(writer, json.components)
        writer.endObject()
    }
}
