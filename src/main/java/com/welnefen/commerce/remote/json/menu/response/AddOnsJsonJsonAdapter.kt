/*
 * Converts AddOnsJson to and from a JSON object for Moshi. fromJson reads the object in one pass,
 * matches each key against options by index and hands its value to a delegate adapter of the
 * matching type. toJson writes all seven properties back in a fixed order through the same
 * delegates. The delegates are fetched from the Moshi instance once, at construction, and are
 * shared by type: one Boolean adapter serves both flags and one String adapter serves all three
 * text fields.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddOnsJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddOnsJson>() {
    /**
     * The order of these names must match the numbered branches in fromJson: selectName returns 0
     * for allowValidation through 6 for modifiers, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowValidation",
        "defaultExpanded", "disclaimer", "freeAddonsCountPerUnit", "groupName", "groupType",
        "modifiers")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowValidation")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "disclaimer")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "freeAddonsCountPerUnit")

    /**
     * Requested as the parameterized type List<DippingSauceJson>, so each list element is decoded
     * as a DippingSauceJson rather than as a raw map.
     */
    private val nullableListOfDippingSauceJsonAdapter: JsonAdapter<List<DippingSauceJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DippingSauceJson::class.java),
        emptySet(), "modifiers")

    /**
     * Capacity 32 fits the result exactly: 21 characters of prefix, 10 of the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AddOnsJson").append(')')
    }

    override fun fromJson(reader: JsonReader): AddOnsJson {
        // Each local starts as null, so a key missing from the input leaves its property null, and
        // a key that appears twice keeps the later value.
        var allowValidation: Boolean? = null
        var defaultExpanded: Boolean? = null
        var disclaimer: String? = null
        var freeAddonsCountPerUnit: Int? = null
        var groupName: String? = null
        var groupType: String? = null
        var modifiers: List<DippingSauceJson>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowValidation = nullableBooleanAdapter.fromJson(reader)
                1 -> defaultExpanded = nullableBooleanAdapter.fromJson(reader)
                2 -> disclaimer = nullableStringAdapter.fromJson(reader)
                3 -> freeAddonsCountPerUnit = nullableIntAdapter.fromJson(reader)
                4 -> groupName = nullableStringAdapter.fromJson(reader)
                5 -> groupType = nullableStringAdapter.fromJson(reader)
                6 -> modifiers = nullableListOfDippingSauceJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects or arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader is positioned after this object before the
        // result is returned to the caller.
        reader.endObject()
        return AddOnsJson(
            allowValidation = allowValidation,
            defaultExpanded = defaultExpanded,
            disclaimer = disclaimer,
            freeAddonsCountPerUnit = freeAddonsCountPerUnit,
            groupName = groupName,
            groupType = groupType,
            modifiers = modifiers
        )
    }

    /**
     * A null root value is rejected; the message tells callers to wrap the adapter with
     * nullSafe(). Every property name is written, and each value goes to its delegate even when it
     * is null.
     */
    override fun toJson(writer: JsonWriter, value_: AddOnsJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowValidation")
        nullableBooleanAdapter.toJson(writer, value_.allowValidation)
        writer.name("defaultExpanded")
        nullableBooleanAdapter.toJson(writer, value_.defaultExpanded)
        writer.name("disclaimer")
        nullableStringAdapter.toJson(writer, value_.disclaimer)
        writer.name("freeAddonsCountPerUnit")
        nullableIntAdapter.toJson(writer, value_.freeAddonsCountPerUnit)
        writer.name("groupName")
        nullableStringAdapter.toJson(writer, value_.groupName)
        writer.name("groupType")
        nullableStringAdapter.toJson(writer, value_.groupType)
        writer.name("modifiers")
        nullableListOfDippingSauceJsonAdapter.toJson(writer, value_.modifiers)
        writer.endObject()
    }
}
