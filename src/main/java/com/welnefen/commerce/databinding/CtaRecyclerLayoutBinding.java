/*
 * Binds a scroll view that holds a list, a CtaButton and a progress bar. mapBindings fills four
 * slots, the superclass receives the button, progress bar and list, and the root scroll view is
 * kept in this class. With no variables or observed fields, the dirty flag only tracks whether the
 * first, empty binding pass has run.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public class CtaRecyclerLayoutBinding extends CtaRecyclerBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 3 come from these ids. Slot 0 is the root scroll view, which has no id entry.
        viewIdMap.put(AppResources.ViewIds.cta_recycler_list, 1);
        viewIdMap.put(AppResources.ViewIds.cta_recycler_button, 2);
        viewIdMap.put(AppResources.ViewIds.cta_recycler_progress, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final NestedScrollView rootScroll;
    // dirty flags
    private long dirtyFlags = -1L;


    public CtaRecyclerLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    private CtaRecyclerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (CtaButton) bindings[2], (ProgressBar) bindings[3], (RecyclerView) bindings[1]);

        // The root is kept in its own field because the superclass takes only the three inner
        // views. Its tag is cleared once it has been mapped.
        rootScroll = (NestedScrollView) bindings[0];
        rootScroll.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to apply, so executing the bindings only clears the pending flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
