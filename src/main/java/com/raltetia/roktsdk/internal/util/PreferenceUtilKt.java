package com.raltetia.roktsdk.internal.util;

import ki.l_2;

public final class PreferenceUtilKt {

    /**
     * Package name of this library, held as a private constant.
     */
    @l_2
    private static final String LIBRARY_PACKAGE_NAME = "com.raltetia.roktsdk";
}
