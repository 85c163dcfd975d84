/*
 * Converts PersonalInfoUpdateJson to and from a JSON object of seven string members and two
 * boolean opt-in flags, all of them required and non-null on read. fromJson maps each key through
 * options to a branch that reads it with the string or boolean adapter and holds the value in a
 * local nullable variable. It builds the object only after endObject, so every field can be
 * checked for absence at once. toJson writes the nine keys in the same order as options. Unknown
 * keys are skipped, and a repeated key keeps its last value.
 */
package com.welnefen.commerce.json.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PersonalInfoUpdateJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PersonalInfoUpdateJson>() {
  /**
   * The indices 0 to 8 that selectName returns follow this list. Branches 6 and 7 expect the
   * boolean members, so moving emailOptin or smsOptin here means also changing which adapter those
   * branches use.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
      "phoneNumber", "email", "birthDate", "postalCode", "emailOptin", "smsOptin", "operationType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * Reads the two opt-in flags; a JSON null from it is rejected by fromJson in the same way as for
   * the strings.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "emailOptin")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PersonalInfoUpdateJson").append(')') }

  public override fun fromJson(reader: JsonReader): PersonalInfoUpdateJson {
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var email: String? = null
    var birthDate: String? = null
    var postalCode: String? = null
    // These Boolean? locals start as null, which here means not yet seen; a false read from JSON
    // is a real value and passes the later check.
    var emailOptin: Boolean? = null
    var smsOptin: Boolean? = null
    var operationType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'firstName' was null at ${reader.path}")
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'lastName' was null at ${reader.path}")
        2 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'phoneNumber' was null at ${reader.path}")
        3 -> email = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'email' was null at ${reader.path}")
        4 -> birthDate = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'birthDate' was null at ${reader.path}")
        5 -> postalCode = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'postalCode' was null at ${reader.path}")
        // A JSON null for an opt-in flag throws here, so sending null cannot stand in for false.
        6 -> emailOptin = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'emailOptin' was null at ${reader.path}")
        7 -> smsOptin = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'smsOptin' was null at ${reader.path}")
        8 -> operationType = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'operationType' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The first still-null field in this order raises the missing-property error. For example, an
    // input with every key except smsOptin and operationType reports smsOptin.
    return PersonalInfoUpdateJson(
        firstName = firstName ?: throw JsonDataException("Required property 'firstName' missing at ${reader.path}"),
        lastName = lastName ?: throw JsonDataException("Required property 'lastName' missing at ${reader.path}"),
        phoneNumber = phoneNumber ?: throw JsonDataException("Required property 'phoneNumber' missing at ${reader.path}"),
        email = email ?: throw JsonDataException("Required property 'email' missing at ${reader.path}"),
        birthDate = birthDate ?: throw JsonDataException("Required property 'birthDate' missing at ${reader.path}"),
        postalCode = postalCode ?: throw JsonDataException("Required property 'postalCode' missing at ${reader.path}"),
        emailOptin = emailOptin ?: throw JsonDataException("Required property 'emailOptin' missing at ${reader.path}"),
        smsOptin = smsOptin ?: throw JsonDataException("Required property 'smsOptin' missing at ${reader.path}"),
        operationType = operationType ?: throw JsonDataException("Required property 'operationType' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: PersonalInfoUpdateJson?) {
    // Null input is refused rather than written as JSON null; callers that need null output wrap
    // this adapter with nullSafe.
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
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("birthDate")
    stringAdapter.toJson(writer, value.birthDate)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value.postalCode)
    // The two flags are written through booleanAdapter between the string members, keeping the
    // same key order as options.
    writer.name("emailOptin")
    booleanAdapter.toJson(writer, value.emailOptin)
    writer.name("smsOptin")
    booleanAdapter.toJson(writer, value.smsOptin)
    writer.name("operationType")
    stringAdapter.toJson(writer, value.operationType)
    writer.endObject()
  }
}
