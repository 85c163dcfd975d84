/*
 * Converts a cart entry between a JSON object and CartEntryJson, and every field may be missing.
 * The constructor gets one adapter per value type from Moshi, and both directions reuse them, so
 * one Int adapter serves four fields and one price adapter serves three. fromJson matches each key
 * to its index in the options table and fills locals that start as null. toJson writes the same
 * twelve names back in table order. The options order and the index branches in fromJson must
 * change together.
 */
package com.welnefen.commerce.json

import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartEntryJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CartEntryJson>() {
    /**
     * selectName returns a key's position in this list, so adding or reordering a name shifts
     * every branch below. For example, "quantity" is index 8 and must stay paired with the
     * quantity branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("basePrice", "displayEntryNumber", "displayQuantity",
            "entryNumber", "priceOverride", "product", "promotionCode", "promotionGroupId",
            "quantity", "removedModifiers", "totalPrice", "appliedPunchhPromotions")

    /**
     * The adapters are looked up here, so a Moshi that cannot supply one of these types fails when
     * this adapter is built, not on the first parse. The trailing name is the field reported if
     * that lookup fails.
     */
    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> = moshi.adapter(PriceJson::class.java,
            emptySet(), "basePrice")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "displayEntryNumber")

    private val nullableCartProductJsonAdapter: JsonAdapter<CartProductJson?> =
            moshi.adapter(CartProductJson::class.java, emptySet(), "product")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "promotionCode")

    /**
     * Types.newParameterizedType builds the List<RemovedModifierJson> type at runtime, because a
     * class literal alone carries no element type.
     */
    private val nullableListOfRemovedModifierJsonAdapter: JsonAdapter<List<RemovedModifierJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RemovedModifierJson::class.java),
                    emptySet(), "removedModifiers")

    private val nullableListOfAppliedOfferJsonAdapter: JsonAdapter<List<AppliedOfferJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AppliedOfferJson::class.java),
                    emptySet(), "appliedPunchhPromotions")

    /**
     * The string is 21 + 13 + 1 = 35 characters, which fits the preset capacity of 39.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CartEntryJson").append(')')
    }

    override fun fromJson(reader: JsonReader): CartEntryJson {
        reader.beginObject()
        // Every local starts as null, so a key missing from the input leaves that property null in
        // the result instead of failing.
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
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. An explicit JSON
            // null passes through the nullable adapter and also gives null.
            when (reader.selectName(this.options)) {
                0 -> basePrice = this.nullablePriceJsonAdapter.fromJson(reader)
                1 -> displayEntryNumber = this.nullableIntAdapter.fromJson(reader)
                2 -> displayQuantity = this.nullableIntAdapter.fromJson(reader)
                3 -> entryNumber = this.nullableIntAdapter.fromJson(reader)
                4 -> priceOverride = this.nullablePriceJsonAdapter.fromJson(reader)
                5 -> product = this.nullableCartProductJsonAdapter.fromJson(reader)
                6 -> promotionCode = this.nullableStringAdapter.fromJson(reader)
                7 -> promotionGroupId = this.nullableStringAdapter.fromJson(reader)
                8 -> quantity = this.nullableIntAdapter.fromJson(reader)
                9 -> removedModifiers = this.nullableListOfRemovedModifierJsonAdapter.fromJson(reader)
                10 -> totalPrice = this.nullablePriceJsonAdapter.fromJson(reader)
                11 -> appliedPunchhPromotions = this.nullableListOfAppliedOfferJsonAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key gives -1. Its name and its whole value, nested objects
                    // included, are skipped so the reader stays on the next key.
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

    override fun toJson(writer: JsonWriter, value: CartEntryJson?) {
        // Null is rejected because this adapter is not null-safe by itself. Callers that need to
        // write null should wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All twelve names are written even when a value is null. Whether a null pair appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("basePrice")
        this.nullablePriceJsonAdapter.toJson(writer, value.basePrice)
        writer.name("displayEntryNumber")
        this.nullableIntAdapter.toJson(writer, value.displayEntryNumber)
        writer.name("displayQuantity")
        this.nullableIntAdapter.toJson(writer, value.displayQuantity)
        writer.name("entryNumber")
        this.nullableIntAdapter.toJson(writer, value.entryNumber)
        writer.name("priceOverride")
        this.nullablePriceJsonAdapter.toJson(writer, value.priceOverride)
        writer.name("product")
        this.nullableCartProductJsonAdapter.toJson(writer, value.product)
        writer.name("promotionCode")
        this.nullableStringAdapter.toJson(writer, value.promotionCode)
        writer.name("promotionGroupId")
        this.nullableStringAdapter.toJson(writer, value.promotionGroupId)
        writer.name("quantity")
        this.nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("removedModifiers")
        this.nullableListOfRemovedModifierJsonAdapter.toJson(writer, value.removedModifiers)
        writer.name("totalPrice")
        this.nullablePriceJsonAdapter.toJson(writer, value.totalPrice)
        writer.name("appliedPunchhPromotions")
        this.nullableListOfAppliedOfferJsonAdapter.toJson(writer, value.appliedPunchhPromotions)
        writer.endObject()
    }
}
