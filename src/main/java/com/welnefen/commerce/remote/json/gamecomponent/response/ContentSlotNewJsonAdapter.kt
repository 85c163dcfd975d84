/*
 * Converts ContentSlotNew to and from JSON objects with Moshi. fromJson walks the object's keys
 * once and matches each against the options table. It passes each value to a per-type adapter and
 * keeps the result in a local, then builds the instance only after endObject, so the required
 * field can be checked there. The components list is the one required property; the others may be
 * absent or null. toJson writes all six properties in a fixed order and refuses a null instance.
 */
package com.welnefen.commerce.remote.json.gamecomponent.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ContentSlotNewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentSlotNew>() {
    /**
     * The order of these names fixes the indices that selectName returns, and the when branches
     * below depend on it; for example "slotId" maps to 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "position", "slotId", "slotShared", "components", "appPositionId")

    /**
     * One String adapter serves name, position and slotId alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "slotShared")

    /**
     * This is a non-null list type, so a JSON null for components is rejected in fromJson rather
     * than stored.
     */
    private val listOfComponentSlotsAdapter: JsonAdapter<List<ComponentSlots>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ComponentSlots::class.java),
            emptySet(), "components")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "appPositionId")

    /**
     * Capacity 36 matches the result length: a 21-character prefix, 14 characters of type name and
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ContentSlotNew").append(')')
    }

    public override fun fromJson(reader: JsonReader): ContentSlotNew {
        var name: String? = null
        var position: String? = null
        var slotId: String? = null
        var slotShared: Boolean? = null
        var components: List<ComponentSlots>? = null
        var appPositionId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key such as "extra" gives -1 and is skipped along with its value; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    position = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    slotId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    slotShared = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    // An explicit "components": null fails here at once, and the reader is passed
                    // so the error can report where in the input it happened.
                    components = listOfComponentSlotsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("components", "components", reader)
                }
                5 -> {
                    appPositionId = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Input without "components", even {}, fails here through missingProperty; every other
        // property defaults to null.
        return ContentSlotNew(
                name = name,
                position = position,
                slotId = slotId,
                slotShared = slotShared,
                components = components ?: throw Util.missingProperty("components", "components",
                        reader),
                appPositionId = appPositionId
                )
    }

    public override fun toJson(writer: JsonWriter, csn: ContentSlotNew?) {
        // Null instances are refused; a caller that may pass null wraps this adapter with
        // nullSafe().
        if (csn == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, csn.name)
        writer.name("position")
        nullableStringAdapter.toJson(writer, csn.position)
        writer.name("slotId")
        nullableStringAdapter.toJson(writer, csn.slotId)
        writer.name("slotShared")
        nullableBooleanAdapter.toJson(writer, csn.slotShared)
        writer.name("components")
        listOfComponentSlotsAdapter.toJson(writer, csn.components)
        writer.name("appPositionId")
        nullableIntAdapter.toJson(writer, csn.appPositionId)
        writer.endObject()
    }
}
