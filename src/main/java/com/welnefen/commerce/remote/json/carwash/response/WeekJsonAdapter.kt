/*
 * Maps Week to a JSON object with a boolean "unlimited" and an integer "qty". fromJson gathers
 * each key into a nullable local and skips unknown names, while toJson writes both names every
 * time, unlimited first.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WeekJsonAdapter(moshi: Moshi) : JsonAdapter<Week>() {
    private val options: JsonReader.Options = JsonReader.Options.of("unlimited", "qty")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "unlimited")

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts JSON null. A fractional
     * number such as 2.5 fails instead of being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "qty")

    /**
     * 26 is 21 for the prefix, plus 4 for "Week", plus 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Week").append(')') }

    public override fun fromJson(reader: JsonReader): Week {
        var unlimited: Boolean? = null
        var qty: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unlimited = nullableBooleanAdapter.fromJson(reader)
                1 -> qty = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Week(
                unlimited = unlimited,
                qty = qty
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Week?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null unlimited or qty is written as JSON null or dropped, depending on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("unlimited")
        nullableBooleanAdapter.toJson(writer, value_.unlimited)
        writer.name("qty")
        nullableIntAdapter.toJson(writer, value_.qty)
        writer.endObject()
    }
}
