/*
 * Exposes six views of the payment_card_subscription layout as final fields of a binding: a
 * divider, a ConstraintLayout container, an icon and three TextViews. The binding is made by
 * wrapping an existing root or by inflating the layout. The default-component factories delegate
 * to deprecated overloads, which call ViewDataBinding with this layout id and cast the subclass
 * the library returns.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public abstract class TextLayoutBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final ImageView icon;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView detailText;

    /**
     * divider is typed as a plain View, so any view class in the layout fits. The six view
     * parameters are stored in the order the subclass passes them, and swapping the three
     * TextViews would compile but bind the wrong text.
     */
    protected TextLayoutBinding( Object component, View root, int fieldId, View divider,
                                 ConstraintLayout container, TextView titleText, ImageView icon,
                                 TextView subtitleText, TextView detailText ) {
        super( component, root, fieldId );
        this.divider = divider;
        this.container = container;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public static TextLayoutBinding bind( @androidx.annotation.NonNull View view ) {
        return bindWithComponent( view, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static TextLayoutBinding bindWithComponent( @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent ) {
        // view must be the root of a payment_card_subscription layout for the library to produce a
        // subclass this cast accepts.
        return (TextLayoutBinding) ViewDataBinding.bind( bindingComponent, view, R.layout.payment_card_subscription );
    }

    @androidx.annotation.NonNull
    public static TextLayoutBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater ) {
        return inflateWithComponent( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @androidx.annotation.NonNull
    public static TextLayoutBinding inflateIntoGroup( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                      boolean attachToParent ) {
        // Uses the default component, which is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflateIntoGroupWithComponent( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TextLayoutBinding inflateIntoGroupWithComponent( @androidx.annotation.NonNull LayoutInflater inflater,
                                                                     @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
                                                                     @androidx.annotation.Nullable Object bindingComponent ) {
        return (TextLayoutBinding) ViewDataBinding.inflateInternal( inflater, R.layout.payment_card_subscription, parent, attachToParent, bindingComponent );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TextLayoutBinding inflateWithComponent( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent ) {
        // With no parent, the root is not attached and gets no layout params from a parent; the
        // caller adds it.
        return (TextLayoutBinding) ViewDataBinding.inflateInternal( inflater, R.layout.payment_card_subscription, null, false, bindingComponent );
    }

}
