/*
 * Gives typed access to the sponsored carousel's title text and RecyclerView for a view already
 * inflated from dc_spa_product_carousel. bind hands the view to the data binding library, which
 * builds this class. Its public constructor maps the tree into three slots, and the private
 * constructor casts slots 1 and 2 into the fields.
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

/** Binds the dc_spa_product_carousel layout, the sponsored product carousel: a title over a horizontal list. */
public class TextRecyclerBinding extends RootOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    public final android.widget.TextView headTitle;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    static {
        // Slot 0 is the root; the views follow in field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headTitle, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public TextRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the view class the layout declares; a mismatch throws
     * ClassCastException.
     */
    private TextRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.headTitle = (android.widget.TextView) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    }

    public static TextRecyclerBinding bind(@NonNull View view) {
        // Uses the app's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for this view, so the cast
        // holds for a view of this layout.
        return (TextRecyclerBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.LAYOUT_ID_DC_SPA_PRODUCT_CAROUSEL);
    }
}
