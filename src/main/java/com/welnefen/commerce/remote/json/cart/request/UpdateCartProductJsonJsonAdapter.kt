/*
 * Converts UpdateCartProductJson to and from JSON by handing each of its four fields to an adapter
 * taken from the given Moshi once, at construction. fromJson accepts the names in any order and
 * skips unknown ones, then builds the object only if all four were present. toJson always writes
 * all four names in declaration order. List elements are converted by whichever adapter Moshi
 * holds for that element type.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.welnefen.commerce.remote.json.pdp.request.AddOnRequestJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpdateCartProductJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCartProductJson>() {
  /**
   * Each name's position here (0 to 3) is the index selectName returns in fromJson, so reordering
   * these names means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "modifiers",
      "removedModifiers", "addons")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val listOfUpdateCartProductModifierJsonAdapter:
      JsonAdapter<List<UpdateCartProductModifierJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UpdateCartProductModifierJson::class.java), emptySet(), "modifiers")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "removedModifiers")

  private val listOfAddOnRequestJsonAdapter: JsonAdapter<List<AddOnRequestJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddOnRequestJson::class.java),
      emptySet(), "addons")

  /**
   * A capacity of 43 fits the result exactly: 21 characters of prefix including the parenthesis,
   * 21 of type name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateCartProductJson").append(')')
  }

  public override fun fromJson(reader: JsonReader): UpdateCartProductJson {
    // Each local stays null until its name is read, which lets the final step tell a missing field
    // from a present one.
    var code: String? = null
    var modifiers: List<UpdateCartProductModifierJson>? = null
    var removedModifiers: List<String>? = null
    var addons: List<AddOnRequestJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index for a known name and -1 for any other; a JSON null for
      // a known field throws at once instead of leaving the local null.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> modifiers = listOfUpdateCartProductModifierJsonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("modifiers", "modifiers", reader)
        2 -> removedModifiers = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("removedModifiers", "removedModifiers", reader)
        3 -> addons = listOfAddOnRequestJsonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("addons", "addons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in order once the whole object has been consumed; for example
    // {"code":"A","modifiers":[],"addons":[]} passes code and modifiers, then throws on
    // removedModifiers.
    return UpdateCartProductJson(
      code = code ?: throw Util.missingProperty("code", "code", reader),
      modifiers = modifiers ?: throw Util.missingProperty("modifiers", "modifiers", reader),
      removedModifiers = removedModifiers ?: throw Util.missingProperty("removedModifiers",
          "removedModifiers", reader),
      addons = addons ?: throw Util.missingProperty("addons", "addons", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateCartProductJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("modifiers")
    listOfUpdateCartProductModifierJsonAdapter.toJson(writer, value.modifiers)
    writer.name("removedModifiers")
    listOfStringAdapter.toJson(writer, value.removedModifiers)
    writer.name("addons")
    listOfAddOnRequestJsonAdapter.toJson(writer, value.addons)
    writer.endObject()
  }
}
