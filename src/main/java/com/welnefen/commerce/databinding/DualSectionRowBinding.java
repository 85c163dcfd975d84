/*
 * Exposes the two sections of a checkout row, each made of a LinearLayout, an ImageView and a
 * TextView. Static factories bind an existing root or inflate the layout. Factories without a
 * component parameter look up DataBindingUtil's default component and forward to the deprecated
 * overloads, which make the single call into ViewDataBinding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Holds the views of R.layout.fragment_checkout_cash_or_check. Each field's declared type comes from that layout,
 * so rely on the type when calling widget methods on a field.
 */
public abstract class DualSectionRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstImage;
    @NonNull
    public final LinearLayout firstText;
    @NonNull
    public final ImageView firstTextVal;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final ImageView secondText;
    @NonNull
    public final TextView secondTextVal;

    /**
     * Parameter order is firstText (LinearLayout), firstImage (TextView), firstTextVal
     * (ImageView), secondLayout (LinearLayout), secondText (ImageView), secondTextVal (TextView).
     * The compiler rejects most misplaced views because their types differ. It does not catch a
     * swap between the two LinearLayouts, the two ImageViews or the two TextViews.
     */
    protected DualSectionRowBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstText, TextView firstImage, ImageView firstTextVal, LinearLayout secondLayout, ImageView secondText, TextView secondTextVal) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.firstImage = firstImage;
        this.firstTextVal = firstTextVal;
        this.secondLayout = secondLayout;
        this.secondText = secondText;
        this.secondTextVal = secondTextVal;
    }

    /**
     * Expects a root that holds this layout's views. The component used is whatever
     * DataBindingUtil currently holds as default, possibly null.
     */
    public static DualSectionRowBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DualSectionRowBinding bindViewWithComponent(@NonNull View root, @Nullable Object component) {
        // Looks up the binding for the checkout layout id through the data binding mapper and
        // casts the result to this type.
        return (DualSectionRowBinding) ViewDataBinding.bind(component, root, R.layout.fragment_checkout_cash_or_check);
    }

    @NonNull
    public static DualSectionRowBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row's root layout parameters stay unset until it is
        // added to a container.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DualSectionRowBinding inflateViewWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false gives the row layout parameters from that parent
        // without adding it as a child.
        return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DualSectionRowBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DualSectionRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_cash_or_check, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DualSectionRowBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DualSectionRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_cash_or_check, null, false, component);
    }
}
