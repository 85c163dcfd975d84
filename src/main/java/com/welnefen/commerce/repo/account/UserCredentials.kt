/*
 * Pairs a user id with its AuthToken credentials as read-only properties.
 */
package com.welnefen.commerce.repo.account

class UserCredentials(val userId: String, val credentials: AuthToken)
