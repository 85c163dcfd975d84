/*
 * Enumerates three font initialization outcomes, each carrying a message string.
 */
package app.models;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the initialization state of the font
 */
public enum FontInitStatus {

    INIT_FAILED("INIT_FAILED"),
    INITIALZED("INITIALZED"),
    FONT_FAILED("FONT_FAILED");

    @NotNull
    private final String message;

    /**
     * In every constant, the message text is spelled exactly like the constant's own name.
     */
    FontInitStatus(String message) {
        this.message = message;
    }

    @NotNull
    public final String getMessage() {
        return message;
    }
}
