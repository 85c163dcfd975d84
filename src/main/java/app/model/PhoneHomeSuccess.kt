/*
 * Successful phone-home result holding the response JSON, server time, execution time and response
 * code, all printed by toString.
 */
package app.model

import org.json.JSONObject

data class PhoneHomeSuccess(
    val phoneHomeData: JSONObject,
    val serverTime: String,
    val executionTime: Long,
    val responseCode: Int
) : PhoneHomeResult() {
    override fun toString(): String =
        "Success(phoneHomeData=$phoneHomeData, serverTime=$serverTime, executionTime=$executionTime, responseCode=$responseCode)"
}
