/*
 * Converts Component to and from JSON through Moshi's streaming API, handing each field to an
 * adapter that the constructor gets once. fromJson reads names in any order into nullable locals
 * and skips unknown keys. Only after the object ends does it build the data class, throwing if
 * typeCode never got a value. toJson writes all eight keys in declaration order. The adapters for
 * the OtherProperty and SubComponent lists come from the same Moshi instance, so their own rules
 * apply inside each element.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class ComponentJsonAdapter(moshi: Moshi) : JsonAdapter<Component>() {

    /**
     * The positions must line up with the when branches in fromJson: typeCode is 0, slotShared is
     * 7, and -1 means an unknown name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("typeCode",
        "appPositionId",
        "name",
        "otherProperties",
        "subComponents",
        "position",
        "slotId",
        "slotShared")

    /**
     * This is the same String lookup as the nullable adapter and can still return null for a JSON
     * null. The non-null rule is enforced in fromJson, which turns that null into
     * Util.unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "typeCode")

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts a JSON null. The primitive
     * int adapter would throw on null instead.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "appPositionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "name")

    private val nullableListOfOtherPropertyAdapter: JsonAdapter<List<OtherProperty>?> =
        moshi.adapter<List<OtherProperty>?>(Types.newParameterizedType(List::class.java, OtherProperty::class.java),
            emptySet(), "otherProperties")

    private val nullableListOfSubComponentAdapter: JsonAdapter<List<SubComponent>?> =
        moshi.adapter<List<SubComponent>?>(Types.newParameterizedType(List::class.java, SubComponent::class.java),
            emptySet(), "subComponents")

    /**
     * This uses the boxed Boolean type for the same reason as appPositionId, so that "slotShared":
     * null decodes to null rather than failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "slotShared")

    override fun fromJson(reader: JsonReader): Component {
        var typeCode: String? = null
        var appPositionId: Int? = null
        var name: String? = null
        var otherProperties: List<OtherProperty>? = null
        var subComponents: List<SubComponent>? = null
        var position: String? = null
        var slotId: String? = null
        var slotShared: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "typeCode": null fails here at once, and the error names the field
                // and the reader's path. A key that is simply absent is caught later by
                // missingProperty.
                0 -> typeCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeCode", "typeCode",
                    reader)
                1 -> appPositionId = this.nullableIntAdapter.fromJson(reader)
                2 -> name = this.nullableStringAdapter.fromJson(reader)
                3 -> otherProperties = this.nullableListOfOtherPropertyAdapter.fromJson(reader)
                4 -> subComponents = this.nullableListOfSubComponentAdapter.fromJson(reader)
                5 -> position = this.nullableStringAdapter.fromJson(reader)
                6 -> slotId = this.nullableStringAdapter.fromJson(reader)
                7 -> slotShared = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"name":"a"} with no typeCode key arrives here with typeCode still null and
        // throws missingProperty. The locals are created fresh on each call, so one adapter
        // instance can be reused across parses.
        return Component(
            typeCode = typeCode ?: throw Util.missingProperty("typeCode", "typeCode", reader),
            appPositionId = appPositionId,
            name = name,
            otherProperties = otherProperties,
            subComponents = subComponents,
            position = position,
            slotId = slotId,
            slotShared = slotShared
        )
    }

    /**
     * typeCode goes through the plain String adapter because the type guarantees it is non-null.
     * The seven optional fields may each write a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Component?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("typeCode")
        this.stringAdapter.toJson(writer, value_.typeCode)
        writer.name("appPositionId")
        this.nullableIntAdapter.toJson(writer, value_.appPositionId)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("otherProperties")
        this.nullableListOfOtherPropertyAdapter.toJson(writer, value_.otherProperties)
        writer.name("subComponents")
        this.nullableListOfSubComponentAdapter.toJson(writer, value_.subComponents)
        writer.name("position")
        this.nullableStringAdapter.toJson(writer, value_.position)
        writer.name("slotId")
        this.nullableStringAdapter.toJson(writer, value_.slotId)
        writer.name("slotShared")
        this.nullableBooleanAdapter.toJson(writer, value_.slotShared)
        writer.endObject()
    }

    /**
     * The capacity of 31 is the exact length of the fixed label built below: 21 + 9 + 1
     * characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Component").append(')')
    }
}
