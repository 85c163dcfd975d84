/*
 * Reads and writes ComponentSlots as a JSON object through Moshi. It hands values to a String
 * adapter and to list adapters for OtherPropertySlots and ComponentMediaObjSlots, and the latter
 * uses that type's own adapter for each element. fromJson collects the eight values in locals,
 * skips unknown names and builds the object after endObject. Because every property is nullable,
 * an absent field simply stays null. toJson writes all eight names in options order.
 */
package com.welnefen.commerce.remote.json.gamecomponent.response

import com.welnefen.commerce.remote.json.menu.response.OtherPropertySlots
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ComponentSlotsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ComponentSlots>() {

    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match, so inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "modifiedtime",
        "name",
        "otherProperties",
        "typeCode",
        "uid",
        "componentMediaObjs",
        "appViewId",
        "appPositionId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "modifiedtime")
    /**
     * The parameterized List type makes Moshi build an adapter that reads a JSON array, parsing
     * each element with the OtherPropertySlots adapter.
     */
    private val nullableListOfOtherPropertySlotsAdapter =
        moshi.adapter<List<OtherPropertySlots>?>(
            Types.newParameterizedType(List::class.java, OtherPropertySlots::class.java),
            emptySet(),
            "otherProperties"
        )
    /**
     * Each array element goes through the ComponentMediaObjSlots adapter, so a single element that
     * lacks key or code makes the whole parse fail.
     */
    private val nullableListOfComponentMediaObjSlotsAdapter: JsonAdapter<List<ComponentMediaObjSlots>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ComponentMediaObjSlots::class.java),
        emptySet(),
        "componentMediaObjs"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(${"ComponentSlots"})"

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
                1 -> name         = nullableStringAdapter.fromJson(reader)
                2 -> otherProperties = nullableListOfOtherPropertySlotsAdapter.fromJson(reader)
                3 -> typeCode     = nullableStringAdapter.fromJson(reader)
                4 -> uid          = nullableStringAdapter.fromJson(reader)
                5 -> componentMediaObjs = nullableListOfComponentMediaObjSlotsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // view id
                6 -> appViewId   = nullableStringAdapter.fromJson(reader)
                // position id
                7 -> appPositionId = nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace, so the reader is positioned for whatever the caller, such as
        // an enclosing list, reads next.
        reader.endObject()
        // For example, {"uid":"u1","extra":1} gives uid u1 and every other property null, and
        // extra is ignored.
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

    override fun toJson(writer: JsonWriter, value: ComponentSlots?) {
        if (value == null) {
            // A null value is refused here, so writing a JSON null requires wrapping this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modifiedtime")
        nullableStringAdapter.toJson(writer, value.modifiedtime)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("otherProperties")
        nullableListOfOtherPropertySlotsAdapter.toJson(writer, value.otherProperties)
        writer.name("typeCode")
        nullableStringAdapter.toJson(writer, value.typeCode)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("componentMediaObjs")
        nullableListOfComponentMediaObjSlotsAdapter.toJson(writer, value.componentMediaObjs)
        writer.name("appViewId")
        nullableStringAdapter.toJson(writer, value.appViewId)
        writer.name("appPositionId")
        nullableStringAdapter.toJson(writer, value.appPositionId)
        writer.endObject()
    }
}
