/*
 * Abstract base binding for the singleTextItem layout, exposing one TextView to callers. The
 * static inflate overloads create the layout through inflateInternal, and the bind overloads
 * attach to an already inflated view through ViewDataBinding.bind. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated counterpart. The
 * concrete binding the library returns is cast to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class SingleTextBinding10 extends androidx.databinding.ViewDataBinding {

    /**
     * Set once by the subclass constructor and never reassigned.
     */
    @androidx.annotation.NonNull
    public final TextView textView;

    /**
     * localFieldCount is passed straight to ViewDataBinding, so each subclass decides how many
     * observed fields it tracks.
     */
    protected SingleTextBinding10(Object bindingComponent, View root, int localFieldCount,

                                  TextView textView)

    {

        super(bindingComponent, root, localFieldCount);

        this.textView = textView;

    }

    @androidx.annotation.NonNull
    public static SingleTextBinding10 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {

        // Inflates with no parent and without attaching to one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @androidx.annotation.NonNull
    public static SingleTextBinding10 inflate(@androidx.annotation.NonNull LayoutInflater inflater,

                                              @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

        // When attachToRoot is true, the new view is added to root. When it is false, root may
        // still shape the layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    @androidx.annotation.NonNull
    public static SingleTextBinding10 inflate(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable ViewGroup root,

            boolean attachToRoot,

            @androidx.annotation.Nullable Object bindingComponent) {

        // Inflates singleTextItem and casts the binding the library creates for that layout id to
        // this base type.
        return (SingleTextBinding10) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.welnefen.commerce.AppResources.LayoutIds.singleTextItem, root,

                attachToRoot, bindingComponent);

    }

    @Deprecated

    @androidx.annotation.NonNull
    public static SingleTextBinding10 inflate(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable Object bindingComponent) {

        // Same as the four-argument form, with a null parent and attachToRoot false.
        return (SingleTextBinding10) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.welnefen.commerce.AppResources.LayoutIds.singleTextItem, null,

                false, bindingComponent);

    }

    public static SingleTextBinding10 bind(@androidx.annotation.NonNull View view) {

        // Binds an existing view of this layout with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static SingleTextBinding10 bind(@androidx.annotation.NonNull View view,

                                           @androidx.annotation.Nullable Object bindingComponent) {

        // The view passed in is expected to be the root of a singleTextItem layout, because that
        // layout id is what the library binds against.
        return (SingleTextBinding10) androidx.databinding.ViewDataBinding.bind(bindingComponent, view,
                com.welnefen.commerce.AppResources.LayoutIds.singleTextItem);

    }

}
