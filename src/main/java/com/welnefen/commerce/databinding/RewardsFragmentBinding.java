/*
 * Declares the abstract binding for the fragment_view_member_deals_details layout: six view fields
 * plus one bindable MemberDealsViewModel variable. Inflation and binding go through the library
 * with that layout id, and shorter overloads use DataBindingUtil's default component. A concrete
 * subclass passes the found views to the protected constructor and must implement setViewModel.
 * getViewModel reads back the protected field that the setter works with.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnefen.commerce.R;
import com.welnefen.commerce.ui.rewards.viewmodel.MemberDealsViewModel;

public abstract class RewardsFragmentBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @androidx.databinding.Bindable  protected MemberDealsViewModel viewModel;

    protected RewardsFragmentBinding(Object bindingComponent, View root
            , int localFieldCount
            , android.widget.ScrollView scrollView, android.widget.RelativeLayout relativeLayout
            , android.widget.ImageView imageView, android.widget.TextView firstText, android.widget.TextView secondText
            , android.widget.TextView thirdText
    ) {
        // localFieldCount is the number of observed fields the concrete subclass watches; the six
        // views are then stored in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }


    /**
     * Abstract so the layout's concrete binding decides how a new model is stored and which
     * bindings it marks for update; null is allowed.
     */
    public abstract void setViewModel( @androidx.annotation.Nullable MemberDealsViewModel viewModel);

    public @androidx.annotation.Nullable
    MemberDealsViewModel getViewModel() {
        // Returns the field directly, so callers see the last value a subclass wrote, or null
        // before any.
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static RewardsFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component; attachToRoot decides
        // whether the view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RewardsFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static RewardsFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates detached with no parent, so the caller adds the root view, for example by
        // returning it from a fragment.
        return (RewardsFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_member_deals_details, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static RewardsFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (RewardsFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_member_deals_details, root, attachToRoot, bindingComponent);
    }

    public static RewardsFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardsFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps a view inflated from fragment_view_member_deals_details; the layout id picks the
        // concrete binding to create.
        return (RewardsFragmentBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_view_member_deals_details);
    }

    public final @androidx.annotation.NonNull
    android.widget.ScrollView scrollView;

    public final @androidx.annotation.NonNull
    android.widget.RelativeLayout relativeLayout;

    public final @androidx.annotation.NonNull
    android.widget.ImageView imageView;

    public final @androidx.annotation.NonNull
    android.widget.TextView firstText;

    public final @androidx.annotation.NonNull
    android.widget.TextView secondText;

    public final @androidx.annotation.NonNull
    android.widget.TextView thirdText;

}
