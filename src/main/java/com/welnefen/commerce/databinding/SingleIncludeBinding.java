/*
 * Wraps the single_include layout, whose one named member is itself a binding: content is the
 * RadioGroupBinding of the included layout rather than a view. The factories follow the usual
 * pattern. The default-component overloads delegate to deprecated ones, which pass the
 * single_include layout id to ViewDataBinding and cast the generated subclass.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public abstract class SingleIncludeBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RadioGroupBinding content;

    /**
     * content is whatever binding the subclass created for the include, so the radio group's views
     * are reached through content rather than through this class.
     */
    protected SingleIncludeBinding( Object component, View root, int fieldId, RadioGroupBinding content ) {
        super( component, root, fieldId );
        this.content = content;
    }

    public static SingleIncludeBinding bind( @androidx.annotation.NonNull View view ) {
        return bindWithComponent( view, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static SingleIncludeBinding bindWithComponent( @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent ) {
        // The view must be the root of a single_include layout for the cast to this type to
        // succeed.
        return (SingleIncludeBinding) ViewDataBinding.bind( bindingComponent, view, R.layout.single_include );
    }

    @androidx.annotation.NonNull
    public static SingleIncludeBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater ) {
        return inflateWithComponent( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @androidx.annotation.NonNull
    public static SingleIncludeBinding inflateIntoGroup( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                     boolean attachToParent ) {
        // Passes parent and attachToParent through with the default component, which is null if
        // none was installed.
        return inflateIntoGroupWithComponent( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SingleIncludeBinding inflateIntoGroupWithComponent( @androidx.annotation.NonNull LayoutInflater inflater,
                                                                    @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
                                                                    @androidx.annotation.Nullable Object bindingComponent ) {
        return (SingleIncludeBinding) ViewDataBinding.inflateInternal( inflater, R.layout.single_include, parent, attachToParent, bindingComponent );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SingleIncludeBinding inflateWithComponent( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent ) {
        // No parent and no attach, so the caller adds binding.getRoot() to a hierarchy.
        return (SingleIncludeBinding) ViewDataBinding.inflateInternal( inflater, R.layout.single_include, null, false, bindingComponent );
    }

}
