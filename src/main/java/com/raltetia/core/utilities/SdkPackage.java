package com.raltetia.core.utilities;

import ki.l_2;

public final class SdkPackage {
  /**
   * SDK package name, kept private with no accessor.
   */
  @l_2 private static final String packageName = "com.raltetia.roktsdk";
}
