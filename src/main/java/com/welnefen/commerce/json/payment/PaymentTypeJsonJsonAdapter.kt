package com.welnefen.commerce.json.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```
 * This class is used to implement the Moshi API for POJO binding
 * ```
 * @see PaymentTypeJson
 * @see JsonAdapter
 * @see Moshi
 *
 * @property options Selection of all the values that are transferred over JSON
 * @property nullableBooleanAdapter Adpater for converting a Boolean JSON value to bindable Kotlin object
 * @property nullableStringAdapter Adpater for converting a String JSON value to bindable Kotlin object
 * @property nullableListOfStringAdapter Adpater for converting a list of strings JSON value to bindable Kotlin object
 *
 * @see JsonAdapter.fromJson
 * @see JsonAdapter.toJson
 */
class PaymentTypeJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentTypeJson>() {
  /**
   * Indices 0–3 follow this order and must stay aligned with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "code", "deliveryMode",
      "name")

  /**
   * javaObjectType selects boxed Boolean, whose adapter accepts JSON null; the primitive boolean
   * adapter would throw on null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "active")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * "deliveryMode" must be a JSON array; a bare string there makes the list adapter throw instead
   * of wrapping it.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "deliveryMode")

  override fun toString(): String = "GeneratedJsonAdapter(PaymentTypeJson)"

  /**
   * Absent keys stay null, so a missing "active" is null rather than false.
   */
  override fun fromJson(reader: JsonReader): PaymentTypeJson {
    var active: Boolean? = null
    var code: String? = null
    var deliveryMode: List<String?>? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> active = nullableBooleanAdapter.fromJson(reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> deliveryMode = nullableListOfStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentTypeJson(
        active = active,
        code = code,
        deliveryMode = deliveryMode,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentTypeJson?) {
    // A null object cannot be written directly; wrapping this adapter with nullSafe() emits JSON
    // null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value.active)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("deliveryMode")
    nullableListOfStringAdapter.toJson(writer, value.deliveryMode)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
