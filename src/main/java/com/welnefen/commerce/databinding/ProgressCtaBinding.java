/*
 * Concrete binding for a layout with a list, a progress bar, a content area, a divider and a
 * framed button, all found by id and handed to CtaProgressBinding. The root ConstraintLayout is
 * kept in a field of its own here. With no observed fields, invalidateAll sets one dirty bit and
 * executeBindings clears it without touching any view.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public class ProgressCtaBinding extends CtaProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // The ids map to slots 1 to 6 and the root fills slot 0, which is why mapBindings is sized
        // 7.
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.ViewIds.progress_cta_list, 1);
        viewIds.put(AppResources.ViewIds.progress_cta_progress, 2);
        viewIds.put(AppResources.ViewIds.progress_cta_content, 3);
        viewIds.put(AppResources.ViewIds.progress_cta_divider, 4);
        viewIds.put(AppResources.ViewIds.progress_cta_button_frame, 5);
        viewIds.put(AppResources.ViewIds.progress_cta_button, 6);
    }
    /**
     * All bits start set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ProgressCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    
    private ProgressCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, running from the button in slot 6 down
        // to the list in slot 1. The divider in slot 4 comes last, typed only as a plain View.
        super(bindingComponent, root, 0
            , (CtaButton) bindings[6]
            , (FrameLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
            , (View) bindings[4]
            );
        // Slot 0 is the root. It is private here, so outside code reaches it through getRoot().
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view values are written.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
