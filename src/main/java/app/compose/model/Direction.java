package app.compose.model;

/**
 * Two-value enum with constants Forward and Backward, in declaration order.
 */
public enum Direction {
    Forward,
    Backward
}
