/*
 * Holds three integer state constants, idle 0, active 1 and error -1, and one shared instance
 * behind a private constructor.
 */
package com.welnefen.commerce.extensions;

import org.jetbrains.annotations.NotNull;

final class ResultCodes {
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_ERROR = -1;

    public static final @NotNull ResultCodes INSTANCE = new ResultCodes();

    private ResultCodes() {
    }
}
