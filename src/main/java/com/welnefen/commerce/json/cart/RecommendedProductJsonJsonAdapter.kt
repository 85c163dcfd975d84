/*
 * Converts a recommended product between a JSON object and RecommendedProductJson. The constructor
 * resolves one adapter per field type from Moshi: text, price, an image list, a boxed boolean and
 * calorie. fromJson walks the object's keys in any order, sends each known key to its adapter and
 * skips the rest. It then builds the object from whatever was seen, and properties whose keys are
 * absent stay null. toJson writes all eight keys in the order listed in options and refuses a null
 * product.
 */
package com.welnefen.commerce.json.cart

import com.welnefen.commerce.remote.json.menu.response.CalorieJson
import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RecommendedProductJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecommendedProductJson>() {
  /**
   * Positions here match the when branches in fromJson. For example, "isCustomizable" is index 6,
   * so an edit to this list must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "baseProduct", "name",
      "productType", "price", "images", "isCustomizable", "calorie")

  /**
   * Shared by the four text fields: code, baseProduct, name and productType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> = moshi.adapter(PriceJson::class.java,
      emptySet(), "price")

  /**
   * Built as List<SizedImageSpecJson> so that each array element goes through the
   * SizedImageSpecJson adapter instead of being read as an untyped value.
   */
  private val nullableListOfSizedImageSpecJsonAdapter:
      JsonAdapter<List<SizedImageSpecJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SizedImageSpecJson::class.java), emptySet(), "images")

  /**
   * javaObjectType asks for the boxed Boolean adapter, which lets JSON null become a null
   * isCustomizable, unlike the primitive boolean type.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCustomizable")

  private val nullableCalorieJsonAdapter: JsonAdapter<CalorieJson?> =
      moshi.adapter(CalorieJson::class.java, emptySet(), "calorie")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RecommendedProductJson").append(')') }

  public override fun fromJson(reader: JsonReader): RecommendedProductJson {
    var code: String? = null
    var baseProduct: String? = null
    var name: String? = null
    var productType: String? = null
    var price: PriceJson? = null
    var images: List<SizedImageSpecJson>? = null
    var isCustomizable: Boolean? = null
    var calorie: CalorieJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName does not consume an unmatched name, so the name and then its whole value,
          // nested objects included, are skipped.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value.
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> baseProduct = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> productType = nullableStringAdapter.fromJson(reader)
        4 -> price = nullablePriceJsonAdapter.fromJson(reader)
        5 -> images = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
        6 -> isCustomizable = nullableBooleanAdapter.fromJson(reader)
        7 -> calorie = nullableCalorieJsonAdapter.fromJson(reader)
        else -> Unit
      }
    }
    reader.endObject()
    // Every constructor argument is nullable, so a JSON object of {} yields a product with all
    // eight properties null.
    return RecommendedProductJson(
        code = code,
        baseProduct = baseProduct,
        name = name,
        productType = productType,
        price = price,
        images = images,
        isCustomizable = isCustomizable,
        calorie = calorie
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecommendedProductJson?) {
    // Throws on a null product. A nullable slot must use the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are written every time. Whether null properties appear as JSON null or are
    // dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("baseProduct")
    nullableStringAdapter.toJson(writer, value_.baseProduct)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("productType")
    nullableStringAdapter.toJson(writer, value_.productType)
    writer.name("price")
    nullablePriceJsonAdapter.toJson(writer, value_.price)
    writer.name("images")
    nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value_.images)
    writer.name("isCustomizable")
    nullableBooleanAdapter.toJson(writer, value_.isCustomizable)
    writer.name("calorie")
    nullableCalorieJsonAdapter.toJson(writer, value_.calorie)
    writer.endObject()
  }
}
