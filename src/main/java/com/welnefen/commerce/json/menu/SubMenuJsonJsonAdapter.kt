/*
 * Converts SubMenuJson to and from a JSON object through Moshi. The constructor gets one delegate
 * adapter per field type, and two fields share the string delegate. fromJson matches each key
 * against the options table and sends the value to its delegate. toJson writes all six keys in a
 * fixed order. The subMenus delegate asks Moshi for a List of SubMenuJson, so nested menus are
 * parsed recursively.
 */
package com.welnefen.commerce.json.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for Moshi serialization/deserialization of SubMenuJson objects.
 */
class SubMenuJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SubMenuJson>() {

    /** JSON field names */
    private val options = JsonReader.Options.of("code", "description", "name", "sequence", "subMenus", "images")

    /** Moshi adapters used to handle JSON serialization of various SubMenu fields */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so a JSON null can be read into
     * the nullable Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "sequence")

    private val nullableListOfSubMenuJsonAdapter: JsonAdapter<List<SubMenuJson>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SubMenuJson::class.java),
            emptySet(),
            "subMenus"
        )

    private val nullableListOfSizedImageSpecJsonAdapter: JsonAdapter<List<SizedImageSpecJson>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java),
            emptySet(),
            "images"
        )

    /**
     * Parses a JSON object into a SubMenuJson instance.
     */
    override fun fromJson(reader: JsonReader): SubMenuJson {
        reader.beginObject()
        
        // Every field starts null, so a key missing from the input gives null in the result
        // instead of an error.
        var code: String? = null
        var description: String? = null
        var name: String? = null
        var sequence: Int? = null
        var subMenus: List<SubMenuJson>? = null
        var images: List<SizedImageSpecJson>? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key; if a key
            // appears twice, its later value wins.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> sequence = nullableIntAdapter.fromJson(reader)
                4 -> subMenus = nullableListOfSubMenuJsonAdapter.fromJson(reader)
                5 -> images = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
                -1 -> {
                    // After a -1 the name is still unread, so both the name and its value must be
                    // skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return SubMenuJson(code, description, name, sequence, subMenus, images)
    }

    /**
     * Writes a SubMenuJson instance to JSON.
     */
    override fun toJson(writer: JsonWriter, value: SubMenuJson?) {
        // Null is rejected here; wrapping the adapter with nullSafe lets callers write null
        // instead.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        
        writer.beginObject()
        
        // A null field is still passed to its delegate rather than skipped here.
        writer.name("code").also { nullableStringAdapter.toJson(writer, value.code) }
        writer.name("description").also { nullableStringAdapter.toJson(writer, value.description) }
        writer.name("name").also { nullableStringAdapter.toJson(writer, value.name) }
        writer.name("sequence").also { nullableIntAdapter.toJson(writer, value.sequence) }
        writer.name("subMenus").also { nullableListOfSubMenuJsonAdapter.toJson(writer, value.subMenus) }
        writer.name("images").also { nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value.images) }

        writer.endObject()
    }

    /**
     * Returns a string representation of the adapter.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SubMenuJson)"
}
