/*
 * Holds private string keys for storing a tag id, a session id, its expiration time and its usage
 * count, plus a default limit of 50.
 */
package com.raltetia.data.impl.repository;

import org.jetbrains.annotations.NotNull;

public final class SessionStorageKeys {
    @NotNull
    private static final String TAG_ID_KEY = "ROKT_TAG_ID";
    @NotNull
    private static final String SESSION_ID_KEY = "ROKT_SESSION_ID";
    @NotNull
    private static final String SESSION_EXPIRATION_TIME_KEY = "ROKT_SESSION_EXPIRATION_TIME";
    @NotNull
    private static final String SESSION_USAGE_COUNT_KEY = "ROKT_SESSION_USAGE_COUNT";
    private static final int DEFAULT_LIMIT = 50;
}
