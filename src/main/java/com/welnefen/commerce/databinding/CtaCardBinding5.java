/*
 * Gives typed, final access to the views of fragment_single_wash_details, including a CtaButton, a
 * RecyclerView, two layouts and a divider. Views come in either by inflating the layout or by
 * binding an existing root. Overloads without a component fill in DataBindingUtil's default and
 * delegate to the deprecated overloads, which call ViewDataBinding and cast the result to this
 * type. The constructor is protected, so instances come only from a subclass that maps the
 * layout's views and passes them in.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

/**
 * Binding for R.layout.fragment_single_wash_details. It holds a CtaButton, two layouts, a RecyclerView, a divider and
 * thirteen TextViews, each set once.
 */
public abstract class CtaCardBinding5 extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CtaButton ctaButton;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * Arguments are matched by position, and their order differs from the order of the field
     * declarations: ctaButton comes first and divider last. Because most arguments are TextViews,
     * swapping two of them still compiles but points the fields at the wrong views.
     */
    protected CtaCardBinding5(Object _bindingComponent, View _root, int _localFieldCount, CtaButton ctaButton, TextView titleText, TextView subtitleText, TextView detailText, LinearLayout contentLayout, ConstraintLayout cardLayout, RecyclerView itemList, TextView priceText, TextView originalPriceText, TextView dateText, TextView statusText, TextView labelText, TextView valueText, TextView footerText, TextView actionText, TextView noteText, TextView extraText, View divider) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields; it is not a view
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaButton = ctaButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.contentLayout = contentLayout;
        this.cardLayout = cardLayout;
        this.itemList = itemList;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.noteText = noteText;
        this.extraText = extraText;
        this.divider = divider;
    }

    /**
     * Uses the default component; the cast in the two-argument overload fails with
     * ClassCastException if the view's binding belongs to a different layout.
     */
    public static CtaCardBinding5 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CtaCardBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards the parent and the attach flag unchanged, adding only the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CtaCardBinding5 bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding class registered for
        // fragment_single_wash_details and builds it over the given root view.
        return (CtaCardBinding5) ViewDataBinding.bind(component, view, R.layout.fragment_single_wash_details);
    }

    @Deprecated
    @NonNull
    public static CtaCardBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the root to parent. attachToParent false only uses parent for layout params.
        return (CtaCardBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_single_wash_details, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static CtaCardBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the root is returned detached and has no parent
        // layout params; it must be added to a container afterwards.
        return (CtaCardBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_single_wash_details, null, false, component);
    }

    @NonNull
    public static CtaCardBinding5 inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload with the default component, so the result is also
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
