/*
 * Converts PersonalInfoRequestJson to and from a JSON object with five string members, and all
 * five must be present and non-null when reading. fromJson matches each key against options by its
 * index and reads the value through the shared stringAdapter. It builds the object only after the
 * whole JSON object has been consumed. toJson writes the same five keys in a fixed order. Unknown
 * keys are skipped, so extra members in the input do not fail the read.
 */
package com.welnefen.commerce.json.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PersonalInfoRequestJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PersonalInfoRequestJson>() {
  /**
   * The order of these names fixes the indices that selectName returns and that the when branches
   * in fromJson rely on; reordering them without renumbering the branches would send values into
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
      "phoneNumber", "birthDate", "postalCode")

  /**
   * One String adapter serves all five fields; it yields null for a JSON null, and fromJson turns
   * that null into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PersonalInfoRequestJson").append(')') }

  public override fun fromJson(reader: JsonReader): PersonalInfoRequestJson {
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var birthDate: String? = null
    var postalCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. A JSON null for any
      // known key throws at once rather than waiting for the missing-property check.
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'firstName' was null at ${reader.path}")
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'lastName' was null at ${reader.path}")
        2 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'phoneNumber' was null at ${reader.path}")
        3 -> birthDate = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'birthDate' was null at ${reader.path}")
        4 -> postalCode = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'postalCode' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that is still null here never appeared in the object, and the first such field in
    // this order raises the missing-property error.
    return PersonalInfoRequestJson(
        firstName = firstName ?: throw JsonDataException("Required property 'firstName' missing at ${reader.path}"),
        lastName = lastName ?: throw JsonDataException("Required property 'lastName' missing at ${reader.path}"),
        phoneNumber = phoneNumber ?: throw JsonDataException("Required property 'phoneNumber' missing at ${reader.path}"),
        birthDate = birthDate ?: throw JsonDataException("Required property 'birthDate' missing at ${reader.path}"),
        postalCode = postalCode ?: throw JsonDataException("Required property 'postalCode' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: PersonalInfoRequestJson?) {
    // A null value is refused rather than written, and the message points callers to nullSafe when
    // they need nullable output.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("birthDate")
    stringAdapter.toJson(writer, value.birthDate)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value.postalCode)
    writer.endObject()
  }
}
