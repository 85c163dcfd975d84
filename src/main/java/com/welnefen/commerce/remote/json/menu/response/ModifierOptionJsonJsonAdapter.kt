/*
 * Converts ModifierOptionJson to and from a JSON object one field at a time. fromJson walks the
 * object's keys and matches each against a fixed name table. It passes each value to a per-field
 * delegate adapter that the Moshi instance resolved once, at construction, and skips any key it
 * does not match. toJson writes the same five keys in a fixed order through the same delegates.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ModifierOptionJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModifierOptionJson>() {
  /**
   * Order matters: selectName returns the position in this list, and the branches in fromJson
   * depend on 0 meaning code through 4 meaning variantOptionQualifiers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "calorie", "priceData",
      "stock", "variantOptionQualifiers")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableCalorieJsonAdapter: JsonAdapter<CalorieJson?> =
      moshi.adapter(CalorieJson::class.java, emptySet(), "calorie")

  private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> =
      moshi.adapter(PriceJson::class.java, emptySet(), "priceData")

  private val nullableStockInfoJsonAdapter: JsonAdapter<StockInfoJson?> =
      moshi.adapter(StockInfoJson::class.java, emptySet(), "stock")

  /**
   * The element type is kept through a parameterized type, so each list entry is read by the
   * adapter for ModifierVariantOptionQualifierJson rather than as an untyped map.
   */
  private val nullableListOfModifierVariantOptionQualifierJsonAdapter:
      JsonAdapter<List<ModifierVariantOptionQualifierJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ModifierVariantOptionQualifierJson::class.java), emptySet(), "variantOptionQualifiers")

  /**
   * A capacity of 40 fits the text exactly: 21 characters of prefix, 18 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ModifierOptionJson").append(')') }

  override fun fromJson(reader: JsonReader): ModifierOptionJson {
    // Every local starts null, so a key absent from the input leaves that property null in the
    // result.
    var code: String? = null
    var calorie: CalorieJson? = null
    var priceData: PriceJson? = null
    var stock: StockInfoJson? = null
    var variantOptionQualifiers: List<ModifierVariantOptionQualifierJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value: {"code":"A","code":"B"} yields code B.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> calorie = nullableCalorieJsonAdapter.fromJson(reader)
        2 -> priceData = nullablePriceJsonAdapter.fromJson(reader)
        3 -> stock = nullableStockInfoJsonAdapter.fromJson(reader)
        4 -> variantOptionQualifiers =
            nullableListOfModifierVariantOptionQualifierJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so an unknown key with a structured
          // value does not throw the loop off.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ModifierOptionJson(
        code = code,
        calorie = calorie,
        priceData = priceData,
        stock = stock,
        variantOptionQualifiers = variantOptionQualifiers
    )
  }

  override fun toJson(writer: JsonWriter, value_: ModifierOptionJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. Whether the null then shows up in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("calorie")
    nullableCalorieJsonAdapter.toJson(writer, value_.calorie)
    writer.name("priceData")
    nullablePriceJsonAdapter.toJson(writer, value_.priceData)
    writer.name("stock")
    nullableStockInfoJsonAdapter.toJson(writer, value_.stock)
    writer.name("variantOptionQualifiers")
    nullableListOfModifierVariantOptionQualifierJsonAdapter.toJson(writer,
        value_.variantOptionQualifiers)
    writer.endObject()
  }
}
