/*
 * Binds the licence text layout by giving HeaderTextBinding the text view under titleText. The
 * constructor maps two slots, tags the root and requests a first pass. A one-bit dirty flag, set
 * by invalidateAll and cleared by executeBindings, is what hasPendingBindings reports.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/** Binds the fragment_licenses layout: a scroll view holding one licence's text. */
public class FragmentLicensesBinding extends HeaderTextBinding {
    /**
     * Built and filled at class load, before any constructor reads it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.welnefen.commerce.R.id.titleText, 1);
    }
    private long mDirtyFlags = -1L;

    public FragmentLicensesBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        // Size 2 covers the root and the text view; null means the layout has no includes.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private FragmentLicensesBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The view under titleText must be a TextView for this cast to succeed.
        super(component, view, 0, (TextView) bindings[1]);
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
            // Read by hasPendingBindings until executeBindings sets it back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
}
