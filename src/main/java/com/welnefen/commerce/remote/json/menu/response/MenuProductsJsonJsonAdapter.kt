/*
 * Converts the menu products JSON object to and from MenuProductsJson with Moshi. fromJson matches
 * names by index against options and decodes values with two nested adapters. It also records in a
 * bit mask which of the first two fields appeared. That mask picks either the plain constructor or
 * a defaults constructor, which is found by reflection once and cached. toJson writes all five
 * names back in a fixed order.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] implementation for [MenuProductsJson] generated from Moshi JSON Codegen.
 */
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "CascadeIf",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
)
@OptIn(ExperimentalStdlibApi::class)
public class MenuProductsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<MenuProductsJson>() {
  /**
   * Each name's position is the index selectName returns, so the when branches in fromJson must
   * follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "alcoholDeliveryErrorMsgForMenu", "products", "errorMessage", "errorCode")

  /**
   * One nullable String adapter serves all four string fields, so a JSON null gives null instead
   * of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableListOfMenuProductJsonAdapter: JsonAdapter<List<MenuProductJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuProductJson::class.java),
      emptySet(), "products")

  /**
   * After the first lookup, the defaults constructor is reused here so later calls skip
   * reflection.
   */
  @Volatile
  private var constructorRef: Constructor<MenuProductsJson>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MenuProductsJson").append(')') }

  public override fun fromJson(reader: JsonReader): MenuProductsJson? {
    var code: String? = null
    var alcoholDeliveryErrorMsgForMenu: String? = null
    var products: List<MenuProductJson>? = null
    var errorMessage: String? = null
    var errorCode: String? = null
    // All bits start set. Bit 0 tracks code and bit 1 tracks alcoholDeliveryErrorMsgForMenu, and
    // each bit is cleared once its name is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          // If a key repeats, the last value wins and the bit simply stays cleared.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          alcoholDeliveryErrorMsgForMenu = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // The last three fields never touch the mask, so any that are absent reach the
          // constructor as null.
          products = nullableListOfMenuProductJsonAdapter.fromJson(reader)
        }
        3 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          errorCode = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared. For example, JSON with only code leaves
    // 0xfffffffe, which takes the else branch.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MenuProductsJson(
          code = code,
          alcoholDeliveryErrorMsgForMenu = alcoholDeliveryErrorMsgForMenu,
          products = products,
          errorMessage = errorMessage,
          errorCode = errorCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MenuProductsJson> = this.constructorRef ?:
          MenuProductsJson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Each bit still set in mask0 makes the defaults constructor use that field's declared
      // default. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          code,
          alcoholDeliveryErrorMsgForMenu,
          products,
          errorMessage,
          errorCode,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: MenuProductsJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null.
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("alcoholDeliveryErrorMsgForMenu")
    nullableStringAdapter.toJson(writer, value.alcoholDeliveryErrorMsgForMenu)
    writer.name("products")
    nullableListOfMenuProductJsonAdapter.toJson(writer, value.products)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value.errorMessage)
    writer.name("errorCode")
    nullableStringAdapter.toJson(writer, value.errorCode)
    writer.endObject()
  }
}
