/*
 * Turns Gigya account data, plugin events and API responses into what the login flow needs.
 * toLoginRequest builds a login request body from the account's signed identity and a cart id. The
 * other functions answer yes/no questions about an account, a plugin event or a response. All
 * functions are stateless and can be called in any order; the object holds only JSON key names and
 * a timestamp tolerance.
 */
package app.account.converter

import com.welnefen.commerce.remote.json.account.request.LoginRequestJson
import com.welnefen.commerce.ui.order.cart.model.CartId
import com.welnefen.commerce.util.GigyaManager
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent
import org.json.JSONObject
import kotlin.math.abs

// Converter for Gigya Login
object LoginConverter {
    private val TAG = LoginConverter::class.java.simpleName
    private const val KEY_API_VERSION = "apiVersion"
    private const val KEY_STATUS_CODE = "statusCode"
    private const val KEY_ERROR_CODE = "errorCode"
    private const val KEY_CALL_ID = "callId"

    private const val KEY_IS_ACTIVE = "isActive"
    private const val KEY_IS_VERIFIED = "isVerified"
    private const val KEY_IS_REGISTERED = "isRegistered"
    private const val KEY_REGISTERED_TIMESTAMP = "registeredTimestamp"
    private const val KEY_LAST_LOGIN_TIMESTAMP = "lastLoginTimestamp"

    /**
     * A valid Gigya session can be converted to a login request.
     * returns null if the session is invalid.
     */
    fun toLoginRequest(gigyaAccount: GigyaAccount, cartId: CartId?): LoginRequestJson? {
        // runCatching turns any exception, including the three missing-field checks below, into
        // null. Callers must treat null as "this session cannot be used to log in" rather than
        // expect an exception.
        return runCatching {
                val uid = gigyaAccount.uid ?: throw IllegalArgumentException("Gigya account is missing UID")
                val uidSignature = gigyaAccount.uidSignature ?: throw IllegalArgumentException("Gigya account is missing uidSignature")
                val signatureTimestamp = gigyaAccount.signatureTimestamp ?: throw IllegalArgumentException("Gigya account is missing signatureTimestamp")

                // Arguments are positional: uid, signature, timestamp as a whole-number string
                // from toLong(), then the cart guid. With no cart, an empty string is sent in
                // place of the guid.
                LoginRequestJson(
                     uid,
                     uidSignature,
                     signatureTimestamp.toLong().toString(),
                     cartId?.guid ?: ""
                )
            }
            .getOrNull()
    }

    /**
     * takeIf yields the account or null, so the != null test is the result. It is true only when
     * both timestamps are present and exactly equal: registered 100 and last login 100 give true,
     * but 100 and 101 give false.
     */
    fun GigyaAccount.isFirstLogin(): Boolean {
        return this
            .takeIf { account ->
                account.registeredTimestamp != null
                    && account.lastLoginTimestamp != null
                    && account.registeredTimestamp == account.lastLoginTimestamp
            } != null
    }

    /**
     * A null event gives false. Otherwise both the event name and the screen read via KEY_SCREEN
     * are compared without case, so "SUBMIT" on a screen named like startScreen in another case
     * still counts.
     */
    fun isSubmitOnStartScreen(event: GigyaPluginEvent?, startScreen: String): Boolean {
        event ?: return false
        val screen = GigyaManager.getEventString(event, KEY_SCREEN)
        return "submit".equals(event.event, ignoreCase = true) && startScreen.equals(screen, ignoreCase = true)
    }

    // determine if user entered an invite code
    fun GigyaPluginEvent.hasInviteCode(event: GigyaPluginEvent): Boolean {
        // formData is parsed as JSON twice, and nothing here catches the exception JSONObject
        // throws on malformed text.
        val formData = GigyaManager.getEventString(event, "formData")
        // "data.invitecode" is looked up as one literal key, not as a nested path.
        // {"data.invitecode":"AB12"} gives true, while an empty value or a missing key gives
        // false.
        return if ((JSONObject(formData).has("data.invitecode"))
            && JSONObject(formData).get("data.invitecode").toString().isNotEmpty()) {
            true
        } else {
            false
        }

    }
    /**
     * Exclusive bound on the gap between the registered and last-login timestamps used by
     * isRecentLogin, in the same units as those timestamps.
     */
    private const val TIMESTAMP_TOLERANCE = 5
    private const val KEY_EMAIL = "email"
    private const val KEY_SCREEN = "screen"

    /**
     * Only an exact 200 counts as success; if reading statusCode throws, the result is false
     * instead of an exception.
     */
    fun GigyaApiResponse.isSuccessResponse(): Boolean {
        return runCatching {
                this.statusCode == 200
            }
            .getOrDefault(false)
    }
    /**
     * Looser than isFirstLogin. abs makes the order irrelevant, so registered 1000 and last login
     * 1004 give 4 < 5 and true, while 1005 gives 5 and false. A missing timestamp gives false.
     */
    fun GigyaAccount.isRecentLogin(): Boolean {
        return this
            .takeIf { account ->
                account.registeredTimestamp != null
                    && account.lastLoginTimestamp != null
                    && abs(account.registeredTimestamp - account.lastLoginTimestamp) < TIMESTAMP_TOLERANCE
            } != null
    }

    private const val KEY_EMAILS = "emails"
    private const val KEY_EMAIL_FIELD = "email"
    private const val KEY_SUBSCRIPTIONS = "subscriptions"
    private const val KEY_LAST_UPDATED_TIMESTAMP = "lastUpdatedTimestamp"
    private const val KEY_PROFILE = "profile"
    private const val KEY_STATUS_REASON = "statusReason"
    private const val KEY_PREFERENCES = "preferences"
    private const val KEY_PHONE_NUMBER = "phoneNumber"
    private const val KEY_SOCIAL_PROVIDERS = "socialProviders"
    private const val KEY_LAST_LOGIN_PROVIDER = "loginProvider"
    private const val KEY_CREATED_TIMESTAMP = "createdTimestamp"
    private const val KEY_OLDEST_DATA_UPDATED_TIMESTAMP = "oldestDataUpdatedTimestamp"
    private const val KEY_DATA = "data"
    private const val KEY_TEXT_MSG = "textMsg"
    private const val KEY_FIRST_NAME = "firstName"
    private const val KEY_LAST_NAME = "lastName"

}
