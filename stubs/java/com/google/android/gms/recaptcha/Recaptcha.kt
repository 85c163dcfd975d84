// Stand-in for the reCAPTCHA API of Play services (com.google.android.gms.recaptcha, play-services-recaptcha, not
// served): a client whose `init` hands back a handle for the site key and whose `execute` hands back a token naming
// the site key, the action and the time; the app sends that token to its assessment service, which scores it.
package com.google.android.gms.recaptcha

import android.app.Activity
import android.util.Base64
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class RecaptchaActionType(val name: String)

class RecaptchaAction(val actionType: RecaptchaActionType)

class RecaptchaHandle internal constructor(val siteKey: String) {
    internal var open = true
}

class RecaptchaResultData internal constructor(val tokenResult: String)

class RecaptchaClient internal constructor() {
    fun init(siteKey: String): Task<RecaptchaHandle> =
        if (siteKey.isBlank()) Tasks.forException(ApiException(Status(CommonStatusCodes.DEVELOPER_ERROR, "no site key")))
        else Tasks.forResult(RecaptchaHandle(siteKey))

    fun execute(handle: RecaptchaHandle, action: RecaptchaAction): Task<RecaptchaResultData> {
        if (!handle.open) return Tasks.forException(ApiException(Status(CommonStatusCodes.ERROR, "handle closed")))
        val token = "${handle.siteKey}|${action.actionType.name}|${System.currentTimeMillis()}"
        return Tasks.forResult(RecaptchaResultData(Base64.encodeToString(token.toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE)))
    }

    fun close(handle: RecaptchaHandle): Task<Boolean> {
        handle.open = false
        return Tasks.forResult(true)
    }
}

object Recaptcha {
    @JvmStatic
    fun getClient(activity: Activity): RecaptchaClient = RecaptchaClient()
}
