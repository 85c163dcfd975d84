/*
 * Keeps the private label text for a close button.
 */
package com.raltetia.roktux.component.button;

import org.jetbrains.annotations.NotNull;

public final class ButtonStrings {

    @NotNull
    private static final String CLOSE_LABEL = "Close";
}
