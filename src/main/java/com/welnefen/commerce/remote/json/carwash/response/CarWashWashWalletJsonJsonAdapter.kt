/*
 * Converts between JSON objects and CarWashWashWalletJson using Moshi's streaming API. Four field
 * adapters are resolved once from the given Moshi at construction. fromJson gathers the six values
 * into locals and builds the object after the closing brace, while toJson writes the six keys in
 * declaration order.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CarWashWashWalletJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarWashWashWalletJson>() {

    /**
     * Indices 0 to 5 here are what selectName reports, so each when branch in fromJson depends on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notices", "request", "data",
            "warnings", "errors", "codesList")

    /**
     * Shared by notices, warnings and errors. With an untyped element type, Moshi yields its
     * generic values, so JSON numbers arrive as Double and objects arrive as maps.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "notices")

    private val nullableRequestAdapter: JsonAdapter<Request?> =
            moshi.adapter(Request::class.java, emptySet(), "request")

    private val nullableDataAdapter: JsonAdapter<Data?> =
            moshi.adapter(Data::class.java, emptySet(), "data")

    /**
     * The element type passed is CodesListItem; the nullability of entries is expressed only in
     * the Kotlin type.
     */
    private val nullableListOfNullableCodesListItemAdapter: JsonAdapter<List<CodesListItem?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CodesListItem::class.java),
            emptySet(), "codesList")

    /**
     * 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CarWashWashWalletJson").append(')')
    }

    /**
     * Missing keys leave their field null, and a repeated key overwrites the earlier value; for
     * example, errors [] followed by errors null ends as null.
     */
    override fun fromJson(reader: JsonReader): CarWashWashWalletJson {
        var notices: List<Any?>? = null
        var request: Request? = null
        var data: Data? = null
        var warnings: List<Any?>? = null
        var errors: List<Any?>? = null
        var codesList: List<CodesListItem?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> notices = nullableListOfNullableAnyAdapter.fromJson(reader)
                1 -> request = nullableRequestAdapter.fromJson(reader)
                2 -> data = nullableDataAdapter.fromJson(reader)
                3 -> warnings = nullableListOfNullableAnyAdapter.fromJson(reader)
                4 -> errors = nullableListOfNullableAnyAdapter.fromJson(reader)
                5 -> codesList = nullableListOfNullableCodesListItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CarWashWashWalletJson(
            notices = notices,
            request = request,
            data = data,
            warnings = warnings,
            errors = errors,
            codesList = codesList
        )
    }

    /**
     * Throws for a null value. Null fields are still named, and whether their pairs appear depends
     * on the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: CarWashWashWalletJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notices")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.notices)
        writer.name("request")
        nullableRequestAdapter.toJson(writer, value_.request)
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.name("warnings")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.warnings)
        writer.name("errors")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.errors)
        writer.name("codesList")
        nullableListOfNullableCodesListItemAdapter.toJson(writer, value_.codesList)
        writer.endObject()
    }
}
