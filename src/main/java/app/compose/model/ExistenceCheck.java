package app.compose.model;

/**
 * Two-value enum with constants Exists and NotExists, in declaration order.
 */
public enum ExistenceCheck {
    Exists,
    NotExists
}
