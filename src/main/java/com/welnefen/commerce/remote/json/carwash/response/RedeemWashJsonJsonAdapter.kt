/*
 * Converts RedeemWashJson to and from JSON using Moshi's streaming reader and writer. The
 * constructor asks the Moshi instance for one delegate adapter per field type, and the three
 * List<Any> fields share a single delegate. fromJson matches each key against a fixed name table,
 * passes the value to the matching delegate, and builds the object once the JSON object closes.
 * toJson does the reverse, passing all six fields to their delegates in one fixed order.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RedeemWashJsonJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemWashJson>() {
    /**
     * Option indexes 0 to 5 follow this name order, and the branches in fromJson depend on it, so
     * reordering these names without renumbering the branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notices", "request",
            "data", "warnings", "errors", "codesList")

    /**
     * Shared by notices, warnings and errors, since all three have the same List<Any> type.
     */
    private val listAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter<List<Any>?>(
        Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "notices")

    private val requestAdapter: JsonAdapter<Request?> = moshi.adapter<Request?>(Request::class.java,
            emptySet(), "request")

    private val redeemWashDataAdapter: JsonAdapter<RedeemWashData?> =
  moshi.adapter<RedeemWashData?>(RedeemWashData::class.java, emptySet(), "data")

    private val codesListAdapter: JsonAdapter<List<CodesListItem>?> =
  moshi.adapter<List<CodesListItem>?>(Types.newParameterizedType(List::class.java,
          CodesListItem::class.java), emptySet(), "codesList")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RedeemWashJson").append(')') }

    override fun fromJson(reader: JsonReader): RedeemWashJson {
        // Every local starts as null, so a key missing from the JSON leaves that property null,
        // and a key that appears twice keeps its last value.
        var notices: List<Any>? = null
        var request: Request? = null
        var data: RedeemWashData? = null
        var warnings: List<Any>? = null
        var errors: List<Any>? = null
        var codesList: List<CodesListItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the matched name in options, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                0 -> notices = listAnyAdapter.fromJson(reader)
                1 -> request = requestAdapter.fromJson(reader)
                2 -> data = redeemWashDataAdapter.fromJson(reader)
                3 -> warnings = listAnyAdapter.fromJson(reader)
                4 -> errors = listAnyAdapter.fromJson(reader)
                5 -> codesList = codesListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects included, so for
                    // {"extra":{"a":1},"data":{}} only data is read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so even an empty {} produces an object with all six properties
        // null.
        return RedeemWashJson(
            notices = notices,
            request = request,
            data = data,
            warnings = warnings,
            errors = errors,
            codesList = codesList
        )
    }

    override fun toJson(writer: JsonWriter, value_: RedeemWashJson?) {
        // Only a null top-level value is rejected; null fields inside it are still passed to their
        // delegates.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order whatever order they were read in.
        writer.beginObject()
        writer.name("notices")
        listAnyAdapter.toJson(writer, value_.notices)
        writer.name("request")
        requestAdapter.toJson(writer, value_.request)
        writer.name("data")
        redeemWashDataAdapter.toJson(writer, value_.data)
        writer.name("warnings")
        listAnyAdapter.toJson(writer, value_.warnings)
        writer.name("errors")
        listAnyAdapter.toJson(writer, value_.errors)
        writer.name("codesList")
        codesListAdapter.toJson(writer, value_.codesList)
        writer.endObject()
    }
}
