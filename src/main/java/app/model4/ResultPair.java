/*
 * Immutable holder pairing a PlpIconModel with a PlpMenuModel. Either side may be null, and each
 * getter returns the reference given to the constructor.
 */
package app.model4;

import androidx.annotation.Nullable;

public final class ResultPair {
    @Nullable
    private final PlpIconModel first;
    @Nullable
    private final PlpMenuModel second;

    public ResultPair(@Nullable PlpIconModel plpIconModel, @Nullable PlpMenuModel plpMenuModel) {
        first = plpIconModel;
        second = plpMenuModel;
    }

    @Nullable
    public final PlpIconModel getFirst() {
        return first;
    }

    @Nullable
    public final PlpMenuModel getSecond() {
        return second;
    }
}
