/*
 * Finds the order summary views with findViewById and passes them, together with the root itself,
 * to RecyclerContentBinding2. No mapBindings array is built, so no binding tag is cleared and no
 * root tag is set. Every binding method is a constant no-op, so nothing is ever pending.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

/** Binds the checkout_order_summary layout as the RecyclerContentBinding2 the order summary module reads: its title, item count, total with its label, carets, lines and divider. */
public class RecyclerSectionBinding extends RecyclerContentBinding2 {
    public RecyclerSectionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        // The root view is passed as one of the views; findViewById returns null for an id the
        // layout lacks, and that null reaches the superclass as it is.
        super(component, view, 0, view,
                view.<RecyclerView>findViewById(R.id.checkout_order_summary_detail),
                view.<ImageView>findViewById(R.id.order_summary_collapse_caret),
                view.<ImageView>findViewById(R.id.order_summary_expand_caret),
                view.<TextView>findViewById(R.id.order_summary_items),
                view.<TextView>findViewById(R.id.order_summary_title),
                view.<TextView>findViewById(R.id.order_summary_total_value),
                view.<TextView>findViewById(R.id.order_summary_total_label),
                view.findViewById(R.id.order_summary_divider));
    }

    // No variables or expressions: nothing is ever pending.
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, matching the empty invalidateAll, so executePendingBindings never calls
        // executeBindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Refuses every variable id.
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
