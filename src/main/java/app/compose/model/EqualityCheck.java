package app.compose.model;

/**
 * Two-value enum with constants Is and IsNot, in declaration order.
 */
public enum EqualityCheck {
    Is,
    IsNot
}
