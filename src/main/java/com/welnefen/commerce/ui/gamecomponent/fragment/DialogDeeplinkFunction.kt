package com.welnefen.commerce.ui.gamecomponent.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [GameComponentMatchFragment.handleDialogDeeplink]. */
internal class DialogDeeplinkFunction(
    target: GameComponentMatchFragment
) : FunctionReferenceImpl(
    1,
    target,
    GameComponentMatchFragment::class.java,
    "handleDialogDeeplink",
    "handleDialogDeeplink(Ljava/lang/String;)V",
    0
), (String) -> Unit {
    /**
     * Casts the bound receiver back to the fragment, so a receiver of any other type throws
     * ClassCastException.
     */
    override fun invoke(p1: String) {
        (receiver as GameComponentMatchFragment).handleDialogDeeplink(p1)
    }
}
