/*
 * Converts CustomizableProductPricingModel to and from a JSON object with seven fields through
 * Moshi. fromJson accepts the keys in any order. It maps each key to an index through options,
 * hands the value to one of three nested adapters and skips unknown keys. Once the object closes,
 * all seven fields must have been seen. The nested adapters are obtained once from the given Moshi
 * and are shared by fromJson and toJson. toJson always writes all seven fields in a fixed order.
 */
package com.welnefen.commerce.logic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

internal class CustomizableProductPricingModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomizableProductPricingModel>() {
  /**
   * The position of each name here is the index that selectName returns, matched to the when
   * branches 0 to 6. Reordering these names needs the same change in those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("variantBasePrice",
      "recipeModifierCodes", "freeModifierCodes", "substitutableModifierCodes",
      "exclusiveRegionCodes", "globalRegionCodes", "modifierPricingModels")

  /**
   * The field name only labels errors if Moshi cannot supply an adapter.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "variantBasePrice")

  /**
   * This single adapter serves all five Set<String> fields, although only the first is named.
   */
  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "recipeModifierCodes")

  private val listOfModifierPricingModelAdapter:
      JsonAdapter<List<ModifierPricingModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ModifierPricingModel::class.java),
      emptySet(), "modifierPricingModels")

  /**
   * Capacity 53 is the exact result length: 21 for "GeneratedJsonAdapter(", 31 for the class name
   * and 1 for ')'.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CustomizableProductPricingModel").append(')') }

  override fun fromJson(reader: JsonReader): CustomizableProductPricingModel {
    // A null here means "not seen yet". A key that repeats overwrites the earlier value, so the
    // last one wins.
    var variantBasePrice: BigDecimal? = null
    var recipeModifierCodes: Set<String>? = null
    var freeModifierCodes: Set<String>? = null
    var substitutableModifierCodes: Set<String>? = null
    var exclusiveRegionCodes: Set<String>? = null
    var globalRegionCodes: Set<String>? = null
    var modifierPricingModels: List<ModifierPricingModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For a name not in options, selectName returns -1 and leaves the name unread. The -1 branch
      // must then skip both the name and its value to keep the reader aligned.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, and the error carries the reader's current
        // path.
        0 -> variantBasePrice = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("variantBasePrice", "variantBasePrice", reader)
        1 -> recipeModifierCodes = setOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("recipeModifierCodes", "recipeModifierCodes", reader)
        2 -> freeModifierCodes = setOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("freeModifierCodes", "freeModifierCodes", reader)
        3 -> substitutableModifierCodes = setOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("substitutableModifierCodes", "substitutableModifierCodes", reader)
        4 -> exclusiveRegionCodes = setOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("exclusiveRegionCodes", "exclusiveRegionCodes", reader)
        5 -> globalRegionCodes = setOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("globalRegionCodes", "globalRegionCodes", reader)
        6 -> modifierPricingModels = listOfModifierPricingModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("modifierPricingModels", "modifierPricingModels", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Checks for absent fields wait until the whole object is consumed, so a missing key is
    // reported as missing rather than as a parse error.
    reader.endObject()
    // Example: {"variantBasePrice": 1.5} alone fails with missingProperty for recipeModifierCodes,
    // the first absent field in argument order.
    return CustomizableProductPricingModel(
        variantBasePrice = variantBasePrice ?: throw Util.missingProperty("variantBasePrice",
            "variantBasePrice", reader),
        recipeModifierCodes = recipeModifierCodes ?: throw Util.missingProperty("recipeModifierCodes",
            "recipeModifierCodes", reader),
        freeModifierCodes = freeModifierCodes ?: throw Util.missingProperty("freeModifierCodes",
            "freeModifierCodes", reader),
        substitutableModifierCodes = substitutableModifierCodes ?: throw
            Util.missingProperty("substitutableModifierCodes", "substitutableModifierCodes",
            reader),
        exclusiveRegionCodes = exclusiveRegionCodes ?: throw
            Util.missingProperty("exclusiveRegionCodes", "exclusiveRegionCodes", reader),
        globalRegionCodes = globalRegionCodes ?: throw Util.missingProperty("globalRegionCodes",
            "globalRegionCodes", reader),
        modifierPricingModels = modifierPricingModels ?: throw
            Util.missingProperty("modifierPricingModels", "modifierPricingModels", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CustomizableProductPricingModel?) {
    // Null is refused here, so callers that need null must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Unknown keys skipped during reading are not kept, so a read and write round trip drops them.
    writer.beginObject()
    writer.name("variantBasePrice")
    bigDecimalAdapter.toJson(writer, value.variantBasePrice)
    writer.name("recipeModifierCodes")
    setOfStringAdapter.toJson(writer, value.recipeModifierCodes)
    writer.name("freeModifierCodes")
    setOfStringAdapter.toJson(writer, value.freeModifierCodes)
    writer.name("substitutableModifierCodes")
    setOfStringAdapter.toJson(writer, value.substitutableModifierCodes)
    writer.name("exclusiveRegionCodes")
    setOfStringAdapter.toJson(writer, value.exclusiveRegionCodes)
    writer.name("globalRegionCodes")
    setOfStringAdapter.toJson(writer, value.globalRegionCodes)
    writer.name("modifierPricingModels")
    listOfModifierPricingModelAdapter.toJson(writer, value.modifierPricingModels)
    writer.endObject()
  }
}
