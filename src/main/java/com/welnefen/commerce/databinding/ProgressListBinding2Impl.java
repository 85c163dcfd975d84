/*
 * Maps the two views of a list screen, a progress bar and a RecyclerView, by id into
 * ProgressListBinding2, and does nothing more because the layout has no variables. Unlike the
 * flag-keeping bindings in this package, it keeps no dirty state. Every binding method is a fixed
 * no-op or returns false, and the constructor never schedules a rebind.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

/** Binds the fragment_choose_car_wash layout: the wallet list and its loading bar. */
public class ProgressListBinding2Impl extends ProgressListBinding2 {

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers are the indexes the private constructor reads back: 1 is the ProgressBar
        // and 2 is the RecyclerView.
        sViewsWithIds.put(R.id.choose_wash_progress, 1);
        sViewsWithIds.put(R.id.choose_wash_list, 2);
    }

    public ProgressListBinding2Impl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root at index 0 plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProgressListBinding2Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
        // Clears the tag on root itself, then installs this binding as the root tag.
        root.setTag(null);
        setRootTag(root);
    }

    // No variables or expressions: nothing is ever pending.
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Constant false because no state is kept, so executePendingBindings has nothing to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
