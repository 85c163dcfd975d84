/*
 * Signals an unsupported widget, tagged UNSUPPORTED_TYPE; a null type appears as "null" in the
 * message.
 */
package com.salesforce.marketingcloud.push;

import org.jetbrains.annotations.Nullable;

public final class UnsupportedWidgetException extends WidgetException {
    public UnsupportedWidgetException(@Nullable String type) {
        super(ErrorType.UNSUPPORTED_TYPE, "Unsupported widget type: " + type);
    }
}
