/*
 * Supplies a fragment's arguments Bundle on demand and throws IllegalStateException if no
 * arguments were set.
 */
package com.welnefen.commerce.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class PdpNavArgsBundle(val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
