package com.welnefen.commerce.util

import com.welnefen.commerce.logic.InputValidators

/**
 * Checks billing ZIP and similar codes: letters and digits only, at least one character.
 */
object AlphanumericValidator {
    private val alphanumericRegex = Regex(InputValidators.alphanumericPattern)

    fun isAlphanumeric(input: String): Boolean = alphanumericRegex.matches(input)
}
