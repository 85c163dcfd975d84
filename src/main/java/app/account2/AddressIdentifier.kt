/*
 * Holds a user id with an optional address id that defaults to null.
 */
package app.account2

data class AddressIdentifier(
    val userId: String,
    val addressId: String? = null
)
