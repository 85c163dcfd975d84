package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Typed holder for the views of R.layout.settings. The fields are final, and the constructor
 * parameter order must match the order in which the subclass passes views.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final Spinner firstSpinner;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Spinner secondSpinner;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final SwitchCompat firstSwitch;

    @NonNull
    public final Button fifthButton;

    @NonNull
    public final Spinner thirdSpinner;

    @NonNull
    public final Button sixthButton;

    @NonNull
    public final Button seventhButton;

    @NonNull
    public final Spinner fourthSpinner;

    @NonNull
    public final Spinner fifthSpinner;

    @NonNull
    public final SwitchCompat secondSwitch;

    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button firstButton, TextView labelText, Spinner firstSpinner, Button secondButton,
        Spinner secondSpinner, Button thirdButton, Button fourthButton, SwitchCompat firstSwitch,
        Button fifthButton, Spinner thirdSpinner, Button sixthButton, Button seventhButton,
        Spinner fourthSpinner, Spinner fifthSpinner, SwitchCompat secondSwitch) {
        // _localFieldCount sizes the base class's observed-field table. Field ids reported by a
        // subclass must stay below it.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.labelText = labelText;
        this.firstSpinner = firstSpinner;
        this.secondButton = secondButton;
        this.secondSpinner = secondSpinner;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.firstSwitch = firstSwitch;
        this.fifthButton = fifthButton;
        this.thirdSpinner = thirdSpinner;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.fourthSpinner = fourthSpinner;
        this.fifthSpinner = fifthSpinner;
        this.secondSwitch = secondSwitch;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent and is not attached. Use the three-argument overload for parent
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates settings. With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.settings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.settings, null, false, component);
    }

    public static SettingsBinding bind(@NonNull View view) {
        // The view must be the root of a settings inflation. The cast in the overload below
        // assumes that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingsBinding)bind(component, view, R.layout.settings);
    }
}
