/*
 * Reads and writes the one-key JSON form of UpdateOfferSavedRequestJson with Moshi. fromJson scans
 * the object for offerUUId, skips any other key, and builds the model after endObject. toJson
 * writes that single key back. Both directions use one String adapter created in the constructor.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateOfferSavedRequestJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateOfferSavedRequestJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offerUUId")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "offerUUId")

    /**
     * 49 is the exact text length: 21 for the prefix, 27 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UpdateOfferSavedRequestJson").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateOfferSavedRequestJson {
        var offerUUId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a JSON null fails at once with unexpectedNull, and a repeated
                // key keeps the last value.
                0 -> offerUUId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offerUUId", "offerUUId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If offerUUId is still null here, the key never appeared, so this fails with
        // missingProperty rather than unexpectedNull.
        return UpdateOfferSavedRequestJson(
            offerUUId
                ?: throw Util.missingProperty("offerUUId", "offerUUId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateOfferSavedRequestJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("offerUUId")
        stringAdapter.toJson(writer, value.offerUUId)
        writer.endObject()
    }
}
