/*
 * Reads and writes ContentSlotNew as a JSON object through Moshi, handing each value to an adapter
 * for String, Boolean, Int or a list of ComponentSlots. Each element of components therefore goes
 * through the adapter Moshi holds for ComponentSlots. Every property except components may be
 * absent or null. components must be present and non-null, and fromJson enforces this with two
 * separate checks.
 */
package com.welnefen.commerce.ui.rewards.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ContentSlotNewJsonAdapter(moshi: Moshi) : JsonAdapter<ContentSlotNew>() {
    /**
     * Indices 0 to 5 of this table are the branch numbers matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "position", "slotId",
            "slotShared", "components", "appPositionId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")
    /**
     * javaObjectType selects the boxed Boolean and Integer adapters, which accept JSON null,
     * unlike the primitive ones.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "slotShared")
    private val listOfComponentSlotsAdapter: JsonAdapter<List<ComponentSlots>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ComponentSlots::class.java),
            emptySet(), "components")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "appPositionId")

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("ContentSlotNew").append(')') }

    override fun fromJson(reader: JsonReader): ContentSlotNew {
        reader.beginObject()
        var name: String? = null
        var position: String? = null
        var slotId: String? = null
        var slotShared: Boolean? = null
        var components: List<ComponentSlots>? = null
        var appPositionId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> position = nullableStringAdapter.fromJson(reader)
                2 -> slotId = nullableStringAdapter.fromJson(reader)
                3 -> slotShared = nullableBooleanAdapter.fromJson(reader)
                // An explicit "components": null throws a JsonDataException at once through
                // Util.unexpectedNull.
                4 -> components =
                        listOfComponentSlotsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("components", "components", reader)
                5 -> appPositionId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, components is still null here and Util.missingProperty throws
        // a JsonDataException. For example, {"name":"a"} fails, while {"components":[]} gives an
        // object with an empty list and everything else null.
        return ContentSlotNew(
                name = name,
                position = position,
                slotId = slotId,
                slotShared = slotShared,
                components = components
                ?:
                throw Util.missingProperty("components", "components", reader),
                appPositionId = appPositionId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentSlotNew?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("slotId")
        nullableStringAdapter.toJson(writer, value_.slotId)
        writer.name("slotShared")
        nullableBooleanAdapter.toJson(writer, value_.slotShared)
        writer.name("components")
        // components is non-null by type, so this always writes an array.
        listOfComponentSlotsAdapter.toJson(writer, value_.components)
        writer.name("appPositionId")
        nullableIntAdapter.toJson(writer, value_.appPositionId)
        writer.endObject()
    }
}
