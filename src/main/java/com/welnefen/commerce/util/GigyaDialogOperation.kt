/*
 * Shows a Gigya accounts screen-set dialog for login, registration or password change and reports
 * its outcome through the caller's MutableLiveData. start() resets the success flag, posts an
 * in-progress state, builds the screen parameters and opens the plugin dialog with two listeners.
 * The plugin listener marks a password change as successful only when the converter recognises a
 * matching event. The dialog listener then maps the dismissal to canceled, still in progress,
 * success or failure. The same LiveData is written by the listeners and returned from start().
 */
package com.welnefen.commerce.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.ui.converter.account.GigyaProfileConverter
import com.gigya.socialize.GSObject
import com.gigya.socialize.android.GSAPI
import com.gigya.socialize.android.GSPluginFragment
import com.gigya.socialize.android.event.GSDialogListener
import com.gigya.socialize.android.event.GSPluginListener

internal class GigyaDialogOperation(
    private val screen: GigyaManager.Screen,
    private val statusLd: MutableLiveData<StatefulResult<Unit>>
) {

    companion object {
        private val TAG = GigyaDialogOperation::class.simpleName
        private const val PLUGIN_NAME_ACCOUNTS = "accounts.screenSet"

        private const val KEY_SCREEN_SET = "screenSet"
        private const val KEY_START_SCREEN = "startScreen"
        private const val KEY_DEVICE_TYPE = "deviceType"
        private const val KEY_SESSION_EXPIRATION = "sessionExpiration"

        private const val DEFAULT_SESSION_EXPIRATION_SECONDS = 1800
        private const val SCREEN_SET_WELNEFEN_REGISTRATION_LOGIN = "Welnefen-RegistrationLogin"
        private const val DEVICE_TYPE_MOBILE = "mobile"

        //UI Screens
        private const val START_SCREEN_LOGIN = "gigya-login-screen"
        private const val START_SCREEN_REGISTRATION = "gigya-register-screen"
        private const val START_SCREEN_CHANGE_PASSWORD = "gigya-password-change-required-screen"
    }

    /**
     * The Gigya dialog's events are listened for, and the outcome of the operation is tracked here.
     */
    private var isOperationSuccessful = false

    /**
     * Only onEvent acts, and only for ChangePassword: it sets the flag to true when the converter
     * reports a successful change for the change-password start screen. Nothing here sets it back
     * to false, so a single success event is enough.
     */
    private val pluginListener = object : GSPluginListener {
        override fun onError(fragment: GSPluginFragment?, result: GSObject) {
        }

        override fun onEvent(fragment: GSPluginFragment?, result: GSObject) {
            when(screen) {
                GigyaManager.Screen.Login -> {}
                GigyaManager.Screen.Registration -> {}
                GigyaManager.Screen.ChangePassword -> {
                    if (GigyaProfileConverter.isPasswordChangeSuccessful(result, START_SCREEN_CHANGE_PASSWORD)) {
                        isOperationSuccessful = true
                    }
                }
            }
        }

        override fun onLoad(fragment: GSPluginFragment?, result: GSObject) {
        }

    }

    private val dialogListener = object : GSDialogListener {
        override fun onDismiss(canceledByUser: Boolean, result: GSObject) {
            // Branches are checked in order, so a user cancel wins over everything. For example, a
            // ChangePassword dialog dismissed by the user yields UserCanceledError even after a
            // success event, while Login and Registration never reach the flag check.
            statusLd.value = when {
                canceledByUser -> {
                    //The user manually dismissed the dialog. Treat as a canceled dialog
                    ErrorResult(UserCanceledError)
                }

                screen == GigyaManager.Screen.Login || screen == GigyaManager.Screen.Registration -> {
                    //Login and registration dialogs stay in progress when dismissed
                    InProgressResult()
                }

                isOperationSuccessful -> {
                    //The last notable dialog event indicated success
                    SuccessfulResult(Unit)
                }

                else -> {
                    //The dialog was dismissed without a successful operation
                    ErrorResult(LoadError(null, null, "Gigya screen ${screen.name} failed"))
                }

            }
        }
    }

    fun start(): LiveData<StatefulResult<Unit>> {
        /**
         * A password change must be confirmed by one of the plugin events; every other
         * operation is assumed to be successful.
         */
        isOperationSuccessful = when(screen) {
            GigyaManager.Screen.ChangePassword -> false
            else -> true
        }


        // Published before the dialog opens, so observers see a loading state until onDismiss
        // replaces it; assigning value must happen on the main thread.
        statusLd.value = InProgressResult()

        //Accounts screen parameters
        val params = GSObject()
        params.put(KEY_SCREEN_SET, SCREEN_SET_WELNEFEN_REGISTRATION_LOGIN)
        params.put(KEY_DEVICE_TYPE, DEVICE_TYPE_MOBILE )
        // The when has no else branch, so each Screen needs its own start screen here; adding a
        // Screen value fails to compile until one is chosen.
        params.put(KEY_START_SCREEN, when(screen) {
            GigyaManager.Screen.Login -> START_SCREEN_LOGIN
            GigyaManager.Screen.Registration -> START_SCREEN_REGISTRATION
            GigyaManager.Screen.ChangePassword -> START_SCREEN_CHANGE_PASSWORD
        })
        // Given in seconds, so 1800 gives a 30-minute session.
        params.put(KEY_SESSION_EXPIRATION, DEFAULT_SESSION_EXPIRATION_SECONDS)
        // Set before showPluginDialog so that this dialog opens with the web-view login behavior.
        GSAPI.getInstance().setLoginBehavior(GSAPI.LoginBehavior.WEBVIEW_DIALOG)
        GSAPI.getInstance().showPluginDialog(
            PLUGIN_NAME_ACCOUNTS, params,
            pluginListener, dialogListener
        )

        // This is the same object passed to the constructor, so callers can observe either
        // reference.
        return statusLd
    }

    /**
     * A single shared instance, so observers can tell a user cancel apart from the generic failure
     * LoadError by identity.
     */
    object UserCanceledError: LoadError(null, null, "User canceled the dialog")
}
