/*
 * Reads and writes GenerateSubscriptionCodeData as a flat JSON object of eight keys. Moshi
 * supplies one adapter per value type when this class is constructed, and those adapters are
 * reused on every call. fromJson collects each key into a nullable local and discards unknown
 * keys, then builds the object once the closing brace is reached. toJson emits all eight keys in
 * declared order. The class name is the data type's name plus JsonAdapter, with a Moshi
 * constructor, which is the pattern Moshi's @JsonClass lookup uses to find it.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GenerateSubscriptionCodeDataJsonAdapter(moshi: Moshi) : JsonAdapter<GenerateSubscriptionCodeData>() {
    /**
     * An index in this list is the branch number in fromJson. Adding a property means appending a
     * name here and adding a matching branch and constructor argument.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "codeStr", "message", "displayAs",
            "expiry", "locations", "productId", "transactionId")
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
    /**
     * Shared by codeStr, message, displayAs, productId and transactionId, although only the first
     * of these names is passed.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "codeStr")
    /**
     * Because expiry is a Long, a JSON number beyond Int range still fits, and the boxed class
     * lets a JSON null through as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "expiry")
    /**
     * Builds List<String> as the target type, so a JSON array of strings is read here into
     * locations, whose declared elements may be null.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "locations")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("GenerateSubscriptionCodeData").append(')')
    }

    override fun fromJson(reader: JsonReader): GenerateSubscriptionCodeData {
        reader.beginObject()
        var code: Int? = null
        var codeStr: String? = null
        var message: String? = null
        var displayAs: String? = null
        var expiry: Long? = null
        var locations: List<String?>? = null
        var productId: String? = null
        var transactionId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> codeStr = nullableStringAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> displayAs = nullableStringAdapter.fromJson(reader)
                4 -> expiry = nullableLongAdapter.fromJson(reader)
                5 -> locations = nullableListOfNullableStringAdapter.fromJson(reader)
                6 -> productId = nullableStringAdapter.fromJson(reader)
                7 -> transactionId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GenerateSubscriptionCodeData(code, codeStr, message, displayAs, expiry,
                locations, productId,
                transactionId)
    }

    override fun toJson(writer: JsonWriter, value: GenerateSubscriptionCodeData?) {
        // A null top-level value throws. JsonAdapter.nullSafe() wraps this adapter so that it
        // writes a JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("codeStr")
        nullableStringAdapter.toJson(writer, value.codeStr)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("displayAs")
        nullableStringAdapter.toJson(writer, value.displayAs)
        writer.name("expiry")
        nullableLongAdapter.toJson(writer, value.expiry)
        writer.name("locations")
        nullableListOfNullableStringAdapter.toJson(writer, value.locations)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, value.transactionId)
        writer.endObject()
    }
}
