/*
 * Connects a search screen's views to the fields of SearchScreenBinding, binding no data to them.
 * The public constructor has mapBindings fill a 12-slot array, with slot 0 for the root
 * ConstraintLayout kept here and slots 1 to 11 placed through sViewsWithIds. The private
 * constructor casts those slots and passes them up in the superclass's parameter order.
 * mDirtyFlags only tracks whether a rebind requested by invalidateAll is still waiting for
 * executeBindings.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.R;

public class RewardsListBinding extends SearchScreenBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because no layouts are included, so no nested bindings are created.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 11, and each is passed to the superclass exactly once.
        sViewsWithIds.put(R.id.search_bar_layout, 1);
        sViewsWithIds.put(R.id.search_bar_background, 2);
        sViewsWithIds.put(R.id.search_input_layout, 3);
        sViewsWithIds.put(R.id.search_input, 4);
        sViewsWithIds.put(R.id.search_cancel_text, 5);
        sViewsWithIds.put(R.id.search_clear_button, 6);
        sViewsWithIds.put(R.id.search_empty_layout, 7);
        sViewsWithIds.put(R.id.search_results_list, 8);
        sViewsWithIds.put(R.id.search_suggestions_list, 9);
        sViewsWithIds.put(R.id.search_recent_list, 10);
        sViewsWithIds.put(R.id.search_progress, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public RewardsListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 covers slots 0 to 11 and must grow if a slot is added above 11.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RewardsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: the input at slot 4 comes first and the bar
        // layout at slot 1 is seventh. The 0 means no observed fields.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ProgressBar) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.view.View) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageButton) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[5]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // setRootTag attaches this binding to the root so it can be found from the view later.
        setRootTag(root);
        // Called last so the first rebind is scheduled only after all fields are set.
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed and the superclass was told there are 0 fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
