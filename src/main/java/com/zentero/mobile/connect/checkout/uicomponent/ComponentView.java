package com.zentero.mobile.connect.checkout.uicomponent;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Common component view interface.
 *
 */
public interface ComponentView<T extends SettingsComponent> extends ComponentListener<T> {

    /**
     * Sets error on the given field. Call with a {@code null} error to clear the field's current error
     * @param fieldView The field to set the error to
     * @param error the error message, or {@code null} to clear the error
     */
    void setFieldError(@NonNull EditText fieldView, @Nullable String error);

    /**
     * Sets the visibility of a specific view in the UI.
     * @param view the view to change its visibility
     * @param visibility the visibility to set to given view
     * @see View#setVisibility(int)
     */
    void setViewVisibility(@NonNull View view, int visibility);
}
