package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.Button;

/** Binds the product_search_facet_item layout, whose only view is its root button. */
public class SingleButtonBinding extends ButtonBinding {

    private long mDirtyFlags = -1L;

    public SingleButtonBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view, 0, (Button) view);
        // The root was found by its tag; the tag is cleared once mapped.
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
