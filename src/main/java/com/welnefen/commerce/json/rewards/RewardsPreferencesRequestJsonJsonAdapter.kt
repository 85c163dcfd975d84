/*
 * Reads and writes RewardsPreferencesRequestJson, whose two subscription flags are both required.
 * While it scans keys, fromJson collects each flag into a nullable local, so a null after the loop
 * means that key never appeared. The constructor call turns that null into a JsonDataException
 * naming the property and reader.path. toJson always writes both flags.
 */
package com.welnefen.commerce.json.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardsPreferencesRequestJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardsPreferencesRequestJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("isTobaccoSubscribed", "isAlcoholSubscribed")

    /**
     * One primitive boolean adapter serves both flags; the nullable locals below, not this type,
     * track whether a value arrived.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isTobaccoSubscribed")

    override fun fromJson(reader: JsonReader): RewardsPreferencesRequestJson {
        var isTobaccoSubscribed: Boolean? = null
        var isAlcoholSubscribed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but yields null fails here with a "was null" message,
                    // which is distinct from the "missing" message thrown after the loop.
                    isTobaccoSubscribed = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'isTobaccoSubscribed' was null at " + reader.path)
                }
                1 -> {
                    isAlcoholSubscribed = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'isAlcoholSubscribed' was null at " + reader.path)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"isTobaccoSubscribed":true} throws "Required property
        // 'isAlcoholSubscribed' missing"; extra keys are skipped and never cause this error.
        return RewardsPreferencesRequestJson(
                isTobaccoSubscribed = isTobaccoSubscribed ?: throw JsonDataException(
                        "Required property 'isTobaccoSubscribed' missing at " + reader.path),
                isAlcoholSubscribed = isAlcoholSubscribed ?: throw JsonDataException(
                        "Required property 'isAlcoholSubscribed' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardsPreferencesRequestJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isTobaccoSubscribed")
        booleanAdapter.toJson(writer, value.isTobaccoSubscribed)
        writer.name("isAlcoholSubscribed")
        booleanAdapter.toJson(writer, value.isAlcoholSubscribed)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("RewardsPreferencesRequestJson")
                .append(')')
    }
}
