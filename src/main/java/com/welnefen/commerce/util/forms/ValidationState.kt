package com.welnefen.commerce.util.forms

/**
 * Abstraction for a validation state.
 */
interface ValidationState
