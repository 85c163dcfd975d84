/*
 * Binds a layout whose root is itself the only TextView to the labelText field of
 * SingleTextBinding9. No ids are needed, so VIEWS_WITH_IDS is null and mapBindings fills a single
 * slot with the root. Nothing is observed and no variable is held, so executeBindings only clears
 * dirtyFlags.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class PlainTextBinding2 extends SingleTextBinding9 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {

        INCLUDES = null;

        // Null because the only view needed is the root, which mapBindings places in slot 0
        // without an id.
        VIEWS_WITH_IDS = null;

    }

    private long dirtyFlags = -1;

    public PlainTextBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,

                             @androidx.annotation.NonNull View root)

    {

        // One slot, holding the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));

    }

    private PlainTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)

    {

        super(bindingComponent, root, 0,

                (TextView) bindings[0]

        );

        // labelText is the root from slot 0. Its tag is cleared before setRootTag stores this
        // binding on it.
        this.labelText.setTag(null);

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
