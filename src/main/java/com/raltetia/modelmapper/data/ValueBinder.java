/*
 * Declares one binding call that turns a key, an optional default value, optional options and an
 * index into a BoundValue. It also has a static helper that fills in omitted arguments before
 * delegating to that call.
 */
package com.raltetia.modelmapper.data;

import app.compose.model.BindingOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValueBinder {
    @NotNull
    BoundValue bindValue(
            @NotNull String key,
            @Nullable String defaultValue,
            @Nullable BindingOptions options,
            int index
    );

    public final static class ValueBinderDefaults {
        // Applies the default arguments selected by the mask bits
        public static BoundValue bindValue$default(
                ValueBinder binder,
                String key,
                String defaultValue,
                BindingOptions options,
                int index,
                int mask,
                Object marker
        ) {
            // A non-null marker means a super call, which this helper refuses with
            // UnsupportedOperationException.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindValue");
            } else {
                // Only mask bits 2 and 8 are read; for example, mask 10 passes null as
                // defaultValue and 0 as index, while options is passed exactly as given.
                if ((mask & 2) != 0) {
                    defaultValue = null;
                }

                if ((mask & 8) != 0) {
                    index = 0;
                }

                return binder.bindValue(key, defaultValue, options, index);
            }
        }
    }
}
