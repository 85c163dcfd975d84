package com.welnefen.commerce.util.forms

/**
 * The state of a field whose value passed its validator.
 */
object ValidState : ValidationState
