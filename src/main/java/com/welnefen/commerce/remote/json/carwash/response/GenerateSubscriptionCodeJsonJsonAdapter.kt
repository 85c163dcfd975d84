/*
 * Reads and writes the outer code response object. Its keys hold three free-form lists, a request
 * block, the nested data object and a list of code items. Nested types are not parsed here: each
 * is handed to an adapter that Moshi resolves at construction, so "data" goes through whatever
 * adapter Moshi has for GenerateSubscriptionCodeData. fromJson scans keys in any order and skips
 * unknown ones, and toJson writes all six keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GenerateSubscriptionCodeJsonJsonAdapter(moshi: Moshi) : JsonAdapter<GenerateSubscriptionCodeJson>() {
    /**
     * Positions 0 to 5 map to the when branches in fromJson, so reordering names here would
     * silently swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notices", "request",
            "data", "warnings", "errors", "codesList")
    /**
     * One adapter serves notices, warnings and errors. With Any as the element type, Moshi reads
     * JSON objects as maps and numbers as Double.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "notices")
    private val nullableRequestAdapter: JsonAdapter<Request> = moshi.adapter(Request::class.java, emptySet(), "request")
    private val nullableGenerateSubscriptionCodeDataAdapter: JsonAdapter<GenerateSubscriptionCodeData> = moshi.adapter(GenerateSubscriptionCodeData::class.java, emptySet(), "data")
    /**
     * Each element of codesList is read by the CodesListItem adapter that Moshi supplies.
     */
    private val nullableListOfNullableCodesListItemAdapter: JsonAdapter<List<CodesListItem?>> = moshi.adapter(Types.newParameterizedType(List::class.java, CodesListItem::class.java), emptySet(), "codesList")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("GenerateSubscriptionCodeJson").append(')')
    }

    override fun fromJson(reader: JsonReader): GenerateSubscriptionCodeJson {
        reader.beginObject()
        var notices: List<Any?>? = null
        var request: Request? = null
        var data: GenerateSubscriptionCodeData? = null
        var warnings: List<Any?>? = null
        var errors: List<Any?>? = null
        var codesList: List<CodesListItem?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> notices = nullableListOfNullableAnyAdapter.fromJson(reader)
                1 -> request = nullableRequestAdapter.fromJson(reader)
                2 -> data = nullableGenerateSubscriptionCodeDataAdapter.fromJson(reader)
                3 -> warnings = nullableListOfNullableAnyAdapter.fromJson(reader)
                4 -> errors = nullableListOfNullableAnyAdapter.fromJson(reader)
                // For example, {"errors":[],"foo":1} yields errors as an empty list, skips foo,
                // and leaves the other five properties null.
                5 -> codesList = nullableListOfNullableCodesListItemAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GenerateSubscriptionCodeJson(notices, request, data, warnings, errors, codesList)
    }

    override fun toJson(writer: JsonWriter, value: GenerateSubscriptionCodeJson?) {
        // Only a null value itself throws. Null properties inside are still written, and whether
        // they appear in the output depends on the writer's serializeNulls setting.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notices")
        nullableListOfNullableAnyAdapter.toJson(writer, value.notices)
        writer.name("request")
        nullableRequestAdapter.toJson(writer, value.request)
        writer.name("data")
        nullableGenerateSubscriptionCodeDataAdapter.toJson(writer, value.data)
        writer.name("warnings")
        nullableListOfNullableAnyAdapter.toJson(writer, value.warnings)
        writer.name("errors")
        nullableListOfNullableAnyAdapter.toJson(writer, value.errors)
        writer.name("codesList")
        nullableListOfNullableCodesListItemAdapter.toJson(writer, value.codesList)
        writer.endObject()
    }
}
