/*
 * Binds the deal header layout, whose ConstraintLayout root and header text are passed to the base
 * class, and which has no variables. The constructor sets a dirty flag, and the first
 * executeBindings clears it; nothing stays pending until invalidateAll sets the flag again.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welnefen.commerce.R;

/** Binds the deal_header_order_summary layout: a deal's header row and its description text (ConstraintTextBinding2). */
public class TitleBannerBinding extends ConstraintTextBinding2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header text takes slot 1, and slot 0 is the root.
        sViewsWithIds.put(R.id.deal_header_text, 1);
    }
    private long mDirtyFlags = -1L;

    public TitleBannerBinding(@Nullable DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private TitleBannerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root view itself, so the same view serves as the binding's root and as the
        // layout field.
        super(component, view, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variable ids, so each one is refused.
        return false;
    }
}
