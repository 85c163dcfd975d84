/*
 * Converts between ComponentsSlots and a JSON object with a single component key. The list
 * contents are handed to whatever adapter the Moshi instance supplies for List<ComponentSlots>.
 * fromJson keeps the last component value seen and skips every other key. It then requires that
 * the list was both present and non-null. toJson writes the same one-key object and rejects a null
 * root value.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ComponentsSlotsJsonAdapter(moshi: Moshi) : JsonAdapter<ComponentsSlots>() {

    private val options: JsonReader.Options = JsonReader.Options.of("component")

    private val listOfComponentSlotsAdapter: JsonAdapter<List<ComponentSlots>> = moshi.adapter(
        Types.newParameterizedType( List::class.java, ComponentSlots::class.java ), emptySet(), "component")

    override fun toString(): String {
        // The capacity of 37 is the exact result length: 21 characters of prefix, 15 of
        // ComponentsSlots and 1 closing parenthesis, so the builder never grows.
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("ComponentsSlots").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ComponentsSlots {
        var component: List<ComponentSlots>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once through unexpectedNull, while an absent key is
                // caught only after the object closes, as a missing property.
                0 -> component = listOfComponentSlotsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "component", "component", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ComponentsSlots(component = component ?: throw Util.missingProperty("component", "component", reader))
    }

    override fun toJson(writer: JsonWriter, componentsSlots: ComponentsSlots?) {
        if (componentsSlots == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("component")
        listOfComponentSlotsAdapter.toJson(writer, componentsSlots.component)
        writer.endObject()
    }
}
