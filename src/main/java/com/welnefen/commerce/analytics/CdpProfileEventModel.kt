/*
 * Name and contact fields that updateProfile writes as CDP profile attributes.
 */
package com.welnefen.commerce.analytics

data class CdpProfileEventModel(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String
)
