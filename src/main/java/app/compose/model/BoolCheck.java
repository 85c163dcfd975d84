package app.compose.model;

/**
 * Two-value enum with constants IsTrue and IsFalse, in declaration order.
 */
public enum BoolCheck {
    IsTrue,
    IsFalse
}
