package com.raltetia.roktux.component;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.Modifier;

import app.compose.model.ComponentNode;

import com.raltetia.roktux.viewmodel.layout.LayoutAction;
import com.raltetia.roktux.viewmodel.layout.OfferState;

import ki.l_2;
import ki.m_2;

import kotlin.Unit;

/**
 * Base interface for components rendered with Compose.
 */
@s1_2
public interface RoktComponent<T extends ComponentNode> {

    /**
     * Renders one component node with the current offer state and reports user interaction through
     * onEvent. The last two parameters are the Compose composer and its change bitmask.
     */
    @Composable
    void render(
            @l_2 T component,
            @l_2 Modifier modifier,
            boolean shouldShowLoadingIndicator,
            @l_2 OfferState payload,
            boolean showEditOptions,
            int layoutVariantPosition,
            @l_2 zf.l_2<? super LayoutAction.ComponentEvent, Unit> onEvent,
            @m_2 Composer composer,
            int changed);
}
