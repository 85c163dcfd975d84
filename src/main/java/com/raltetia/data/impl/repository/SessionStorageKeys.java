package com.raltetia.data.impl.repository;

import ki.l_2;

/**
 * Storage key names for the tag id, session id, expiry time and usage count. Changing a value
 * stops old saved entries from being found.
 */
public final class SessionStorageKeys {
    @l_2
    private static final String TAG_ID_KEY = "ROKT_TAG_ID";
    @l_2
    private static final String SESSION_ID_KEY = "ROKT_SESSION_ID";
    @l_2
    private static final String SESSION_EXPIRATION_TIME_KEY = "ROKT_SESSION_EXPIRATION_TIME";
    @l_2
    private static final String SESSION_USAGE_COUNT_KEY = "ROKT_SESSION_USAGE_COUNT";
    private static final int DEFAULT_LIMIT = 50;
}
