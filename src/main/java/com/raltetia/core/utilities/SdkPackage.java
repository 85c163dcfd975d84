/*
 * Keeps the SDK's package name as a private string constant.
 */
package com.raltetia.core.utilities;

import org.jetbrains.annotations.NotNull;

public final class SdkPackage {
  @NotNull private static final String packageName = "com.raltetia.roktsdk";
}
