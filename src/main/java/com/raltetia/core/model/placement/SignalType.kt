package com.raltetia.core.model.placement

/**
 * The signal a response option sends when chosen.
 */
enum class SignalType {
    SignalResponse,
    SignalGatedResponse,
}
