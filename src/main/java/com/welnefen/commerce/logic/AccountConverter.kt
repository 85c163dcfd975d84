/*
 * Turns a login response into user credentials, throwing ValidationException when the token or its
 * lifetime is missing and turning the relative lifetime into an absolute expiry time.
 */
package com.welnefen.commerce.logic

import com.welnefen.commerce.json.account.LoginResponseJson
import com.welnefen.commerce.repo.account.UserCredentials
import java.util.concurrent.TimeUnit

object AccountConverter {
    @Throws(ValidationException::class)
    fun convertUserCredentials(json: LoginResponseJson, currentTimeMillis: Long): UserCredentials {

        val authToken = json.accessToken ?: throw ValidationException("Missing auth token")

        val expiresSeconds = json.expiresInSeconds ?: throw ValidationException("Missing token expiration")
        // The lifetime is added to the caller's clock: currentTimeMillis 1000 with expiresSeconds
        // 60 gives expiryTimeMillis 61000.
        val expiryTimeMillis = currentTimeMillis + TimeUnit.SECONDS.toMillis(expiresSeconds)
        return UserCredentials(authToken, expiryTimeMillis)
    }
}
