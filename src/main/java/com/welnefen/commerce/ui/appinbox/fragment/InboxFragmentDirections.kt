/*
 * Builds navigation directions from the inbox list to the message view, pairing a fixed action id
 * with a bundle holding the url and subject; callers get them from the companion factory and pass
 * them to a NavController.
 */
package com.welnefen.commerce.ui.appinbox.fragment

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.welnefen.commerce.R

class InboxFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionToInboxViewFragment(url: String, subject: String): NavDirections =
            ActionToInboxViewFragment(url, subject)
    }

    private data class ActionToInboxViewFragment(
        val url: String, val subject: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_inboxFragment_to_inboxViewFragment

        /**
         * Each read builds a new Bundle, and its keys must match the names the destination reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("url", url)
                putString("subject", subject)
            }

        override fun toString() =
            "ActionInboxFragmentToInboxViewFragment(" +
                    "url=$url, " +
                    "subject=$subject)"
    }
}
