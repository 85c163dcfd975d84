/*
 * Abstract ImageSpec subtype whose subclasses must produce a non-null Drawable from themselves.
 */
package com.welnefen.commerce.ui.common;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;

public abstract class ImageSpec2 extends ImageSpec {

    public ImageSpec2() {
        super();
    }

    @NotNull
    public abstract Drawable toDrawable();
}
