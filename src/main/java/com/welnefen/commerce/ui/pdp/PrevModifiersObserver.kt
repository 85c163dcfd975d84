package com.welnefen.commerce.ui.pdp

import androidx.lifecycle.Observer
import com.welnefen.commerce.data.StatefulResult

/**
 * The [logic] uses this to re-calculate the active modifiers any time the
 * modifiers model changes and notify that the modifier input changed.
 */
class PrevModifiersObserver(internal val logic: PdpStateLogic) :
    Observer<StatefulResult<CustomizableProductModifiersModel>> {

    /**
     * Holds on to the previous modifiers model to determine transitions across
     * changes in the underlying raw modifiers from the modifiers model.
     */
    internal var prevModifiers: CustomizableProductModifiersModel? = null

    override fun onChanged(newModifiersResult: StatefulResult<CustomizableProductModifiersModel>) {
        // The active modifiers are recomputed on every emission; prevModifiers changes only when
        // the mapper actually runs.
        logic.activeModifiersLd.value =
            newModifiersResult.mapOrForwardResult(ActiveModifiersMapper(this))
        // This runs even when the result is not a success.
        logic.onInputChanged()
    }
}
