/*
 * Wraps a prompt whose root holds a title, a subtitle and two buttons. The public constructor has
 * mapBindings fill five slots from the id table. The private one passes the array to its base
 * class and casts slots 1 to 4 into public fields. The static bind overloads look up the binding
 * for an existing view, using DataBindingUtil's default component unless one is given.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.R;

/** Binds the dc_login_prompt layout, the login prompt: a title, a subtitle and two buttons. */
public class DualButtonBinding extends RootOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.Button firstButton;
    @androidx.annotation.NonNull
    public final android.widget.Button secondButton;

    static {
        // Slot 0 is the root; the views follow in field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.firstButton, 3);
        sViewsWithIds.put(R.id.secondButton, 4);
    }

    public DualButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root at 0 plus the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DualButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets the whole array before the fields are cast from it.
        super(bindingComponent, root, bindings);
        this.titleText = (android.widget.TextView) bindings[1];
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.firstButton = (android.widget.Button) bindings[3];
        this.secondButton = (android.widget.Button) bindings[4];
    }

    public static DualButtonBinding bind(@NonNull View view) {
        // Uses the default component, which stays null until one is set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DualButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id from AppResources.LayoutIds and casts the resulting binding to this
        // type.
        return (DualButtonBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.LAYOUT_ID_DC_LOGIN_PROMPT);
    }
}
