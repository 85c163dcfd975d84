/*
 * Converts GPayPaymentInfoRequestJson to and from a JSON object with Moshi, handing each field to
 * a per-type adapter taken from the Moshi instance when the adapter is built. fromJson matches
 * keys by their index in options and skips unknown keys. It records in a bitmask which optional
 * fields appeared, and requires cardType and subscriptionId to be present and non-null. When every
 * optional field appeared it calls the primary constructor; otherwise it reflectively calls the
 * defaults constructor with that mask, caching it in a volatile field. toJson writes all fourteen
 * fields in a fixed order.
 */
package com.welnefen.commerce.remote.json.account.request

import com.welnefen.commerce.remote.json.checkout.request.CardTypeJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GPayPaymentInfoRequestJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<GPayPaymentInfoRequestJson>() {
  /**
   * Order matters: selectName returns the index into this list, and the when branches in fromJson
   * match on those indexes 0 to 13.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardType", "firstSix", "lastFour",
      "expiryMonth", "expiryYear", "subscriptionId", "bin", "vantivTxnId", "id", "saved",
      "saveInAccount", "walletPaymentId", "isCarWashSubscribed", "defaultPayment")

  private val cardTypeJsonAdapter: JsonAdapter<CardTypeJson> =
      moshi.adapter<CardTypeJson>(CardTypeJson::class.java, emptySet(), "cardType")

  /**
   * One adapter per type is shared by every field of that type; this nullable one serves all the
   * optional strings, while stringAdapter below serves subscriptionId, where null is rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "firstSix")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "subscriptionId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "saved")

  /**
   * Filled on the first read that misses an optional field; volatile so a lookup done on one
   * thread is visible to others, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GPayPaymentInfoRequestJson>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GPayPaymentInfoRequestJson").append(')')
  }

  override fun fromJson(reader: JsonReader): GPayPaymentInfoRequestJson {
    var cardType: CardTypeJson? = null
    var firstSix: String? = null
    var lastFour: String? = null
    var expiryMonth: String? = null
    var expiryYear: String? = null
    var subscriptionId: String? = null
    var bin: String? = null
    var vantivTxnId: String? = null
    var id: String? = null
    var saved: Boolean? = null
    var saveInAccount: Boolean? = null
    var walletPaymentId: String? = null
    var isCarWashSubscribed: Boolean? = null
    var defaultPayment: Boolean? = null
    // Starts with all bits set; bit n stands for constructor parameter n, and a cleared bit means
    // that field was read from the JSON. Bits 0 and 5 (cardType, subscriptionId) are never
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the unknown name and its value are consumed so the loop can move on to the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for cardType fails at once, unlike the optional fields, which
          // accept null.
          cardType = cardTypeJsonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cardType", "cardType", reader)
        }
        1 -> {
          firstSix = nullableStringAdapter.fromJson(reader)
          // 0xfffffffd clears bit 1, firstSix's parameter position; each later branch clears its
          // own position, e.g. 0xffffffbf clears bit 6 for bin. A key present with value null
          // still clears its bit, so the null replaces any default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lastFour = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          expiryMonth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          expiryYear = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        // Required fields leave the mask alone; their absence is caught after the object ends
        // instead.
        5 -> subscriptionId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscriptionId", "subscriptionId", reader)
        6 -> {
          bin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          vantivTxnId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          saved = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          saveInAccount = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          walletPaymentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isCarWashSubscribed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          defaultPayment = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xffffc021 has only bits 0 and 5 set among the low fourteen, with all higher bits set, so it
    // matches exactly when all twelve optional fields were read. On either path a missing required
    // field throws missingProperty.
    if (mask0 == 0xffffc021.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GPayPaymentInfoRequestJson(
          cardType = cardType ?: throw Util.missingProperty("cardType", "cardType", reader),
          subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
              "subscriptionId", reader),
          firstSix = firstSix,
          lastFour = lastFour,
          expiryMonth = expiryMonth,
          expiryYear = expiryYear,
          bin = bin,
          vantivTxnId = vantivTxnId,
          id = id,
          saved = saved,
          saveInAccount = saveInAccount,
          walletPaymentId = walletPaymentId,
          isCarWashSubscribed = isCarWashSubscribed,
          defaultPayment = defaultPayment
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GPayPaymentInfoRequestJson> = this.constructorRef ?:
          GPayPaymentInfoRequestJson::class.java.getDeclaredConstructor(CardTypeJson::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor's declaration order; mask0 tells it which parameters to
      // replace with their defaults, and the trailing null fills the marker slot that only selects
      // this overload.
      return localConstructor.newInstance(
          cardType ?: throw Util.missingProperty("cardType", "cardType", reader),
          firstSix,
          lastFour,
          expiryMonth,
          expiryYear,
          subscriptionId ?: throw Util.missingProperty("subscriptionId", "subscriptionId", reader),
          bin,
          vantivTxnId,
          id,
          saved,
          saveInAccount,
          walletPaymentId,
          isCarWashSubscribed,
          defaultPayment,
          mask0,
          /*DefaultConstructorMarker*/null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: GPayPaymentInfoRequestJson?) {
    // A null value is rejected instead of being written as JSON null; callers who need that must
    // wrap the adapter with nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written on each call, whatever was read; how null values appear depends on
    // the writer's own settings.
    writer.beginObject()
    writer.name("cardType")
    cardTypeJsonAdapter.toJson(writer, `value`.cardType)
    writer.name("firstSix")
    nullableStringAdapter.toJson(writer, `value`.firstSix)
    writer.name("lastFour")
    nullableStringAdapter.toJson(writer, `value`.lastFour)
    writer.name("expiryMonth")
    nullableStringAdapter.toJson(writer, `value`.expiryMonth)
    writer.name("expiryYear")
    nullableStringAdapter.toJson(writer, `value`.expiryYear)
    writer.name("subscriptionId")
    stringAdapter.toJson(writer, `value`.subscriptionId)
    writer.name("bin")
    nullableStringAdapter.toJson(writer, `value`.bin)
    writer.name("vantivTxnId")
    nullableStringAdapter.toJson(writer, `value`.vantivTxnId)
    writer.name("id")
    nullableStringAdapter.toJson(writer, `value`.id)
    writer.name("saved")
    nullableBooleanAdapter.toJson(writer, `value`.saved)
    writer.name("saveInAccount")
    nullableBooleanAdapter.toJson(writer, `value`.saveInAccount)
    writer.name("walletPaymentId")
    nullableStringAdapter.toJson(writer, `value`.walletPaymentId)
    writer.name("isCarWashSubscribed")
    nullableBooleanAdapter.toJson(writer, `value`.isCarWashSubscribed)
    writer.name("defaultPayment")
    nullableBooleanAdapter.toJson(writer, `value`.defaultPayment)
    writer.endObject()
  }
}
