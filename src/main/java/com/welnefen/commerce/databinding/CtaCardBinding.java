/*
 * Binds a ConstraintLayout-rooted card with an image, a text and a CtaButton to the
 * ImageCtaBinding fields. The public constructor maps four slots, and the private one casts slots
 * 1 to 3 into the superclass and schedules a first pass. No variables or observables are kept, so
 * mDirtyFlags alone tracks whether a pass is owed.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.customview.CtaButton;

public class CtaCardBinding extends ImageCtaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ids take slots 1 to 3 and mapBindings receives a size of 4.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ctaCardImage, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ctaCardText, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ctaCardButton, 3);
    }

    public CtaCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CtaCardBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (CtaButton) bindings[3]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, before setRootTag attaches this
        // binding to it.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings hold when
            // they write it.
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, and no variable is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views in this pass; clearing the flag is what turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    private final ConstraintLayout mRoot;
}
