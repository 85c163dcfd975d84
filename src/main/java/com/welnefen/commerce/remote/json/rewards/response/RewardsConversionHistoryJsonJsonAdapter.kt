/*
 * Reads and writes RewardsConversionHistoryJson as an object whose only known key is
 * "conversionHistory", a nullable list of ConversionJson decoded element by element. Other keys
 * are skipped on read, and the key is always written back, null or not.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RewardsConversionHistoryJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardsConversionHistoryJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("conversionHistory")

    /**
     * The parameterized List type lets Moshi build a list adapter around the ConversionJson
     * adapter, so a JSON null yields null and an empty array yields an empty list.
     */
    private val nullableListOfConversionJsonAdapter: JsonAdapter<List<ConversionJson>?> = moshi.adapter<List<ConversionJson>?>(Types.newParameterizedType(List::class.java, ConversionJson::class.java), emptySet(), "conversionHistory")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("RewardsConversionHistoryJson").append(')')
    }

    override fun fromJson(reader: JsonReader): RewardsConversionHistoryJson {
        var conversionHistory: List<ConversionJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> conversionHistory = this.nullableListOfConversionJsonAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardsConversionHistoryJson(
            conversionHistory = conversionHistory
        )
    }

    override fun toJson(writer: JsonWriter, json: RewardsConversionHistoryJson?) {
        // Throws for a null argument; callers must wrap the adapter with nullSafe() to write null.
        if (json == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("conversionHistory")
        this.nullableListOfConversionJsonAdapter.toJson(writer, json.conversionHistory)
        writer.endObject()
    }
}
