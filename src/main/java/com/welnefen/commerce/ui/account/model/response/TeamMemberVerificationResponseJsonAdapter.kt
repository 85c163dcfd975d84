/*
 * Converts TeamMemberVerificationResponse to and from JSON with Moshi, using the keys status,
 * otpFlowRequired, message and employeeId. The three string properties share one nullable String
 * adapter, and the flag uses a nullable Boolean adapter; both come from the Moshi instance passed
 * to the constructor. Reading tolerates missing and unknown keys, while writing refuses a null
 * object.
 */
package com.welnefen.commerce.ui.account.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * TeamMemberVerificationResponse 的 JSON 轉換適配器。
 */
class TeamMemberVerificationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamMemberVerificationResponse>() {

    /** JSON 欄位名稱集合 */
    private val options = JsonReader.Options.of("status", "otpFlowRequired", "message", "employeeId")
    /** 字串欄位的適配器 */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "status")
    /** 布林欄位的適配器 */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.java, emptySet(), "otpFlowRequired")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("TeamMemberVerificationResponse").append(')')
    }

    /** 將 JSON 轉換為回應物件 */
    override fun fromJson(reader: JsonReader): TeamMemberVerificationResponse {
        reader.beginObject()
        // Locals start as null, so any key missing from the JSON leaves that property null.
        var status: String? = null
        var otpFlowRequired: Boolean? = null
        var message: String? = null
        var employeeId: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so branches 0 to 3 must keep the same
            // order as the names listed there.
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> otpFlowRequired = nullableBooleanAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> employeeId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An index of -1 means the key is unrecognised; both its name and its value
                    // are skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no required-field checks, so an empty object gives a response with all four
        // properties null.
        return TeamMemberVerificationResponse(status, otpFlowRequired, message, employeeId)
    }

    /** 將回應物件轉換為 JSON */
    override fun toJson(writer: JsonWriter, value: TeamMemberVerificationResponse?) {
        // A null object is rejected; callers that need nulls wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key name is written in a fixed order, and null property values are passed to the
        // nullable adapters.
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("otpFlowRequired")
        nullableBooleanAdapter.toJson(writer, value.otpFlowRequired)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("employeeId")
        nullableStringAdapter.toJson(writer, value.employeeId)
        writer.endObject()
    }
}
