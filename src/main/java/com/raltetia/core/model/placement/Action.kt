package com.raltetia.core.model.placement

/**
 * What a response option does when chosen; mapped from the response's action type.
 */
enum class Action {
    Url,
    CaptureOnly,
    ExternalPaymentTrigger,
}
