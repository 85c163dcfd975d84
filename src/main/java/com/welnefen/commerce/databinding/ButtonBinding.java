/*
 * Exposes the one Button of the product_search_facet_item layout through a binding object, made
 * either by inflating that layout or by wrapping a view already inflated from it. Every factory
 * ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id. The
 * variants without a component argument pass DataBindingUtil.getDefaultComponent(), and the
 * library hands back the concrete subclass it registers for the layout, cast here to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public abstract class ButtonBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final Button button;

    /**
     * The third argument goes to ViewDataBinding as its count of observed local fields; the
     * subclass supplies the Button it located in the layout, which stays fixed for the binding's
     * life.
     */
    protected ButtonBinding( Object component, View root, int fieldId, Button button ) {
        super( component, root, fieldId );
        this.button = button;
    }

    public static ButtonBinding bind( @androidx.annotation.NonNull View view ) {
        return bindWithComponent( view, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static ButtonBinding bindWithComponent( @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent ) {
        // Only a root view of a product_search_facet_item layout can be wrapped; the cast relies
        // on the library mapping that layout to a subclass of this type.
        return (ButtonBinding) ViewDataBinding.bind( bindingComponent, view, R.layout.product_search_facet_item );
    }

    @androidx.annotation.NonNull
    public static ButtonBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater ) {
        return inflateWithComponent( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @androidx.annotation.NonNull
    public static ButtonBinding inflateIntoGroup( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                  boolean attachToParent ) {
        return inflateIntoGroupWithComponent( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ButtonBinding inflateIntoGroupWithComponent( @androidx.annotation.NonNull LayoutInflater inflater,
                                                               @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
                                                               @androidx.annotation.Nullable Object bindingComponent ) {
        return (ButtonBinding) ViewDataBinding.inflateInternal( inflater, R.layout.product_search_facet_item, parent, attachToParent, bindingComponent );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ButtonBinding inflateWithComponent( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent ) {
        // With a null parent and attachToParent false, the new root is left detached, so the
        // caller adds binding.getRoot() to a hierarchy.
        return (ButtonBinding) ViewDataBinding.inflateInternal( inflater, R.layout.product_search_facet_item, null, false, bindingComponent );
    }

}
