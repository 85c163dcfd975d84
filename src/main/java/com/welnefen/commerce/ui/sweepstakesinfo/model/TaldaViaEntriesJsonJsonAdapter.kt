/*
 * Reads and writes TaldaViaEntriesJson, translating between the JSON key "sweepstake_entries" and
 * the sweepStakeEntries property with a single nullable String adapter. Reading discards every
 * other key and yields null when that key is absent.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaldaViaEntriesJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaldaViaEntriesJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sweepstake_entries")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "sweepStakeEntries")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("TaldaViaEntriesJson").append(')')
    }

    override fun fromJson(reader: JsonReader): TaldaViaEntriesJson {
        var sweepStakeEntries: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the last value wins.
                0 -> sweepStakeEntries = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and the value of an unrecognised key are skipped, to keep the
                    // reader aligned on keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TaldaViaEntriesJson(
                sweepStakeEntries = sweepStakeEntries
        )
    }

    override fun toJson(writer: JsonWriter, value: TaldaViaEntriesJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The JSON key is written rather than the Kotlin property name, so the output reads back
        // through fromJson.
        writer.name("sweepstake_entries")
        nullableStringAdapter.toJson(writer, value.sweepStakeEntries)
        writer.endObject()
    }
}
