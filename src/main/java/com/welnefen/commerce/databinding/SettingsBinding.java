/*
 * Gives typed access to the fifteen controls of the fragment_debug_settings screen: buttons,
 * spinners, two SwitchCompat toggles and a label. An instance comes from inflating that layout or
 * from binding a view already inflated from it. Every factory ends in inflateInternal or the
 * inherited bind with R.layout.fragment_debug_settings. Overloads without a component add
 * DataBindingUtil's default component before delegating.
 */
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
 * Typed holder for the views of R.layout.fragment_debug_settings. The fields are final, and the constructor
 * parameter order must match the order in which the subclass passes views.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final Button clearCartButton;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final Spinner cartErrorTestSpinner;

    @NonNull
    public final Button crashButton;

    @NonNull
    public final Spinner debugEnvironmentSpinner;

    @NonNull
    public final Button errorDialogButton;

    @NonNull
    public final Button firebaseTokenButton;

    @NonNull
    public final SwitchCompat debugLocalMocksSwitch;

    @NonNull
    public final Button inboxTestButton;

    @NonNull
    public final Spinner homeSpinner;

    @NonNull
    public final Button mockCarryoutButton;

    @NonNull
    public final Button mockDeliveryButton;

    @NonNull
    public final Spinner reorderSpinner;

    @NonNull
    public final Spinner rewardsSpinner;

    @NonNull
    public final SwitchCompat settingsLocationToggle;

    /**
     * Seven Buttons, five Spinners and two SwitchCompats arrive in this list. Reordered arguments
     * therefore compile and silently put one button's view into another button's field. Only the
     * assignments below, made in the same order, map each argument to its field.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button clearCartButton, TextView labelText, Spinner cartErrorTestSpinner, Button crashButton,
        Spinner debugEnvironmentSpinner, Button errorDialogButton, Button firebaseTokenButton, SwitchCompat debugLocalMocksSwitch,
        Button inboxTestButton, Spinner homeSpinner, Button mockCarryoutButton, Button mockDeliveryButton,
        Spinner reorderSpinner, Spinner rewardsSpinner, SwitchCompat settingsLocationToggle) {
        // _localFieldCount is handed to ViewDataBinding unchanged and sizes the observable-field
        // tracking a subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearCartButton = clearCartButton;
        this.labelText = labelText;
        this.cartErrorTestSpinner = cartErrorTestSpinner;
        this.crashButton = crashButton;
        this.debugEnvironmentSpinner = debugEnvironmentSpinner;
        this.errorDialogButton = errorDialogButton;
        this.firebaseTokenButton = firebaseTokenButton;
        this.debugLocalMocksSwitch = debugLocalMocksSwitch;
        this.inboxTestButton = inboxTestButton;
        this.homeSpinner = homeSpinner;
        this.mockCarryoutButton = mockCarryoutButton;
        this.mockDeliveryButton = mockDeliveryButton;
        this.reorderSpinner = reorderSpinner;
        this.rewardsSpinner = rewardsSpinner;
        this.settingsLocationToggle = settingsLocationToggle;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches binding.getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument form, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the views stay detached.
        return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.fragment_debug_settings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same layout with no parent and no attachment, using the caller's component in place of
        // the default.
        return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.fragment_debug_settings, null, false, component);
    }

    public static SettingsBinding bind(@NonNull View view) {
        // Binds the controls of a screen already inflated from fragment_debug_settings, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_debug_settings inflation, because the lookup is
        // keyed by that id.
        return (SettingsBinding)bind(component, view, R.layout.fragment_debug_settings);
    }
}
