package com.zentero.mobile.connect.checkout.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.zentero.mobile.connect.checkout.dialog.view.CheckoutEditText;

/**
 * An input field of the checkout forms: a TextInputLayout holding a CheckoutEditText, so the layout is the
 * grandparent of its edit text. With a validator set, the text is checked when the field loses focus and
 * the validator's message is shown as the layout's error.
 */
public class InputLayout extends LinearLayout {

    /**
     * Checks the text of a field.
     */
    public interface InputValidator {
        /**
         * @return the error message for {@code text}, or null when it is valid
         */
        @Nullable
        String validate(@NonNull String text);
    }

    private TextInputLayout textInputLayout;
    private CheckoutEditText editText;
    @Nullable
    private InputValidator inputValidator;

    public InputLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public InputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public InputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        textInputLayout = new TextInputLayout(getContext());
        editText = new CheckoutEditText(textInputLayout.getContext());
        textInputLayout.addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(textInputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                validate();
            }
        });
    }

    @NonNull
    public CheckoutEditText getEditText() {
        return editText;
    }

    @NonNull
    public TextInputLayout getTextInputLayout() {
        return textInputLayout;
    }

    public void setInputValidator(@Nullable InputValidator inputValidator) {
        this.inputValidator = inputValidator;
    }

    /**
     * Shows the validator's message as the error, or clears it.
     *
     * @return true when there is no validator or the text is valid
     */
    public boolean validate() {
        final String error = inputValidator == null || editText.getText() == null
                ? null : inputValidator.validate(editText.getText().toString());
        textInputLayout.setError(error);
        return error == null;
    }
}
