/*
 * Maps targeting rules to a transition type. Null or empty rules give null. Otherwise the result
 * is Transition when evaluateWhenPredicates passes for the rules, hash id, visibility and offer
 * state, and Normal when it does not.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import app.compose.model.TargetingRule
import app.compose.model.TransitionType
import com.raltetia.roktux.viewmodel.layout.OfferState
import kotlinx.collections.immutable.ImmutableList

@Composable
public fun evaluateState(
    rules: ImmutableList<TargetingRule>?,
    hashId: Int,
    isVisible: Boolean,
    offerState: OfferState
): TransitionType? {
    return rules?.takeIf { it.isNotEmpty() }?.let {
        if (evaluateWhenPredicates(it, hashId, isVisible, offerState)) {
            TransitionType.Transition
        } else {
            TransitionType.Normal
        }
    }
}
