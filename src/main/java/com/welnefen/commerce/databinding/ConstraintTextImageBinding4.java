/*
 * Binds a details layout holding a title text, an image and three more text views to its parent
 * binding. Unlike most bindings here, it keeps no root field of its own: the root constraint
 * layout in slot 0 goes straight to the parent. Construction maps the views, clears the inherited
 * layout's tag, tags the root with this binding and requests a first pass. That pass,
 * executeBindings, only resets dirtyFlags to zero.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import com.welnefen.commerce.AppResources;

public class ConstraintTextImageBinding4 extends ConstraintDetailsBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 5; the root sits in slot 0 without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.detailsTitleText, 1);
        sViewsWithIds.put(AppResources.ViewIds.detailsImage, 2);
        sViewsWithIds.put(AppResources.ViewIds.detailsFirstText, 3);
        sViewsWithIds.put(AppResources.ViewIds.detailsSecondText, 4);
        sViewsWithIds.put(AppResources.ViewIds.detailsThirdText, 5);
    }

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public ConstraintTextImageBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConstraintTextImageBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ here, e.g. slot 5 (the third text) is first and the
        // root in slot 0 is fourth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2]);

        // detailsLayout is inherited, so the parent must have assigned it from the arguments
        // before this line runs.
        this.detailsLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the single flag this binding uses; any non-zero value means a pass is
                // still owed.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
}
