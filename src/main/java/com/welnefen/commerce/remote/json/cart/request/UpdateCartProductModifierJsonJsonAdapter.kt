/*
 * Converts UpdateCartProductModifierJson to and from JSON: code is required, coverageType may be
 * null or absent, and qty is optional on input. qty is a body property, not a constructor
 * parameter, so fromJson first builds the object from code and coverageType and then replaces qty
 * only if the JSON supplied one. toJson always writes all three names, including an explicit null
 * coverageType.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateCartProductModifierJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCartProductModifierJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "coverageType", "qty")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coverageType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "qty")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateCartProductModifierJson").append(')')
  }

  public override fun fromJson(reader: JsonReader): UpdateCartProductModifierJson {
    var code: String? = null
    var coverageType: String? = null
    // Null here can only mean qty was never read, because a JSON null for qty throws below.
    var qty: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        // A JSON null and a missing name both leave coverageType null.
        1 -> coverageType = nullableStringAdapter.fromJson(reader)
        2 -> qty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateCartProductModifierJson(
      code = code ?: throw Util.missingProperty("code", "code", reader),
      coverageType = coverageType,
    ).apply {
      // Keeps the default of 1 when qty was absent; for example {"code":"X"} gives qty 1, while
      // {"code":"X","qty":3} gives 3.
      this.qty = qty ?: this.qty
    }
  }

  public override fun toJson(writer: JsonWriter, value: UpdateCartProductModifierJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("coverageType")
    nullableStringAdapter.toJson(writer, value.coverageType)
    writer.name("qty")
    intAdapter.toJson(writer, value.qty)
    writer.endObject()
  }
}
