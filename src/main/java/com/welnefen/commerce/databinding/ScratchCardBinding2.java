/*
 * Binds a RelativeLayout root holding an image and a ScratchCard view from the androidscratchcard
 * library to ScratchCardBinding. mapBindings gathers the root and the two id-matched views into a
 * three-slot array. The private constructor hands the image and card to the parent and keeps the
 * root in rootLayout. Nothing is observed and no variable is held, so dirtyFlags only moves
 * between 1 after invalidateAll and 0 after executeBindings.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import in.myinnos.androidscratchcard.ScratchCard;

public class ScratchCardBinding2 extends ScratchCardBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {

        INCLUDES = null;

        // The image takes slot 1 and the card takes slot 2, with the root at 0.
        VIEWS_WITH_IDS = new SparseIntArray();

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.scratchCardImage, 1);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.scratchCard, 2);

    }

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;

    public ScratchCardBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,

                               @androidx.annotation.NonNull View root)

    {

        // 3 slots: the root plus the two ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));

    }

    private ScratchCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)

    {

        // Slot 1 must be an ImageView and slot 2 a ScratchCard, or these casts fail at
        // construction.
        super(bindingComponent, root, 0,

                (ImageView) bindings[1],

                (ScratchCard) bindings[2]

        );

        // The root is not a parent argument, so it is kept here.
        this.rootLayout = (RelativeLayout) bindings[0];

        // Clears the root tag once mapping is done, and setRootTag then ties this binding to the
        // root.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Only bit 0x1 is used. With no watched fields, nothing but invalidateAll sets it.
            this.dirtyFlags = 1;

        }

        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {

        return true;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            this.dirtyFlags = 0;

        }

    }

}
