/*
 * Converts SubComponent to and from a JSON object with five known keys. Reading matches each key
 * against a fixed option table and hands its value to one of two adapters taken from the Moshi
 * instance: a shared String adapter or a List adapter. The SubComponent is built only after the
 * closing brace is consumed. Writing emits all five names in one fixed order and passes each
 * field, null or not, to its adapter.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubComponent>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is modifiedtime and 4 is
     * uid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("modifiedtime", "name",
        "otherProperties", "typeCode", "uid")

    /**
     * One adapter serves all four string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "modifiedtime")

    /**
     * Built from the parameterized type List<OtherProperty>, so Moshi returns a list adapter that
     * decodes each element as OtherProperty.
     */
    private val nullableListOfOtherPropertyAdapter: JsonAdapter<List<OtherProperty?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OtherProperty::class.java),
            emptySet(), "otherProperties")
    public override fun toString(): String {
        return buildString(34) {append("GeneratedJsonAdapter(").append("SubComponent").append(')')}
    }

    public override fun fromJson(reader: JsonReader): SubComponent {
        // The locals start as null, so a key missing from the input stays null in the result, and
        // a repeated key keeps its last value.
        var modifiedtime: String? = null
        var name: String? = null
        var otherProperties: List<OtherProperty?>? = null
        var typeCode: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
            modifiedtime = nullableStringAdapter.fromJson(reader)
            }
            1 -> {
            name = nullableStringAdapter.fromJson(reader)
            }
            2 -> {
            otherProperties = nullableListOfOtherPropertyAdapter.fromJson(reader)
            }
            3 -> {
            typeCode = nullableStringAdapter.fromJson(reader)
            }
            4 -> {
            uid = nullableStringAdapter.fromJson(reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Skipping both the name and the value drops the whole entry, including any nested
                // object or array, so the reader stays aligned on the next key.
                reader.skipValue()
            }
        }
        }
        reader.endObject()
        return SubComponent(
        modifiedtime = modifiedtime,
        name = name,
        otherProperties = otherProperties,
        typeCode = typeCode,
        uid = uid
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SubComponent?) {
        // Only a null SubComponent itself is rejected; null fields inside it are still handed to
        // their adapters.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("modifiedtime")
        nullableStringAdapter.toJson(writer, value_.modifiedtime)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("otherProperties")
        nullableListOfOtherPropertyAdapter.toJson(writer, value_.otherProperties)
        writer.name("typeCode")
        nullableStringAdapter.toJson(writer, value_.typeCode)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
