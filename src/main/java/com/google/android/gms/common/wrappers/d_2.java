package com.google.android.gms.common.wrappers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.m1_2;

import annotations.KeepForSdk;

/** Provides an instance of {@link c_2}. */
@KeepForSdk
public class d_2 {
    /**
     * One holder for the whole process, so every caller of a() shares one c_2.
     */
    private static final d_2 b = new d_2();

    @Nullable private c_2 a = null;

    /** Gets the {@link c_2} instance. */
    @NonNull
    @KeepForSdk
    public static c_2 a(@NonNull Context context) {
        return b.b(context);
    }

    /** Creates the {@link c_2} for the application context if one is not already created. */
    @m1_2
    @NonNull
    public final synchronized c_2 b(@NonNull Context context) {
        // Synchronized, so concurrent first calls build only one c_2. Any context passed after the
        // first call is ignored.
        if (a == null) {
            // Uses the application context when available, so the cached wrapper does not hold a
            // shorter-lived context. It falls back to the given context when that is null.
            Context appContext =
                    context.getApplicationContext() != null ? context.getApplicationContext() : context;
            a = new c_2(appContext);
        }
        return a;
    }
}
