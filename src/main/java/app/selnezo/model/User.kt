/*
 * A user is either the single guest object or a registered user with an email and a nullable
 * master number.
 */
package app.selnezo.model

sealed class User {
    data object GuestUser : User() {
        const val GUEST_ID = "user-anonymous"
    }

    data class RegularUser(val customerMasterNo: String?, val customerEmail: String) : User()

    companion object {
        private const val USER_PREFIX = "user-"
    }
}
