/*
 * Gives this screen one navigation action, actionPlpMenu. Its private NavDirections puts menuCode
 * and filterProducts into a new Bundle under those key names, and takes its action id from
 * AppResources.ViewIds. Either value may be null.
 */
package com.welnefen.commerce.ui.order.menu.fragment

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.welnefen.commerce.AppResources

class PlpFragmentDirections private constructor() {

    private data class ActionPlpMenu(val menuCode: String?, val filterProducts: Array<String>?) : NavDirections {

        override val actionId: Int = AppResources.ViewIds.actionPlpMenu

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("menuCode", this.menuCode)
                result.putStringArray("filterProducts", this.filterProducts)
                return result
            }
    }

    companion object {

        @CheckResult
        fun actionPlpMenu(menuCode: String?, filterProducts: Array<String>?): NavDirections = ActionPlpMenu(menuCode, filterProducts)
    }
}
