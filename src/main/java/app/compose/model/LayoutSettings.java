/*
 * Immutable value holding a single boolean, closeOnComplete, with copy, equals, hashCode and
 * toString all built from that one field. copyWithDefaults lets a caller leave out the argument
 * through a bit mask, and two getters return the same field.
 */
package app.compose.model;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class LayoutSettings {

    public static final int parameterCount = 0;
    private final boolean closeOnComplete;

    public LayoutSettings(boolean closeOnComplete) {
        this.closeOnComplete = closeOnComplete;
    }

    // Default-argument bridge for copy: bit 0 of mask keeps the current value.
    public static LayoutSettings copyWithDefaults(LayoutSettings settings, boolean closeOnComplete, int mask, Object marker) {
        // Example: mask 1 ignores the passed closeOnComplete and copies settings' own value, while
        // mask 0 uses the argument. marker is never read.
        if ((mask & 1) != 0) {
            closeOnComplete = settings.closeOnComplete;
        }
        return settings.copy(closeOnComplete);
    }

    public final boolean getCloseOnComplete() {
        return this.closeOnComplete;
    }

    @org.jetbrains.annotations.NotNull
    public final LayoutSettings copy(boolean closeOnComplete) {
        // A new instance is built even when the value is unchanged, so callers should compare
        // copies with equals, not ==.
        return new LayoutSettings(closeOnComplete);
    }

    public final boolean isCloseOnComplete() {
        return this.closeOnComplete;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutSettings)) {
            return false;
        }
        LayoutSettings that = (LayoutSettings) other;
        return this.closeOnComplete == that.closeOnComplete;
    }

    @Override
    public int hashCode() {
        boolean flag = this.closeOnComplete;
        // true hashes to 1 and false to 0, which matches equals because both read only this flag.
        return flag ? 1 : 0;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "LayoutSettings(closeOnComplete=" + this.closeOnComplete + ")";
    }
}
