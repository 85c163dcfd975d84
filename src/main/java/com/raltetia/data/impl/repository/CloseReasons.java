/*
 * Holds private string constants naming why a session closes, plus the session timeout in
 * milliseconds.
 */
package com.raltetia.data.impl.repository;

import org.jetbrains.annotations.NotNull;

public final class CloseReasons {
    // Close Reasons
    @NotNull
    private static final String ADVERTISER_PAGE_CLOSED_REASON = "advertiserPageClosed";
    @NotNull
    private static final String TIMEOUT_REASON = "timeout";
    @NotNull
    private static final String INTERNAL_REASON = "internal";
    @NotNull
    private static final String EXTERNAL_REASON = "external";

    // 4 minutes
    private static final long SESSION_TIMEOUT_MS = 240_000L;
}
