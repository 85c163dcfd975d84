/*
 * Computes SHA-256 hashes of strings as hex text.
 */
package com.welnefen.commerce.extensions

import java.security.MessageDigest

fun String.sha256(): String {
    val bytes = MessageDigest.getInstance("SHA-256").digest(this.toByteArray())
    // Each byte becomes two lowercase hex digits, giving 64 characters.
    return bytes.fold("") { str, it -> str + "%02x".format(it) }
}
