/*
 * Holds the seven views of the fragment_otp_number_verification layout, and builds that holder by
 * inflating the layout or by wrapping a view already inflated from it. Inflation overloads narrow
 * to inflateInternal and binding overloads narrow to the inherited bind, each keyed by the same
 * layout id. When the caller gives no component, DataBindingUtil's default component is filled in.
 * The class is abstract, so only a subclass created through those calls supplies the concrete
 * views.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

/**
 * Typed holder for the views of R.layout.fragment_otp_number_verification (the number verification screen). The fields are final and set only here.
 */
public abstract class LoadingCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final CtaButton actionButton;

    @NonNull
    public final TextView footerText;

    /**
     * titleText, messageText and footerText share a type, so arguments passed out of this order
     * compile but land in the wrong fields.
     */
    protected LoadingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, LinearLayout contentLayout, ProgressBar progressBar, Button retryButton,
        TextView messageText, CtaButton actionButton, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.footerText = footerText;
    }

    @NonNull
    public static LoadingCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with root null and attachToRoot false, so the new root
        // gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates fragment_otp_number_verification. With attachToRoot false, root only provides layout params.
        return ViewDataBinding.<LoadingCardBinding>inflateInternal(inflater, R.layout.fragment_otp_number_verification, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoadingCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This inflation is detached, so the caller must add binding.getRoot() to a parent itself.
        return ViewDataBinding.<LoadingCardBinding>inflateInternal(inflater, R.layout.fragment_otp_number_verification, null, false, component);
    }

    public static LoadingCardBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_otp_number_verification inflation. The lookup is keyed by that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The component given here is used for this lookup in place of the default. The cast
        // relies on the layout-id lookup producing a LoadingCardBinding.
        return (LoadingCardBinding)bind(component, view, R.layout.fragment_otp_number_verification);
    }
}
