/*
 * Converts PersonalInfoResponseJson to and from JSON with Moshi, sharing one String? adapter and
 * one Boolean? adapter across all sixteen properties. fromJson reads keys in any order and records
 * in a bitmask whether the two defaulted properties appeared. It then calls either the ordinary
 * constructor or the Kotlin defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson writes every property back under the same key names in declaration order.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PersonalInfoResponseJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PersonalInfoResponseJson>() {
    /**
     * The order here fixes the indices selectName returns in fromJson, so inserting or reordering
     * a name must be matched in every branch of the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid", "displayUid", "firstName", "lastName", "birthDate", "phoneNumber", "postalCode",
        "customerMasterNumber", "isCarwashUser", "ageVerification", "employeeId",
        "phoneUpdatePending", "memberSince", "isAgeVerifiedForTobacco", "isAgeVerified",
        "dsarMarketingOptout"
    )

    /**
     * One adapter serves every String? property; the "uid" argument names only the first property
     * that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "uid"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isCarwashUser"
    )

    /**
     * Holds the reflective defaults constructor after its first lookup; concurrent first calls may
     * each look it up, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<PersonalInfoResponseJson>? = null

    override fun fromJson(reader: JsonReader): PersonalInfoResponseJson {
        // Each local starts as null, so an absent key leaves its property null, except birthDate
        // and postalCode, whose defaults are chosen through mask0.
        var uid: String? = null
        var displayUid: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var birthDate: String? = null
        var phoneNumber: String? = null
        var postalCode: String? = null
        var customerMasterNumber: String? = null
        var isCarwashUser: Boolean? = null
        var ageVerification: Boolean? = null
        var employeeId: String? = null
        var phoneUpdatePending: Boolean? = null
        var memberSince: String? = null
        var isAgeVerifiedForTobacco: Boolean? = null
        var isAgeVerified: Boolean? = null
        var dsarMarketingOptout: Boolean? = null

        reader.beginObject()
        // Starts with all 32 bits set; a set bit tells the defaults constructor to use the
        // declared default at that parameter position, so the branches below clear bit 4 for
        // birthDate and bit 6 for postalCode.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for any other key; a
            // repeated key is read again and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> displayUid = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                // The bit is cleared even when the JSON value is null, so an explicit "birthDate":
                // null yields null, not the empty-string default.
                4 -> {
                    birthDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                6 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> customerMasterNumber = nullableStringAdapter.fromJson(reader)
                8 -> isCarwashUser = nullableBooleanAdapter.fromJson(reader)
                9 -> ageVerification = nullableBooleanAdapter.fromJson(reader)
                10 -> employeeId = nullableStringAdapter.fromJson(reader)
                11 -> phoneUpdatePending = nullableBooleanAdapter.fromJson(reader)
                12 -> memberSince = nullableStringAdapter.fromJson(reader)
                13 -> isAgeVerifiedForTobacco = nullableBooleanAdapter.fromJson(reader)
                14 -> isAgeVerified = nullableBooleanAdapter.fromJson(reader)
                15 -> dsarMarketingOptout = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key's name and value are both consumed so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both defaulted fields (birthDate, postalCode) were present in the JSON
        return if (mask0 == 0xffffffaf.toInt()) {
            // With both bits cleared, mask0 equals ~0x50, which is 0xffffffaf, and the plain
            // constructor receives the parsed values, nulls included.
            PersonalInfoResponseJson(
                uid = uid,
                displayUid = displayUid,
                firstName = firstName,
                lastName = lastName,
                birthDate = birthDate,
                phoneNumber = phoneNumber,
                postalCode = postalCode,
                customerMasterNumber = customerMasterNumber,
                isCarwashUser = isCarwashUser,
                ageVerification = ageVerification,
                employeeId = employeeId,
                phoneUpdatePending = phoneUpdatePending,
                memberSince = memberSince,
                isAgeVerifiedForTobacco = isAgeVerifiedForTobacco,
                isAgeVerified = isAgeVerified,
                dsarMarketingOptout = dsarMarketingOptout
            )
        } else {
            // Missing defaulted fields: go through the synthetic defaults constructor
            val localConstructor: Constructor<PersonalInfoResponseJson> =
                this.constructorRef ?: PersonalInfoResponseJson::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: JSON without postalCode leaves bit 6 set, so mask0 is 0xffffffef,
            // postalCode becomes "" and birthDate keeps its parsed value; the trailing null fills
            // the marker parameter.
            localConstructor.newInstance(
                uid,
                displayUid,
                firstName,
                lastName,
                birthDate,
                phoneNumber,
                postalCode,
                customerMasterNumber,
                isCarwashUser,
                ageVerification,
                employeeId,
                phoneUpdatePending,
                memberSince,
                isAgeVerifiedForTobacco,
                isAgeVerified,
                dsarMarketingOptout,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null; an adapter wrapped with nullSafe()
     * handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: PersonalInfoResponseJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All sixteen keys are written in a fixed order; whether a null property is written as
        // null or dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("displayUid")
        nullableStringAdapter.toJson(writer, value_.displayUid)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("birthDate")
        nullableStringAdapter.toJson(writer, value_.birthDate)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("customerMasterNumber")
        nullableStringAdapter.toJson(writer, value_.customerMasterNumber)
        writer.name("isCarwashUser")
        nullableBooleanAdapter.toJson(writer, value_.isCarwashUser)
        writer.name("ageVerification")
        nullableBooleanAdapter.toJson(writer, value_.ageVerification)
        writer.name("employeeId")
        nullableStringAdapter.toJson(writer, value_.employeeId)
        writer.name("phoneUpdatePending")
        nullableBooleanAdapter.toJson(writer, value_.phoneUpdatePending)
        writer.name("memberSince")
        nullableStringAdapter.toJson(writer, value_.memberSince)
        writer.name("isAgeVerifiedForTobacco")
        nullableBooleanAdapter.toJson(writer, value_.isAgeVerifiedForTobacco)
        writer.name("isAgeVerified")
        nullableBooleanAdapter.toJson(writer, value_.isAgeVerified)
        writer.name("dsarMarketingOptout")
        nullableBooleanAdapter.toJson(writer, value_.dsarMarketingOptout)
        writer.endObject()
    }

    /**
     * The capacity 46 is the exact length of "GeneratedJsonAdapter(PersonalInfoResponseJson)": 21
     * + 24 + 1 characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PersonalInfoResponseJson").append(')')
    }
}
