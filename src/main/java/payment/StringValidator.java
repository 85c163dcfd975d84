/*
 * Single-method contract that reports whether a non-null string passes some check.
 */
package payment;

import androidx.annotation.NonNull;

public interface StringValidator {
    boolean isValid(@NonNull String input);
}
