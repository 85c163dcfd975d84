/*
 * Reads and writes CalorieJson as a JSON object of four nullable strings, all through one shared
 * String adapter. The JSON key "caloriePerUnit" maps to the property totalUnits in both
 * directions, so renaming either side means updating fromJson and toJson together. Absent keys
 * give null fields, and unknown keys are skipped with their values.
 */
package com.welnefen.commerce.json.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CalorieJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CalorieJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "calorie",
        "calorieUnit",
        "caloriePerUnit",
        "formattedCalorie"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "calorie"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CalorieJson)"

    override fun fromJson(reader: JsonReader): CalorieJson {
        var calorie: String? = null
        var calorieUnit: String? = null
        // Holds the value read under the "caloriePerUnit" key.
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
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // calorie and calorieUnit are named in their own positions, so the positional totalUnits
        // and formattedCalorie must match the constructor's third and fourth parameters; a
        // reordered constructor would swap or reject them.
        return CalorieJson(
            calorie = calorie, calorieUnit = calorieUnit,
            totalUnits, formattedCalorie
        )
    }

    override fun toJson(writer: JsonWriter, json: CalorieJson?) {
        if (json == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("calorie")
        nullableStringAdapter.toJson(writer, json.calorie)
        writer.name("calorieUnit")
        nullableStringAdapter.toJson(writer, json.calorieUnit)
        // Written back under the JSON name rather than the property name, so the output reads back
        // correctly through fromJson.
        writer.name("caloriePerUnit")
        nullableStringAdapter.toJson(writer, json.totalUnits)
        writer.name("formattedCalorie")
        nullableStringAdapter.toJson(writer, json.formattedCalorie)
        writer.endObject()
    }
}
