/*
 * Offers one navigation action without arguments, from inbox home to the menu destination, and it
 * is reached only through the companion.
 */
package com.welnefen.commerce.ui.sfinbox.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.welnefen.commerce.R

class SFInboxHomeDirections private constructor() {
    companion object {
        @CheckResult
        fun actionToHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_inboxHome_to_menu)
    }
}
