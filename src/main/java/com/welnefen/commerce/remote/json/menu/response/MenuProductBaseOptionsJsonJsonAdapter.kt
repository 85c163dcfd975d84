/*
 * Converts MenuProductBaseOptionsJson to and from a JSON object with one key, options, whose array
 * goes through a List<MenuProductVariantJson> adapter. Other keys are skipped, and a missing key
 * leaves the list null. toJson emits the single name and its list.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MenuProductBaseOptionsJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuProductBaseOptionsJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of("options")

    private val nullableListOfMenuProductVariantJsonAdapter: JsonAdapter<List<MenuProductVariantJson>?> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java, MenuProductVariantJson::class.java), emptySet(), "options")

    /**
     * 48 is the 21 prefix characters plus 26 for MenuProductBaseOptionsJson plus 1.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("MenuProductBaseOptionsJson").append(')')
        }

    override fun fromJson(reader: JsonReader): MenuProductBaseOptionsJson {
        var options: List<MenuProductVariantJson>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The this. qualifier is required because the local options list shadows the option
            // table.
            when (reader.selectName(this.options)) {
                0 -> options = nullableListOfMenuProductVariantJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps a nested object or array from being read as
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MenuProductBaseOptionsJson(
            options = options
        )
    }

    override fun toJson(writer: JsonWriter, json: MenuProductBaseOptionsJson?) {
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // If the writer does not serialize nulls, a null list drops this name from the output.
        writer.name("options")
        nullableListOfMenuProductVariantJsonAdapter.toJson(writer, json.options)

        writer.endObject()
    }
}
