/*
 * Wraps a fragment as a one-argument function, so a deep-link string can be passed to its
 * handleRewardClick wherever a (String) -> Any? is expected.
 */
package com.welnefen.commerce.ui.gamecomponent.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [GameComponentMatchFragment.handleRewardClick]. */
internal class DialogDeeplinkFunction(
    target: GameComponentMatchFragment
) : FunctionReferenceImpl(
    1,
    target,
    GameComponentMatchFragment::class.java,
    "handleRewardClick",
    "handleRewardClick(Ljava/lang/String;)V",
    0
), (String) -> Any? {
    /**
     * Casts the bound receiver back to the fragment.
     */
    override fun invoke(deepLink: String): Any? =
        (receiver as GameComponentMatchFragment).handleRewardClick(deepLink)
}
