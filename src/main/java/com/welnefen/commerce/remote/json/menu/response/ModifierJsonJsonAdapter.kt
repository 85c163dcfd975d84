/*
 * Reads and writes ModifierJson objects with Moshi, covering every key of the menu modifier
 * payload. Nested values go through adapters that are looked up once, at construction, from the
 * given Moshi instance, and fields of the same type share one adapter. fromJson assigns each key
 * to a local slot by its index in a fixed name list and builds the data class once the object
 * closes. toJson writes the keys back in that same order.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class ModifierJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ModifierJson>() {
    /**
     * The order of these eleven names fixes the indices 0 to 10 used in fromJson. Inserting or
     * reordering a name means renumbering the branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "description", "images", "isDefault", "priceData", "displayPriceLabel", "calorie", "options", "allergens", "stock")

    /**
     * Shared by code, name and description. The third argument is only the field name Moshi
     * reports if no adapter can be found.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableListOfSizedImageSpecJsonAdapter: JsonAdapter<List<SizedImageSpecJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java), emptySet(), "images")

    /**
     * Uses java.lang.Boolean rather than the primitive type so a JSON null reads back as null.
     * This one adapter serves both isDefault and displayPriceLabel.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(java.lang.Boolean::class.java, emptySet(), "isDefault")

    /**
     * Nested objects such as priceData, calorie and stock are each delegated to the adapter Moshi
     * supplies for their class, which handles their inner structure.
     */
    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> = moshi.adapter(PriceJson::class.java, emptySet(), "priceData")

    private val nullableCalorieJsonAdapter: JsonAdapter<CalorieJson?> = moshi.adapter(CalorieJson::class.java, emptySet(), "calorie")

    private val nullableListOfModifierOptionJsonAdapter: JsonAdapter<List<ModifierOptionJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ModifierOptionJson::class.java), emptySet(), "options")

    private val nullableListOfAllergenJsonAdapter: JsonAdapter<List<AllergenJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AllergenJson::class.java), emptySet(), "allergens")

    private val nullableStockInfoJsonAdapter: JsonAdapter<StockInfoJson?> = moshi.adapter(StockInfoJson::class.java, emptySet(), "stock")

    override fun toString(): String {
        // Capacity 34 is the exact length: 21 characters of prefix, 12 for ModifierJson and 1
        // closing parenthesis.
        return StringBuilder(34).also {
            it.append("GeneratedJsonAdapter(").append("ModifierJson").append(')')
        }.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ModifierJson {
        // Keys missing from the object leave their variable null, which the all-nullable
        // constructor accepts. A duplicated key keeps its last value.
        var code: String? = null
        var name: String? = null
        var description: String? = null
        var images: List<SizedImageSpecJson>? = null
        var isDefault: Boolean? = null
        var priceData: PriceJson? = null
        var displayPriceLabel: Boolean? = null
        var calorie: CalorieJson? = null
        // Named moptions so that options in the loop below still refers to the JsonReader.Options
        // field rather than to a local list.
        var moptions: List<ModifierOptionJson>? = null
        var allergens: List<AllergenJson>? = null
        var stock: StockInfoJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against the prepared names and returns its index.
            // When the key is not in the list, it returns -1 without consuming the key, which is
            // why the -1 branch calls skipName first.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> images = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
                4 -> isDefault = nullableBooleanAdapter.fromJson(reader)
                5 -> priceData = nullablePriceJsonAdapter.fromJson(reader)
                6 -> displayPriceLabel = nullableBooleanAdapter.fromJson(reader)
                7 -> calorie = nullableCalorieJsonAdapter.fromJson(reader)
                8 -> moptions = nullableListOfModifierOptionJsonAdapter.fromJson(reader)
                9 -> allergens = nullableListOfAllergenJsonAdapter.fromJson(reader)
                10 -> stock = nullableStockInfoJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole unknown value, nested objects and arrays included, so
                    // extra fields from the server do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so they must follow the constructor's parameter order, which
        // here is also the order of the name list.
        return ModifierJson(code, name, description, images, isDefault, priceData, displayPriceLabel, calorie, moptions, allergens, stock)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ModifierJson?) {
        // Only non-null values are accepted. A nullable ModifierJson must go through nullSafe(),
        // which writes JSON null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is emitted in name-list order. For null values, the writer's serializeNulls
        // setting decides whether the key appears with null or is left out.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("images")
        nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value_.images)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value_.isDefault)
        writer.name("priceData")
        nullablePriceJsonAdapter.toJson(writer, value_.priceData)
        writer.name("displayPriceLabel")
        nullableBooleanAdapter.toJson(writer, value_.displayPriceLabel)
        writer.name("calorie")
        nullableCalorieJsonAdapter.toJson(writer, value_.calorie)
        writer.name("options")
        nullableListOfModifierOptionJsonAdapter.toJson(writer, value_.options)
        writer.name("allergens")
        nullableListOfAllergenJsonAdapter.toJson(writer, value_.allergens)
        writer.name("stock")
        nullableStockInfoJsonAdapter.toJson(writer, value_.stock)
        writer.endObject()
    }
}
