/*
 * Converts RewardsSectionJson to and from a JSON object with an optional Boolean includeUserName
 * and optional strings prefix and suffix. Values are gathered while scanning the object in any key
 * order. They are then handed to the constructor by position, in the order includeUserName,
 * prefix, suffix. Writing always emits the three names in that same order.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardsSectionJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardsSectionJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("includeUserName", "prefix", "suffix")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "includeUserName")

    /**
     * One adapter reads and writes both prefix and suffix. The "prefix" argument labels the lookup
     * but does not limit the adapter to that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "prefix")

    override fun toString(): String =
        buildString(
            40,
        ) {
            append("GeneratedJsonAdapter(").append("RewardsSectionJson").append(')')
        }

    override fun fromJson(reader: JsonReader): RewardsSectionJson {
        var includeUserName: Boolean? = null
        var prefix: String? = null
        var suffix: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> includeUserName = nullableBooleanAdapter.fromJson(reader)
                1 -> prefix = nullableStringAdapter.fromJson(reader)
                // Index 2 is the third name in options, so inserting a name before it means
                // renumbering this branch.
                2 -> suffix = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Passed by position, so prefix and suffix, both String?, must stay in the constructor's
        // parameter order, or they would be swapped without a compile error.
        return RewardsSectionJson(
            includeUserName,
            prefix,
            suffix,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RewardsSectionJson?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("includeUserName")
        nullableBooleanAdapter.toJson(writer, value_.includeUserName)
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value_.prefix)
        writer.name("suffix")
        nullableStringAdapter.toJson(writer, value_.suffix)
        writer.endObject()
    }
}
