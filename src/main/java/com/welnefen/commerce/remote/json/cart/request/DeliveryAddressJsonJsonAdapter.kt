/*
 * Converts DeliveryAddressJson to and from a JSON object with eleven members. fromJson reads each
 * member, by its index in options, into a local variable and then builds the object in one of two
 * ways. When defaultAddress was present, it calls the constructor directly. Otherwise it calls
 * Kotlin's default-argument constructor through reflection so that the declared default of false
 * applies. That constructor is looked up on first need and kept in constructorRef, and toJson
 * writes all eleven members in declaration order.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryAddressJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryAddressJson>() {
  /**
   * Indices 0 to 10 in this list are the branch numbers in fromJson; defaultAddress, at index 10,
   * also owns bit 0x400 of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nickName", "line1", "line2",
      "town", "region", "postalCode", "country", "id", "latitude", "longitude",
      "defaultAddress")

  /**
   * One adapter serves nickName, line1, line2, town, postalCode and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(), "nickName"
  )

  private val nullableStateRegionJsonAdapter: JsonAdapter<StateRegionJson?> =
      moshi.adapter(StateRegionJson::class.java, emptySet(), "region")

  private val nullableCountryJsonAdapter: JsonAdapter<CountryJson?> =
      moshi.adapter(CountryJson::class.java, emptySet(), "country")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
    Double::class.javaObjectType, emptySet(),
      "latitude"
  )

  /**
   * This adapter is non-null, so unlike every other member, defaultAddress may not be JSON null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.java,
    emptySet(), "defaultAddress"
  )

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("DeliveryAddressJson").append(')') }

  /**
   * Volatile so that a constructor stored by one thread is seen by others; two threads arriving
   * together may both look it up, and the last store wins.
   */
  @Volatile
  private var constructorRef: Constructor<DeliveryAddressJson>? = null

  override fun fromJson(reader: JsonReader): DeliveryAddressJson {
    // Placeholder only: when the member is absent, this false is passed along with a set mask bit,
    // and the constructor substitutes the declared default.
    var defaultAddress: Boolean? = false
    // -0x1 sets all 32 bits, and a set bit tells the default-argument constructor to use the
    // default for that parameter; only bit 10, which is defaultAddress as the eleventh parameter,
    // is ever cleared.
    var mask0 = -0x1
    reader.beginObject()
    var nickName: String? = null
    var line1: String? = null
    var line2: String? = null
    var town: String? = null
    var region: StateRegionJson? = null
    var postalCode: String? = null
    var country: CountryJson? = null
    var id: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    // A repeated name overwrites the earlier value; for defaultAddress the mask bit is simply
    // cleared again.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nickName = nullableStringAdapter.fromJson(reader)
        1 -> line1 = nullableStringAdapter.fromJson(reader)
        2 -> line2 = nullableStringAdapter.fromJson(reader)
        3 -> town = nullableStringAdapter.fromJson(reader)
        4 -> region = nullableStateRegionJsonAdapter.fromJson(reader)
        5 -> postalCode = nullableStringAdapter.fromJson(reader)
        6 -> country = nullableCountryJsonAdapter.fromJson(reader)
        7 -> id = nullableStringAdapter.fromJson(reader)
        8 -> latitude = nullableDoubleAdapter.fromJson(reader)
        9 -> longitude = nullableDoubleAdapter.fromJson(reader)
        10 -> {
          // JSON null is rejected rather than defaulted, so {"defaultAddress":null} throws while
          // omitting the member yields false.
          defaultAddress = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("defaultAddress", "defaultAddress", reader)
          // -1 and not 0x400 gives 0xfffffbff, the exact value compared after the loop.
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // defaultAddress was read, so no default value has to be filled in
    return if (mask0 == 0xfffffbff.toInt()) {
      // The !! below cannot fail, because this branch is reached only after case 10 stored a
      // non-null value.
      DeliveryAddressJson(
        nickName = nickName,
        line1 = line1,
        line2 = line2,
        town = town,
        region = region,
        postalCode = postalCode,
        country = country,
        id = id,
        latitude = latitude,
        longitude = longitude,
        defaultAddress = defaultAddress!!
      )
    } else {
      // The parameter types mirror Kotlin's default-argument constructor: the eleven properties
      // with the Boolean as a primitive, then the Int mask, then the marker type.
      val localConstructor: Constructor<DeliveryAddressJson> = this.constructorRef ?:
          DeliveryAddressJson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, StateRegionJson::class.java,
          String::class.java, CountryJson::class.java, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter. For example, {"line1":"A"} leaves mask0 at
      // -1, and because only defaultAddress has a default, it becomes false.
      localConstructor.newInstance(
          nickName,
          line1,
          line2,
          town,
          region,
          postalCode,
          country,
          id,
          latitude,
          longitude,
          defaultAddress,
          mask0,
          null
      )
    }
  }

  /**
   * defaultAddress is always written as true or false, while null members are subject to the
   * writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value: DeliveryAddressJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value.nickName)
    writer.name("line1")
    nullableStringAdapter.toJson(writer, value.line1)
    writer.name("line2")
    nullableStringAdapter.toJson(writer, value.line2)
    writer.name("town")
    nullableStringAdapter.toJson(writer, value.town)
    writer.name("region")
    nullableStateRegionJsonAdapter.toJson(writer, value.region)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value.postalCode)
    writer.name("country")
    nullableCountryJsonAdapter.toJson(writer, value.country)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value.longitude)
    writer.name("defaultAddress")
    booleanAdapter.toJson(writer, value.defaultAddress)
    writer.endObject()
  }
}
