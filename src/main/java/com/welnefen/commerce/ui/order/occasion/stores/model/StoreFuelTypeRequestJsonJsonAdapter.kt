/*
 * Reads and writes StoreFuelTypeRequestJson as a JSON object with a single storeId field that
 * holds a list of strings. Field names are matched through a prebuilt options table. The list
 * itself is handed to a Moshi adapter for List<String>, which is looked up once when this adapter
 * is built.
 */
package com.welnefen.commerce.ui.order.occasion.stores.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ADAPTER FOR MOSHI
 */
public class StoreFuelTypeRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<StoreFuelTypeRequestJson>() {
    /**
     * selectName returns index 0 for storeId and -1 for any name not in this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("storeId")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "storeId")

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("StoreFuelTypeRequestJson").append(')')
        }

    override fun fromJson(reader: JsonReader): StoreFuelTypeRequestJson {
        var storeId: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names are skipped along with their values, and a repeated storeId key
            // overwrites the earlier list.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here. A missing storeId key is a separate
                    // case, caught after the object has been read.
                    storeId = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("storeId", "storeId", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreFuelTypeRequestJson(
            storeId =
                storeId ?: throw Util.missingProperty("storeId", "storeId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreFuelTypeRequestJson?) {
        // Null objects are refused outright, so the adapter has to be wrapped with nullSafe() to
        // accept them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storeId")
        listOfStringAdapter.toJson(writer, value.storeId)
        writer.endObject()
    }
}
