/*
 * Converts ComponentSlots to and from JSON with Moshi. fromJson reads the fields into locals in
 * whatever order they arrive, skips unknown names, and constructs the result after endObject.
 * Because every property is nullable, a missing field simply stays null and nothing is thrown
 * here. toJson writes all eight names in declaration order, so absent values appear as JSON null.
 * The two list adapters hand each element to the adapter Moshi supplies for its element type; for
 * the media list that is ComponentMediaObjSlotsJsonAdapter, so one element lacking key or code
 * makes the whole component fail to parse.
 */
package com.welnefen.commerce.ui.account.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ComponentSlotsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ComponentSlots>() {
    /**
     * A name's position in this list is the integer selectName returns, so 0 maps to modifiedtime
     * through 7 to appPositionId in the when below; reordering one requires reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("modifiedtime",
            "name", "otherProperties", "typeCode", "uid", "componentMediaObjs",
            "appViewId", "appPositionId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "modifiedtime")

    /**
     * Types.newParameterizedType builds the List<OtherPropertySlots> type at runtime, since a
     * plain Class object cannot carry the element type.
     */
    private val nullableListOfOtherPropertySlotsAdapter:
            JsonAdapter<List<OtherPropertySlots>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OtherPropertySlots::class.java), emptySet(), "otherProperties")

    private val nullableListOfComponentMediaObjSlotsAdapter:
            JsonAdapter<List<ComponentMediaObjSlots>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ComponentMediaObjSlots::class.java), emptySet(), "componentMediaObjs")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ComponentSlots").append(')') }

    override fun fromJson(reader: JsonReader): ComponentSlots {
        reader.beginObject()
        var modifiedtime: String? = null
        var name: String? = null
        var otherProperties: List<OtherPropertySlots>? = null
        var typeCode: String? = null
        var uid: String? = null
        var componentMediaObjs: List<ComponentMediaObjSlots>? = null
        var appViewId: String? = null
        var appPositionId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> modifiedtime = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> otherProperties = nullableListOfOtherPropertySlotsAdapter.fromJson(reader)
                3 -> typeCode = nullableStringAdapter.fromJson(reader)
                4 -> uid = nullableStringAdapter.fromJson(reader)
                // A JSON null for componentMediaObjs leaves the list null rather than empty.
                5 -> componentMediaObjs = nullableListOfComponentMediaObjSlotsAdapter.fromJson(reader)
                6 -> appViewId = nullableStringAdapter.fromJson(reader)
                7 -> appPositionId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // reading resumes at the next name.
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

    /**
     * A null ComponentSlots is rejected here; callers that need null output must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ComponentSlots?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
