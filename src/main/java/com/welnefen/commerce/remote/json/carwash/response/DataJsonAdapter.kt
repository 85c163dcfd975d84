/*
 * Converts Data to and from JSON with Moshi. fromJson matches each key against one name table and
 * passes its value to a per-type adapter built once from the given Moshi, skipping unknown keys.
 * toJson writes all seventeen keys back in a fixed order through the same adapters and rejects a
 * null Data.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  /**
   * Index order here is the contract with the when branches in fromJson: selectName returns a
   * name's position, so "role" yields 2, and reordering names without renumbering branches stores
   * values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastName", "clientId", "role",
      "data", "type", "createdOn", "userId", "timeStamp", "firstName", "modifiedOn", "newUser",
      "accessedOn", "hasSubscription", "email", "subscriptions", "givenName", "familyName")

  /**
   * One adapter serves all nine String properties; the last argument only names a property in
   * Moshi's messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastName")

  private val nullableSubscriptionsDataAdapter: JsonAdapter<SubscriptionsData?> =
      moshi.adapter(SubscriptionsData::class.java, emptySet(), "data")

  /**
   * javaObjectType asks for boxed Long so a JSON null can be returned; it is shared by the four
   * Long properties.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createdOn")

  /**
   * Boxed Boolean for the same reason, used by newUser and hasSubscription.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "newUser")

  private val nullableSubscriptionsAdapter: JsonAdapter<Subscriptions?> =
      moshi.adapter(Subscriptions::class.java, emptySet(), "subscriptions")

  /**
   * Capacity 26 equals the label's length, 20 + 1 + 4 + 1 characters.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  override fun fromJson(reader: JsonReader): Data {
    // Each property starts null, so an absent key yields null instead of failing.
    var lastName: String? = null
    var clientId: String? = null
    var role: String? = null
    var data: SubscriptionsData? = null
    var type: String? = null
    var createdOn: Long? = null
    var userId: String? = null
    var timeStamp: Long? = null
    var firstName: String? = null
    var modifiedOn: Long? = null
    var newUser: Boolean? = null
    var accessedOn: Long? = null
    var hasSubscription: Boolean? = null
    var email: String? = null
    var subscriptions: Subscriptions? = null
    var givenName: String? = null
    var familyName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value: for {"email":"a","email":"b"} index 13
      // matches twice and email ends as "b".
      when (reader.selectName(options)) {
        0 -> lastName = nullableStringAdapter.fromJson(reader)
        1 -> clientId = nullableStringAdapter.fromJson(reader)
        2 -> role = nullableStringAdapter.fromJson(reader)
        3 -> data = nullableSubscriptionsDataAdapter.fromJson(reader)
        4 -> type = nullableStringAdapter.fromJson(reader)
        5 -> createdOn = nullableLongAdapter.fromJson(reader)
        6 -> userId = nullableStringAdapter.fromJson(reader)
        7 -> timeStamp = nullableLongAdapter.fromJson(reader)
        8 -> firstName = nullableStringAdapter.fromJson(reader)
        9 -> modifiedOn = nullableLongAdapter.fromJson(reader)
        10 -> newUser = nullableBooleanAdapter.fromJson(reader)
        11 -> accessedOn = nullableLongAdapter.fromJson(reader)
        12 -> hasSubscription = nullableBooleanAdapter.fromJson(reader)
        13 -> email = nullableStringAdapter.fromJson(reader)
        14 -> subscriptions = nullableSubscriptionsAdapter.fromJson(reader)
        15 -> givenName = nullableStringAdapter.fromJson(reader)
        16 -> familyName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // On -1 selectName consumes nothing, so both name and value must be skipped to reach the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Data(
        lastName = lastName,
        clientId = clientId,
        role = role,
        data = data,
        type = type,
        createdOn = createdOn,
        userId = userId,
        timeStamp = timeStamp,
        firstName = firstName,
        modifiedOn = modifiedOn,
        newUser = newUser,
        accessedOn = accessedOn,
        hasSubscription = hasSubscription,
        email = email,
        subscriptions = subscriptions,
        givenName = givenName,
        familyName = familyName
    )
  }

  override fun toJson(writer: JsonWriter, value: Data?) {
    // Throwing keeps this adapter non-null; a nullSafe() wrapper handles null before this check.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written even for null values; whether such pairs appear depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("clientId")
    nullableStringAdapter.toJson(writer, value.clientId)
    writer.name("role")
    nullableStringAdapter.toJson(writer, value.role)
    writer.name("data")
    nullableSubscriptionsDataAdapter.toJson(writer, value.data)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("createdOn")
    nullableLongAdapter.toJson(writer, value.createdOn)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("timeStamp")
    nullableLongAdapter.toJson(writer, value.timeStamp)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("modifiedOn")
    nullableLongAdapter.toJson(writer, value.modifiedOn)
    writer.name("newUser")
    nullableBooleanAdapter.toJson(writer, value.newUser)
    writer.name("accessedOn")
    nullableLongAdapter.toJson(writer, value.accessedOn)
    writer.name("hasSubscription")
    nullableBooleanAdapter.toJson(writer, value.hasSubscription)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("subscriptions")
    nullableSubscriptionsAdapter.toJson(writer, value.subscriptions)
    writer.name("givenName")
    nullableStringAdapter.toJson(writer, value.givenName)
    writer.name("familyName")
    nullableStringAdapter.toJson(writer, value.familyName)
    writer.endObject()
  }
}
