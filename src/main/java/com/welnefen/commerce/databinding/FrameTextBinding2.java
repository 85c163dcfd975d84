/*
 * Binds a single-wash details row whose three text views are passed to ThreeTextBinding3. With no
 * include or id table, mapBindings fills the four slots only from views that the layout tags for
 * binding. The constructor clears those tags, marks the root and queues one pass, which only
 * clears the dirty flag.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds the single_wash_details_item layout (a row of the single-wash details) as its {@link ThreeTextBinding3}. */
public class FrameTextBinding2 extends ThreeTextBinding3 {
    /**
     * Starts at -1 so the binding counts as pending from construction; invalidateAll then sets it
     * to 1 and executeBindings to 0.
     */
    private long dirtyFlags = -1L;

    public FrameTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private FrameTextBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // mapBindings has already read these tags; afterwards the views keep no tag.
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
