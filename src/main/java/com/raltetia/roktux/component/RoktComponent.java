package com.raltetia.roktux.component;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.Modifier;

import app.compose.model.ComponentNode;

import com.raltetia.roktux.viewmodel.layout.LayoutAction;
import com.raltetia.roktux.viewmodel.layout.OfferState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
            @NotNull T component,
            @NotNull Modifier modifier,
            boolean shouldShowLoadingIndicator,
            @NotNull OfferState payload,
            boolean showEditOptions,
            int layoutVariantPosition,
            @NotNull zf.l_2<? super LayoutAction.ComponentEvent, Unit> onEvent,
            @Nullable Composer composer,
            int changed);
}
