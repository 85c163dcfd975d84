/*
 * Pairs a Compose enter and exit transition; both default to None, so an omitted side runs no
 * animation.
 */
package app.compose.model

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

data class WhenUiTransition(
    val inTransition: EnterTransition = EnterTransition.None,
    val outTransition: ExitTransition = ExitTransition.None
)
