/*
 * Passes each component event straight to the layout view model's setEvent, with no filtering or
 * buffering here.
 */
package com.raltetia.roktux

import com.raltetia.roktux.viewmodel.layout.LayoutAction
import com.raltetia.roktux.viewmodel.layout.LayoutViewModel

internal class ForwardEventToViewModel(
    private val viewModel: LayoutViewModel
) : (LayoutAction.ComponentEvent) -> Unit {

    override fun invoke(event: LayoutAction.ComponentEvent) {
        viewModel.setEvent(event)
    }
}
