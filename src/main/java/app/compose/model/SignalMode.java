package app.compose.model;

/**
 * Two constants, SignalResponse and SignalGatedResponse, in declaration order.
 */
public enum SignalMode {
    SignalResponse,
    SignalGatedResponse
}
