/*
 * Converts the JSON object for one unlock-offer component to and from UnlockOfferComponentJson,
 * which holds a uid string, a list of property entries and a list of sub-components. Each field is
 * read or written through an adapter taken from the Moshi instance at construction, so nested
 * property and sub-component objects are handled by whatever adapters Moshi holds for those
 * element types. Every field is optional: a key that is absent or null leaves its field null. Keys
 * not in the options are skipped.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UnlockOfferComponentJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnlockOfferComponentJson>() {
    /**
     * The index order here fixes the branches of the when in fromJson: 0 is uid, 1 is
     * otherProperties and 2 is subComponents.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "otherProperties",
            "subComponents")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    private val nullableListOfUnlockOfferComponentPropertyJsonAdapter:
            JsonAdapter<List<UnlockOfferComponentPropertyJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            UnlockOfferComponentPropertyJson::class.java), emptySet(), "otherProperties")

    private val nullableListOfUnlockOfferSubComponentJsonAdapter:
            JsonAdapter<List<UnlockOfferSubComponentJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            UnlockOfferSubComponentJson::class.java), emptySet(), "subComponents")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UnlockOfferComponentJson").append(')') }

    override fun fromJson(reader: JsonReader): UnlockOfferComponentJson {
        var uid: String? = null
        var otherProperties: List<UnlockOfferComponentPropertyJson>? = null
        var subComponents: List<UnlockOfferSubComponentJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, because each
            // branch assigns rather than merges.
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> otherProperties = nullableListOfUnlockOfferComponentPropertyJsonAdapter.fromJson(reader)
                2 -> subComponents = nullableListOfUnlockOfferSubComponentJsonAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name makes selectName return -1, and both the name and its whole
                    // value must be consumed so that the next hasNext call lands on the following
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnlockOfferComponentJson(
            uid,
            otherProperties,
            subComponents
        )
    }

    override fun toJson(writer: JsonWriter, `value`: UnlockOfferComponentJson?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, `value`.uid)
        writer.name("otherProperties")
        nullableListOfUnlockOfferComponentPropertyJsonAdapter.toJson(writer,
            `value`.otherProperties)
        writer.name("subComponents")
        nullableListOfUnlockOfferSubComponentJsonAdapter.toJson(writer, `value`.subComponents)
        writer.endObject()
    }
}
