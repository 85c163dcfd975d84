/*
 * Reads and writes UnlockOfferSubComponentJson, which has the same uid and property-list fields as
 * a component but no nested sub-components, so the nesting stops at this level. Properties are
 * delegated to the list adapter that Moshi supplies for UnlockOfferComponentPropertyJson. Both
 * fields are optional: an absent or null key leaves its field null, and unrecognised keys,
 * including any subComponents key, are skipped.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UnlockOfferSubComponentJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnlockOfferSubComponentJson>() {
    /**
     * Index 0 maps to uid and index 1 to otherProperties; adding a name here also needs a matching
     * branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "otherProperties")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    private val nullableListOfUnlockOfferComponentPropertyJsonAdapter:
            JsonAdapter<List<UnlockOfferComponentPropertyJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            UnlockOfferComponentPropertyJson::class.java), emptySet(), "otherProperties")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UnlockOfferSubComponentJson").append(')') }

    override fun fromJson(reader: JsonReader): UnlockOfferSubComponentJson {
        var uid: String? = null
        var otherProperties: List<UnlockOfferComponentPropertyJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> otherProperties = nullableListOfUnlockOfferComponentPropertyJsonAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must consume the closing brace so that the enclosing list adapter resumes at
        // the next element.
        reader.endObject()
        return UnlockOfferSubComponentJson(
            uid,
            otherProperties
        )
    }

    override fun toJson(writer: JsonWriter, `value`: UnlockOfferSubComponentJson?) {
        // A null sub-component is refused here; list elements that may be null need this adapter
        // wrapped with nullSafe.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, `value`.uid)
        writer.name("otherProperties")
        nullableListOfUnlockOfferComponentPropertyJsonAdapter.toJson(writer,
            `value`.otherProperties)
        writer.endObject()
    }
}
