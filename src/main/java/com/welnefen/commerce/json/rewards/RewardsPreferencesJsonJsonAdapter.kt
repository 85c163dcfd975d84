/*
 * Converts between JSON objects and RewardsPreferencesJson, where all three properties are
 * optional. fromJson walks the object's keys once and matches each one against options by
 * position. It hands each value to the shared Boolean or String adapter, then builds the result
 * from whatever it saw. toJson writes the same three names in a fixed order.
 */
package com.welnefen.commerce.json.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardsPreferencesJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardsPreferencesJson>() {
    /**
     * The order here fixes the indices that selectName returns, so the branches 0, 1 and 2 in
     * fromJson must stay in step with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("isTobaccoSubscribed", "isAlcoholSubscribed", "qrcode")

    /**
     * Uses the boxed Boolean type so a JSON null can come back as a Kotlin null; both subscription
     * flags share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTobaccoSubscribed")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "qrcode")

    override fun fromJson(reader: JsonReader): RewardsPreferencesJson {
        var isTobaccoSubscribed: Boolean? = null
        var isAlcoholSubscribed: Boolean? = null
        var qrcode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, and a key that never appears leaves
            // its property null, so an empty object yields three nulls.
            when (reader.selectName(options)) {
                0 -> isTobaccoSubscribed = nullableBooleanAdapter.fromJson(reader)
                1 -> isAlcoholSubscribed = nullableBooleanAdapter.fromJson(reader)
                2 -> qrcode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardsPreferencesJson(
            isTobaccoSubscribed = isTobaccoSubscribed,
            isAlcoholSubscribed = isAlcoholSubscribed,
            qrcode = qrcode,
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardsPreferencesJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isTobaccoSubscribed")
        nullableBooleanAdapter.toJson(writer, value.isTobaccoSubscribed)
        writer.name("isAlcoholSubscribed")
        nullableBooleanAdapter.toJson(writer, value.isAlcoholSubscribed)
        writer.name("qrcode")
        nullableStringAdapter.toJson(writer, value.qrcode)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RewardsPreferencesJson").append(')')
    }
}
