/*
 * Assembles a multi-line load-states log from the caller's text, plus any mediator states.
 */
@file:RestrictTo(RestrictTo.Scope.LIBRARY)

package app.util.lock

import androidx.annotation.RestrictTo
import androidx.paging.z0_2

fun buildLoadStatesLog(
    mediatorLoadStates: z0_2?,
    log: () -> String,
): String {
    // trimMargin removes whitespace up to a leading '|' on each line, including lines from log().
    return buildString {
        append(log())

        if (mediatorLoadStates != null) {
            append("|   mediatorLoadStates: $mediatorLoadStates\n")
        }

        append("|)")
    }.trimMargin()
}
