/*
 * Holds the primary and secondary TextViews of the future_order_summary_footer_total_item layout
 * and offers the standard ways to obtain that binding: wrapping an inflated root, inflating
 * standalone, or inflating into a parent. Each convenience method supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload fixes
 * the layout id and casts the library result to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public abstract class DualTextBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView primaryText;

    @androidx.annotation.NonNull
    public final TextView secondaryText;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and both TextViews are stored as
     * given by the subclass that found them in the layout.
     */
    protected DualTextBinding( Object _bindingComponent, View _root, int _localFieldCount, TextView primaryText, TextView secondaryText ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public static DualTextBinding bind( @androidx.annotation.NonNull View view ) {
        return bindWithComponent( view, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static DualTextBinding bindWithComponent( @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent ) {
        // The view has to be the root of a future_order_summary_footer_total_item layout for the
        // library to produce the subclass this cast expects.
        return (DualTextBinding) ViewDataBinding.bind( bindingComponent, view, R.layout.future_order_summary_footer_total_item );
    }

    @androidx.annotation.NonNull
    public static DualTextBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater ) {
        return inflateWithComponent( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @androidx.annotation.NonNull
    public static DualTextBinding inflateIntoGroup( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                    boolean attachToParent ) {
        // Inflating into a group lets the parent generate layout params for the root even when
        // attachToParent is false.
        return inflateIntoGroupWithComponent( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DualTextBinding inflateIntoGroupWithComponent( @androidx.annotation.NonNull LayoutInflater inflater,
                                                                 @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
                                                                 @androidx.annotation.Nullable Object bindingComponent ) {
        return (DualTextBinding) ViewDataBinding.inflateInternal( inflater, R.layout.future_order_summary_footer_total_item, parent, attachToParent, bindingComponent );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DualTextBinding inflateWithComponent( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent ) {
        // Without a parent, the layout_ attributes on the XML root produce no layout params, so
        // the caller should attach the root with params of its own.
        return (DualTextBinding) ViewDataBinding.inflateInternal( inflater, R.layout.future_order_summary_footer_total_item, null, false, bindingComponent );
    }

}
