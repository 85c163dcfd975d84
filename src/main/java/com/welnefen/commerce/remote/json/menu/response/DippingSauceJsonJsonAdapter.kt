/*
 * Reads and writes DippingSauceJson as a JSON object with seven keys, each handled by a nullable
 * adapter fetched from Moshi once at construction. fromJson walks the object's keys and maps each
 * one to an index through the options table. It stores each decoded value in a local and builds
 * the data class after endObject. toJson writes all seven keys in a fixed order and emits null for
 * absent values. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DippingSauceJsonJsonAdapter(moshi:Moshi): JsonAdapter<DippingSauceJson>(){
    override fun toString(): String = "GeneratedJsonAdapter(${"DippingSauceJson"})"
    /**
     * Positions in this list are the indices selectName returns, so calorie is 0 and maxQuantity
     * is 6, and reordering it means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("calorie","code","images","name","priceData","stock","maxQuantity")
    private val nullableCalorieJsonAdapter:JsonAdapter<CalorieJson?> =moshi.adapter(CalorieJson::class.java,emptySet(),"calorie")
    /**
     * This one String adapter serves both the code field and the name field, since both are
     * nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =moshi.adapter(String::class.java,setOf<Annotation>(),"code")
    private val nullableListOfSizedImageSpecJsonAdapter:JsonAdapter<List<SizedImageSpecJson>?> =moshi.adapter(Types.newParameterizedType(List::class.java,SizedImageSpecJson::class.java),emptySet(),"images")
    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> =moshi.adapter(PriceJson::class.java,emptySet(),"priceData")
    private val nullableStockInfoJsonAdapter:JsonAdapter<StockInfoJson?> =moshi.adapter(StockInfoJson::class.java,emptySet(),"stock")
    /**
     * javaObjectType requests the boxed Integer, so a JSON null decodes to null instead of failing
     * as it would for a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =moshi.adapter(Int::class.javaObjectType,emptySet(),"maxQuantity")

    override fun fromJson(reader: JsonReader): DippingSauceJson {

        reader.beginObject()

        var calorie: CalorieJson? = null

        var code: String? = null

        var images: List<SizedImageSpecJson>? = null

        var name: String? = null

        var priceData: PriceJson? = null

        var stock: StockInfoJson? = null

        var maxQuantity:Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1               -> {
                    // Both calls are needed for an unknown key: one consumes the name and the
                    // other its whole value, so nested objects or arrays are passed over too.
                    reader.skipName()
                    reader.skipValue()}

                0               -> {
                    //calorie
                    calorie = this.nullableCalorieJsonAdapter.fromJson(reader)

                }

                1               -> {
                    //code

                    code = this.nullableStringAdapter.fromJson(reader)
                }

                2               -> {
                    //images

                    images = this.nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
                }

                3               -> {
                    //name

                    name = this.nullableStringAdapter.fromJson(reader)
                }

                4               -> {
                    //priceData

                    priceData = this.nullablePriceJsonAdapter.fromJson(reader)
                }

                5               -> {
                    //stock

                    stock = this.nullableStockInfoJsonAdapter.fromJson(reader)
                }
                6               -> {
                    //maxQuantity

                    maxQuantity = this.nullableIntAdapter.fromJson(reader)
                }

                else -> {

                }


            }
        }
        reader.endObject()

        // The first six arguments are positional and must follow the constructor's order, and any
        // key absent from the input leaves its field null.
        return DippingSauceJson(calorie,code,images,name,priceData,stock, maxQuantity = maxQuantity)
    }

    override fun toJson(writer: JsonWriter, value: DippingSauceJson?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("calorie")
        nullableCalorieJsonAdapter.toJson(writer, value.calorie)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("images")
        nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value.images)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("priceData")
        nullablePriceJsonAdapter.toJson(writer, value.priceData)
        writer.name("stock")
        nullableStockInfoJsonAdapter.toJson(writer, value.stock)
        writer.name("maxQuantity")
        nullableIntAdapter.toJson(writer, value.maxQuantity)
        writer.endObject()
    }
}
