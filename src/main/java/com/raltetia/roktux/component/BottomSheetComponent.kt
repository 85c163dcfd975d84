package com.raltetia.roktux.component

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import com.raltetia.roktux.utils.detectUserInteraction
import com.raltetia.roktux.viewmodel.layout.LayoutAction.ComponentEvent
import com.raltetia.roktux.viewmodel.layout.OfferState
import app.compose.model.ComponentNode.ToggleNode

/**
 * Renders a ToggleNode as a modal bottom sheet, drawing its child through the factory and
 * resolving shape and scrim color through the modifier factory.
 */
internal class BottomSheetComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : RoktComponent<ToggleNode> {

    /**
     * Renders a modal bottom sheet.
     *
     * @param model ToggleNode - The UI model that contains the data to be displayed in the BottomSheet.
     * @param modifier Modifier - The modifier to be applied to the BottomSheet.
     * @param offerState OfferState - The current state of the layout.
     * @param index Int - The index used to pick the styles.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun render(
        model: ToggleNode,
        modifier: Modifier,
        isPreview: Boolean,
        offerState: OfferState,
        isEnabled: Boolean,
        index: Int,
        onEventSent: (ComponentEvent) -> Unit,
    ) {

        // Create the state for the BottomSheet
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { skipHide ->
                // Prevents the sheet to be dismissed unless the returned value is true

                if (!model.isDismissible) {
                    // Rejects the change if the target state of the Sheet is Hidden
                    skipHide != SheetValue.Hidden
                } else {
                    // The confirmValueChange does not need to be prevented
                    true
                }
            }
        )

        // Shape from the child's default modifier state, rectangular if none is resolved
        val _shape = run {

            // getOrNull yields null when the index is past the list, so a missing style entry
            // falls back to a rectangle instead of throwing.
            val modifier = model.child.modifiers?.getOrNull(index)
            when(val success = modifier?.defaultState) {

                null -> RectangleShape

                else -> modifierFactory.resolveShape(success) ?: RectangleShape
            }
        }

        // Set once the user has interacted with the sheet content
        var sheetChanged by remember { mutableStateOf(false) }

        // Falls back to the Material default scrim when the styles resolve no color.
        val scrimColor = modifierFactory.resolveColor(model.styles, index, isPreview, false) ?: BottomSheetDefaults.ScrimColor

        ModalBottomSheet(
            onDismissRequest = {
                // When the user dismisses the Sheet, it will register the event sent by
                // clicking or dragging it down

                if (sheetChanged) {
                    // The content's LaunchedEffect has already sent Dismiss after the first
                    // interaction, so only Dismissed is sent here.
                    onEventSent(ComponentEvent.Dismissed(true))
                } else {
                    // With no interaction yet, Dismiss is sent first so it still reaches the
                    // listener exactly once, ahead of Dismissed.
                    onEventSent(ComponentEvent.Dismiss)

                    onEventSent(ComponentEvent.Dismissed(true))
                }
            },
            modifier = modifier,
            sheetState = sheetState,
            shape = _shape,
            containerColor = Color.Transparent,
            scrimColor = scrimColor,
            dragHandle = {},
            contentWindowInsets = {
                if (model.isDismissible)
                    WindowInsets.statusBars
                else BottomSheetDefaults.windowInsets
            },
            // Back presses are handled by the BackHandler inside the content
            properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false)
        ) {

            // Back presses send only Dismissed, since back-press dismissal is turned off in the
            // sheet properties.
            BackHandler {
                onEventSent(ComponentEvent.Dismissed(true))
            }

            // Remembered without keys, so later changes to isDismissible do not update this
            // padding.
            val _sheetModifier = remember {
                // Dismissible sheets use status-bar insets only, so navigation-bar padding is
                // added on the content.
                model.isDismissible.takeIf { it }
                    ?.run { Modifier.navigationBarsPadding() } ?: Modifier
            }

            factory.renderComponent(
                model.child,
                Modifier
                    .animateContentSize()
                    .pointerInput(Unit) {
                        // Keyed on Unit, so the gesture detector is not restarted on
                        // recomposition.
                        detectUserInteraction {
                            sheetChanged = true
                        }
                    }
                    .then(_sheetModifier),
                isPreview,
                offerState,
                isEnabled,
                index,
                onEventSent,
            )

            // Reports the first interaction with the sheet content once
            if (sheetChanged) {

                // Keyed on Unit and sheetChanged is never reset, so Dismiss is sent once per
                // composition of the sheet.
                LaunchedEffect(Unit) {

                    onEventSent(ComponentEvent.Dismiss)
                }
            }
        }
    }
}
