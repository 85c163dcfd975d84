/*
 * Converts between JSON objects and VariantQualifierModel with Moshi, covering four required
 * string keys and two optional keys, icon and price. fromJson collects values into locals as the
 * keys arrive. It then builds the model from the required strings alone and adds icon and price
 * through copy, tracking whether each optional key appeared at all. An absent key therefore keeps
 * the constructor's default, while an explicit JSON null still overrides it. toJson writes all six
 * keys, but only for a non-null value.
 */
package com.welnefen.commerce.ui.model

import com.welnefen.commerce.ui.common.ImageSpec
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VariantQualifierModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VariantQualifierModel>() {
  /**
   * Positions 0 to 5 correspond to the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupId", "groupTitle", "id",
      "displayName", "icon", "price")

  /**
   * This one String adapter serves all four string keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  private val nullableImageSpecAdapter: JsonAdapter<ImageSpec?> =
      moshi.adapter(ImageSpec::class.java, emptySet(), "icon")

  private val nullableDisplayPriceModelAdapter: JsonAdapter<DisplayPriceModel?> =
      moshi.adapter(DisplayPriceModel::class.java, emptySet(), "price")

  override fun toString(): String = "GeneratedJsonAdapter(${"VariantQualifierModel"})"

  override fun fromJson(reader: JsonReader): VariantQualifierModel {
    var groupId: String? = null
    var groupTitle: String? = null
    var id: String? = null
    var displayName: String? = null
    var icon: ImageSpec? = null
    var price: DisplayPriceModel? = null
    // These flags tell a missing key apart from a key that is present with null, which the
    // nullable locals alone cannot express.
    var iconSet = false
    var priceSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> groupId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'groupId' was null at ${reader.path}")
        1 -> groupTitle = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'groupTitle' was null at ${reader.path}")
        2 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        3 -> displayName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'displayName' was null at ${reader.path}")
        4 -> {
          icon = nullableImageSpecAdapter.fromJson(reader)
          iconSet = true
        }
        5 -> {
          price = nullableDisplayPriceModelAdapter.fromJson(reader)
          priceSet = true
        }
      }
    }
    reader.endObject()
    // A missing or null string key fails either here or in the loop. icon and price are never
    // required.
    val result = VariantQualifierModel(
        groupId = groupId ?: throw JsonDataException(
            "Required property 'groupId' missing at ${reader.path}"),
        groupTitle = groupTitle ?: throw JsonDataException(
            "Required property 'groupTitle' missing at ${reader.path}"),
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        displayName = displayName ?: throw JsonDataException(
            "Required property 'displayName' missing at ${reader.path}")
    )
    // For example, input containing "icon":null sets iconSet, so copy stores a null icon, while
    // input with no price key keeps result.price as constructed.
    return result.copy(
        icon = if (iconSet) icon else result.icon,
        price = if (priceSet) price else result.price)
  }

  override fun toJson(writer: JsonWriter, value: VariantQualifierModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupId")
    stringAdapter.toJson(writer, value.groupId)
    writer.name("groupTitle")
    stringAdapter.toJson(writer, value.groupTitle)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("icon")
    nullableImageSpecAdapter.toJson(writer, value.icon)
    writer.name("price")
    nullableDisplayPriceModelAdapter.toJson(writer, value.price)
    writer.endObject()
  }
}
