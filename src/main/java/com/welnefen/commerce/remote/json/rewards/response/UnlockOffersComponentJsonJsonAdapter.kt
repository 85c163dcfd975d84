/*
 * Converts between JSON objects and UnlockOffersComponentJson values through Moshi, covering the
 * fields uid, otherProperties and name. fromJson reads the object's names one at a time and looks
 * each up in the options table by index. Each value is handed to a String adapter or a list
 * adapter obtained from the Moshi instance given to the constructor, and names outside the table
 * are skipped. toJson writes the three names in a fixed order, and missing keys never cause an
 * error when reading.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UnlockOffersComponentJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnlockOffersComponentJson>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is uid, 1 is
     * otherProperties, 2 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "otherProperties", "name")

    /**
     * Shared by uid and name, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * Built from a parameterized List type so that Moshi picks the element adapter for
     * UnlockOffersComponentPropertyJson.
     */
    private val nullableListOfUnlockOffersComponentPropertyJsonAdapter:
            JsonAdapter<List<UnlockOffersComponentPropertyJson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UnlockOffersComponentPropertyJson::class.java
            ),
            emptySet(),
            "otherProperties"
        )

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UnlockOffersComponentJson").append(')')
    }

    override fun fromJson(reader: JsonReader): UnlockOffersComponentJson {
        var uid: String? = null
        var otherProperties: List<UnlockOffersComponentPropertyJson>? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for an unlisted name;
            // {"uid":"a","extra":1} takes branch 0 and then branch -1.
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier one, so the last "uid" wins.
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> otherProperties = nullableListOfUnlockOffersComponentPropertyJsonAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value, including any nested object or array, must be consumed
                    // before hasNext is checked again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared leave their locals null, so an empty object {} gives all-null
        // fields.
        return UnlockOffersComponentJson(
            uid,
            otherProperties,
            name
        )
    }

    override fun toJson(writer: JsonWriter, json: UnlockOffersComponentJson?) {
        if (json == null) {
            // Only the whole object must be non-null; null fields are passed to the delegate
            // adapters as null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written as uid, otherProperties, name, whatever order they were read in.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, json.uid)

        writer.name("otherProperties")
        nullableListOfUnlockOffersComponentPropertyJsonAdapter.toJson(writer, json.otherProperties)

        writer.name("name")
        nullableStringAdapter.toJson(writer, json.name)

        writer.endObject()
    }
}
