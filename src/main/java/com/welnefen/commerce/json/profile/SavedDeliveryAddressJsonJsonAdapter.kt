/*
 * Converts SavedDeliveryAddressJson to and from a JSON object using Moshi's streaming reader and
 * writer. fromJson reads the object's keys once and matches each one against options by index. It
 * decodes each value with the shared string or boolean adapter and keeps it in a local until the
 * object closes, and only then builds the result. code, addressName, addressInfo and
 * deliveryInstructions must be present and non-null, while isDefaultAddress may be absent.
 */
package com.welnefen.commerce.json.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SavedDeliveryAddressJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<SavedDeliveryAddressJson>() {
  /**
   * The order of these names fixes the indexes that selectName returns, and the when branches in
   * fromJson depend on them, so inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "isDefaultAddress",
      "addressName", "addressInfo", "deliveryInstructions")

  /**
   * One adapter serves all four string properties in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDefaultAddress")

  public override fun toString(): String = "GeneratedJsonAdapter(SavedDeliveryAddressJson)"

  public override fun fromJson(reader: JsonReader): SavedDeliveryAddressJson {
    var code: String? = null
    var isDefaultAddress: Boolean? = null
    var addressName: String? = null
    var addressInfo: String? = null
    var deliveryInstructions: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // This rejects an explicit JSON null, while a key that never appears is caught later when
        // the object is built; if a key repeats, the later value overwrites the earlier one.
        0 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'code' was null at ${reader.path}")
        1 -> isDefaultAddress = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isDefaultAddress' was null at ${reader.path}")
        2 -> addressName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'addressName' was null at ${reader.path}")
        3 -> addressInfo = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'addressInfo' was null at ${reader.path}")
        4 -> deliveryInstructions = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'deliveryInstructions' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavedDeliveryAddressJson(
        code = code ?: throw JsonDataException("Required property 'code' missing at ${reader.path}"),
        addressName = addressName ?: throw JsonDataException(
            "Required property 'addressName' missing at ${reader.path}"),
        addressInfo = addressInfo ?: throw JsonDataException(
            "Required property 'addressInfo' missing at ${reader.path}"),
        deliveryInstructions = deliveryInstructions
            ?: throw JsonDataException("Required property 'deliveryInstructions' missing at ${reader.path}")
    ).let {
      // isDefaultAddress is left out of the constructor so an absent key keeps the constructor
      // default. For example, an object with only the four string keys yields that default, while
      // "isDefaultAddress": true replaces it.
      it.copy(isDefaultAddress = isDefaultAddress ?: it.isDefaultAddress)
    }
  }

  public override fun toJson(writer: JsonWriter, value: SavedDeliveryAddressJson?): Unit {
    // Null is refused outright, so a caller that needs null output must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("isDefaultAddress")
    booleanAdapter.toJson(writer, value.isDefaultAddress)
    writer.name("addressName")
    stringAdapter.toJson(writer, value.addressName)
    writer.name("addressInfo")
    stringAdapter.toJson(writer, value.addressInfo)
    writer.name("deliveryInstructions")
    stringAdapter.toJson(writer, value.deliveryInstructions)
    writer.endObject()
  }
}
