/*
 * Renders a SwitchNode as a full-screen overlay: an outer box painted with the computed background
 * holds a focusable, centred Popup whose full-size inner box lays out the node's child through the
 * layout factory. One remembered expanded flag is shared by the popup's dismiss handler and the
 * inner box's tap handler, and both report it through onEventSent as an OverlayExpanded event.
 * Alignment comes from modifierFactory twice: from the node's styles for the inner box's content
 * alignment, and from the child's styles for the child's own vertical placement.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.t3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.raltetia.roktux.utils.handlePointerEvents
import com.raltetia.roktux.viewmodel.layout.LayoutAction
import com.raltetia.roktux.viewmodel.layout.OfferState
import model.UiModel.SwitchNode

/**
 * Keeps only the two factories; all per-render state lives inside the composable.
 */
internal class OverlayComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : RoktComponent<SwitchNode> {
    @Composable
    override fun render(
        model: SwitchNode,
        modifier: Modifier,
        isFirst: Boolean,
        offerState: OfferState,
        isLast: Boolean,
        index: Int,
        onEventSent: (LayoutAction.ComponentEvent) -> Unit,
    ) {
        // Starts false and survives recomposition; nothing in this component sets it back to
        // false, so the back-press branch below reports at most once while this composition lives.
        var expanded by remember { mutableStateOf(false) }
        val containerProperties = modifierFactory.containerProperties(
            alignStyle = model.styles,
            index = index,
            isFirst = isFirst,
        )

        // Built on first composition and reused afterwards; a non-dismissible node gets the
        // modifier returned by t3_2.i for Modifier, and a dismissible one gets the plain Modifier.
        val dismissibleModifier = remember {
            if (!model.isDismissible) {
                t3_2.i(Modifier)
            } else {
                Modifier
            }
        }

        val containerColor = modifierFactory.backgroundColor(
            model.modifiers,
            index,
            isFirst,
            isLast,
        )

        // A null background colour falls back to transparent; the caller's modifier is applied
        // last here and again on the popup's inner box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(dismissibleModifier)
                .background(containerColor ?: Color.Transparent)
                .then(modifier),
            contentAlignment = Alignment.Center,
        ) {
            // With click-outside dismissal off, a back press is the dismiss route; the popup stays
            // in the tree either way, and the handler only flips expanded and reports it. For
            // example, the first back press sends OverlayExpanded(true), and a second press finds
            // expanded already true and sends nothing.
            Popup(
                alignment = Alignment.Center,
                onDismissRequest = {
                    if (!expanded) {
                        expanded = true
                        onEventSent(
                            LayoutAction.ComponentEvent.OverlayExpanded(
                                expanded = expanded,
                            ),
                        )
                    }
                },
                properties = PopupProperties(
                    focusable = true,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = false,
                ),
            ) {
                // Content alignment uses arrangementBiasValue as the horizontal and
                // alignmentBiasValue as the vertical bias, where -1 and 1 are the edges and 0 the
                // centre, so -1 and 1 put the child at the bottom-start corner.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            // Unlike the back-press path, taps are not guarded by expanded, so
                            // each tap on an enabled node sends OverlayExpanded(true) again; a
                            // disabled node ignores taps.
                            detectTapGestures(
                                onTap = {
                                    if (model.isEnabled) {
                                        expanded = true
                                        onEventSent(
                                            LayoutAction.ComponentEvent.OverlayExpanded(
                                                expanded = expanded,
                                            ),
                                        )
                                    }
                                },
                            )
                        }
                        .animateContentSize()
                        .then(modifier),
                    contentAlignment = BiasAlignment(
                        containerProperties.arrangementBiasValue,
                        containerProperties.alignmentBiasValue,
                    ),
                ) {
                    factory.renderComponent(
                        component = model.child,
                        modifier = Modifier
                            .pointerInput(Unit) {
                                handlePointerEvents(PointerEventPass.Main, true) {}
                            }
                            .then(
                                when (val selfAlignmentBiasValue =
                                    modifierFactory.containerProperties(
                                        alignStyle = model.child.styles,
                                        index = index,
                                        isFirst = isFirst,
                                    ).selfAlignmentBiasValue
                                ) {
                                    // A null self-alignment leaves the child where the inner box's
                                    // content alignment puts it; otherwise the child is centred
                                    // horizontally and placed vertically by that bias, so 1f puts
                                    // it at the bottom centre.
                                    null -> {
                                        Modifier
                                    }

                                    else -> {
                                        Modifier
                                            .align(
                                                BiasAlignment(
                                                    horizontalBias = 0f,
                                                    verticalBias = selfAlignmentBiasValue,
                                                ),
                                            )
                                    }
                                },
                            ),
                        isFirst = isFirst,
                        offerState = offerState,
                        isLast = isLast,
                        index = index,
                        onEventSent = onEventSent,
                    )
                }
            }
        }
    }
}
