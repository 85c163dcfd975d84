/*
 * Reads and writes SavedDeliveryAddressListJson as a JSON object whose one known key, addresses,
 * holds an array that Moshi's List adapter turns into SavedDeliveryAddressJson entries. fromJson
 * skips every other key and fails if addresses is null or missing, and toJson writes just that
 * key.
 */
package com.welnefen.commerce.json.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SavedDeliveryAddressListJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<SavedDeliveryAddressListJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("addresses")

  /**
   * Each array element goes to whatever adapter this Moshi instance provides for
   * SavedDeliveryAddressJson, so errors in an element surface from inside this call.
   */
  private val listOfSavedDeliveryAddressJsonAdapter:
      JsonAdapter<List<SavedDeliveryAddressJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SavedDeliveryAddressJson::class.java), emptySet(), "addresses")

  public override fun toString(): String = "GeneratedJsonAdapter(SavedDeliveryAddressListJson)"

  public override fun fromJson(reader: JsonReader): SavedDeliveryAddressListJson {
    var addresses: List<SavedDeliveryAddressJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> addresses = listOfSavedDeliveryAddressJsonAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'addresses' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName must consume it before
          // skipValue discards its value, which may be a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavedDeliveryAddressListJson(
        addresses = addresses ?: throw JsonDataException(
            "Required property 'addresses' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: SavedDeliveryAddressListJson?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addresses")
    listOfSavedDeliveryAddressJsonAdapter.toJson(writer, value.addresses)
    writer.endObject()
  }
}
