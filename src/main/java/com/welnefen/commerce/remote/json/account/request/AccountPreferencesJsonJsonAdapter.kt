/*
 * Reads and writes AccountPreferencesJson as a JSON object with the keys emailOptin and smsOptin,
 * using one nullable Boolean adapter taken from Moshi for both. fromJson matches each name against
 * the prebuilt options, so a key that is absent or unknown leaves its field null.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountPreferencesJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountPreferencesJson>() {
    /**
     * The index order here must match the branches in fromJson: 0 is emailOptin and 1 is smsOptin.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emailOptin", "smsOptin")

    /**
     * Both fields share this one adapter because both are Boolean?.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "emailOptin")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("AccountPreferencesJson").append(')') }

    override fun fromJson(reader: JsonReader): AccountPreferencesJson {
        var emailOptin: Boolean? = null
        var smsOptin: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its last value wins, because each match overwrites the local
            // variable.
            when (reader.selectName(options)) {
                0 -> emailOptin = nullableBooleanAdapter.fromJson(reader)
                1 -> smsOptin = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccountPreferencesJson(
            emailOptin = emailOptin,
            smsOptin = smsOptin
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountPreferencesJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailOptin")
        nullableBooleanAdapter.toJson(writer, value_.emailOptin)
        writer.name("smsOptin")
        nullableBooleanAdapter.toJson(writer, value_.smsOptin)
        writer.endObject()
    }
}
