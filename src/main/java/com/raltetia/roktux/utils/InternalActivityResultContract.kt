/*
 * Turns a URL launch request into a Custom Tabs intent, and when the activity returns, hands back
 * a callback that passes the stored request id to the request's result handler.
 */
package com.raltetia.roktux.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.browser.customtabs.CustomTabsIntent
import com.raltetia.roktux.viewmodel.layout.LayoutAction

class InternalActivityResultContract : ActivityResultContract<LayoutAction.Effect.UrlLaunchRequest, () -> Unit>() {

    /**
     * Both fields are set in createIntent and read in parseResult, so only the latest request is
     * kept.
     */
    private var requestId: String = ""
    private var onUrlResult: (String) -> Unit = {}

    override fun createIntent(context: Context, input: LayoutAction.Effect.UrlLaunchRequest): Intent {
        val customTabsIntent = CustomTabsIntent.Builder()
                .build().intent

        return try {
            customTabsIntent.data = Uri.parse(input.url)
            requestId = input.requestId
            onUrlResult = input.onUrlResult
            customTabsIntent
        } catch (e: Exception) {
            // On failure the error goes to the request's handler, and the stored id and handler
            // keep their earlier values.
            input.onError(input.requestId, e)
            customTabsIntent
        }
    }

    // The returned callback reports the last launched request once invoked.
    override fun parseResult(resultCode: Int, intent: Intent?): () -> Unit {
        return { onUrlResult(requestId) }
    }
}
