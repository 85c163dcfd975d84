package com.raltetia.roktux.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.raltetia.roktux.viewmodel.layout.LayoutAction
import com.raltetia.roktux.viewmodel.layout.OfferState
import app.compose.model.ComponentNode

/**
 * Renders a conditional node's children only while all of its predicates match, animating them in
 * and out with the node's transitions.
 */
internal class WhenComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : RoktComponent<ComponentNode.ConditionalNode> {

    @Composable
    override fun render(
        model: ComponentNode.ConditionalNode,
        modifier: Modifier,
        isActive: Boolean,
        offerState: OfferState,
        isCurrentlyPresenting: Boolean,
        pageIndex: Int,
        onEventSent: (LayoutAction.ComponentEvent) -> Unit
    ) {
        val shouldBeShown = allPredicatesMatch(
            predicates = model.predicates,
            pageIndex = pageIndex,
            isCurrentlyPresenting = isCurrentlyPresenting,
            offerState = offerState
        )
        // Start visible right away only when no enter or exit transition is set; otherwise the
        // effect below makes the children visible after composition so the enter transition runs.
        var isShown by remember(shouldBeShown) {
            // Keyed on `shouldBeShown`, so every predicate flip discards the old state and starts
            // from this initial value.
            mutableStateOf(
                if (shouldBeShown) {
                    model.transition.enter == EnterTransition.None &&
                        model.transition.exit == ExitTransition.None
                } else {
                    false
                }
            )
        }

        // Keep `isShown` in sync with the runtime predicate result so the enter transition
        // plays when predicates flip to true after the node is already on screen.
        LaunchedEffect(shouldBeShown) {
            // This only ever sets true; the switch to false comes from the `remember` key change
            // above, which rebuilds the state as false so the exit transition plays.
            if (shouldBeShown && !isShown) {
                isShown = true
            }
        }

        // Null children are skipped. Each remaining child gets its own AnimatedVisibility, but all
        // share `isShown`, so they enter and exit together.
        model.children.forEach { child ->
            if (child != null) {
                val modifierWithPredicates = Modifier.then(modifier)

                val enterTransition = model.transition.enter
                val exitTransition = model.transition.exit

                AnimatedVisibility(
                    visible = isShown,
                    modifier = modifierWithPredicates,
                    enter = enterTransition,
                    exit = exitTransition,
                    content = {
                        modifierFactory.createModifier(child.styles, pageIndex, isActive)
                        factory.renderComponent(
                            component = child,
                            modifier = Modifier,
                            isDarkState = isActive,
                            offerState = offerState,
                            isCurrentlyPresenting = isCurrentlyPresenting,
                            pageIndex = pageIndex,
                            onEventSent = onEventSent
                        )
                    }
                )
            }
        }
    }
}
