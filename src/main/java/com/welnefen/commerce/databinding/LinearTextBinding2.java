/*
 * Binds a LinearLayout and three TextViews from the layout whose id is
 * AppResources.LayoutIds.linear_text, offering the usual bind, inflate and inflate-into-group
 * factories. Its constructor keeps the ViewDataBinding-style signature but adapts it to
 * RootOnlyBinding by casting the component and building a one-element bindings array from the
 * root. The short factories pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which fix the layout id and cast the library's result.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public abstract class LinearTextBinding2 extends RootOnlyBinding {

    @androidx.annotation.NonNull
    public final LinearLayout container;

    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final TextView thirdText;

    protected LinearTextBinding2( Object component, View root, int fieldId, LinearLayout container,
                                  TextView firstText, TextView secondText, TextView thirdText ) {
        // component must be null or a DataBindingComponent, or this cast throws
        // ClassCastException; the array { root } puts the root at index 0, the slot
        // RootOnlyBinding treats as the root.
        super( (androidx.databinding.DataBindingComponent) component, root, new Object[] { root } );
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static LinearTextBinding2 bind( @androidx.annotation.NonNull View view ) {
        return bindWithComponent( view, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static LinearTextBinding2 bindWithComponent( @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent ) {
        // The layout id comes from AppResources.LayoutIds rather than R.layout; it must name the
        // layout the library maps to this binding's subclass, or the cast fails.
        return (LinearTextBinding2) ViewDataBinding.bind( bindingComponent, view, com.welnefen.commerce.AppResources.LayoutIds.linear_text );
    }

    @androidx.annotation.NonNull
    public static LinearTextBinding2 inflate( @androidx.annotation.NonNull LayoutInflater inflater ) {
        return inflateWithComponent( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @androidx.annotation.NonNull
    public static LinearTextBinding2 inflateIntoGroup( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                     boolean attachToParent ) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
        // null if none was.
        return inflateIntoGroupWithComponent( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LinearTextBinding2 inflateIntoGroupWithComponent( @androidx.annotation.NonNull LayoutInflater inflater,
                                                                    @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
                                                                    @androidx.annotation.Nullable Object bindingComponent ) {
        return (LinearTextBinding2) ViewDataBinding.inflateInternal( inflater, com.welnefen.commerce.AppResources.LayoutIds.linear_text, parent, attachToParent, bindingComponent );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LinearTextBinding2 inflateWithComponent( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent ) {
        // Null parent and no attach: the inflated root stands alone and must be added to a view
        // tree by the caller.
        return (LinearTextBinding2) ViewDataBinding.inflateInternal( inflater, com.welnefen.commerce.AppResources.LayoutIds.linear_text, null, false, bindingComponent );
    }

}
