package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.ViewEvent
import com.raltetia.core.uimodel.breakpointsOf
import com.raltetia.core.uimodel.createUiModel
import com.raltetia.core.uimodel.viewConfigOf
import layout.LayoutResult

/**
 * Applies a restored layout to the view model; results other than Success are ignored.
 */
private class SavedPlacementHandler(private val viewModel: RoktViewModel) : (LayoutResult) -> Unit {
    override fun invoke(result: LayoutResult) {
        (result as? LayoutResult.Success)?.let { successlayoutResult ->
            viewModel.layoutModel = successlayoutResult
            // The lookup reads the layoutModel set just above. Nothing more is applied if no plugin
            // matches pluginId.
            val pluginModel =
                viewModel.layoutModel.plugins.firstOrNull { it.id == viewModel.pluginId } ?: return
            viewModel.plugin = pluginModel
            viewModel.uiModel =
                createUiModel(pluginModel.config.settings, viewModel.isDarkModeEnabled.get())

            // When there is no view config or no viewable items, the previous value stays.
            viewConfigOf(viewModel.uiModel)?.viewableItems?.let {
                viewModel.viewableItems = it
            }

            viewModel.breakpoint = breakpointsOf(pluginModel.config.settings.breakpoints).values.toList()

            // Saved offer index is past the last offer: report the change instead of rendering it
            if (viewModel.getCurrentOffer() >= pluginModel.offers.size) {
                viewModel.setEvent(
                    ViewEvent.Event.OfferChanged(
                        null,
                        viewModel.getCurrentOffer(),
                    ),
                )
                return
            }

            // Reached only when the saved offer index falls within the offers list.
            viewModel.emitCurrentViewState()
        }
    }
}
