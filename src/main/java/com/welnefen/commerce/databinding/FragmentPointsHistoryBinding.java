/*
 * Hands the points history list to RecyclerViewBinding and does nothing at bind time. The layout
 * declares no variables, so setVariable and onFieldChange answer false and executeBindings writes
 * nothing.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

/** Binds the fragment_points_history layout: the points history's list. */
public class FragmentPointsHistoryBinding extends RecyclerViewBinding {
    public FragmentPointsHistoryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        // The list is found with findViewById rather than through mapBindings, and zero observable
        // fields are declared; if the layout has no view with that id, null is passed on as the
        // list.
        super(component, view, 0, view.<RecyclerView>findViewById(R.id.recyclerView));
    }

    // No variables or expressions: nothing is ever pending.
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
