/*
 * Binds a layout holding a RecyclerView and a footer TextView, exposing both as final fields.
 * Unlike its neighbours it identifies its layout through R.layout.pdp_wings_style rather than an
 * AppResources id; inflating and binding both pass that id to ViewDataBinding, and the short
 * overloads fill in DataBindingUtil's default component and, for the inflater-only form, a null
 * root with attachToRoot false.
 */
package com.welnefen.commerce.databinding;

import com.welnefen.commerce.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

/**
 * The helpers return the library's concrete subclass; this class only declares the list and footer
 * fields.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView footerText;

    /**
     * Both views are kept as given, so the same RecyclerView instance is exposed for the binding's
     * lifetime.
     */
    protected RecyclerListBinding2(Object bindingComponent, View root, int localFieldCount,
                                   RecyclerView recyclerView, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload, so the list layout is inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Forwards DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // Every inflating path uses R.layout.pdp_wings_style; a non-null root supplies layout
        // parameters, attachToRoot true also adds the view, and a different binding class for that
        // id makes the cast throw.
        return (RecyclerListBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.pdp_wings_style, root, attachToRoot, bindingComponent);
    }

    public static RecyclerListBinding2 bind(@NonNull View view) {
        // Wraps a view already inflated from that layout instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerListBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class built over the view before the cast.
        return (RecyclerListBinding2) ViewDataBinding.bind(bindingComponent, view,
                R.layout.pdp_wings_style);
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // Null root and false attachToRoot keep the inflated view detached.
        return (RecyclerListBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.pdp_wings_style, null, false, bindingComponent
        );
    }
}
