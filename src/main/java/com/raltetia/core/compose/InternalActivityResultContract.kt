/*
 * Opens an InternalUrlV2's url in a Custom Tab. When that activity returns, it runs the input's
 * onClose and reports true whatever the result code.
 */
package com.raltetia.core.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.browser.customtabs.CustomTabsIntent

internal class InternalActivityResultContract : ActivityResultContract<InternalUrlV2, Boolean>() {

    /**
     * Holds only the latest launched input, and parseResult reads it to find onClose.
     */
    private var pendingInput: InternalUrlV2? = null

    override fun createIntent(context: Context, input: InternalUrlV2): Intent {
        val intent = CustomTabsIntent.Builder().build().intent
        try {
            pendingInput = input
            intent.data = Uri.parse(input.url)
        } catch (exception: Exception) {
            input.onError(exception)
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Perform the close action.
        pendingInput?.onClose?.invoke()
        return true
    }
}
