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
     * Parameters arrive in a different order from the field declarations, and several share a
     * type. A swapped TextView or Switch would still compile but bind the wrong view, so pair each
     * assignment by position.
     */
    protected SettingsPanelBinding(Object obj, View view, int i2, LinearLayout linearLayout, TextView textView, ScrollView scrollView, View view2, Switch switch1, TextView textView3, View view3, Switch switch2, Button button, TextView textView6, TextView textView7) {
        super(obj, view, i2);
        this.fullScreenLoadingStateRoot = linearLayout;
        this.titleText = textView;
        this.scrollView = scrollView;
        this.divider = view2;
        this.notificationSwitch = switch1;
        this.subtitleText = textView3;
        this.separator = view3;
        this.trackingSwitch = switch2;
        this.actionButton = button;
        this.detailText = textView6;
        this.consentMessage = textView7;
    }

    /**
     * Uses the default binding component. The result is cast, so the view must have been inflated
     * from settings_panel.
     */
    public static SettingsPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsPanelBinding bind(@NonNull View view, @Nullable Object obj) {
        return (SettingsPanelBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_marketing_communication);
    }

    @Deprecated
    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the inflated root is attached to viewGroup. When z is false, viewGroup
        // only supplies layout params.
        return (SettingsPanelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_marketing_communication, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and no attach, the caller must add the returned root to a hierarchy
        // itself.
        return (SettingsPanelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_marketing_communication, null, false, obj);
    }

    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
