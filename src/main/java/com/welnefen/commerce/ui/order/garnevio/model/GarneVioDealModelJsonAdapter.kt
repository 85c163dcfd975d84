/*
 * Reads and writes GarneVioDealModel as a JSON object with Moshi. fromJson reads each key once,
 * matches it against a fixed name table and hands its value to a per-type adapter. After the
 * object closes, it checks that every required field arrived. A bit mask records whether
 * happyHoursExpired, the only defaulted field, was present; this decides between the public
 * constructor and a reflective default-argument constructor.
 */
package com.welnefen.commerce.ui.order.garnevio.model

import com.welnefen.commerce.ui.common.ImageSpec
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GarneVioDealModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GarneVioDealModel>() {
  /**
   * selectName returns a position in this list, so the order must match branches 0 to 8 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dealCode", "name",
      "description", "displayStartDate", "expirationDateFormatted", "happyHoursExpired",
      "isDateVisible", "imageSpec", "privateDeal")

  /**
   * Serves all five String fields, not only dealCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dealCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "happyHoursExpired")

  private val imageSpecAdapter: JsonAdapter<ImageSpec> = moshi.adapter(ImageSpec::class.java,
      emptySet(), "imageSpec")

  /**
   * Boxed Boolean so privateDeal can hold null; it is the only field stored without a null check.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "privateDeal")

  /**
   * Caches the reflective constructor after its first lookup, so later calls skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<GarneVioDealModel>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GarneVioDealModel").append(')')
  }

  /**
   * Unknown keys are skipped, and a repeated key keeps its last value. A JSON null in any field
   * except privateDeal throws at once. A required key that never appears throws after the object
   * closes.
   */
  override fun fromJson(reader: JsonReader): GarneVioDealModel {
    var dealCode: String? = null
    var name: String? = null
    var description: String? = null
    var displayStartDate: String? = null
    var expirationDateFormatted: String? = null
    // Starts at false so the reflective path always has a value for the primitive Boolean slot.
    var happyHoursExpired: Boolean? = false
    var isDateVisible: Boolean? = null
    var imageSpec: ImageSpec? = null
    var privateDeal: Boolean? = null
    // Kotlin default-argument mask: a set bit means "use the default" for that parameter index. -1
    // sets every bit, and only bit 5 (value 32, happyHoursExpired) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dealCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealCode",
            "dealCode", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        3 -> displayStartDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayStartDate", "displayStartDate", reader)
        4 -> expirationDateFormatted = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expirationDateFormatted", "expirationDateFormatted", reader)
        5 -> {
          happyHoursExpired = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("happyHoursExpired", "happyHoursExpired", reader)
             // -33 is every bit except 32, so this marks happyHoursExpired as supplied. A second
             // occurrence of the key leaves the mask unchanged.
             mask0 = mask0 and -33
        }
        6 -> isDateVisible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isDateVisible", "isDateVisible", reader)
        7 -> imageSpec = imageSpecAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "imageSpec", "imageSpec", reader)
        // A JSON null and a missing key both leave privateDeal null.
        8 -> privateDeal = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing-property errors are raised only after the whole object has been consumed.
    reader.endObject()
    // Example: JSON with happyHoursExpired gives mask0 -33 and builds directly without reflection.
    // Without that key mask0 stays -1, and the reflective path applies the default.
    if (mask0 == -33) {
      return GarneVioDealModel(
        dealCode = dealCode ?: throw Util.missingProperty("dealCode", "dealCode", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        displayStartDate = displayStartDate ?: throw Util.missingProperty("displayStartDate", "displayStartDate", reader),
        expirationDateFormatted = expirationDateFormatted ?: throw Util.missingProperty("expirationDateFormatted", "expirationDateFormatted", reader),
        happyHoursExpired = happyHoursExpired ?: false,
        isDateVisible = isDateVisible ?: throw Util.missingProperty("isDateVisible", "isDateVisible", reader),
        imageSpec = imageSpec ?: throw Util.missingProperty("imageSpec", "imageSpec", reader),
        privateDeal = privateDeal
      )
    }

//     Reflection constructor
    val localConstructor: Constructor<GarneVioDealModel> = constructorRef ?:
            GarneVioDealModel::class.java.getDeclaredConstructor(String::class.java,
                                                                      String::class.java, String::class.java, String::class.java,
                                                                      String::class.java, Boolean::class.javaPrimitiveType,
                                                                      Boolean::class.javaPrimitiveType, ImageSpec::class.java,
                                                                      Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                                                                      Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                }
    // Arguments follow the declared parameter order, then mask0, then null for the
    // DefaultConstructorMarker slot. When bit 5 is set, the constructor substitutes its default
    // for the false passed here.
    return localConstructor.newInstance(
      dealCode ?: throw Util.missingProperty("dealCode", "dealCode", reader),
      name ?: throw Util.missingProperty("name", "name", reader),
      description ?: throw Util.missingProperty("description", "description",
          reader), displayStartDate ?: throw Util.missingProperty("displayStartDate",
          "displayStartDate", reader), expirationDateFormatted ?:
          throw Util.missingProperty("expirationDateFormatted", "expirationDateFormatted", reader), happyHoursExpired, isDateVisible ?:
          throw Util.missingProperty("isDateVisible", "isDateVisible",
          reader), imageSpec ?: throw Util.missingProperty("imageSpec", "imageSpec", reader),
      privateDeal,
      mask0,
      // DefaultConstructorMarker
      null)
  }


  /**
   * A null model throws, so callers that need to write nulls must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: GarneVioDealModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dealCode")
    stringAdapter.toJson(writer, value.dealCode)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("displayStartDate")
    stringAdapter.toJson(writer, value.displayStartDate)
    writer.name("expirationDateFormatted")
    stringAdapter.toJson(writer, value.expirationDateFormatted)
    writer.name("happyHoursExpired")
    // Always written, even when false, so reading this output back takes the direct constructor
    // path.
    booleanAdapter.toJson(writer, value.happyHoursExpired)
    writer.name("isDateVisible")
    booleanAdapter.toJson(writer, value.isDateVisible)
    writer.name("imageSpec")
    imageSpecAdapter.toJson(writer, value.imageSpec)
    writer.name("privateDeal")
    // A null privateDeal goes through the nullable adapter instead of throwing.
    nullableBooleanAdapter.toJson(writer, value.privateDeal)
    writer.endObject()
  }
}
