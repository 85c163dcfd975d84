package app.compose.model;

/**
 * Enum of three action kinds: Url, CaptureOnly and ExternalPaymentTrigger.
 */
public enum ActionKind {
    Url,
    CaptureOnly,
    ExternalPaymentTrigger
}
