/*
 * Decides whether conditional nodes are shown by checking targeting rules against the offer state,
 * then composes their children inside AnimatedVisibility. allPredicatesMatch turns each rule into
 * a runtime value and a target value and hands both to one of the small evaluators; every rule
 * must pass. WhenComponent recomputes that result on each composition and mirrors it into a
 * remembered visibility flag, so enter and exit transitions play when the result flips. Each
 * non-null child is rendered through the layout factory with its own style modifier.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.raltetia.roktux.viewmodel.layout.OfferState
import kotlinx.collections.immutable.ImmutableList
import app.compose.model.BoolCheck
import app.compose.model.ComponentNode
import app.compose.model.EqualityCheck
import app.compose.model.ExistenceCheck
import app.compose.model.NumericComparison
import app.compose.model.TargetingRule
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.raltetia.roktux.viewmodel.layout.LayoutAction

private fun evaluateBooleanCondition(
    predicate: BoolCheck,
    runtimeValue: Boolean,
): Boolean =
    when (predicate) {
        BoolCheck.IsTrue -> runtimeValue
        BoolCheck.IsFalse -> !runtimeValue
    }

private fun evaluateStringCondition(
    predicate: EqualityCheck,
    runtime: String?,
    target: String?,
): Boolean =
    when (predicate) {
        EqualityCheck.Is -> runtime == target
        EqualityCheck.IsNot -> runtime != target
    }

private fun evaluateBooleanEquality(
    predicate: EqualityCheck,
    runtime: Boolean,
    target: Boolean,
): Boolean =
    when (predicate) {
        EqualityCheck.Is -> runtime == target
        EqualityCheck.IsNot -> runtime != target
    }

/**
 * Null and empty strings both count as absent.
 */
private fun evaluateExistence(
    predicate: ExistenceCheck,
    text: String?,
): Boolean =
    when (predicate) {
        ExistenceCheck.Exists -> !text.isNullOrEmpty()
        ExistenceCheck.NotExists -> text.isNullOrEmpty()
    }

private fun evaluateIntegerCondition(
    predicate: NumericComparison,
    runtime: Int?,
    target: Int?,
): Boolean {
    // A missing value on either side fails every comparison, including IsNot.
    if (runtime == null || target == null) return false
    return when (predicate) {
        NumericComparison.Is -> runtime == target
        NumericComparison.IsNot -> runtime != target
        NumericComparison.IsBelow -> runtime < target
        NumericComparison.IsAbove -> runtime > target
    }
}

/**
 * Negative indexes count back from the end: with total 5, -1 gives 5 and -2 gives 4. Zero and
 * positive values are used as given.
 */
private fun resolveRelativeIndex(
    total: Int,
    configIndex: Int,
): Int = if (configIndex < 0) total + 1 + configIndex else configIndex

/**
 * Applies the same rule as resolveRelativeIndex, but to the total after it has been scaled by
 * progressDivisor.
 */
private fun resolveScaledIndex(
    scaledTotal: Int,
    configIdx: Int,
): Int = if (configIdx < 0) scaledTotal + 1 + configIdx else configIdx

