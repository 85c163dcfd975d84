/*
 * Wires a LinearLayout root containing a FrameLayout, a divider, a title, a RecyclerView and a
 * ProgressBar, with no data variables. The id table covers slots 2 to 5 only, so slots 0 and 1 are
 * found without it. The parent receives the root as contentLayout, and this class keeps the
 * FrameLayout itself.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public class RecyclerProgressBinding2 extends ProgressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 0 (root) and slot 1 (the FrameLayout) have no entry
        // here.
        sViewsWithIds.put(AppResources.ViewIds.progress_list_divider, 2);
        sViewsWithIds.put(AppResources.ViewIds.progress_list_title, 3);
        sViewsWithIds.put(AppResources.ViewIds.progress_list_recycler, 4);
        sViewsWithIds.put(AppResources.ViewIds.progress_list_progress_bar, 5);
    }

    private long mDirtyFlags;
    @NonNull
    private final FrameLayout frameLayout;
    private RecyclerProgressBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order: progress bar (slot 5), root (0), divider (2), recycler (4), title (3).
        super(bindingComponent, view, 0
                , (ProgressBar) bindings[5]
                , (LinearLayout) bindings[0]
                , (View) bindings[2]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        // contentLayout is the root from slot 0 passed above. Both layouts have their tags cleared
        // after mapping.
        this.contentLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    public RecyclerProgressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, with index 5 the highest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
