/*
 * Immutable value holding a single boolean, useDiagnosticEvents. Copy, equals, hashCode and
 * toString depend only on that field. copyWithDefaults can keep the existing value through bit 0
 * of its mask, and getUseDiagnosticEvents and isDiagnosticsOn return the same field.
 */
package app.compose.model;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class OptionsModel {

    public static final int parameterCount = 0;
    private final boolean useDiagnosticEvents;

    public OptionsModel(boolean useDiagnosticEvents) {
        this.useDiagnosticEvents = useDiagnosticEvents;
    }

    // Default-argument bridge for copy: bit 0 of mask keeps the current value.
    public static OptionsModel copyWithDefaults(OptionsModel options, boolean useDiagnosticEvents, int mask, Object marker) {
        // Example: mask 1 with useDiagnosticEvents=false on an instance holding true returns a
        // copy holding true. With mask 0 the copy holds false. marker is never read.
        if ((mask & 1) != 0) {
            useDiagnosticEvents = options.useDiagnosticEvents;
        }
        return options.copy(useDiagnosticEvents);
    }

    public final boolean getUseDiagnosticEvents() {
        return this.useDiagnosticEvents;
    }

    @org.jetbrains.annotations.NotNull
    public final OptionsModel copy(boolean useDiagnosticEvents) {
        // A fresh object is returned on every call, so identity differs even when the values are
        // equal.
        return new OptionsModel(useDiagnosticEvents);
    }

    public final boolean isDiagnosticsOn() {
        return this.useDiagnosticEvents;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionsModel)) {
            return false;
        }
        OptionsModel that = (OptionsModel) other;
        return this.useDiagnosticEvents == that.useDiagnosticEvents;
    }

    @Override
    public int hashCode() {
        boolean flag = this.useDiagnosticEvents;
        // Hash is 1 for true and 0 for false, so it agrees with equals, which compares only this
        // flag.
        return flag ? 1 : 0;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "OptionsModel(useDiagnosticEvents=" + this.useDiagnosticEvents + ")";
    }
}
