package com.raltetia.roktsdk;

import initdata.FontDescriptor;

public final class FontManagerKt {
    /**
     * Returns the post script name of the font, falling back to
     * the font name when it is missing.
     */
    static final String fontPostScriptNameOrFontName(FontDescriptor fontDescriptor) {
        String postScriptName = fontDescriptor.getFontPostScriptName();
        // Only null triggers the fallback. An empty post script name is returned as it is.
        if (postScriptName == null) {
            return fontDescriptor.getFontName();
        }
        return postScriptName;
    }
}
