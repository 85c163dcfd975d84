/*
 * Exposes initialization outcome codes: SUCCESS is 1 and FAILURE is -1, copied from Companion so
 * callers can read them from the interface or from Companion.
 */
package com.salesforce.marketingcloud.cdp;

import org.jetbrains.annotations.NotNull;

public interface InitializationStatus {
    int getStatus();

    public static final int SUCCESS = Companion.SUCCESS;
    public static final int FAILURE = Companion.FAILURE;

    @NotNull Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();
        public static final int SUCCESS = 1;
        public static final int FAILURE = -1;

        private Companion() {}
    }
}
