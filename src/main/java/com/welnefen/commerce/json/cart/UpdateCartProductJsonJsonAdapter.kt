/*
 * Converts between a JSON object and UpdateCartProductJson, where all three keys are required and
 * none may be null. fromJson reads the object once and matches each key against options by index.
 * It passes each value to the adapter for that field's type, skips unknown keys, and checks for
 * missing fields only after endObject. toJson writes the same three keys in a fixed order. The
 * field adapters are taken from the Moshi instance once, in the constructor, and reused on every
 * call.
 */
package com.welnefen.commerce.json.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [UpdateCartProductJson].
 */
class UpdateCartProductJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCartProductJson>() {
    /**
     * The order of these names defines the indexes 0, 1 and 2 that the when branches in fromJson
     * depend on. Reordering the names without reordering the branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "modifiers", "removedModifiers")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val listOfUpdateCartProductModifierJsonAdapter: JsonAdapter<List<UpdateCartProductModifierJson>> = moshi.adapter(Types.newParameterizedType(List::class.java, UpdateCartProductModifierJson::class.java), emptySet(), "modifiers")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "removedModifiers")

    override fun fromJson(reader: JsonReader): UpdateCartProductJson {
        var code: String? = null
        var modifiers: List<UpdateCartProductModifierJson>? = null
        var removedModifiers: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here at once instead of leaving the
                // variable null. If a key repeats, the later value overwrites the earlier one.
                0 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
                1 -> modifiers = listOfUpdateCartProductModifierJsonAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'modifiers' was null at ${reader.path}")
                2 -> removedModifiers = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'removedModifiers' was null at ${reader.path}")
                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so both the name
                    // and its value must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateCartProductJson(
            code ?: throw JsonDataException("Required property 'code' missing at ${reader.path}"),
            modifiers ?: throw JsonDataException("Required property 'modifiers' missing at ${reader.path}"),
            removedModifiers ?: throw JsonDataException("Required property 'removedModifiers' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, json: UpdateCartProductJson?) {
        if (json == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, json.code)
        writer.name("modifiers")
        listOfUpdateCartProductModifierJsonAdapter.toJson(writer, json.modifiers)
        writer.name("removedModifiers")
        listOfStringAdapter.toJson(writer, json.removedModifiers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateCartProductJson)"
}
