/*
 * Pairs an account id with its user credentials; both properties are read-only.
 */
package com.welnefen.commerce.repo.account

class WelnefenUserAccount(val id: String, val credentials: UserCredentials)
