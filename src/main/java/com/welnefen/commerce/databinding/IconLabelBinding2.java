/*
 * Declares the abstract binding type for the payment_add_card_item layout, exposing its icon,
 * label and container views as final fields. Every inflate overload ends in inflateInternal with
 * that layout id, and the bind overloads wrap a view that is already inflated. Overloads without a
 * binding component use DataBindingUtil's default one. A concrete subclass passes the found views
 * to the protected constructor.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnefen.commerce.R;

public abstract class IconLabelBinding2 extends androidx.databinding.ViewDataBinding {

    protected IconLabelBinding2(Object bindingComponent, View root
            , int localFieldCount
            , android.widget.ImageView iconImage, android.widget.TextView labelText
            , androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        // localFieldCount is the number of observed fields the concrete subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.container = container;
    }


    @androidx.annotation.NonNull
    public static IconLabelBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static IconLabelBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent the layout is inflated detached, so its root layout parameters are not
        // resolved against any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static IconLabelBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (IconLabelBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.payment_add_card_item, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static IconLabelBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The result is cast to this abstract type; the concrete class is whichever binding the
        // library maps to payment_add_card_item.
        return (IconLabelBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.payment_add_card_item, root, attachToRoot, bindingComponent);
    }

    public static IconLabelBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconLabelBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Expects a view inflated from payment_add_card_item, since the layout id passed here
        // picks the binding type to create.
        return (IconLabelBinding2) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.payment_add_card_item);
    }

    public final @androidx.annotation.NonNull
    android.widget.ImageView iconImage;

    public final @androidx.annotation.NonNull
    android.widget.TextView labelText;

    public final @androidx.annotation.NonNull
    androidx.constraintlayout.widget.ConstraintLayout container;

}
