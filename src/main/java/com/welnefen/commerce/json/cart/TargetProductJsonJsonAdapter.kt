/*
 * Converts TargetProductJson to and from a JSON object with Moshi, and every one of its thirteen
 * properties may be null. fromJson matches each incoming name against the options table and hands
 * the value to one of four adapters built once in the constructor. Unknown names are skipped, and
 * absent fields stay null. toJson writes every property in a fixed order whether it is set or not.
 * Writing a null object throws unless the adapter is wrapped in nullSafe().
 */
package com.welnefen.commerce.json.cart

import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [TargetProductJson].
 *
 * JSON field names covered by this adapter:
 * - baseOptions
 * - baseProduct
 * - bottleDepositReference
 * - code
 * - isCustomizable
 * - isModifier
 * - isProductNew
 * - name
 * - price
 * - productType
 * - purchasable
 * - singleModifierGroup
 * - url
 */
class TargetProductJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TargetProductJson>() {
  /**
   * The position of each name here is the index that selectName returns: baseOptions is 0 and url
   * is 12. Reordering or adding names means the when branches in fromJson must change to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("baseOptions",
      "baseProduct", "bottleDepositReference", "code", "isCustomizable", "isModifier",
      "isProductNew", "name", "price", "productType", "purchasable", "singleModifierGroup",
      "url")

  /**
   * Built once and reused for every read and write, with List<SelectedOptionJson> as the
   * parameterized element type; the last argument is only the field name passed to Moshi.
   */
  private val nullableListOfSelectedOptionJsonAdapter: JsonAdapter<List<SelectedOptionJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SelectedOptionJson::class.java),
          emptySet(), "baseOptions")

  /**
   * This one adapter serves all six string fields, not only baseProduct.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "baseProduct")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can become a Kotlin null; all five
   * flag fields share this adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCustomizable")

  private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> =
      moshi.adapter(PriceJson::class.java, emptySet(), "price")

  override fun toString(): String = "GeneratedJsonAdapter(${"TargetProductJson"})"

  override fun fromJson(reader: JsonReader): TargetProductJson {
    // Every local starts as null. A field that is missing from the input reaches the constructor
    // as null, and a name that appears twice keeps its last value.
    var baseOptions: List<SelectedOptionJson>? = null
    var baseProduct: String? = null
    var bottleDepositReference: String? = null
    var code: String? = null
    var isCustomizable: Boolean? = null
    var isModifier: Boolean? = null
    var isProductNew: Boolean? = null
    var name: String? = null
    var price: PriceJson? = null
    var productType: String? = null
    var purchasable: Boolean? = null
    var singleModifierGroup: Boolean? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matched name and returns its index. For a name not in options it
      // returns -1 and leaves the name unread.
      when (reader.selectName(options)) {
        0 -> baseOptions = nullableListOfSelectedOptionJsonAdapter.fromJson(reader)
        1 -> baseProduct = nullableStringAdapter.fromJson(reader)
        2 -> bottleDepositReference = nullableStringAdapter.fromJson(reader)
        3 -> code = nullableStringAdapter.fromJson(reader)
        4 -> isCustomizable = nullableBooleanAdapter.fromJson(reader)
        5 -> isModifier = nullableBooleanAdapter.fromJson(reader)
        6 -> isProductNew = nullableBooleanAdapter.fromJson(reader)
        7 -> name = nullableStringAdapter.fromJson(reader)
        8 -> price = nullablePriceJsonAdapter.fromJson(reader)
        9 -> productType = nullableStringAdapter.fromJson(reader)
        10 -> purchasable = nullableBooleanAdapter.fromJson(reader)
        11 -> singleModifierGroup = nullableBooleanAdapter.fromJson(reader)
        12 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the next
          // hasNext sees the following name.
          reader.skipValue()
        }
      }
    }
    // Must run after the loop so the reader leaves this object's closing brace and is positioned
    // for whatever follows.
    reader.endObject()
    // No field is checked for presence, so an empty object {} yields an instance with all thirteen
    // properties null.
    return TargetProductJson(
        baseOptions = baseOptions,
        baseProduct = baseProduct,
        bottleDepositReference = bottleDepositReference,
        code = code,
        isCustomizable = isCustomizable,
        isModifier = isModifier,
        isProductNew = isProductNew,
        name = name,
        price = price,
        productType = productType,
        purchasable = purchasable,
        singleModifierGroup = singleModifierGroup,
        url = url,
    )
  }

  override fun toJson(writer: JsonWriter, value: TargetProductJson?) {
    if (value == null) {
      // Only a null top-level object is rejected; null properties inside a present object are
      // passed on to their adapters.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written just before its value. Whether a null value keeps its name in the
    // output depends on the writer's serializeNulls setting.
    writer.name("baseOptions")
    nullableListOfSelectedOptionJsonAdapter.toJson(writer, value.baseOptions)
    writer.name("baseProduct")
    nullableStringAdapter.toJson(writer, value.baseProduct)
    writer.name("bottleDepositReference")
    nullableStringAdapter.toJson(writer, value.bottleDepositReference)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("isCustomizable")
    nullableBooleanAdapter.toJson(writer, value.isCustomizable)
    writer.name("isModifier")
    nullableBooleanAdapter.toJson(writer, value.isModifier)
    writer.name("isProductNew")
    nullableBooleanAdapter.toJson(writer, value.isProductNew)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("price")
    nullablePriceJsonAdapter.toJson(writer, value.price)
    writer.name("productType")
    nullableStringAdapter.toJson(writer, value.productType)
    writer.name("purchasable")
    nullableBooleanAdapter.toJson(writer, value.purchasable)
    writer.name("singleModifierGroup")
    nullableBooleanAdapter.toJson(writer, value.singleModifierGroup)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
