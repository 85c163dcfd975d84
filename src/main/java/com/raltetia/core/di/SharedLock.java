/*
 * Holds one static Object that callers can synchronize on through getLock.
 */
package com.raltetia.core.di;

import org.jetbrains.annotations.NotNull;

public final class SharedLock {

	@NotNull
    private static final Object lock = new Object();

	@NotNull
    public static final Object getLock() {
        return lock;
    }
}
