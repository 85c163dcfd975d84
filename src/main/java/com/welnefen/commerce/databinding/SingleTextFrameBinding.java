/*
 * Binds a FrameLayout root holding one TextView to TextViewBinding2. mapBindings fills two slots,
 * the root at 0 and the text view at 1. The text view goes to the parent, and the root is kept in
 * rootFrame. Nothing is observed and no variable is held, so invalidateAll sets dirtyFlags to 1
 * and executeBindings clears it without touching the view.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SingleTextFrameBinding extends TextViewBinding2 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {

        INCLUDES = null;

        // The single id takes slot 1, and slot 0 is the root.
        VIEWS_WITH_IDS = new SparseIntArray();

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.singleFrameText, 1);

    }

    @androidx.annotation.NonNull
    private final FrameLayout rootFrame;

    private long dirtyFlags = -1;

    public SingleTextFrameBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,

                                  @androidx.annotation.NonNull View root)

    {

        // 2 slots: the root and the text view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));

    }

    private SingleTextFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)

    {

        // Slot 1 must hold a TextView for this cast to succeed.
        super(bindingComponent, root, 0,

                (TextView) bindings[1]

        );

        // The parent gets only the text view, so the root frame is held here.
        this.rootFrame = (FrameLayout) bindings[0];

        // Clears the root tag once mapping is done, before setRootTag stores this binding on the
        // root.
        this.rootFrame.setTag(null);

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

            // Only bit 0x1 is used here, and executeBindings clears it.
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
