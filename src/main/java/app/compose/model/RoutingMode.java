package app.compose.model;

/**
 * Three constants: Internally, Externally and Passthrough, in declaration order.
 */
public enum RoutingMode {
    Internally,
    Externally,
    Passthrough
}
