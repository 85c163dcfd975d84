/*
 * Converts the JSON form of a single modifier to ModifierJson and back with Moshi's streaming API.
 * The key table and delegate adapters are created once per adapter instance and reused. fromJson
 * gathers fields into locals keyed by table index and builds the object after the closing brace,
 * while toJson emits all eleven names in table order. Images, prices, calories, options, allergens
 * and stock are each handed to adapters for their own types from the same Moshi.
 */
package com.welnefen.commerce.json.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [ModifierJson]; every field is read and written as nullable.
 */
class ModifierJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ModifierJson>() {
    /**
     * Indexes here match the cases in fromJson, so "calorie" is 7 and "stock" is 10; this property
     * shares its name with the "options" key it lists.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "name",
        "description",
        "images",
        "isDefault",
        "priceData",
        "displayPriceLabel",
        "calorie",
        "options",
        "allergens",
        "stock"
    )

    /**
     * One String adapter serves code, name and description; the trailing field name is only used
     * by Moshi in its messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableListOfSizedImageSpecJsonAdapter: JsonAdapter<List<SizedImageSpecJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java), emptySet(), "images")
    /**
     * The boxed Boolean class lets missing or null flags stay null; the same adapter reads and
     * writes both isDefault and displayPriceLabel.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")
    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> =
        moshi.adapter(PriceJson::class.java, emptySet(), "priceData")
    private val nullableCalorieJsonAdapter: JsonAdapter<CalorieJson?> =
        moshi.adapter(CalorieJson::class.java, emptySet(), "calorie")
    private val nullableListOfModifierOptionJsonAdapter: JsonAdapter<List<ModifierOptionJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ModifierOptionJson::class.java), emptySet(), "options")
    private val nullableListOfAllergenJsonAdapter: JsonAdapter<List<AllergenJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AllergenJson::class.java), emptySet(), "allergens")
    private val nullableStockInfoJsonAdapter: JsonAdapter<StockInfoJson?> =
        moshi.adapter(StockInfoJson::class.java, emptySet(), "stock")

    override fun fromJson(reader: JsonReader): ModifierJson {
        // All start null: a key absent from the input or set to JSON null leaves its field null,
        // and a repeated key keeps its last value.
        var code: String? = null
        var name: String? = null
        var description: String? = null
        var images: List<SizedImageSpecJson>? = null
        var isDefault: Boolean? = null
        var priceData: PriceJson? = null
        var displayPriceLabel: Boolean? = null
        var calorie: CalorieJson? = null
        // This local shadows the options property, which is why the selectName call below must
        // read this.options to get the key table.
        var options: List<ModifierOptionJson>? = null
        var allergens: List<AllergenJson>? = null
        var stock: StockInfoJson? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matched index or -1; for unmatched keys both the name and the value are
            // skipped, so extra fields in the input are ignored.
            when (reader.selectName(this.options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> images = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
                4 -> isDefault = nullableBooleanAdapter.fromJson(reader)
                5 -> priceData = nullablePriceJsonAdapter.fromJson(reader)
                6 -> displayPriceLabel = nullableBooleanAdapter.fromJson(reader)
                7 -> calorie = nullableCalorieJsonAdapter.fromJson(reader)
                8 -> options = nullableListOfModifierOptionJsonAdapter.fromJson(reader)
                9 -> allergens = nullableListOfAllergenJsonAdapter.fromJson(reader)
                10 -> stock = nullableStockInfoJsonAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Built only after endObject, so malformed input makes the reader throw before any
        // ModifierJson is created.
        return ModifierJson(
            code = code,
            name = name,
            description = description,
            images = images,
            isDefault = isDefault,
            priceData = priceData,
            displayPriceLabel = displayPriceLabel,
            calorie = calorie,
            options = options,
            allergens = allergens,
            stock = stock
        )
    }

    override fun toJson(writer: JsonWriter, value: ModifierJson?) {
        // A null modifier is refused here rather than written as JSON null; wrapping the adapter
        // with nullSafe handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even when its value is null; the writer's serializeNulls setting
        // decides whether such a pair stays in the output.
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("images")
        nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value.images)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value.isDefault)
        writer.name("priceData")
        nullablePriceJsonAdapter.toJson(writer, value.priceData)
        writer.name("displayPriceLabel")
        nullableBooleanAdapter.toJson(writer, value.displayPriceLabel)
        writer.name("calorie")
        nullableCalorieJsonAdapter.toJson(writer, value.calorie)
        writer.name("options")
        nullableListOfModifierOptionJsonAdapter.toJson(writer, value.options)
        writer.name("allergens")
        nullableListOfAllergenJsonAdapter.toJson(writer, value.allergens)
        writer.name("stock")
        nullableStockInfoJsonAdapter.toJson(writer, value.stock)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ModifierJson)"
}
