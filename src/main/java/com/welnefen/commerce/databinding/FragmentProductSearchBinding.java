/*
 * Resolves the product search screen's four views once, at construction, into public final fields,
 * with no variables or dirty state to track. The public constructor lets
 * ViewDataBinding.mapBindings walk the root into a five-slot array, guided by the id table built
 * in the static block. The private constructor gives that array to RootOnlyBinding and casts slots
 * 1 to 4 into the fields.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Binds the fragment_product_search layout: the search field, the facet chips, the results list
 * and its progress bar.
 */
public class FragmentProductSearchBinding extends RootOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chipsLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultsList;
    @NonNull
    public final android.widget.ProgressBar progress;

    static {
        // Slot 0 is the root; the views follow in field order.
        sViewsWithIds = new SparseIntArray();
        // The view whose id is searchEditText lands in slot 1 and is exposed as searchInput, so
        // the field name and the view id differ.
        sViewsWithIds.put(R.id.searchEditText, 1);
        sViewsWithIds.put(R.id.chipsLayout, 2);
        sViewsWithIds.put(R.id.resultsList, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    public FragmentProductSearchBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Five is the root plus the four table entries; sIncludes is null because the layout
        // includes no other layout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private FragmentProductSearchBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, bindings);
        // Each cast must match the class of the inflated view, or construction fails with
        // ClassCastException.
        this.searchInput = (android.widget.EditText) bindings[1];
        this.chipsLayout = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.resultsList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.progress = (android.widget.ProgressBar) bindings[4];
    }
}
