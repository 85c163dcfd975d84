/*
 * Gives typed, final access to the views of fragment_marketing_communication: two switches, a
 * button, a scroll view, a loading-state root, two dividers and four TextViews. Instances come
 * either from inflating the layout or from binding an existing root. Overloads without a component
 * fill in DataBindingUtil's default and delegate to the deprecated overloads, which call
 * ViewDataBinding and cast the result. The constructor is protected, so a subclass must map the
 * views and pass them in.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Binding for R.layout.fragment_marketing_communication. Each public field holds one view from that layout and is
 * set once, in the constructor.
 */
public abstract class SettingsPanelBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView consentMessage;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final View divider;
    @NonNull
    public final Switch notificationSwitch;
    @NonNull
    public final LinearLayout fullScreenLoadingStateRoot;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Switch trackingSwitch;

    /**
     * The arguments are positional and their order differs from the order of the field
     * declarations: fullScreenLoadingStateRoot comes first and consentMessage last. Several
     * arguments share a type (four TextViews, two Switches, two Views), so swapping two of them
     * compiles but binds the wrong views.
     */
    protected SettingsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout fullScreenLoadingStateRoot, TextView titleText, ScrollView scrollView, View divider, Switch notificationSwitch, TextView subtitleText, View separator, Switch trackingSwitch, Button actionButton, TextView detailText, TextView consentMessage) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields and does not count
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.fullScreenLoadingStateRoot = fullScreenLoadingStateRoot;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.divider = divider;
        this.notificationSwitch = notificationSwitch;
        this.subtitleText = subtitleText;
        this.separator = separator;
        this.trackingSwitch = trackingSwitch;
        this.actionButton = actionButton;
        this.detailText = detailText;
        this.consentMessage = consentMessage;
    }

    /**
     * Uses the default component; the cast fails with ClassCastException if the view's binding was
     * registered for another layout.
     */
    public static SettingsPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent and the attach flag pass through unchanged; only the default component is
        // added.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsPanelBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding registered for
        // fragment_marketing_communication and builds it over this root.
        return (SettingsPanelBinding) ViewDataBinding.bind(component, view, R.layout.fragment_marketing_communication);
    }

    @Deprecated
    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the inflated root is attached to parent. When attachToParent is false, parent
        // only supplies layout params.
        return (SettingsPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_communication, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach false, the root comes back detached and without parent layout
        // params, so the caller must add it to a container.
        return (SettingsPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_communication, null, false, component);
    }

    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the two-argument overload with the default component, so the result is
        // also detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
