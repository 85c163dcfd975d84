/*
 * Binds the single_text layout, which exposes one TextView named label, through the androidx data
 * binding library. Inflate and bind calls pass the single_text layout id to ViewDataBinding. The
 * library creates a concrete subclass that passes the found view to the protected constructor. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that take one.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class SingleTextBinding12 extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final TextView label;

    /**
     * The superclass receives the component, root and field count, then label is stored. Because
     * label is final, it cannot be replaced after this point.
     */
    protected SingleTextBinding12(Object _bindingComponent, View _root, int _localFieldCount
            , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    @androidx.annotation.NonNull
    public static SingleTextBinding12 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, keeping root and
        // attachToRoot as given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SingleTextBinding12 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach. The returned root has no parent until the
        // caller adds it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SingleTextBinding12 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent means the root's layout parameters from XML are not built during
        // inflation.
        return (SingleTextBinding12) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.single_text, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SingleTextBinding12 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot is used only when root is not null. In that case the inflated view is added
        // to root before the binding is returned.
        return (SingleTextBinding12) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.single_text, root, attachToRoot, component);
    }

    public static SingleTextBinding12 bind(@androidx.annotation.NonNull View view) {
        // For a view already inflated from single_text; this only connects the binding to the
        // view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleTextBinding12 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The result is cast to SingleTextBinding12. A binding of another class here would throw
        // ClassCastException.
        return (SingleTextBinding12) androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.single_text);
    }
}
