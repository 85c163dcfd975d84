/*
 * Two-value enum with constants Visually and Functionally, in declaration order.
 */
package app.compose.model;

public enum AccessibilityMode {
    Visually,
    Functionally
}
