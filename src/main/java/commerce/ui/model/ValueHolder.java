/*
 * Immutable box around one nullable string, with no parent type and no behaviour beyond its
 * getter.
 */
package commerce.ui.model;

import org.jetbrains.annotations.Nullable;

public final class ValueHolder {
    @Nullable
    private final String value;

    public ValueHolder(@Nullable String value) {
        this.value = value;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }
}
