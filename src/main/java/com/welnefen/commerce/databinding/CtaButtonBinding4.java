/*
 * Binds a LinearLayout root that holds one CtaButton to CtaButtonBinding3. mapBindings fills two
 * slots, the root at 0 and the button at 1, and both are handed to the parent, whose
 * buttonContainer field receives the root. Nothing is observed and no variable is held, so
 * executeBindings only clears dirtyFlags.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.welnefen.commerce.customview.CtaButton;

public class CtaButtonBinding4 extends CtaButtonBinding3 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {

        INCLUDES = null;

        // Only the button needs an id entry, because the root is found as slot 0 without one.
        VIEWS_WITH_IDS = new SparseIntArray();

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.singleCtaButton, 1);

    }

    /**
     * All bits are set until the constructor's invalidateAll call narrows this to the single refresh bit.
     */
    private long dirtyFlags = -1;

    public CtaButtonBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,

                             @androidx.annotation.NonNull View root)

    {

        // 2 slots: the root and the single button.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));

    }

    private CtaButtonBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)

    {

        // The root from slot 0 goes in first as the container, then the button from slot 1.
        super(bindingComponent, root, 0,

                (LinearLayout) bindings[0],

                (CtaButton) bindings[1]

        );

        // buttonContainer holds the root from slot 0, so this clears the root's tag before
        // setRootTag ties this binding to it.
        this.buttonContainer.setTag(null);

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
