/*
 * Converts UsageLimits to and from JSON with Moshi, using five delegate adapters, one per field
 * type, fetched once from the Moshi instance at construction. Reading matches keys against a fixed
 * name table, keeps the last value seen for each key and skips anything unknown. Writing gives a
 * name to each of the five fields in table order.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UsageLimitsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsageLimits>() {
    /**
     * The index order here drives the when in fromJson: week is 0, geoLimitMethod is 4, and any
     * other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("week", "month", "unlimited",
            "day", "geoLimitMethod")

    private val nullableWeekAdapter: JsonAdapter<Week?> = moshi.adapter(Week::class.java, emptySet(),
            "week")

    private val nullableMonthAdapter: JsonAdapter<Month?> = moshi.adapter(Month::class.java,
            emptySet(), "month")

    /**
     * The boxed Boolean type lets the adapter carry a null unlimited flag.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "unlimited")

    private val nullableDayAdapter: JsonAdapter<Day?> = moshi.adapter(Day::class.java,
            emptySet(), "day")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "geoLimitMethod")

    /**
     * Capacity 33 is 21 prefix characters, plus 11 for the class name, plus one bracket.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UsageLimits").append(')') }

    override fun fromJson(reader: JsonReader): UsageLimits {
        // Locals start null, so omitted keys become null properties; an input of {} yields a
        // UsageLimits with all five fields null.
        var week: Week? = null
        var month: Month? = null
        var unlimited: Boolean? = null
        var day: Day? = null
        var geoLimitMethod: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> week = nullableWeekAdapter.fromJson(reader)
                1 -> month = nullableMonthAdapter.fromJson(reader)
                2 -> unlimited = nullableBooleanAdapter.fromJson(reader)
                3 -> day = nullableDayAdapter.fromJson(reader)
                4 -> geoLimitMethod = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UsageLimits(
            week = week,
            month = month,
            unlimited = unlimited,
            day = day,
            geoLimitMethod = geoLimitMethod
        )
    }

    override fun toJson(writer: JsonWriter, value_: UsageLimits?) {
        // Throws on a null top-level value; nullable fields below it are passed straight to their
        // adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("week")
        nullableWeekAdapter.toJson(writer, value_.week)
        writer.name("month")
        nullableMonthAdapter.toJson(writer, value_.month)
        writer.name("unlimited")
        nullableBooleanAdapter.toJson(writer, value_.unlimited)
        writer.name("day")
        nullableDayAdapter.toJson(writer, value_.day)
        writer.name("geoLimitMethod")
        nullableStringAdapter.toJson(writer, value_.geoLimitMethod)
        writer.endObject()
    }
}
