package app.compose.model;

/**
 * Inserting a constant before Transition shifts its ordinal and values() position.
 */
public enum TransitionType {
    Normal,
    Transition
}
