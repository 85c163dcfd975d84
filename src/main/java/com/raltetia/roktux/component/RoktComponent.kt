package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

import app.compose.model.ComponentNode

import com.raltetia.roktux.viewmodel.layout.LayoutAction
import com.raltetia.roktux.viewmodel.layout.OfferState

/**
 * Base interface for components rendered with Compose.
 */
@Stable
public interface RoktComponent<T : ComponentNode> {

    /**
     * Renders one component node with the current offer state and reports user interaction through
     * onEvent.
     */
    @Composable
    fun render(
        component: T,
        modifier: Modifier,
        shouldShowLoadingIndicator: Boolean,
        payload: OfferState,
        showEditOptions: Boolean,
        layoutVariantPosition: Int,
        onEvent: (LayoutAction.ComponentEvent) -> Unit,
    )
}
