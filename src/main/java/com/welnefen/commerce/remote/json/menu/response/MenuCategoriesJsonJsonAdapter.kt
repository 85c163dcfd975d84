/*
 * Converts MenuCategoriesJson to and from a JSON object keyed subMenus and menuChannel. fromJson
 * hands the array to a List<SubMenuJson> adapter, which reads each element with the adapter Moshi
 * holds for SubMenuJson. Missing keys stay null, and a repeated key keeps its last value. toJson
 * writes both keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MenuCategoriesJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MenuCategoriesJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of("subMenus", "menuChannel")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class would lose to
     * erasure.
     */
    private val nullableListOfSubMenuJsonAdapter: JsonAdapter<List<SubMenuJson>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SubMenuJson::class.java
        ), emptySet(), "subMenus"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "menuChannel")

    /**
     * 40 is the 21 prefix characters plus 18 for MenuCategoriesJson plus 1.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("MenuCategoriesJson").append(')')
        }

    override fun fromJson(reader: JsonReader): MenuCategoriesJson {
        var subMenus: List<SubMenuJson>? = null
        var menuChannel: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subMenus = nullableListOfSubMenuJsonAdapter.fromJson(reader)
                1 -> menuChannel = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MenuCategoriesJson(
            subMenus = subMenus,
            menuChannel = menuChannel,
        )
    }

    /**
     * A null value throws here; wrapping the adapter with nullSafe() writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, json: MenuCategoriesJson?) {
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subMenus")
        nullableListOfSubMenuJsonAdapter.toJson(writer, json.subMenus)

        writer.name("menuChannel")
        nullableStringAdapter.toJson(writer, json.menuChannel)

        writer.endObject()
    }
}
