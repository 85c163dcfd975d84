/*
 * Immutable holder for one AttributionSource that may be null: the constructor stores the
 * reference and a() returns that same reference, with no checks or copying.
 */
package com.google.android.gms.common.wrappers;

import android.content.AttributionSource;

import androidx.annotation.Nullable;

import annotations.KeepForSdk;

/**
 * Holds an optional android.content.AttributionSource.
 */
@KeepForSdk
public final class a_2 {
    @Nullable private final AttributionSource a;

    @KeepForSdk
    public a_2(@Nullable AttributionSource attributionSource) {
        this.a = attributionSource;
    }

    /**
     * Returns the wrapped android.content.AttributionSource, or null.
     */
    @Nullable
    @KeepForSdk
    public AttributionSource a() {
        return a;
    }
}
