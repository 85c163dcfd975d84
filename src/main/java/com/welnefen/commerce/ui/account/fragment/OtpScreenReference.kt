/*
 * Forwards each invocation to the fragment's handleOtpScreen.
 */
package com.welnefen.commerce.ui.account.fragment

class OtpScreenReference(
    private val receiver: MyPersonalInfoFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.handleOtpScreen()
    }
}
