/*
 * Converts between a JSON object with a single "products" key and PastProductJson. The list is
 * handled by a Moshi collection adapter whose element type is String, built from a parameterized
 * type. Other keys are skipped when reading, and writing always emits the one key.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PastProductJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PastProductJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("products")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "products")

    /**
     * Capacity 37 equals 21 characters of prefix, 15 for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PastProductJson").append(')')
    }

    /**
     * With no "products" key, or an empty object, the result holds a null list. A repeated key
     * keeps the last list read.
     */
    override fun fromJson(reader: JsonReader): PastProductJson {
        var products: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> products = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its whole value must be consumed before the next
                    // hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PastProductJson(products)
    }

    /**
     * A null argument throws instead of writing JSON null. Callers that allow null wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PastProductJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        nullableListOfStringAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
