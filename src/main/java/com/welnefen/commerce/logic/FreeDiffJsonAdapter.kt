/*
 * Converts FreeDiff, a pair of ModifierVariantPricingModel lists named removedModifiers and
 * addedModifiers, to and from a JSON object. fromJson reads the keys in any order, skips unknown
 * ones and requires both lists to be present and non-null. toJson writes both lists in a fixed
 * order and rejects a null value.
 */
package com.welnefen.commerce.logic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FreeDiffJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FreeDiff>() {
  private val options: JsonReader.Options = JsonReader.Options.of("removedModifiers",
      "addedModifiers")

  /**
   * One list adapter decodes and encodes both fields. The name given here only labels lookup
   * errors.
   */
  private val listOfModifierVariantPricingModelAdapter: JsonAdapter<List<ModifierVariantPricingModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ModifierVariantPricingModel::class.java), emptySet(), "removedModifiers")

  /**
   * Capacity 30 is 21 for "GeneratedJsonAdapter(", plus 8 for "FreeDiff", plus 1.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FreeDiff").append(')') }

  override fun fromJson(reader: JsonReader): FreeDiff {
    var removedModifiers: List<ModifierVariantPricingModel>? = null
    var addedModifiers: List<ModifierVariantPricingModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null list fails immediately. An empty array is accepted as an empty list.
        0 -> removedModifiers = listOfModifierVariantPricingModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("removedModifiers", "removedModifiers", reader)
        1 -> addedModifiers = listOfModifierVariantPricingModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("addedModifiers", "addedModifiers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When a key repeats, the last value wins. If both keys are absent, removedModifiers is
    // reported first.
    return FreeDiff(
        removedModifiers = removedModifiers ?: throw Util.missingProperty("removedModifiers",
            "removedModifiers", reader),
        addedModifiers = addedModifiers ?: throw Util.missingProperty("addedModifiers",
            "addedModifiers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FreeDiff?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // removedModifiers is always written before addedModifiers, whatever order the keys were read
    // in.
    writer.beginObject()
    writer.name("removedModifiers")
    listOfModifierVariantPricingModelAdapter.toJson(writer, value.removedModifiers)
    writer.name("addedModifiers")
    listOfModifierVariantPricingModelAdapter.toJson(writer, value.addedModifiers)
    writer.endObject()
  }
}
