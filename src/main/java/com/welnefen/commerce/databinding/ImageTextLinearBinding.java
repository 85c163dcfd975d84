/*
 * Binds the store_amenity_cell views to typed fields, with each public factory resolving to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal for that one layout id. Short overloads
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking
 * ones, so one place fixes the layout and does the cast. The constructor goes through
 * RootOnlyBinding and takes the mapped bindings array rather than a count of observed fields.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Abstract base for the store_amenity_cell layout: an icon and a label in a LinearLayout. The
 * factories return the generated subclass cast to this type.
 */
public abstract class ImageTextLinearBinding extends RootOnlyBinding {

    @androidx.annotation.NonNull
    public final ImageView amenitiesIcon;

    @androidx.annotation.NonNull
    public final TextView amenitiesText;

    @androidx.annotation.NonNull
    public final LinearLayout container;

    /**
     * The layout has no variables, so RootOnlyBinding keeps the rebind flag; bindings[0] is the
     * root. The view arguments follow the subclass's order.
     */
    protected ImageTextLinearBinding( androidx.databinding.DataBindingComponent component, View root, Object[] bindings,
                                      ImageView amenitiesIcon, TextView amenitiesText, LinearLayout container ) {
        super( component, root, bindings );
        this.amenitiesIcon = amenitiesIcon;
        this.amenitiesText = amenitiesText;
        this.container = container;
    }

    /**
     * The view must be the root of a store_amenity_cell layout. Uses the default component.
     */
    public static ImageTextLinearBinding bind( @androidx.annotation.NonNull View view ) {
        return bindWithComponent( view, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static ImageTextLinearBinding bindWithComponent( @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent ) {
        // Wrapping reuses an existing view tree, so it suits a root produced by LayoutInflater
        // outside these factories; the returned object is the layout's generated subclass seen
        // through this type.
        return (ImageTextLinearBinding) ViewDataBinding.bind( bindingComponent, view, R.layout.store_amenity_cell );
    }

    @androidx.annotation.NonNull
    public static ImageTextLinearBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater ) {
        return inflateWithComponent( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @androidx.annotation.NonNull
    public static ImageTextLinearBinding inflateIntoGroup( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                          boolean attachToParent ) {
        // Routes through the deprecated overload with the default component, so parent and
        // attachToParent reach inflateInternal unchanged.
        return inflateIntoGroupWithComponent( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ImageTextLinearBinding inflateIntoGroupWithComponent( @androidx.annotation.NonNull LayoutInflater inflater,
                                                                        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
                                                                        @androidx.annotation.Nullable Object bindingComponent ) {
        return (ImageTextLinearBinding) ViewDataBinding.inflateInternal( inflater, R.layout.store_amenity_cell, parent, attachToParent, bindingComponent );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ImageTextLinearBinding inflateWithComponent( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent ) {
        // Same as the grouped variant with parent null and attachToParent false: the returned root
        // is in no hierarchy yet, and the caller must add binding.getRoot() before it can show.
        return (ImageTextLinearBinding) ViewDataBinding.inflateInternal( inflater, R.layout.store_amenity_cell, null, false, bindingComponent );
    }

}
