package app.models;

/**
 * Declares three theme modes, LIGHT, DARK and SYSTEM, carrying no extra data.
 */
public enum ThemeMode {
    LIGHT,
    DARK,
    SYSTEM,
}
