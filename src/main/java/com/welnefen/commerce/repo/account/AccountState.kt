/*
 * Models whether a user is signed in, carrying their credentials when so.
 */
package com.welnefen.commerce.repo.account

sealed class AccountState {
    val isLoggedIn: Boolean
        get() = this is LoggedIn

    class LoggedIn(val account: UserCredentials) : AccountState()

    object LoggedOut : AccountState()
}
