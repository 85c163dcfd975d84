/*
 * Reads and writes ModifierSlots as a JSON object with seven keys. The constructor asks Moshi once
 * for one delegate per value type, and these delegates do all value parsing. fromJson fills
 * nullable locals as keys arrive, in any order, skips unknown keys and builds the object at the
 * end, so a missing key yields null. toJson emits the keys in the same fixed order as the name
 * table.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ModifierSlotsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModifierSlots>() {
  /**
   * selectName returns an index into this list. Indices 0 to 6 must line up with the branches in
   * fromJson, so any reordering here needs the same change there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allergens", "code",
      "displayPriceLabel", "images", "isDefault", "name", "options")

  private val nullableListOfAllergenSlotsAdapter: JsonAdapter<List<AllergenSlots>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AllergenSlots::class.java),
      emptySet(), "allergens")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * The boxed Boolean type lets a JSON null be read as null. This single delegate serves both
   * displayPriceLabel and isDefault.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayPriceLabel")

  private val nullableListOfImageXSlotsAdapter: JsonAdapter<List<ImageXSlots>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageXSlots::class.java),
      emptySet(), "images")

  /**
   * With Any as the element type, options come back untyped: Moshi's default produces maps, lists,
   * strings, booleans, and Double for every number.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "options")

  /**
   * A capacity of 35 is the exact length: a 21-character prefix, 13 characters of class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ModifierSlots").append(')') }

  override fun fromJson(reader: JsonReader): ModifierSlots {
    var allergens: List<AllergenSlots>? = null
    var code: String? = null
    var displayPriceLabel: Boolean? = null
    var images: List<ImageXSlots>? = null
    var isDefault: Boolean? = null
    var name: String? = null
    var options: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The local options shadows the name-table field, so this.options is required here; a plain
      // options would name the List<Any>? local.
      when (reader.selectName(this.options)) {
        0 -> allergens = nullableListOfAllergenSlotsAdapter.fromJson(reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> displayPriceLabel = nullableBooleanAdapter.fromJson(reader)
        3 -> images = nullableListOfImageXSlotsAdapter.fromJson(reader)
        4 -> isDefault = nullableBooleanAdapter.fromJson(reader)
        5 -> name = nullableStringAdapter.fromJson(reader)
        // A duplicate key overwrites the earlier value, so only the last options array in the
        // object is kept.
        6 -> options = nullableListOfAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ModifierSlots(
        allergens = allergens,
        code = code,
        displayPriceLabel = displayPriceLabel,
        images = images,
        isDefault = isDefault,
        name = name,
        options = options
    )
  }

  /**
   * A null value throws instead of writing JSON null; the adapter has to be wrapped with
   * nullSafe() for that case.
   */
  override fun toJson(writer: JsonWriter, slots: ModifierSlots?) {
    if (slots == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; the writer's serializeNulls setting
    // decides whether those nulls appear.
    writer.beginObject()
    writer.name("allergens")
    nullableListOfAllergenSlotsAdapter.toJson(writer, slots.allergens)
    writer.name("code")
    nullableStringAdapter.toJson(writer, slots.code)
    writer.name("displayPriceLabel")
    nullableBooleanAdapter.toJson(writer, slots.displayPriceLabel)
    writer.name("images")
    nullableListOfImageXSlotsAdapter.toJson(writer, slots.images)
    writer.name("isDefault")
    nullableBooleanAdapter.toJson(writer, slots.isDefault)
    writer.name("name")
    nullableStringAdapter.toJson(writer, slots.name)
    writer.name("options")
    nullableListOfAnyAdapter.toJson(writer, slots.options)
    writer.endObject()
  }
}
