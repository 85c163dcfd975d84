package com.raltetia.core.di;

import ki.l_2;

public final class SharedLock {

	/**
	 * A single process-wide monitor, so all code that synchronizes on getLock() is mutually
	 * exclusive.
	 */
	@l_2
    private static final Object lock = new Object();

	@l_2
    public static final Object getLock() {
        return lock;
    }
}
