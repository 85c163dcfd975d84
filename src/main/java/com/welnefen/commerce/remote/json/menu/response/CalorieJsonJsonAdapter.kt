/*
 * Converts a JSON object with four optional string fields into a CalorieJson and back, using one
 * shared nullable String adapter for all of them. fromJson collects each field into a local that
 * starts as null, skips any other name, and builds the object after endObject, while toJson writes
 * the four names in the same order. The JSON name "caloriePerUnit" is bound to the totalUnits
 * property in both directions, so reading and then writing keeps that wire name.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CalorieJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalorieJson>() {
    /**
     * Indices 0 to 3 match the when branches in fromJson, so adding a name in the middle would
     * shift every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("calorie", "calorieUnit",
            "caloriePerUnit", "formattedCalorie")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "calorie")

    /**
     * 33 is the length of "GeneratedJsonAdapter(CalorieJson)", which is 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("CalorieJson").append(')') }

    override fun fromJson(reader: JsonReader): CalorieJson {
        var calorie: String? = null
        var calorieUnit: String? = null
        var totalUnits: String? = null
        var formattedCalorie: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> calorie = nullableStringAdapter.fromJson(reader)
                1 -> calorieUnit = nullableStringAdapter.fromJson(reader)
                2 -> totalUnits = nullableStringAdapter.fromJson(reader)
                3 -> formattedCalorie = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName has to consume it
                    // before skipValue discards its value, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CalorieJson(
            calorie = calorie,
            calorieUnit = calorieUnit,
            totalUnits = totalUnits,
            formattedCalorie = formattedCalorie
        )
    }

    override fun toJson(writer: JsonWriter, json: CalorieJson?) {
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("calorie")
        nullableStringAdapter.toJson(writer, json.calorie)
        writer.name("calorieUnit")
        nullableStringAdapter.toJson(writer, json.calorieUnit)
        writer.name("caloriePerUnit")
        nullableStringAdapter.toJson(writer, json.totalUnits)
        writer.name("formattedCalorie")
        nullableStringAdapter.toJson(writer, json.formattedCalorie)
        writer.endObject()
    }
}
