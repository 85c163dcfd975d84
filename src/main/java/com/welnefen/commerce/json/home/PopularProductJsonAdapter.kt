/*
 * Converts PopularProduct to and from a JSON object with thirteen known keys. fromJson keeps one
 * nullable local per key and fills it as the key appears, in any order, then builds the instance
 * from all thirteen. toJson writes the same keys in the order of the options table. Nested values
 * (the image list and the modifier group) are handed to adapters that Moshi resolves for those
 * types.
 */
package com.welnefen.commerce.json.home

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class PopularProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PopularProduct>() {
  /**
   * Position in this list is the index the when branches match. For example, "occasionType" is 9
   * and "url" is 12, so inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("baseProduct", "code",
      "description", "hasPdp", "images", "isProductNew", "isSellableOnline", "modifierGroup",
      "name", "occasionType", "productType", "purchasable", "url")

  /**
   * One instance serves all seven String? fields, not only baseProduct.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "baseProduct")

  /**
   * javaObjectType asks for the boxed Boolean, so a missing flag stays null and is not turned into
   * false. The four flag fields share this adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPdp")

  /**
   * The parameterized List<SizedImageSpecJson> type lets Moshi find the element adapter for each
   * image entry.
   */
  private val nullableListOfSizedImageSpecJsonAdapter:
      JsonAdapter<List<SizedImageSpecJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java),
      emptySet(), "images")

  private val nullableModifierGroupAdapter: JsonAdapter<ModifierGroup?> =
    moshi.adapter(ModifierGroup::class.java, emptySet(), "modifierGroup")

  @Suppress("DEPRECATION")
  @kotlin.Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PopularProduct {
    // Every local starts as null and no field is checked afterwards. A key absent from the input
    // therefore yields a null property.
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
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName alone would leave the value unread and break the next
          // selectName.
          reader.skipValue()
        }
      }
    }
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
    )
  }

  @kotlin.Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: PopularProduct?) {
    // Only the instance itself must be non-null; its null fields pass on to the field adapters.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. Whether a null pair appears in the output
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
    writer.endObject()
  }

  /**
   * The 38-character capacity covers the 36-character result
   * "GeneratedJsonAdapter(PopularProduct)".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PopularProduct").append(')')
    }
}
