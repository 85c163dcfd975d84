/*
 * Converts a single points transaction, with a type, date, points earned and offer description,
 * between JSON and PointsTransactionJson. Three of the four fields are strings and share one
 * string adapter; only pointsEarned uses the integer adapter. fromJson fills locals as the keys
 * arrive and passes them positionally to the constructor. toJson writes the keys in the same order
 * as the options list.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PointsTransactionJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PointsTransactionJson>() {
    /**
     * Indices 0 to 3 follow this list, and the when branches in fromJson assume exactly this
     * mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "date",
            "pointsEarned",
            "offerDescription",
        )

    /**
     * Although labelled "type", this adapter is also used for date and offerDescription, since all
     * three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    /**
     * The boxed Integer type lets pointsEarned be null, which an adapter for the primitive int
     * would reject.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "pointsEarned",
        )

    /**
     * 43 is 21 for the prefix, plus 21 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("PointsTransactionJson").append(')')
        }

    override fun fromJson(reader: JsonReader): PointsTransactionJson {
        var type: String? = null
        // The date stays as the raw JSON string; nothing here parses it into a date type.
        var date: String? = null
        var pointsEarned: Int? = null
        var offerDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> date = nullableStringAdapter.fromJson(reader)
                2 -> pointsEarned = nullableIntAdapter.fromJson(reader)
                3 -> offerDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, and type, date and offerDescription are all strings.
        // Reordering the constructor's parameters without updating this call would therefore swap
        // values silently, with no compile error.
        return PointsTransactionJson(
            type,
            date,
            pointsEarned,
            offerDescription,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PointsTransactionJson?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("pointsEarned")
        nullableIntAdapter.toJson(writer, value_.pointsEarned)
        writer.name("offerDescription")
        nullableStringAdapter.toJson(writer, value_.offerDescription)
        writer.endObject()
    }
}
