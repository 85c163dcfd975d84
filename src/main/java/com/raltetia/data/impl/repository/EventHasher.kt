package com.raltetia.data.impl.repository

import network.event.NetworkEventRequest
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import event.SignalEvent

/**
 * Generates a SHA-256 hex hash for an event based on key properties.
 */
@Throws(NoSuchAlgorithmException::class)
internal fun NetworkEventRequest.hashEvent(): String {
    // Fields are joined without separators, so the hash depends only on the combined text.
    val combined = sessionId +
            eventType +
            parentGuid +
            token +
            pageInstanceGuid +
            objectData +
            attributes.toString()

    val digest = MessageDigest.getInstance("SHA-256")
    // toByteArray encodes the text as UTF-8.
    val hashBytes = digest.digest(combined.toByteArray())
    // Each byte becomes two lowercase hex digits, giving 64 characters for the 32-byte digest.
    return hashBytes.joinToString("") { "%02x".format(it) }
}

/**
 * Generates a SHA-256 hex hash for a signal event based on key properties.
 */
internal fun SignalEvent.hashDiagnosticEvent(): String {
    // severity and attributes enter the hash through their toString forms.
    val combined = sessionId +
            eventType +
            parentGuid +
            token +
            pageInstanceGuid +
            dimensions.toString() +
            attributes.toString()

    val digest = MessageDigest.getInstance("SHA-256")
    val hashBytes = digest.digest(combined.toByteArray())
    return hashBytes.joinToString("") { "%02x".format(it) }
}
