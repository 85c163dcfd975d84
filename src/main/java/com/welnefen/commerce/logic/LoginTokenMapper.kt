/*
 * Turns a login response into an AuthToken whose expiry is an absolute time, and throws
 * TechnicalException when the token or its lifetime is absent.
 */
package com.welnefen.commerce.logic

import com.welnefen.commerce.remote.json.account.response.LoginResponseJson
import com.welnefen.commerce.repo.account.AuthToken
import java.util.concurrent.TimeUnit

object LoginTokenMapper {
  @Throws(TechnicalException::class)
  fun toAuthToken(json: LoginResponseJson, nowMillis: Long): AuthToken {
    val token = json.accessToken ?: throw TechnicalException("Missing auth token")
    val expirationSeconds = json.expiresInSeconds ?: throw TechnicalException("Missing token expiration")
    // For example, nowMillis 1000 and 60 seconds give an expiry of 61000.
    return AuthToken(
        token,
        nowMillis + TimeUnit.SECONDS.toMillis(expirationSeconds.toLong())
    )
  }
}