fun allPredicatesMatch(
    predicates: ImmutableList<TargetingRule>,
    index: Int,
    isDark: Boolean,
    offerState: OfferState,
): Boolean {
    val currentPosition = offerState.currentPosition
    // The runtime side is one of these: the caller's index for breakpoints; the position divided
    // by progressDivisor and truncated for progression (position 3 with divisor 2 gives 1); the
    // raw position; a custom state value that defaults to 0; or 1 or 0 from a dark mode rule's
    // enabled flag. An empty rule list passes.
    return predicates.all { predicate ->
        val runtime =
            when (predicate) {
                is TargetingRule.BreakpointRule -> index
                is TargetingRule.ProgressionRule -> (currentPosition.toDouble() / offerState.progressDivisor).toInt()
                is TargetingRule.PositionRule -> currentPosition
                is TargetingRule.CustomStateRule -> offerState.customStates[predicate.key] ?: 0
                is TargetingRule.DarkModeRule -> if (predicate.enabled) 1 else 0
                else -> null
            }
        val target =
            when (predicate) {
                is TargetingRule.BreakpointRule -> {
                    // A breakpoint target is the ordinal of the named breakpoint after the entries
                    // are sorted by their second value. An unknown name leaves the target null, so
                    // the rule fails.
                    val bpIndex =
                        offerState.breakpoints
                            .toList()
                            .sortedBy { it.second }
                            .indexOfFirst { it.first == predicate.value }
                    if (bpIndex != -1) bpIndex else null
                }
                is TargetingRule.ProgressionRule -> {
                    // For example, totalCount 10 with divisor 2 gives a total of 5, so a
                    // configured -1 resolves to 5.
                    val total = (offerState.totalCount.toDouble() / offerState.progressDivisor).toInt()
                    resolveScaledIndex(total, predicate.value.toInt())
                }
                is TargetingRule.PositionRule -> {
                    // A null configured position leaves the target null and fails the rule.
                    val configIdx = predicate.value?.toInt()
                    configIdx?.let { resolveRelativeIndex(offerState.totalCount, it) }
                }
                is TargetingRule.CustomStateRule -> predicate.value
                else -> null
            }
        // Static boolean, static string and creative copy rules ignore the runtime and target
        // values. A dark mode rule compares its enabled flag against isDark.
        when (predicate) {
            is TargetingRule.StaticBooleanRule -> evaluateBooleanCondition(predicate.condition, predicate.enabled)
            is TargetingRule.StaticStringRule ->
                evaluateStringCondition(
                    predicate.condition,
                    predicate.input,
                    predicate.value,
                )
            is TargetingRule.BreakpointRule -> evaluateIntegerCondition(predicate.condition, runtime, target)
            is TargetingRule.ProgressionRule -> evaluateIntegerCondition(predicate.condition, runtime, target)
            is TargetingRule.PositionRule -> evaluateIntegerCondition(predicate.condition, runtime, target)
            is TargetingRule.CreativeCopyRule ->
                evaluateExistence(
                    predicate.condition,
                    offerState.strings[predicate.value],
                )
            is TargetingRule.DarkModeRule -> evaluateBooleanEquality(predicate.condition, runtime == 1, isDark)
            is TargetingRule.CustomStateRule -> evaluateIntegerCondition(predicate.condition, runtime, target)
        }
    }
}

/**
 * The result is remembered and recomputed only when index, isDark or offerState change.
 */
@Composable
fun evaluateWhenPredicates(
    predicates: ImmutableList<TargetingRule>,
    index: Int,
    isDark: Boolean,
    offerState: OfferState,
): Boolean = remember(index, isDark, offerState) { allPredicatesMatch(predicates, index, isDark, offerState) }

/**
 * Descends through nested when nodes to their first child; returns the node itself otherwise.
 */
fun getFirstNestedChild(child: ComponentNode): ComponentNode =
    if (child is ComponentNode.WhenNode) {
        // A WhenNode with no children is returned as is.
        child.children.firstOrNull()?.let { getFirstNestedChild(it) } ?: child
    } else {
        child
    }

/**
 * Renders a conditional node. The layout factory composes each child, and the modifier factory
 * builds their style modifiers.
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
        // This is evaluated without remember, so the rules run again on every recomposition.
        // isCurrentlyPresenting is passed as the dark flag.
        val shouldBeShown = allPredicatesMatch(
            predicates = model.predicates,
            index = pageIndex,
            isDark = isCurrentlyPresenting,
            offerState = offerState
        )
        // Start visible right away only when no enter or exit transition is set; otherwise the
        // effect below makes the children visible after composition so the enter transition runs.
        var isShown by remember(shouldBeShown) {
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
            // This only ever sets the flag to true. Hiding happens because a change of
            // shouldBeShown rekeys the remember above and recreates the flag as false, which lets
            // AnimatedVisibility play the exit transition.
            if (shouldBeShown && !isShown) {
                isShown = true
            }
        }

        // Null children are skipped. Every remaining child gets its own AnimatedVisibility, driven
        // by the same flag and transitions.
        model.children.forEach { child ->
            if (child != null) {
                // Modifier.then(modifier) yields the caller's modifier unchanged.
                val modifierWithPredicates = Modifier.then(modifier)

                val enterTransition = model.transition.enter
                val exitTransition = model.transition.exit

                // The child's style modifier is built inside content, so it is created only while
                // the child is shown or animating out.
                AnimatedVisibility(
                    visible = isShown,
                    modifier = modifierWithPredicates,
                    enter = enterTransition,
                    exit = exitTransition,
                    content = {
                        val childModifier = modifierFactory.createModifier(child.styles, pageIndex, isActive)
                        factory.renderComponent(
                            component = child,
                            modifier = childModifier,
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
