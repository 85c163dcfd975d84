/*
 * Converts ComponentSlots values to and from JSON objects using Moshi's streaming reader and
 * writer. The field adapters are fetched once from the Moshi instance at construction. One String
 * adapter serves all six string properties, and one list adapter each handles otherProperties and
 * componentMediaObjs. fromJson matches each key against a fixed name table, collects values into
 * locals and builds the object after endObject. toJson writes the same eight keys in the same
 * order.
 */
package com.welnefen.commerce.ui.rewards.model.response

import com.welnefen.commerce.remote.json.menu.response.OtherPropertySlots
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ComponentSlotsJsonAdapter(moshi: Moshi) : JsonAdapter<ComponentSlots>() {
    /**
     * Key order fixes the indices that selectName returns and the when branches match, so
     * inserting or reordering a name here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("modifiedtime", "name",
            "otherProperties", "typeCode", "uid", "componentMediaObjs", "appViewId", "appPositionId")
    /**
     * The same nullable String adapter is used for every string property; the last argument is
     * only a label and does not tie it to modifiedtime.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "modifiedtime")
    private val nullableListOfOtherPropertySlotsAdapter:
            JsonAdapter<List<OtherPropertySlots>?> =
            moshi.adapter<List<OtherPropertySlots>?>(Types.newParameterizedType(List::class.java,
            OtherPropertySlots::class.java), emptySet(), "otherProperties")
    private val nullableListOfComponentMediaObjSlotsAdapter:
            JsonAdapter<List<ComponentMediaObjSlots>?> =
            moshi.adapter<List<ComponentMediaObjSlots>?>(Types.newParameterizedType(List::class.java,
            ComponentMediaObjSlots::class.java), emptySet(), "componentMediaObjs")

    /**
     * The capacity 36 is the exact length of the result: 21 prefix characters, 14 for the type
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ComponentSlots").append(')') }

    override fun fromJson(reader: JsonReader): ComponentSlots {
        reader.beginObject()
        // Every property starts as null, so a key absent from the JSON and a key holding JSON null
        // both give null in the result.
        var modifiedtime: String? = null
        var name: String? = null
        var otherProperties: List<OtherPropertySlots>? = null
        var typeCode: String? = null
        var uid: String? = null
        var componentMediaObjs: List<ComponentMediaObjSlots>? = null
        var appViewId: String? = null
        var appPositionId: String? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> modifiedtime = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> otherProperties = nullableListOfOtherPropertySlotsAdapter.fromJson(reader)
                3 -> typeCode = nullableStringAdapter.fromJson(reader)
                4 -> uid = nullableStringAdapter.fromJson(reader)
                5 -> componentMediaObjs = nullableListOfComponentMediaObjSlotsAdapter.fromJson(reader)
                6 -> appViewId = nullableStringAdapter.fromJson(reader)
                7 -> appPositionId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned, so objects with extra
                    // keys still parse; for example {"uid":"a","x":1} gives uid "a" and every
                    // other property null.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ComponentSlots(
                modifiedtime = modifiedtime,
                name = name,
                otherProperties = otherProperties,
                typeCode = typeCode,
                uid = uid,
                componentMediaObjs = componentMediaObjs,
                appViewId = appViewId,
                appPositionId = appPositionId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ComponentSlots?) {
        if (value_ == null) {
            // A non-null value is required here; the nullSafe wrapper deals with null before this
            // method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null property is written as JSON null or dropped with its key depends on the
        // writer's serializeNulls setting.
        writer.name("modifiedtime")
        nullableStringAdapter.toJson(writer, value_.modifiedtime)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("otherProperties")
        nullableListOfOtherPropertySlotsAdapter.toJson(writer, value_.otherProperties)
        writer.name("typeCode")
        nullableStringAdapter.toJson(writer, value_.typeCode)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("componentMediaObjs")
        nullableListOfComponentMediaObjSlotsAdapter.toJson(writer, value_.componentMediaObjs)
        writer.name("appViewId")
        nullableStringAdapter.toJson(writer, value_.appViewId)
        writer.name("appPositionId")
        nullableStringAdapter.toJson(writer, value_.appPositionId)
        writer.endObject()
    }
}
