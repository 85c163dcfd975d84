/*
 * Maps a PointsHistoryJson, whose single key "pointsTransaction" holds a list of transactions, to
 * and from JSON. The list elements are read and written by whatever adapter Moshi supplies for
 * PointsTransactionJson. This class therefore handles only the outer object and its one key.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PointsHistoryJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PointsHistoryJson>() {
    /**
     * With a single option, selectName returns 0 for "pointsTransaction" and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "pointsTransaction",
        )

    private val nullableListOfPointsTransactionJsonAdapter: JsonAdapter<List<PointsTransactionJson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PointsTransactionJson::class.java,
            ),
            emptySet(),
            "pointsTransaction",
        )

    /**
     * 39 is 21 for the prefix, plus 17 for the class name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("PointsHistoryJson").append(')')
        }

    override fun fromJson(reader: JsonReader): PointsHistoryJson {
        // Stays null when the key is absent; for example, an empty object {} produces
        // PointsHistoryJson(null).
        var pointsTransaction: List<PointsTransactionJson>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pointsTransaction = nullableListOfPointsTransactionJsonAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both name and value lets unknown keys with nested arrays or objects
                    // pass without affecting the transaction list.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PointsHistoryJson(
            pointsTransaction,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PointsHistoryJson?,
    ) {
        // A null value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pointsTransaction")
        nullableListOfPointsTransactionJsonAdapter.toJson(writer, value_.pointsTransaction)
        writer.endObject()
    }
}
