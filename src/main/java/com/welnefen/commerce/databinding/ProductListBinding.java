/*
 * Binds a list screen by passing twelve views, including two RecyclerViews, a ProgressBar and an
 * EditText, to SearchResultsBinding, while keeping the FrameLayout at slot 2 locally as
 * rootLayout. Slots 0 to 2 have no id entry and are the tagged views whose tags the constructor
 * clears. The only state is mDirtyFlags: invalidateAll sets it to 0x1, and executeBindings clears
 * it without updating views.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welnefen.commerce.R;

public class ProductListBinding extends SearchResultsBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 are taken by tagged views. The highest id slot,
        // 12, sets the array length to 13.
        viewIdToIndex.put(R.id.error_image, 3);
        viewIdToIndex.put(R.id.product_filter, 4);
        viewIdToIndex.put(R.id.sort_order, 5);
        viewIdToIndex.put(R.id.sort_text, 6);
        viewIdToIndex.put(R.id.empty_message, 7);
        viewIdToIndex.put(R.id.product_search_bar, 8);
        viewIdToIndex.put(R.id.product_search, 9);
        viewIdToIndex.put(R.id.new_search_fields, 10);
        viewIdToIndex.put(R.id.cancel_search, 11);
        viewIdToIndex.put(R.id.product_list, 12);
    }
    // pending-rebind bit flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdToIndex));
    }
    private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order, for example slot 6 first and slot 0 fourth. emptyLayout
        // and contentLayout are superclass fields filled from these arguments.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Both fields are set by the super call, so their tags can only be cleared after it
        // returns.
        this.emptyLayout.setTag(null);
        this.contentLayout.setTag(null);
        // The FrameLayout kept here is slot 2, not slot 0, which goes to the superclass.
        this.rootLayout = (android.widget.FrameLayout) bindings[2];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings sees 0x1 and returns true.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
