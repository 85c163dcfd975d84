package com.raltetia.roktux.component

import androidx.compose.animation.core.l2_2
import androidx.compose.animation.core.l_2
import androidx.compose.animation.core.o2_2
import androidx.compose.animation.core.v0_2
import androidx.compose.foundation.layout.k2_2
import androidx.compose.runtime.w_2
import androidx.compose.runtime.z_2
import app.compose.model.TransitionType

/**
 * segment is never read, so every segment gets the same spec, built only from durationMillis and a
 * fixed 0.
 */
internal class PaddingTransitionSpec(
    private val durationMillis: Int,
) : (l2_2.b_2<TransitionType>, w_2?, Int) -> v0_2<k2_2> {
    override fun invoke(
            segment: l2_2.b_2<TransitionType>,
            composer: w_2?,
            changed: Int,
    ): v0_2<k2_2> {
    // A null composer throws NullPointerException here. p0 repeats this key, and t0 must run
    // before return to pair with this call.
    composer!!.e0(-371628012)
if (z_2.c0()) {
    z_2.p0(-371628012, changed, -1, "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:216)")
}
val outValue: o2_2<k2_2> = l_2.t(durationMillis, 0, null, 6, null)
if (z_2.c0()) {
    z_2.o0()
}
composer.t0()
return outValue
    }
}
