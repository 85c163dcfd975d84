/*
 * Converts FavoriteStoreUpdateResponseJson to and from a JSON object with one required string key,
 * uid. fromJson skips unknown keys and throws if uid is explicitly null or never appears. toJson
 * writes uid alone and rejects a null value object.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavoriteStoreUpdateResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoriteStoreUpdateResponseJson>() {
    /**
     * With a single name here, selectName returns 0 for uid and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uid")

    /**
     * The capacity of 53 is 21 prefix characters, 31 for the type name and one parenthesis.
     */
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("FavoriteStoreUpdateResponseJson").append(')')
    }

    public override fun fromJson(reader: JsonReader): FavoriteStoreUpdateResponseJson {
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property check runs after endObject, so the whole object has been consumed
        // before the error is reported.
        return FavoriteStoreUpdateResponseJson(
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: FavoriteStoreUpdateResponseJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
