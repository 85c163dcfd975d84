/*
 * Converts SubMenuJson to and from JSON with Moshi. The constructor asks the Moshi instance for
 * one delegate adapter per field type, and fromJson and toJson send each field through them. The
 * list adapter for subMenus resolves back to SubMenuJson, so nested menus of any depth are read
 * and written along the same path. Reading matches key names against the options table, whose
 * order fixes the indexes used in the when branches.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubMenuJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SubMenuJson>() {
    /**
     * Positions here are the when indexes in fromJson, code at 0 through images at 5; reordering
     * one without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "name",
            "sequence", "subMenus", "images")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "sequence")

    private val nullableListOfSubMenuJsonAdapter: JsonAdapter<List<SubMenuJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SubMenuJson::class.java),
            emptySet(), "subMenus")

    private val nullableListOfSizedImageSpecJsonAdapter: JsonAdapter<List<SizedImageSpecJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java),
            emptySet(), "images")

    /**
     * Capacity 33 is the exact length built: 21 for the prefix, 11 for SubMenuJson, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SubMenuJson").append(')')
    }

    override fun fromJson(reader: JsonReader): SubMenuJson {
        // Every local starts null, so a key missing from the input leaves its field null, and a
        // repeated key keeps its last value.
        var code: String? = null
        var description: String? = null
        var name: String? = null
        var sequence: Int? = null
        var subMenus: List<SubMenuJson>? = null
        var images: List<SizedImageSpecJson>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> sequence = nullableIntAdapter.fromJson(reader)
                4 -> subMenus = nullableListOfSubMenuJsonAdapter.fromJson(reader)
                5 -> images = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Once skipName has consumed the unmatched name, skipValue drops its whole
                    // value, nested objects and arrays included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubMenuJson(
            code = code,
            description = description,
            name = name,
            sequence = sequence,
            subMenus = subMenus,
            images = images
        )
    }

    override fun toJson(writer: JsonWriter, value: SubMenuJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six keys are written in a fixed order even when null; whether null pairs appear in
        // the output depends on the writer's serializeNulls setting.
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("sequence")
        nullableIntAdapter.toJson(writer, value.sequence)
        writer.name("subMenus")
        nullableListOfSubMenuJsonAdapter.toJson(writer, value.subMenus)
        writer.name("images")
        nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value.images)
        writer.endObject()
    }
}
