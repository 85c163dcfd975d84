/*
 * Bound function reference that forwards a clicked View to signInClick on the MyProfileFragment
 * held as receiver.
 */
package com.welnefen.commerce.ui.account.fragment

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SignInClickHandler(obj: Any?) : FunctionReferenceImpl(
    1, obj, MyProfileFragment::class.java, "signInClick", "signInClick(Landroid/view/View;)V", 0
), (View) -> Unit {

    override fun invoke(view: View) {
        onSignInClick(view)
    }

    /**
     * The cast throws for any receiver that is not a MyProfileFragment.
     */
    fun onSignInClick(p0: View) {
        (receiver as MyProfileFragment).signInClick(p0)
    }
}
