package com.welnefen.commerce.remote.json

import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @generated
 */
public class CartModifierJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartModifierJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amountQualifierValue",
      "name", "code", "coverageType", "priceData", "amountQualifierIdentifier", "qty",
      "quantity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "amountQualifierValue")

  private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> =
      moshi.adapter(PriceJson::class.java, emptySet(), "priceData")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "qty")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CartModifierJson").append(')') }

  public override fun fromJson(reader: JsonReader): CartModifierJson {
    var amountQualifierValue: String? = null
    var name: String? = null
    var code: String? = null
    var coverageType: String? = null
    var priceData: PriceJson? = null
    var amountQualifierIdentifier: String? = null
    var qty: Int? = null
    var quantity: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amountQualifierValue = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> code = nullableStringAdapter.fromJson(reader)
        3 -> coverageType = nullableStringAdapter.fromJson(reader)
        4 -> priceData = nullablePriceJsonAdapter.fromJson(reader)
        5 -> amountQualifierIdentifier = nullableStringAdapter.fromJson(reader)
        6 -> {
          qty = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xffffff3f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CartModifierJson(
          amountQualifierValue = amountQualifierValue,
          name = name,
          code = code,
          coverageType = coverageType,
          priceData = priceData,
          amountQualifierIdentifier = amountQualifierIdentifier,
          qty = qty,
          quantity = quantity
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: CartModifierJson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, PriceJson::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          amountQualifierValue,
          name,
          code,
          coverageType,
          priceData,
          amountQualifierIdentifier,
          qty,
          quantity,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CartModifierJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amountQualifierValue")
    nullableStringAdapter.toJson(writer, value_.amountQualifierValue)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("coverageType")
    nullableStringAdapter.toJson(writer, value_.coverageType)
    writer.name("priceData")
    nullablePriceJsonAdapter.toJson(writer, value_.priceData)
    writer.name("amountQualifierIdentifier")
    nullableStringAdapter.toJson(writer, value_.amountQualifierIdentifier)
    writer.name("qty")
    nullableIntAdapter.toJson(writer, value_.qty)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<CartModifierJson>? = null
}
