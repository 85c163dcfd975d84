/*
 * Declares a deprecated callback that reports a widget's height and margin changes as plain
 * integers.
 */
package com.raltetia.roktsdk;

import kotlin.Deprecated;

@Deprecated(
    message = "This interface is deprecated and will be removed in " +
        "a future release. Please use the new Rokt SDK instead."
)
public interface RoktWidgetLegacyDimensionCallBack {
    @Deprecated(
        message = "This function is deprecated and will be removed in " +
            "a future release. Please use the new Rokt SDK instead."
    )
    void onHeightChanged(int height);

    @Deprecated(
        message = "This function is deprecated and will be removed in " +
            "a future release. Please use the new Rokt SDK instead."
    )
    void onMarginChanged(int top, int bottom, int left, int right);
}
