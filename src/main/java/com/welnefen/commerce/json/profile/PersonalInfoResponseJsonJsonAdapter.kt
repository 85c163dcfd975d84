/*
 * Converts PersonalInfoResponseJson to and from a JSON object with eight optional string members.
 * fromJson accepts absent keys and JSON nulls alike for every field. For birthDate and postalCode
 * it also records whether the key was present, so that an explicit null can be told apart from a
 * missing key. toJson writes all eight keys in a fixed order and passes null fields straight to
 * the nullable adapter.
 */
package com.welnefen.commerce.json.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PersonalInfoResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PersonalInfoResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "displayUid", "firstName",
      "lastName", "birthDate", "phoneNumber", "postalCode", "customerMasterNumber")

  /**
   * This nullable adapter is shared by all eight fields, so a JSON null reads as a Kotlin null
   * instead of raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PersonalInfoResponseJson").append(')') }

  public override fun fromJson(reader: JsonReader): PersonalInfoResponseJson {
    var uid: String? = null
    var displayUid: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var birthDate: String? = null
    var phoneNumber: String? = null
    var postalCode: String? = null
    var customerMasterNumber: String? = null
    // These flags record that the key occurred, whatever its value; without them a present null
    // and an absent key would look the same.
    var birthDateSet: Boolean = false
    var postalCodeSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> displayUid = nullableStringAdapter.fromJson(reader)
        2 -> firstName = nullableStringAdapter.fromJson(reader)
        3 -> lastName = nullableStringAdapter.fromJson(reader)
        4 -> {
          birthDate = nullableStringAdapter.fromJson(reader)
          birthDateSet = true
        }
        5 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        6 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          postalCodeSet = true
        }
        7 -> customerMasterNumber = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // birthDate and postalCode are left out of the constructor call, so the constructor supplies
    // its own values for them. The copy then replaces those values only for keys that were
    // actually seen in the input.
    return PersonalInfoResponseJson(
        uid = uid,
        displayUid = displayUid,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        customerMasterNumber = customerMasterNumber
    ).let {
        // For example, input {"birthDate":null} sets birthDateSet, so birthDate becomes null
        // whatever the constructor gave; input {} keeps it.birthDate. Fields without a flag end up
        // null in either case.
        it.copy(
            birthDate = if (birthDateSet) birthDate else it.birthDate,
            postalCode = if (postalCodeSet) postalCode else it.postalCode
        )
    }
  }

  public override fun toJson(writer: JsonWriter, value: PersonalInfoResponseJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("displayUid")
    nullableStringAdapter.toJson(writer, value.displayUid)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("birthDate")
    nullableStringAdapter.toJson(writer, value.birthDate)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value.postalCode)
    writer.name("customerMasterNumber")
    nullableStringAdapter.toJson(writer, value.customerMasterNumber)
    writer.endObject()
  }
}
