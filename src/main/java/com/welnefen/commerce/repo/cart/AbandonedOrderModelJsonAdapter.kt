/*
 * Converts an AbandonedOrderModel to and from a JSON object with the keys cartId and
 * lastUpdateTimeMillis. Reading matches each key against the options table and passes its value to
 * the CartId or Long adapter that Moshi supplied at construction. Unknown keys are skipped, and
 * both fields must be present and non-null. Writing always emits both keys in the same order.
 */
package com.welnefen.commerce.repo.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welnefen.commerce.ui.order.cart.model.CartId

/**
 * The adapter that @JsonClass(generateAdapter = true) names for [AbandonedOrderModel], as the
 * stored abandoned order is read and written by Prefs.OrderPrefs.AbandonedOrderPreference.
 */
public class AbandonedOrderModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AbandonedOrderModel>() {
  /**
   * The positions in this table are the case numbers in fromJson's selectName switch: cartId is 0
   * and lastUpdateTimeMillis is 1, so reordering the names would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartId", "lastUpdateTimeMillis")

  private val cartIdAdapter: JsonAdapter<CartId> = moshi.adapter(CartId::class.java, emptySet(), "cartId")

  /**
   * Long::class.java is the primitive long class here, so Moshi supplies its built-in long
   * adapter.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "lastUpdateTimeMillis")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AbandonedOrderModel").append(')') }

  override fun fromJson(reader: JsonReader): AbandonedOrderModel {
    var cartId: CartId? = null
    var lastUpdateTimeMillis: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cartId = cartIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cartId", reader)
        1 -> lastUpdateTimeMillis = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdateTimeMillis",
            "lastUpdateTimeMillis", reader)
        -1 -> {
          // A result of -1 means the key is not in options, for example "extra" in
          // {"extra":1,"cartId":...}; both its name and its value are consumed, so the loop
          // carries on at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local variable null, and missingProperty turns that
    // into an error naming the field.
    return AbandonedOrderModel(
        cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
        lastUpdateTimeMillis = lastUpdateTimeMillis ?: throw Util.missingProperty("lastUpdateTimeMillis",
            "lastUpdateTimeMillis", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AbandonedOrderModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartId")
    cartIdAdapter.toJson(writer, value_.cartId)
    writer.name("lastUpdateTimeMillis")
    longAdapter.toJson(writer, value_.lastUpdateTimeMillis)
    writer.endObject()
  }
}
