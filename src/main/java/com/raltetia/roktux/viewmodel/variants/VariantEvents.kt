/*
 * Holds the variant-level actions, each typed as a BaseContract.BaseAction so they fit wherever
 * base actions are accepted.
 */
package com.raltetia.roktux.viewmodel.variants

import com.raltetia.roktux.viewmodel.base.BaseContract
import com.raltetia.roktux.viewmodel.layout.LayoutAction

class VariantEvents {

    /**
     * Sealed, so a when over VariantEvent can cover both cases without an else branch.
     */
    sealed interface VariantEvent : BaseContract.BaseAction {
        data class PropagateEvent(val event: LayoutAction.ComponentEvent) : VariantEvent
        data class SetSignalViewed(val offerId: Int) : VariantEvent
    }
}
