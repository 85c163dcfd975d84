/*
 * Checked exception for a parse failure, carrying a message and optionally a wrapped cause.
 */
package com.zentero.mobile.connect.core.nfc.exception;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmvCardParserException extends Exception {

    /**
     * Joins both strings with one space, so ("pan", "too short") gives "pan too short"; no
     * Throwable cause is set.
     */
    public EmvCardParserException(@NonNull String failedFieldName, @NonNull String cause) {
        super(String.format("%s %s", failedFieldName, cause));
    }

    public EmvCardParserException(@Nullable String message) {
        super(message);
    }

    public EmvCardParserException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }
}
