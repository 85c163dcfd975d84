/*
 * Immutable pair of two nullable strings, first and second. The code gives them no further meaning
 * and makes no checks on them.
 */
package commerce.ui.model;

import org.jetbrains.annotations.Nullable;

public final class NamePair {
    @Nullable
    private final String first;
    @Nullable
    private final String second;

    public NamePair(@Nullable String first, @Nullable String second) {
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
