/*
 * Returns the current wall-clock time in epoch milliseconds from System.currentTimeMillis, through
 * an instance method.
 */
package com.raltetia.core.utilities;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class SystemClock2 {
    public static final int stabilityFlag = 0;

    public final long now() {
        return System.currentTimeMillis();
    }
}
