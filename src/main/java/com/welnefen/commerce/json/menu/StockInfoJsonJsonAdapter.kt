package com.welnefen.commerce.json.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for Moshi serialization/deserialization of StockInfoJson objects.
 */
class StockInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<StockInfoJson>() {

    /** JSON field names */
    private val options = JsonReader.Options.of("stockLevel", "stockLevelStatus")

    /** Moshi adapter used to handle String values */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "stockLevel")

    /**
     * Parses a JSON stream into a [StockInfoJson] object.
     */
    override fun fromJson(reader: JsonReader): StockInfoJson {
        reader.beginObject() // Start reading the JSON object

        // A key absent from the input leaves its field null, and so does an explicit JSON null.
        var stockLevel: String? = null // Holds the stock level value
        var stockLevelStatus: String? = null // Holds the stock level status value

        // Iterate through the JSON object's keys
        while (reader.hasNext()) {
            // The branch number is an index into options, so 0 is stockLevel and 1 is
            // stockLevelStatus. Reordering one list without the other swaps the fields, and a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> stockLevel = nullableStringAdapter.fromJson(reader) // Read stock level
                1 -> stockLevelStatus = nullableStringAdapter.fromJson(reader) // Read stock level status
                -1 -> { // Unknown key, ignore it
                    // On -1, selectName leaves the unmatched name unread, so it has to be skipped
                    // before its value.
                    reader.skipName() // Skip the unknown field name
                    reader.skipValue() // Skip the unknown field value
                }
            }
        }
        reader.endObject() // Stop reading the JSON object

        // Create a new StockInfoJson instance with the extracted data
        return StockInfoJson(stockLevel, stockLevelStatus)
    }

    /**
     * Serializes a [StockInfoJson] object into a JSON stream.
     */
    override fun toJson(writer: JsonWriter, value: StockInfoJson?) {
        // A null StockInfoJson must be written through nullSafe(); this adapter never writes a
        // JSON null for the whole object.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        
        writer.beginObject() // Begin writing JSON object

        writer.name("stockLevel") // Write field name
        nullableStringAdapter.toJson(writer, value.stockLevel) // Write stock level value

        writer.name("stockLevelStatus") // Write field name
        nullableStringAdapter.toJson(writer, value.stockLevelStatus) // Write stock level status value

        writer.endObject() // End writing JSON object
    }

    /**
     * Returns a string representation of this adapter.
     */
    override fun toString(): String = "GeneratedJsonAdapter(StockInfoJson)"
}
