/*
 * Maps PopularProduct to and from a JSON object with fourteen keys, using four delegate adapters
 * resolved from Moshi once at construction. fromJson reads names in any order into locals and
 * builds the object only after endObject. toJson always emits all fourteen names in declaration
 * order. The String adapter and the Boolean adapter are each shared across several properties.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PopularProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PopularProduct>() {
  /**
   * These positions are the indices the when in fromJson matches on: "images" is 4 and
   * "categoryCode" is 13, for example. Inserting or reordering a name without renumbering the
   * branches sends values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("baseProduct",
      "code",
      "description",
      "hasPdp",
      "images",
      "isProductNew",
      "isSellableOnline",
      "modifierGroup",
      "name",
      "occasionType",
      "productType",
      "purchasable",
      "url",
      "categoryCode")

  /**
   * All eight String properties share this adapter, despite the baseProduct label.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "baseProduct")

  /**
   * javaObjectType selects the boxed Boolean so the adapter can yield null. It serves hasPdp,
   * isProductNew, isSellableOnline and purchasable.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPdp")

  /**
   * newParameterizedType keeps the element type, so Moshi builds a list adapter that parses each
   * element as SizedImageSpecJson rather than as a raw map.
   */
  private val nullableListOfSizedImageSpecJsonAdapter: JsonAdapter<List<SizedImageSpecJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java),
      emptySet(), "images")

  private val nullableModifierGroupAdapter: JsonAdapter<ModifierGroup?> =
      moshi.adapter(ModifierGroup::class.java, emptySet(), "modifierGroup")

  /**
   * 36 = 21 for the prefix + 14 for PopularProduct + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PopularProduct").append(')') }

  override fun fromJson(reader: JsonReader): PopularProduct {
    // Each local stays null if its key never appears, and a key that appears twice keeps its last
    // value.
    var baseProduct: String? = null
    var code: String? = null
    var description: String? = null
    var hasPdp: Boolean? = null
    var images: List<SizedImageSpecJson>? = null
    var isProductNew: Boolean? = null
    var isSellableOnline: Boolean? = null
    var modifierGroup: ModifierGroup? = null
    var name: String? = null
    var occasionType: String? = null
    var productType: String? = null
    var purchasable: Boolean? = null
    var url: String? = null
    var categoryCode: String? = null
    // Fails unless the next token begins an object.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 without consuming an unknown name, which is why that branch calls
      // skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> baseProduct = nullableStringAdapter.fromJson(reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> hasPdp = nullableBooleanAdapter.fromJson(reader)
        4 -> images = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
        5 -> isProductNew = nullableBooleanAdapter.fromJson(reader)
        6 -> isSellableOnline = nullableBooleanAdapter.fromJson(reader)
        7 -> modifierGroup = nullableModifierGroupAdapter.fromJson(reader)
        8 -> name = nullableStringAdapter.fromJson(reader)
        9 -> occasionType = nullableStringAdapter.fromJson(reader)
        10 -> productType = nullableStringAdapter.fromJson(reader)
        11 -> purchasable = nullableBooleanAdapter.fromJson(reader)
        12 -> url = nullableStringAdapter.fromJson(reader)
        13 -> categoryCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key's whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left positioned after this object for the
    // caller.
    reader.endObject()
    return PopularProduct(
        baseProduct = baseProduct,
        code = code,
        description = description,
        hasPdp = hasPdp,
        images = images,
        isProductNew = isProductNew,
        isSellableOnline = isSellableOnline,
        modifierGroup = modifierGroup,
        name = name,
        occasionType = occasionType,
        productType = productType,
        purchasable = purchasable,
        url = url,
        categoryCode = categoryCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: PopularProduct?) {
    // A null product is rejected here. Callers that want JSON null output must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written even when it is null. Whether those null entries reach the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("baseProduct")
    nullableStringAdapter.toJson(writer, value_.baseProduct)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("hasPdp")
    nullableBooleanAdapter.toJson(writer, value_.hasPdp)
    writer.name("images")
    nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value_.images)
    writer.name("isProductNew")
    nullableBooleanAdapter.toJson(writer, value_.isProductNew)
    writer.name("isSellableOnline")
    nullableBooleanAdapter.toJson(writer, value_.isSellableOnline)
    writer.name("modifierGroup")
    nullableModifierGroupAdapter.toJson(writer, value_.modifierGroup)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("occasionType")
    nullableStringAdapter.toJson(writer, value_.occasionType)
    writer.name("productType")
    nullableStringAdapter.toJson(writer, value_.productType)
    writer.name("purchasable")
    nullableBooleanAdapter.toJson(writer, value_.purchasable)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("categoryCode")
    nullableStringAdapter.toJson(writer, value_.categoryCode)
    writer.endObject()
  }
}
