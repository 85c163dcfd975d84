/*
 * Pairs a token with an expiry time; expired once now reaches it.
 */
package com.welnefen.commerce.repo.account

class AuthToken(val authToken: String, val expiryTime: Long) {
    fun isExpired(now: Long): Boolean = !(now < expiryTime)
}
