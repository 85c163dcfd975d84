/*
 * Binds a LinearLayout row holding a ShapeableImageView and two TextViews to the
 * LinearImageTextBinding fields. Slot 0, the root LinearLayout, is passed to the superclass like
 * the other views, so no separate root field is kept. The constructor maps four slots, casts them
 * in order, clears the root's mapping tag, stores the binding on the root and schedules a pass
 * tracked by mDirtyFlags.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class StoreItemBinding extends LinearImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3 after the root in slot 0, which gives mapBindings a size of 4.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.storeItemImage, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.storeItemPrimaryText, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.storeItemSecondaryText, 3);
    }

    public StoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        // Clears the tag that mapBindings used to find the root, which is this LinearLayout,
        // before setRootTag attaches this binding to it.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Requests the pass that hasPendingBindings reports as owed until executeBindings runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag; no view values are set in the pass.
            mDirtyFlags = 0;
        }
    }
}
