/*
 * Converts between JSON objects and PromotionJson using Moshi's streaming reader and writer.
 * Reading matches each key against a fixed options table and sends its value to a shared string
 * adapter or a boxed-boolean adapter. The object is built only after the closing brace is
 * consumed. Writing emits all five keys in one fixed order. Both adapters are looked up once at
 * construction and reused for every call.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JsonAdapter for PromotionJson.
 *
 * Handles nullable `code`, `description`, `name`, `isDealsPage`, and
 * `promotionType` fields.
 */
class PromotionJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionJson>() {

    /**
     * fromJson's branches depend on this order, with "code" at index 0 and "promotionType" at 4,
     * so moving an entry without renumbering the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code",
            "description",
            "name",
            "isDealsPage",
            "promotionType"
        )

    /**
     * This one adapter reads and writes all four string fields, not just code.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code"
        )

    /**
     * javaObjectType requests the boxed Boolean, so a missing or null flag can pass through as
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isDealsPage"
        )

    /**
     * Capacity 35 is the exact result length: 21 characters of prefix, 13 of class name, one
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("PromotionJson").append(')')
        }

    override fun fromJson(reader: JsonReader): PromotionJson {
        // A key missing from the object leaves its local null, a key that appears twice keeps its
        // last value, and an empty object gives every field null.
        var code: String? = null
        var description: String? = null
        var name: String? = null
        var isDealsPage: Boolean? = null
        var promotionType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> isDealsPage = nullableBooleanAdapter.fromJson(reader)
                4 -> promotionType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, which is why skipName has to run
                    // before this call.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromotionJson(
            code = code,
            description = description,
            name = name,
            isDealsPage = isDealsPage,
            promotionType = promotionType
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromotionJson?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Each key is written even when its value is null, and whether that null appears depends
        // on the writer's serializeNulls setting.
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("isDealsPage")
        nullableBooleanAdapter.toJson(writer, value_.isDealsPage)
        writer.name("promotionType")
        nullableStringAdapter.toJson(writer, value_.promotionType)
        writer.endObject()
    }
}
