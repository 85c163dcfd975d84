package com.raltetia.roktux.component.button;

import ki.l_2;

public final class ButtonStrings {

    /**
     * Label text for the close button, kept as a private constant.
     */
    @l_2
    private static final String CLOSE_LABEL = "Close";
}
