/*
 * Lets an implementer report whether a validation error is currently active.
 */
package com.welnefen.commerce.ui.checkout

interface ValidationErrorContainer {
    fun isErrorActive(): Boolean
}
