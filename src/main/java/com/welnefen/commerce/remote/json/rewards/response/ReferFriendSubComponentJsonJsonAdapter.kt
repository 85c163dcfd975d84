/*
 * Reads and writes ReferFriendSubComponentJson as an object with "uid" and "otherProperties" keys.
 * The first is a nullable string and the second a nullable list of
 * ReferFriendComponentPropertyJson. Option index 0 maps to uid and 1 to otherProperties, so the
 * order in options must match the when branches. Missing keys leave their field null, and toJson
 * writes both keys in that fixed order even when they are null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReferFriendSubComponentJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferFriendSubComponentJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "otherProperties")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "uid")

    /**
     * The element adapter for ReferFriendComponentPropertyJson is resolved through Moshi at
     * construction, so building this adapter fails if Moshi cannot produce one for that type.
     */
    private val nullableListOfReferFriendComponentPropertyJsonAdapter:
            JsonAdapter<List<ReferFriendComponentPropertyJson>?> =
        moshi.adapter<List<ReferFriendComponentPropertyJson>?>(
            Types.newParameterizedType(List::class.java, ReferFriendComponentPropertyJson::class.java),
            emptySet(),
            "otherProperties"
        )

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ReferFriendSubComponentJson").append(')')
    }

    override fun fromJson(reader: JsonReader): ReferFriendSubComponentJson {
        var uid: String? = null
        var otherProperties: List<ReferFriendComponentPropertyJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> uid = this.nullableStringAdapter.fromJson(reader)
                1 -> otherProperties = this.nullableListOfReferFriendComponentPropertyJsonAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key such as "name" is skipped along with its whole value, nested
                    // arrays and objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferFriendSubComponentJson(
            uid,
            otherProperties
        )
    }

    override fun toJson(writer: JsonWriter, json: ReferFriendSubComponentJson?) {
        if (json == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, json.uid)
        writer.name("otherProperties")
        this.nullableListOfReferFriendComponentPropertyJsonAdapter.toJson(writer, json.otherProperties)
        writer.endObject()
    }
}
