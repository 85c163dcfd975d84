/*
 * Gives typed access to the CtaButton in the no_message_inbox_section layout, building the binding
 * by inflation or by attaching to an existing root view of that layout. The short factories
 * delegate to their deprecated component-taking twins with DataBindingUtil.getDefaultComponent(),
 * which is null unless the app installed a default. Those twins call the ViewDataBinding helpers
 * with the fixed layout id and cast the returned subclass.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaButtonBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CtaButton ctaButton;

    /**
     * The constructor parameter is named button but is stored in ctaButton; the other three
     * arguments are forwarded untouched to ViewDataBinding.
     */
    protected CtaButtonBinding( Object component, View root, int fieldId, CtaButton button ) {
        super( component, root, fieldId );
        ctaButton = button;
    }

    public static CtaButtonBinding bind( @androidx.annotation.NonNull View view ) {
        return bindWithComponent( view, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static CtaButtonBinding bindWithComponent( @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent ) {
        // Wraps a view that was inflated from no_message_inbox_section; the result is cast, so the
        // layout must map to a subclass of this type.
        return (CtaButtonBinding) ViewDataBinding.bind( bindingComponent, view, R.layout.no_message_inbox_section );
    }

    @androidx.annotation.NonNull
    public static CtaButtonBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater ) {
        return inflateWithComponent( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @androidx.annotation.NonNull
    public static CtaButtonBinding inflateIntoGroup( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                     boolean attachToParent ) {
        // When attachToParent is true the inflated root is added to parent, and the returned
        // binding still wraps that root rather than parent.
        return inflateIntoGroupWithComponent( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CtaButtonBinding inflateIntoGroupWithComponent( @androidx.annotation.NonNull LayoutInflater inflater,
                                                                    @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
                                                                    @androidx.annotation.Nullable Object bindingComponent ) {
        return (CtaButtonBinding) ViewDataBinding.inflateInternal( inflater, R.layout.no_message_inbox_section, parent, attachToParent, bindingComponent );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CtaButtonBinding inflateWithComponent( @androidx.annotation.NonNull LayoutInflater inflater,
                                                           @androidx.annotation.Nullable Object bindingComponent ) {
        return (CtaButtonBinding) ViewDataBinding.inflateInternal( inflater, R.layout.no_message_inbox_section, null, false, bindingComponent );
    }

}
