/*
 * Builds the navigation action from detail to inbox, packing url and two flags under the same keys
 * and defaults that SFInboxFragmentArgs reads. The private data class means callers receive only a
 * NavDirections from actionDetailToInbox, and directions with equal arguments compare equal.
 */
package com.welnefen.commerce.ui.sfinbox.fragment

import android.os.Bundle

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.welnefen.commerce.R

class SFInboxNavDirections private constructor() {
    companion object {
        @CheckResult
        fun actionDetailToInbox(
            url: String? = null,
            fromDeepLink: Boolean = true,
            fromAccountsTab: Boolean = false
        ) : NavDirections =
            ActionDetailToInboxFragment(url, fromDeepLink, fromAccountsTab)
    }

    private data class ActionDetailToInboxFragment(
        val url: String? = null,
        val fromDeepLink: Boolean = true,
        val fromAccountsTab: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_detail_to_inbox

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, and all three keys are always written, so
                // the receiving side reads an explicit null url rather than a missing key.
                val result = Bundle()
                result.putString("url", this.url)
                result.putBoolean("fromDeepLink", this.fromDeepLink)
                result.putBoolean("fromAccountsTab", this.fromAccountsTab)
                return result
            }
    }
}
