/*
 * Maps the checkout login screen's five views (three buttons, a progress bar and a text) into
 * typed public fields, so callers reach them without lookups. The public constructor has
 * mapBindings walk the inflated tree once and fill a six-slot array from the id table. The private
 * constructor then casts each slot into its field, and inflate creates the view tree and this
 * binding together.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.R;

/** Binds the fragment_checkout_login layout: sign in, continue as guest, create an account, its progress and notice. */
public class ScrollFormBinding extends RootOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.Button guestButton;
    @NonNull
    public final android.widget.Button registerButton;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.TextView myPersonalInfoSnackBar;

    static {
        // Slot 0 is the root; the views follow in field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginButton, 1);
        sViewsWithIds.put(R.id.guestButton, 2);
        sViewsWithIds.put(R.id.registerButton, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.myPersonalInfoSnackBar, 5);
    }

    public ScrollFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is one root slot plus the five mapped views, and it must grow with every
        // entry added to sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScrollFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Each cast must match the view's class in the layout, or a ClassCastException is thrown
        // here.
        this.loginButton = (android.widget.Button) bindings[1];
        this.guestButton = (android.widget.Button) bindings[2];
        this.registerButton = (android.widget.Button) bindings[3];
        this.progress = (android.widget.ProgressBar) bindings[4];
        this.myPersonalInfoSnackBar = (android.widget.TextView) bindings[5];
    }

    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed and attachToRoot is false, so the view comes back detached and the
        // caller must add it.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_LOGIN, null, false, DataBindingUtil.getDefaultComponent());
    }
}
