/*
 * Binds a curbside card by casting the root to ConstraintLayout and finding its list and empty
 * text with findViewById. It does no tag mapping and keeps no state. ScrollContentBindingImpl
 * constructs it directly for the card inside the confirmation layout.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

/** Binds the confirmation's curbside card: its layout, its instructions list and its empty text. */
public class RecyclerViewBinding3Impl extends RecyclerViewBinding3 {

    public RecyclerViewBinding3Impl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The root must be a ConstraintLayout or the cast throws; an id missing from the card
        // yields a null view.
        super(bindingComponent, root, 0, (ConstraintLayout) root,
                root.<RecyclerView>findViewById(R.id.curbside_instructions_list),
                root.<TextView>findViewById(R.id.curbside_confirmation_empty));
    }

    // No variables or expressions: nothing is ever pending.
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Constant false, since there is no flag to track.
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
