/*
 * Moshi JSON adapter for SizedImageSpec with width, height, imageSpec and altText. fromJson
 * requires width, height and imageSpec and throws when any is null or absent, while altText is
 * optional and nullable. A mask bit records whether altText appeared. If it did, fromJson calls
 * the primary constructor; otherwise it calls the reflective defaults constructor so altText takes
 * its declared default. imageSpec goes through whatever adapter Moshi resolves for ImageSpec.
 */
package com.welnefen.commerce.ui.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SizedImageSpecJsonAdapter(moshi: Moshi) : JsonAdapter<SizedImageSpec>() {
  private val options: JsonReader.Options = JsonReader.Options.of("width", "height", "imageSpec",
      "altText")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "width")

  private val imageSpecAdapter: JsonAdapter<ImageSpec> = moshi.adapter(ImageSpec::class.java,
      emptySet(), "imageSpec")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "altText")

  @Volatile
  private var constructorRef: Constructor<SizedImageSpec>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SizedImageSpec").append(')')
  }

  public override fun fromJson(reader: JsonReader): SizedImageSpec {
    var width: Int? = null
    var height: Int? = null
    var imageSpec: ImageSpec? = null
    var altText: String? = null
    // Only bit 3, for altText, is ever cleared, because the three required fields never touch the
    // mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here at once; an absent width is caught later by
          // missingProperty.
          width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
        }
        1 -> {
          height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
              reader)
        }
        2 -> {
          imageSpec = imageSpecAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageSpec",
              "imageSpec", reader)
        }
        3 -> {
          altText = nullableStringAdapter.fromJson(reader)
          // Clears bit 3, the position of altText among the constructor parameters.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality means altText appeared, even as an explicit null; an object with only width, height
    // and imageSpec leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xfffffff7.toInt()) {
      return SizedImageSpec(
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader),
        imageSpec = imageSpec ?: throw Util.missingProperty("imageSpec", "imageSpec", reader),
        altText = altText
      )
    }
    val localConstructorRef = this.constructorRef
    return (localConstructorRef ?: SizedImageSpec::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, ImageSpec::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // These parameter types must match the constructor of SizedImageSpec exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        this.constructorRef = it
      }).newInstance(
        width ?: throw Util.missingProperty("width", "width", reader),
        height ?: throw Util.missingProperty("height", "height", reader),
        imageSpec ?: throw Util.missingProperty("imageSpec", "imageSpec", reader),
        altText,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SizedImageSpec?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("imageSpec")
    imageSpecAdapter.toJson(writer, value_.imageSpec)
    writer.name("altText")
    nullableStringAdapter.toJson(writer, value_.altText)
    writer.endObject()
  }
}
