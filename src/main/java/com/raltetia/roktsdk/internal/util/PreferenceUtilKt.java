/*
 * Keeps the SDK's base package name as a private constant.
 */
package com.raltetia.roktsdk.internal.util;

import org.jetbrains.annotations.NotNull;

public final class PreferenceUtilKt {

    @NotNull
    private static final String LIBRARY_PACKAGE_NAME = "com.raltetia.roktsdk";
}
