/*
 * Represents being logged out, or logged in with a specific account.
 */
package com.welnefen.commerce.repo.account

sealed class LoginState {
    object LoggedOut : LoginState()
    class LoggedIn(val account: WelnefenUserAccount) : LoginState()

    val isLoggedIn: Boolean
        get() = this is LoggedIn
}
