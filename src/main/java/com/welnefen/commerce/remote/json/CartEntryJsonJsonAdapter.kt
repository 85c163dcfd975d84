package com.welnefen.commerce.remote.json

import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * @generated
 */
public class CartEntryJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartEntryJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("basePrice", "displayEntryNumber",
      "displayQuantity", "entryNumber", "priceOverride", "product", "promotionCode",
      "promotionGroupId", "quantity", "removedModifiers", "totalPrice",
      "appliedPunchhPromotions")

  private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> =
      moshi.adapter(PriceJson::class.java, emptySet(), "basePrice")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "displayEntryNumber")

  private val nullableCartProductJsonAdapter: JsonAdapter<CartProductJson?> =
      moshi.adapter(CartProductJson::class.java, emptySet(), "product")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "promotionCode")

  private val nullableListOfRemovedModifierJsonAdapter:
      JsonAdapter<List<RemovedModifierJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemovedModifierJson::class.java),
      emptySet(), "removedModifiers")

  private val nullableListOfAppliedOfferJsonAdapter: JsonAdapter<List<AppliedOfferJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppliedOfferJson::class.java),
      emptySet(), "appliedPunchhPromotions")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CartEntryJson").append(')') }

  public override fun fromJson(reader: JsonReader): CartEntryJson {
    var basePrice: PriceJson? = null
    var displayEntryNumber: Int? = null
    var displayQuantity: Int? = null
    var entryNumber: Int? = null
    var priceOverride: PriceJson? = null
    var product: CartProductJson? = null
    var promotionCode: String? = null
    var promotionGroupId: String? = null
    var quantity: Int? = null
    var removedModifiers: List<RemovedModifierJson>? = null
    var totalPrice: PriceJson? = null
    var appliedPunchhPromotions: List<AppliedOfferJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> basePrice = nullablePriceJsonAdapter.fromJson(reader)
        1 -> displayEntryNumber = nullableIntAdapter.fromJson(reader)
        2 -> displayQuantity = nullableIntAdapter.fromJson(reader)
        3 -> entryNumber = nullableIntAdapter.fromJson(reader)
        4 -> priceOverride = nullablePriceJsonAdapter.fromJson(reader)
        5 -> product = nullableCartProductJsonAdapter.fromJson(reader)
        6 -> promotionCode = nullableStringAdapter.fromJson(reader)
        7 -> promotionGroupId = nullableStringAdapter.fromJson(reader)
        8 -> quantity = nullableIntAdapter.fromJson(reader)
        9 -> removedModifiers = nullableListOfRemovedModifierJsonAdapter.fromJson(reader)
        10 -> totalPrice = nullablePriceJsonAdapter.fromJson(reader)
        11 -> appliedPunchhPromotions = nullableListOfAppliedOfferJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartEntryJson(
        basePrice = basePrice,
        displayEntryNumber = displayEntryNumber,
        displayQuantity = displayQuantity,
        entryNumber = entryNumber,
        priceOverride = priceOverride,
        product = product,
        promotionCode = promotionCode,
        promotionGroupId = promotionGroupId,
        quantity = quantity,
        removedModifiers = removedModifiers,
        totalPrice = totalPrice,
        appliedPunchhPromotions = appliedPunchhPromotions
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CartEntryJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("basePrice")
    nullablePriceJsonAdapter.toJson(writer, value_.basePrice)
    writer.name("displayEntryNumber")
    nullableIntAdapter.toJson(writer, value_.displayEntryNumber)
    writer.name("displayQuantity")
    nullableIntAdapter.toJson(writer, value_.displayQuantity)
    writer.name("entryNumber")
    nullableIntAdapter.toJson(writer, value_.entryNumber)
    writer.name("priceOverride")
    nullablePriceJsonAdapter.toJson(writer, value_.priceOverride)
    writer.name("product")
    nullableCartProductJsonAdapter.toJson(writer, value_.product)
    writer.name("promotionCode")
    nullableStringAdapter.toJson(writer, value_.promotionCode)
    writer.name("promotionGroupId")
    nullableStringAdapter.toJson(writer, value_.promotionGroupId)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("removedModifiers")
    nullableListOfRemovedModifierJsonAdapter.toJson(writer, value_.removedModifiers)
    writer.name("totalPrice")
    nullablePriceJsonAdapter.toJson(writer, value_.totalPrice)
    writer.name("appliedPunchhPromotions")
    nullableListOfAppliedOfferJsonAdapter.toJson(writer, value_.appliedPunchhPromotions)
    writer.endObject()
  }
}
