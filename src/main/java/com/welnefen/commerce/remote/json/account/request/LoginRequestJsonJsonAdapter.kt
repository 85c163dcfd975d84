/*
 * Converts between LoginRequestJson and JSON, mapping uidSignature to the key "UIDSignature" and
 * cartGuid to "cartGUId". Four keys are required strings, and site is optional because its
 * constructor parameter has a default. fromJson records in a bit mask whether site was read, then
 * picks either the plain constructor or the Kotlin default-argument constructor. That second
 * constructor is found by reflection once and cached in constructorRef. toJson writes all five
 * keys every time.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON Generated to map between [LoginRequestJson] & Json
 * @property options Options
 * @property stringAdapter String adapter
 * @property constructorRef Constructor
 */
class LoginRequestJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginRequestJson>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("username", "UIDSignature", "signatureTimestamp", "cartGUId", "site")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "username")

  /**
   * The field is volatile so that a constructor stored by one thread is visible to other threads.
   * Two threads may still both look it up before either one stores it.
   */
  @Volatile
  private var constructorRef: Constructor<LoginRequestJson>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LoginRequestJson").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginRequestJson {
    var username: String? = null
    var uidSignature: String? = null
    var signatureTimestamp: String? = null
    var cartGuid: String? = null
    var site: String? = null
    // The mask starts with every bit set, which means every defaultable parameter takes its
    // default; the bit with value 16 belongs to site, the fifth parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        1 -> uidSignature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uidSignature",
            "UIDSignature", reader)
        2 -> signatureTimestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signatureTimestamp",
            "signatureTimestamp", reader)
        3 -> cartGuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartGuid",
            "cartGUId", reader)
        4 -> {
          site = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("site", "site",
              reader)
          // This clears the bit with value 16: -1 and -17 gives -17, which tells the check after
          // the loop that site was supplied.
          mask0 = mask0 and -17
        }
      }
    }
    reader.endObject()
    // A mask equal to -17 means site was read, so every argument is known and the ordinary
    // constructor is called. The cast holds because only branch 4 clears the bit, and that branch
    // always assigns a non-null site.
    if (mask0 == -17) {
      return LoginRequestJson(
          username = username ?: throw Util.missingProperty("username", "username", reader),
          uidSignature = uidSignature ?: throw Util.missingProperty("uidSignature", "UIDSignature",
              reader),
          signatureTimestamp = signatureTimestamp ?: throw Util.missingProperty("signatureTimestamp",
              "signatureTimestamp", reader),
          cartGuid = cartGuid ?: throw Util.missingProperty("cartGuid", "cartGUId", reader),
          site = site as String,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The signature lists the five String parameters, then the int mask, then the marker type,
        // matching the shape of a Kotlin constructor with default arguments.
        localConstructor = LoginRequestJson::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      }
      // site may be null here; with bit 16 still set, the constructor substitutes its default
      // "welnefen".
      return localConstructor.newInstance(
          username ?: throw Util.missingProperty("username", "username", reader),
          uidSignature ?: throw Util.missingProperty("uidSignature", "UIDSignature", reader),
          signatureTimestamp ?: throw Util.missingProperty("signatureTimestamp", "signatureTimestamp", reader),
          cartGuid ?: throw Util.missingProperty("cartGuid", "cartGUId", reader),
          site,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: LoginRequestJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("UIDSignature")
    stringAdapter.toJson(writer, value.uidSignature)
    writer.name("signatureTimestamp")
    stringAdapter.toJson(writer, value.signatureTimestamp)
    writer.name("cartGUId")
    stringAdapter.toJson(writer, value.cartGuid)
    writer.name("site")
    // site is written even when it holds the default value, so the output always has exactly five
    // keys.
    stringAdapter.toJson(writer, value.site)
    writer.endObject()
  }
}
