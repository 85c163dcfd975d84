/*
 * Immutable pair of two nullable strings, each set once by the constructor and read back through
 * its own getter, with no checks or defaults.
 */
package app.model3;

import androidx.annotation.Nullable;

public final class StringPair {

    @Nullable
    private final String first;

    @Nullable
    private final String second;

    public StringPair(@Nullable String first, @Nullable String second) {
        this.first = first;
        this.second = second;
    }

    @Nullable
    public final String getFirst() {
        return this.first;
    }

    @Nullable
    public final String getSecond() {
        return this.second;
    }
}
