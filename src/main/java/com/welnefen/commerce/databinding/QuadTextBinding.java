/*
 * Exposes the ConstraintLayout container and four TextViews of the
 * item_layout_life_time_savings_tracker layout as final, non-null fields of a binding object.
 * Callers get it by wrapping an already-inflated root or by inflating the layout, alone or into a
 * parent. The plain factories add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding and cast the subclass the
 * library creates.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public abstract class QuadTextBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final TextView thirdText;

    @androidx.annotation.NonNull
    public final TextView fourthText;

    /**
     * The five views arrive in the order container, then first to fourth text, and are stored as
     * given; component, root and fieldId go to ViewDataBinding, where the third is its count of
     * observed local fields.
     */
    protected QuadTextBinding( Object component, View root, int fieldId, ConstraintLayout container,
                                  TextView firstText, TextView secondText,
                                  TextView thirdText, TextView fourthText ) {
        super( component, root, fieldId );
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public static QuadTextBinding bind( @androidx.annotation.NonNull View view ) {
        return bindWithComponent( view, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static QuadTextBinding bindWithComponent( @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent ) {
        // view must be the root of an item_layout_life_time_savings_tracker layout so that the
        // library yields a subclass of this type for the cast.
        return (QuadTextBinding) ViewDataBinding.bind( bindingComponent, view, R.layout.item_layout_life_time_savings_tracker );
    }

    @androidx.annotation.NonNull
    public static QuadTextBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater ) {
        return inflateWithComponent( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @androidx.annotation.NonNull
    public static QuadTextBinding inflateIntoGroup( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                     boolean attachToParent ) {
        // attachToParent true adds the inflated root to parent; either way the returned binding
        // wraps the inflated root, not parent.
        return inflateIntoGroupWithComponent( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static QuadTextBinding inflateIntoGroupWithComponent( @androidx.annotation.NonNull LayoutInflater inflater,
                                                                    @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
                                                                    @androidx.annotation.Nullable Object bindingComponent ) {
        return (QuadTextBinding) ViewDataBinding.inflateInternal( inflater, R.layout.item_layout_life_time_savings_tracker, parent, attachToParent, bindingComponent );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static QuadTextBinding inflateWithComponent( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent ) {
        // Standalone inflation with no parent, so the root carries no parent-generated layout
        // params until the caller attaches it.
        return (QuadTextBinding) ViewDataBinding.inflateInternal( inflater, R.layout.item_layout_life_time_savings_tracker, null, false, bindingComponent );
    }

}
