/*
 * Reads and writes a RewardJson object with Moshi, treating all five keys as nullable strings
 * handled by a single shared adapter. fromJson accepts keys in any order, skips keys it does not
 * know and leaves absent ones null. toJson emits the keys in a fixed order.
 */
package com.welnefen.commerce.json.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardJsonJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RewardJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "balance", "unit")

    /**
     * Moshi's String adapter also accepts JSON numbers, so {"balance":120} yields balance "120",
     * while an object or array value for any of these keys fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    override fun fromJson(reader: JsonReader): RewardJson {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var balance: String? = null
        var unit: String? = null
        while (reader.hasNext()) {
            // Each branch must consume the whole value; otherwise the next hasNext call would land
            // on the leftover value instead of a key.
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> description = this.nullableStringAdapter.fromJson(reader)
                3 -> balance = this.nullableStringAdapter.fromJson(reader)
                4 -> unit = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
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

    /**
     * A null value is rejected outright, so callers serializing an optional RewardJson must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: RewardJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("balance")
        this.nullableStringAdapter.toJson(writer, value.balance)
        writer.name("unit")
        this.nullableStringAdapter.toJson(writer, value.unit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RewardJson)"
}
