/*
 * Wraps a bound reference to createAnAccountClick on a MyProfileFragment, so a click on a View is
 * forwarded to that fragment through the stored receiver.
 */
package com.welnefen.commerce.ui.account.fragment

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CreateAccountClickHandler(obj: Any?) : FunctionReferenceImpl(
    1, obj, MyProfileFragment::class.java, "createAnAccountClick", "createAnAccountClick(Landroid/view/View;)V", 0
), (View) -> Unit {

    override fun invoke(view: View) {
        onCreateAccountClick(view)
    }

    /**
     * The receiver must be a MyProfileFragment, or the cast throws.
     */
    fun onCreateAccountClick(p0: View) {
        (receiver as MyProfileFragment).createAnAccountClick(p0)
    }
}
