/*
 * Converts between PersonalInfoRequestJson and JSON with five string keys, of which only birthDate
 * may be null or absent. Reading stores each key in a local variable and builds the data class
 * once the object closes; the four required keys throw if they are null or missing. Writing emits
 * the keys in a fixed order through two adapters: stringAdapter for the required values and
 * nullableStringAdapter for birthDate.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON Generated to map between [PersonalInfoRequestJson] & Json
 * @property options Options
 * @property stringAdapter String adapter
 * @property nullableStringAdapter nullableStringAdapter
 */
class PersonalInfoRequestJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PersonalInfoRequestJson>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("firstName", "lastName", "phoneNumber", "birthDate", "postalCode")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  /**
   * This adapter is typed as String? so that a JSON null for birthDate comes back as null instead
   * of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "birthDate")

  /**
   * The capacity of 45 is the 21-character prefix plus the 23-character class name plus the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PersonalInfoRequestJson").append(')')
  }

  override fun fromJson(reader: JsonReader): PersonalInfoRequestJson {
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var birthDate: String? = null
    var postalCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unknown keys are skipped, name and value together, so extra fields in the input are
          // ignored.
          reader.skipValue()
        }
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        2 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phoneNumber", reader)
        // There is no null check here, so a JSON null and a missing key both leave birthDate null
        // and cannot be told apart after parsing.
        3 -> birthDate = nullableStringAdapter.fromJson(reader)
        4 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
            "postalCode", reader)
      }
    }
    reader.endObject()
    // birthDate is passed through as it is; only the other four values go through missingProperty.
    return PersonalInfoRequestJson(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader),
        birthDate = birthDate,
        postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: PersonalInfoRequestJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("birthDate")
    // A null birthDate is handed to the writer as JSON null; whether the name and the null
    // actually appear depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.birthDate)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value.postalCode)
    writer.endObject()
  }
}
