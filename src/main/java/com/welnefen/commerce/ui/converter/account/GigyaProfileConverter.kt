/*
 * Reads values out of Gigya GSObject responses for the account screens, using the string key
 * constants declared below. convertLoginRequest turns a login result into the backend
 * LoginRequestJson, isPasswordChangeSuccessful inspects a screen-set event, and isSuccessful
 * checks a response's status code. The object keeps no state between calls, so the methods can be
 * called in any order.
 */
package com.welnefen.commerce.ui.converter.account

import com.welnefen.commerce.remote.json.account.request.LoginRequestJson
import com.welnefen.commerce.ui.order.cart.model.CartId
import com.gigya.socialize.GSObject
import java.net.HttpURLConnection

object GigyaProfileConverter {

    private val TAG = GigyaProfileConverter.javaClass.simpleName

    private const val KEY_UID = "UID"
    private const val KEY_UID_SIGNATURE = "UIDSignature"
    private const val KEY_SIGNATURE_TIME_STAMP = "signatureTimestamp"
    private const val KEY_DATA = "data"
    private const val KEY_PREFERENCES = "preferences"
    private const val KEY_SUBSCRIPTIONS = "subscriptions"
    private const val KEY_SUBSCRIPTIONS_EMAIL = "email"
    private const val KEY_SUBSCRIPTIONS_TXT_MSG = "textMsg"

    private const val KEY_PHONE_NO = "phoneNumber"
    private const val KEY_PROFILE = "profile"
    private const val KEY_EMAIL = "email"
    private const val KEY_FIRST_NAME = "firstName"
    private const val KEY_LAST_NAME = "lastName"

    private const val KEY_API_VERSION = "apiVersion"
    private const val KEY_STATUS_REASON = "statusReason"
    private const val KEY_ERROR_CODE = "errorCode"
    private const val KEY_CALL_ID = "callId"
    private const val KEY_SOCIAL_PROVIDERS = "socialProviders"
    private const val KEY_EMAILS = "emails"
    private const val KEY_IS_ACTIVE = "isActive"
    private const val KEY_IS_REGISTERED = "isRegistered"
    private const val KEY_IS_VERIFIED = "isVerified"
    private const val KEY_CREATED_TIME_STAMP = "createdTimestamp"
    private const val KEY_LAST_LOGIN_TIME_STAMP = "lastLoginTimestamp"
    private const val KEY_LAST_UPDATED_TIME_STAMP = "lastUpdatedTimestamp"
    private const val KEY_OLDEST_DATA_UPDATED_TIME_STAMP = "oldestDataUpdatedTimestamp"
    private const val KEY_LOGIN_PROVIDER = "loginProvider"
    private const val KEY_REGISTERED_TIME_STAMP = "registeredTimestamp"

    private const val KEY_STATUS_CODE = "statusCode"
    private const val KEY_EVENT_NAME = "eventName"
    private const val KEY_SCREEN = "screen"

    /**
     * Copies UID into username and attaches the cart's guid so the backend can link the cart to
     * the login; with UID "abc" and no cart, the request carries username "abc" and cartGuid "".
     */
    fun convertLoginRequest(
            gigyaObject: GSObject,
            cartId: CartId?
    ): LoginRequestJson? {
        // Returns null only when UID is missing. The signature and timestamp may still be null;
        // they are sent as empty strings then.
        gigyaObject.getString(KEY_UID, null)?.let { UID ->
            val uidSignature = gigyaObject.getString(KEY_UID_SIGNATURE, null)
            val signatureTimestamp = gigyaObject.getString(KEY_SIGNATURE_TIME_STAMP, null)
            val guid = cartId?.guid ?: ""

            return LoginRequestJson(
                    username = UID,
                    uidSignature = uidSignature.orEmpty(),
                    signatureTimestamp = signatureTimestamp.orEmpty(),
                    cartGuid = guid
            )
        }
        return null
    }

    /**
     * True only when eventName equals "submit" exactly (case-sensitive) and screen starts with
     * startScreen ignoring case. For example, screen "Pwd-Change-Done" with startScreen
     * "pwd-change" gives true, while a null object, another event or a missing screen gives false.
     */
    fun isPasswordChangeSuccessful(gsObject: GSObject?,
                                   startScreen: String
    ): Boolean {
        if (gsObject != null && gsObject.getString(KEY_EVENT_NAME, null) == "submit") {
            return gsObject.getString(KEY_SCREEN, null)?.let {
                _screen -> _screen.startsWith(startScreen, ignoreCase = true)
            } ?: false
        }
        return false
    }

    /**
     * Member extension, so callers need GigyaProfileConverter in scope or an import of this
     * member. Only status code 200 counts: 201, 500 or a failing getInt all give false, since the
     * catch turns any Throwable into null.
     */
    fun GSObject.isSuccessful(): Boolean {
        // getInt throws when the status code is missing
        val statuscode: Int? = try {
            getInt(KEY_STATUS_CODE)
        } catch (e: Throwable) {
            null
        }
        return statuscode != null && statuscode == HttpURLConnection.HTTP_OK
    }
}
