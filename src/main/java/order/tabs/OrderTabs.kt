/*
 * Declares the order screen's tab set, each tab tied to a string resource, with a shared list of
 * resolved labels.
 */
package order.tabs

import androidx.annotation.StringRes
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources

/** Tabs shown on the order screen */
internal class OrderTabs {
    enum class OrderTab(@StringRes val labelResId: Int) {
        MENU(R.string.order_tab_menu),
        DEALS(R.string.order_tab_deals),
        REORDER(R.string.order_tab_reorder);

        companion object {
            /**
             * Labels follow the declaration order of the entries and are resolved once, when the
             * companion object is first used.
             */
            val labels: List<String> = entries.map {
                appResources.getString(it.labelResId)
            }
        }
    }
}
