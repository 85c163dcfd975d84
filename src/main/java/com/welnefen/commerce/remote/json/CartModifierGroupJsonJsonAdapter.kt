package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * @generated
 */
public class CartModifierGroupJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartModifierGroupJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("modifiers")

  private val nullableListOfCartModifierJsonAdapter: JsonAdapter<List<CartModifierJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartModifierJson::class.java),
      emptySet(), "modifiers")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CartModifierGroupJson").append(')') }

  public override fun fromJson(reader: JsonReader): CartModifierGroupJson {
    var modifiers: List<CartModifierJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> modifiers = nullableListOfCartModifierJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartModifierGroupJson(
        modifiers = modifiers
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CartModifierGroupJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modifiers")
    nullableListOfCartModifierJsonAdapter.toJson(writer, value_.modifiers)
    writer.endObject()
  }
}
