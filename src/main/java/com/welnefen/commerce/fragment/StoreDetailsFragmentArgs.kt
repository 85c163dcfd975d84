package com.welnefen.commerce.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier

/**
 * Arguments of the store details destination (R.id.store_details) of the locations tab: the page type
 * and the store to show. Both are required.
 */
data class StoreDetailsFragmentArgs(
    val pageType: Int,
    val storeIdentifier: StoreIdentifier
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("pageType", this.pageType)
        result.putParcelable("storeIdentifier", this.storeIdentifier)
        return result
    }
}
