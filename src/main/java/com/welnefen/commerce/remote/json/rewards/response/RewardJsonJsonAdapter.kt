/*
 * Reads and writes RewardJson, whose five keys are all nullable strings handled by one shared
 * string adapter. fromJson walks the object once, matching each key by its index in options, and
 * builds the reward from whatever it found; absent keys stay null. toJson writes all five keys in
 * the same fixed order, nulls included.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "description",
        "balance",
        "unit"
    )

    /**
     * A single string adapter serves all five fields, since each has the same nullable String
     * type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RewardJson").append(')')
    }

    override fun fromJson(reader: JsonReader): RewardJson {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var balance: String? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 to 4 for the key's position in options, so "balance" gives 3;
            // any other key gives -1.
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> description = this.nullableStringAdapter.fromJson(reader)
                3 -> balance = this.nullableStringAdapter.fromJson(reader)
                4 -> unit = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardJson(
            id = id,
            name = name,
            description = description,
            balance = balance,
            unit = unit
        )
    }

    override fun toJson(writer: JsonWriter, json: RewardJson?) {
        // A null reward throws here rather than being written as JSON null. Wrapping the adapter
        // with nullSafe() makes it write null instead.
        if (json == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, json.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, json.name)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, json.description)
        writer.name("balance")
        this.nullableStringAdapter.toJson(writer, json.balance)
        writer.name("unit")
        this.nullableStringAdapter.toJson(writer, json.unit)
        writer.endObject()
    }
}
