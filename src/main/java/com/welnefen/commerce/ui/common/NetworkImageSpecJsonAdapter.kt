/*
 * Moshi JSON adapter that reads and writes NetworkImageSpec with the fields url, placeholderImage
 * and errorImage. fromJson gathers the fields and records in a bit mask which image fields were
 * present. When both images were read it calls the primary constructor. Otherwise it calls the
 * defaults constructor by reflection, so omitted images take their declared defaults. toJson
 * writes all three names in a fixed order.
 */
package com.welnefen.commerce.ui.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NetworkImageSpecJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkImageSpec>() {
  /**
   * Option indices 0, 1 and 2 match the when branches in fromJson, so reordering names here
   * requires reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "placeholderImage", "errorImage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  private val parcelableLocalImageSpecAdapter: JsonAdapter<ParcelableLocalImageSpec> =
      moshi.adapter(ParcelableLocalImageSpec::class.java, emptySet(), "placeholderImage")

  @Volatile
  private var constructorRef: Constructor<NetworkImageSpec>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NetworkImageSpec").append(')')
  }

  public override fun fromJson(reader: JsonReader): NetworkImageSpec {
    var url: String? = null
    var placeholderImage: ParcelableLocalImageSpec? = null
    var errorImage: ParcelableLocalImageSpec? = null
    // Starts as all ones, and a cleared bit marks a supplied argument: bit 1 is placeholderImage
    // and bit 2 is errorImage, while url never clears a bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // url accepts an explicit JSON null, whereas the image fields below throw on null.
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> {
          placeholderImage = parcelableLocalImageSpecAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("placeholderImage", "placeholderImage", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          errorImage = parcelableLocalImageSpecAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("errorImage", "errorImage", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is all ones with bits 1 and 2 cleared, meaning both images were read; reading
    // only placeholderImage leaves 0xfffffffd and takes the reflective path.
    if (mask0 == 0xfffffff9.toInt()) {
      return NetworkImageSpec(
        url = url,
        placeholderImage = placeholderImage as ParcelableLocalImageSpec,
        errorImage = errorImage as ParcelableLocalImageSpec
      )
    }
    val localConstructorRef = this.constructorRef
    // The lookup is cached in a volatile field, so concurrent first calls may each look it up and
    // store the same constructor.
    return (localConstructorRef ?: NetworkImageSpec::class.java.getDeclaredConstructor(String::class.java,
        ParcelableLocalImageSpec::class.java, ParcelableLocalImageSpec::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }).newInstance(url, placeholderImage, errorImage, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkImageSpec?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("placeholderImage")
    parcelableLocalImageSpecAdapter.toJson(writer, value_.placeholderImage)
    writer.name("errorImage")
    parcelableLocalImageSpecAdapter.toJson(writer, value_.errorImage)
    writer.endObject()
  }
}
