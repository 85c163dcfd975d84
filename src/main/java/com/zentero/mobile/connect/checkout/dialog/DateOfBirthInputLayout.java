/*
 * Date-of-birth text field built on InputLayout: each of the four constructors runs the same setup
 * after the superclass constructor. That setup attaches a DateOfBirthWatcher, caps the input
 * length and asks for a date keyboard. The date is later read back from that same watcher.
 * Validation stays off until applyDateValidator is called.
 */
package com.zentero.mobile.connect.checkout.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ResourceIds;

import java.util.Date;

public class DateOfBirthInputLayout extends InputLayout {

    private DateOfBirthWatcher watcher;

    public DateOfBirthInputLayout(@NonNull Context context) {
        super(context);
        setUpInput();
    }

    public DateOfBirthInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUpInput();
    }

    public DateOfBirthInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpInput();
    }

    public DateOfBirthInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setUpInput();
    }

    /**
     * Runs last in every constructor, so it works on the edit text the superclass has already set
     * up; setFilters replaces any filters that edit text had, leaving only the length cap read
     * from an integer resource.
     */
    private void setUpInput() {
        watcher = new DateOfBirthWatcher();
        getEditText().addTextChangedListener(watcher);
        getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(ResourceIds.integer.date_of_birth_max_length))});
        getEditText().setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    @Nullable
    public Date getDateOfBirth() {
        // Returns whatever the watcher currently holds, which may be null.
        return watcher.getDate();
    }

    /**
     * Installs a new validator on each call.
     */
    public void applyDateValidator() {
        setInputValidator(DateOfBirthValidator.create());
    }
}
