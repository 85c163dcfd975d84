/*
 * Reads and writes the SylaTixJson envelope. It hands each field to a child adapter that Moshi
 * resolves once, when the adapter is built. The sylaTix array goes through a list adapter that
 * uses the item adapter for each element. The nested message object goes through the message
 * adapter. Because of this, a bad item or a bad message fails the whole decode.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@OptIn(ExperimentalStdlibApi::class)
public class SylaTixJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SylaTixJson>() {
  /**
   * Positions map to the when branches below: uuid 0, sylaTix 1, status 2, message 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "sylaTix", "status",
      "message")

  /**
   * This adapter is used for both uuid and status.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  /**
   * The element type is built at runtime because List generics are erased, so items decode through
   * the SylaTixItemJson adapter.
   */
  private val nullableListOfSylaTixItemJsonAdapter:
      JsonAdapter<List<SylaTixItemJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SylaTixItemJson::class.java),
      emptySet(), "sylaTix")

  /**
   * A JSON null or a missing message key leaves message null. An object is passed on whole to the
   * message adapter.
   */
  private val nullableSylaTixMessageJsonAdapter: JsonAdapter<SylaTixMessageJson?> =
      moshi.adapter(SylaTixMessageJson::class.java, emptySet(), "message")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SylaTixJson").append(')') }

  public override fun fromJson(reader: JsonReader): SylaTixJson {
    var uuid: String? = null
    var sylaTix: List<SylaTixItemJson>? = null
    var status: String? = null
    var message: SylaTixMessageJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names that are not known give -1. The name and its whole value, even a nested object or
      // array, are skipped.
      when (reader.selectName(options)) {
        0 -> uuid = nullableStringAdapter.fromJson(reader)
        1 -> sylaTix = nullableListOfSylaTixItemJsonAdapter.fromJson(reader)
        2 -> status = nullableStringAdapter.fromJson(reader)
        3 -> message = nullableSylaTixMessageJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If sylaTix is sent as [], the result is an empty list. If it is missing or null, the result
    // is null. Callers must handle both cases.
    return SylaTixJson(
        uuid = uuid,
        sylaTix = sylaTix,
        status = status,
        message = message,
    )
  }

  /**
   * Calling this with a null envelope throws. Each child adapter is given the matching property to
   * write, in the same order as options.
   */
  public override fun toJson(writer: JsonWriter, value_: SylaTixJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("sylaTix")
    nullableListOfSylaTixItemJsonAdapter.toJson(writer, value_.sylaTix)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("message")
    nullableSylaTixMessageJsonAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
