/*
 * Converts CartProductJson to and from JSON with Moshi. The constructor asks the given Moshi for
 * one adapter per distinct property type, and fromJson and toJson send each of the 15 properties
 * through those fields. fromJson matches key names against a fixed options table by index and
 * drops keys it does not know. toJson writes all properties in that same table order. Several
 * properties share one adapter: the string adapter serves six fields and the boolean adapter
 * serves three.
 */
package com.welnefen.commerce.remote.json

import com.welnefen.commerce.remote.json.cart.response.RecommendedProductCategoriesJson
import com.welnefen.commerce.remote.json.cart.response.SelectedOptionJson
import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * All nested adapters are resolved in the initializers below, so a property type that Moshi cannot
 * adapt fails when this adapter is built, not when JSON is parsed.
 */
public class CartProductJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartProductJson>() {
  /**
   * The index order here is the contract for fromJson: selectName returns a key's position in this
   * list, so reordering or inserting a name must be matched by renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("baseOptions", "baseProduct",
      "code", "images", "isCustomizable", "modifierGroup", "name", "productType", "url", "maxQuantity",
      "categories", "subcategories", "singleModifierGroup", "categoryCode", "isNewWingProduct")

  /**
   * The trailing name passed to moshi.adapter is only the first property that uses this adapter;
   * it is not used to match JSON keys.
   */
  private val nullableListOfSelectedOptionJsonAdapter: JsonAdapter<List<SelectedOptionJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SelectedOptionJson::class.java),
      emptySet(), "baseOptions")

  /**
   * Shared by baseProduct, code, name, productType, url and categoryCode, even though it is
   * labelled with the first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "baseProduct")

  private val nullableListOfSizedImageSpecJsonAdapter:
      JsonAdapter<List<SizedImageSpecJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SizedImageSpecJson::class.java), emptySet(), "images")

  /**
   * Uses the boxed Boolean type so the value can be null; isCustomizable, singleModifierGroup and
   * isNewWingProduct all go through it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isCustomizable")

  private val nullableCartModifierGroupJsonAdapter: JsonAdapter<CartModifierGroupJson?> =
      moshi.adapter(CartModifierGroupJson::class.java, emptySet(), "modifierGroup")

  /**
   * Boxed Integer for the same reason; only maxQuantity uses it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxQuantity")

  /**
   * One adapter serves both categories and subcategories because they share the element type.
   */
  private val nullableListOfRecommendedProductCategoriesJsonAdapter:
      JsonAdapter<List<RecommendedProductCategoriesJson>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, RecommendedProductCategoriesJson::class.java), emptySet(), "categories")

  /**
   * The capacity 37 equals the label's length, 21 + 15 + 1 characters, so the builder never has to
   * grow.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CartProductJson").append(')')
  }

  /**
   * Reads one JSON object, and each property starts as null, so a key absent from the input stays
   * null without raising an error. Example: {"code":"A1","extra":5} gives code "A1", skips extra
   * and leaves the other 14 properties null.
   */
  override fun fromJson(reader: JsonReader): CartProductJson {
    var baseOptions: List<SelectedOptionJson>? = null
    var baseProduct: String? = null
    var code: String? = null
    var images: List<SizedImageSpecJson>? = null
    var isCustomizable: Boolean? = null
    var modifierGroup: CartModifierGroupJson? = null
    var name: String? = null
    var productType: String? = null
    var url: String? = null
    var maxQuantity: Int? = null
    // The locals are declared in a different order from the options table, which does no harm
    // because each branch assigns its own local by name.
    var singleModifierGroup: Boolean? = null
    var categoryCode: String? = null
    var categories: List<RecommendedProductCategoriesJson>? = null
    var subcategories: List<RecommendedProductCategoriesJson>? = null
    var isNewWingProduct: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input is read each time and the last value wins, since each branch
      // simply overwrites its local.
      when (reader.selectName(options)) {
        0 -> baseOptions = nullableListOfSelectedOptionJsonAdapter.fromJson(reader)
        1 -> baseProduct = nullableStringAdapter.fromJson(reader)
        2 -> code = nullableStringAdapter.fromJson(reader)
        3 -> images = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
        4 -> isCustomizable = nullableBooleanAdapter.fromJson(reader)
        5 -> modifierGroup = nullableCartModifierGroupJsonAdapter.fromJson(reader)
        6 -> name = nullableStringAdapter.fromJson(reader)
        7 -> productType = nullableStringAdapter.fromJson(reader)
        8 -> url = nullableStringAdapter.fromJson(reader)
        9 -> maxQuantity = nullableIntAdapter.fromJson(reader)
        10 -> categories = nullableListOfRecommendedProductCategoriesJsonAdapter.fromJson(reader)
        11 -> subcategories = nullableListOfRecommendedProductCategoriesJsonAdapter.fromJson(reader)
        12 -> singleModifierGroup = nullableBooleanAdapter.fromJson(reader)
        13 -> categoryCode = nullableStringAdapter.fromJson(reader)
        14 -> isNewWingProduct = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped for -1. Otherwise the reader would still
          // sit on the unknown value when the loop next asks for a name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before the result is built, so the reader is left just past this
    // object for whatever comes next.
    reader.endObject()
    // No property is checked as required here, so an empty object {} yields a result with all 15
    // properties null.
    return CartProductJson(
        baseOptions = baseOptions,
        baseProduct = baseProduct,
        code = code,
        images = images,
        isCustomizable = isCustomizable,
        modifierGroup = modifierGroup,
        name = name,
        productType = productType,
        url = url,
        maxQuantity = maxQuantity,
        categories = categories,
        subcategories = subcategories,
        singleModifierGroup = singleModifierGroup,
        categoryCode = categoryCode,
        isNewWingProduct = isNewWingProduct
    )
  }

  /**
   * Writes every property in options order. Whether null values appear as "key": null or are left
   * out is decided by the writer's serializeNulls setting, not here.
   */
  override fun toJson(writer: JsonWriter, value_: CartProductJson?) {
    // A null root value is rejected outright, unlike null property values, which the nested
    // nullable adapters pass through.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("baseOptions")
    nullableListOfSelectedOptionJsonAdapter.toJson(writer, value_.baseOptions)
    writer.name("baseProduct")
    nullableStringAdapter.toJson(writer, value_.baseProduct)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("images")
    nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value_.images)
    writer.name("isCustomizable")
    nullableBooleanAdapter.toJson(writer, value_.isCustomizable)
    writer.name("modifierGroup")
    nullableCartModifierGroupJsonAdapter.toJson(writer, value_.modifierGroup)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("productType")
    nullableStringAdapter.toJson(writer, value_.productType)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("maxQuantity")
    nullableIntAdapter.toJson(writer, value_.maxQuantity)
    writer.name("categories")
    nullableListOfRecommendedProductCategoriesJsonAdapter.toJson(writer, value_.categories)
    writer.name("subcategories")
    nullableListOfRecommendedProductCategoriesJsonAdapter.toJson(writer, value_.subcategories)
    writer.name("singleModifierGroup")
    nullableBooleanAdapter.toJson(writer, value_.singleModifierGroup)
    writer.name("categoryCode")
    nullableStringAdapter.toJson(writer, value_.categoryCode)
    writer.name("isNewWingProduct")
    nullableBooleanAdapter.toJson(writer, value_.isNewWingProduct)
    // Closes the object opened above; every name written in between must be followed by its value
    // for the writer to accept this call.
    writer.endObject()
  }
}
