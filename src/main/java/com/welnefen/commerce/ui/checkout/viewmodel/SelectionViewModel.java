/*
 * Keeps a scroll position and an optional pending key in a ViewModel so they survive configuration
 * changes, with no validation on either.
 */
package com.welnefen.commerce.ui.checkout.viewmodel;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.Nullable;

public final class SelectionViewModel extends ViewModel {

    /**
     * Starts at 0 until it is set; any int is accepted.
     */
    private int scrollPosition;

    @Nullable
    private String pendingKey;

    public final int getScrollPosition() {
        return this.scrollPosition;
    }

    public final void setScrollPosition(int value) {
        this.scrollPosition = value;
    }

    @Nullable
    public final String getPendingKey() {
        return this.pendingKey;
    }

    public final void setPendingKey(@Nullable String value) {
        this.pendingKey = value;
    }
}
