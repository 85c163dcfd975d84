/*
 * Converts the reward ratio settings object between JSON and RatioJson with Moshi. fromJson walks
 * the object's keys, matches each against a fixed name table and reads it with either the Int
 * adapter or one shared Double adapter. toJson writes the five keys back in a fixed order. Keys
 * may arrive in any order, and missing keys stay null.
 */
package com.welnefen.commerce.json.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RatioJsonJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RatioJson>() {
    /**
     * Positions in this table are the indices selectName returns below, so reordering the names
     * means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "minimumPointsRequire", "pointsRatio", "welnefenCashConversionRatio", "fuelConversionRatio",
            "charityConversionRatio")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "minimumPointsRequire")

    /**
     * One instance serves all four Double fields, even though the label argument names only the
     * first.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "pointsRatio")

    override fun fromJson(reader: JsonReader): RatioJson {
        reader.beginObject()
        var minimumPointsRequire: Int? = null
        var pointsRatio: Double? = null
        var welnefenCashConversionRatio: Double? = null
        var fuelConversionRatio: Double? = null
        var charityConversionRatio: Double? = null

        while (reader.hasNext()) {
            // selectName returns -1 without consuming the key when the name is not in the table,
            // so the unknown branch must skip the name before the value. A repeated key overwrites
            // the earlier one: {"pointsRatio":2.5,"pointsRatio":3} ends with pointsRatio 3.0.
            when (reader.selectName(this.options)) {
                0 -> minimumPointsRequire = this.nullableIntAdapter.fromJson(reader)
                1 -> pointsRatio = this.nullableDoubleAdapter.fromJson(reader)
                2 -> welnefenCashConversionRatio = this.nullableDoubleAdapter.fromJson(reader)
                3 -> fuelConversionRatio = this.nullableDoubleAdapter.fromJson(reader)
                4 -> charityConversionRatio = this.nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RatioJson(
                minimumPointsRequire = minimumPointsRequire,
                pointsRatio = pointsRatio,
                welnefenCashConversionRatio = welnefenCashConversionRatio,
                fuelConversionRatio = fuelConversionRatio,
                charityConversionRatio = charityConversionRatio
        )
    }

    override fun toJson(writer: JsonWriter, value: RatioJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, including ones with null values; whether a null actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.name("minimumPointsRequire")
        this.nullableIntAdapter.toJson(writer, value.minimumPointsRequire)
        writer.name("pointsRatio")
        this.nullableDoubleAdapter.toJson(writer, value.pointsRatio)
        writer.name("welnefenCashConversionRatio")
        this.nullableDoubleAdapter.toJson(writer, value.welnefenCashConversionRatio)
        writer.name("fuelConversionRatio")
        this.nullableDoubleAdapter.toJson(writer, value.fuelConversionRatio)
        writer.name("charityConversionRatio")
        this.nullableDoubleAdapter.toJson(writer, value.charityConversionRatio)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RatioJson)"
}
