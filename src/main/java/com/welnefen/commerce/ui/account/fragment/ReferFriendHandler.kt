/*
 * Zero-argument bound function reference that, when invoked, runs navigateToReferFriend on the
 * MyProfileFragment held as receiver.
 */
package com.welnefen.commerce.ui.account.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReferFriendHandler(obj: Any?) : FunctionReferenceImpl(
    0, obj, MyProfileFragment::class.java, "navigateToReferFriend", "navigateToReferFriend()V", 0
), () -> Unit {

    override fun invoke() {
        inviteFriends()
    }

    /**
     * The call throws if the receiver is not a MyProfileFragment.
     */
    fun inviteFriends() {
        (receiver as MyProfileFragment).navigateToReferFriend()
    }
}
